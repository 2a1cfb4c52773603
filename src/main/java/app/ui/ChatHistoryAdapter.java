/*
 * Binds a list of OnlineUsersSection items in three row layouts: a header row that attaches the
 * RecentChatPanel singleton, a detail row for one VChatRecord, and a row of three circular avatars
 * taken from online users. The detail row shows a status icon and text, the nickname with country,
 * an online marker, the duration and the avatar. Random placeholder drawables fill any avatar slot
 * that has no user. The framework calls convert, which forwards to bindChatItem. setList puts a
 * header section in front of any non-empty data, and setItemListener supplies an optional touch
 * listener that is attached on each bind.
 */
package app.ui;


import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

import app.call2.AppState;
import app.chat.ui.RecentChatPanel;
import app.download.TouchListener;
import app.model.OnlineListResponse;
import app.model.OnlineUsersSection;
import app.util3.DateUtils;
import app.util3.ImageLoader;
import app.util3.LocaleUtils;
import app.util3.LanguageManager;

/**
 * 聊天列表
 */
public class ChatHistoryAdapter extends BaseMultiItemQuickAdapter
        implements LoadMoreModule {

    /**
     * Item type values. setList puts one TYPE_HEADER section in front of the data, and bindChatItem
     * branches on these values.
     */
    public static final int TYPE_DETAIL = 0;//详情
    public static final int TYPE_PHOTOS = 1;//3个用户头像
    public static final int TYPE_HEADER = 2;

    /**
     * Null means rows get no touch handling. Because it is read on every bind, a listener set
     * later applies to rows bound after that point.
     */
    private TouchListener.OnItemTouchListener<OnlineUsersSection> listener;
    // 随机头像
    private int[] placeholderIcons = new int[]{
            R.drawable.su, R.drawable.sv, R.drawable.sw, R.drawable.sx, R.drawable.sy,
            R.drawable.sz, R.drawable.t0, R.drawable.t1, R.drawable.t2
    };
    /**
     * Used only to resolve the name text color in detail rows. Image loads use the base adapter's
     * getContext().
     */
    private Context context;

    /**
     * Each section's getItemType() picks which of these three layouts its row inflates.
     */
    public ChatHistoryAdapter(Context context) {

        super.addItemType(TYPE_HEADER, R.layout.i8);
        super.addItemType(TYPE_DETAIL, R.layout.i6);
        super.addItemType(TYPE_PHOTOS, R.layout.i7);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object section) {
        bindChatItem(helper, (OnlineUsersSection) section);
    }

    protected void bindChatItem(BaseViewHolder helper, OnlineUsersSection section) {
        // set touch listener
        if (this.listener != null) {
            // A new TouchListener is built on every bind with the adapter's registered child click
            // ids, then bound to this holder and the current section.
            TouchListener<OnlineUsersSection> touchListener = new TouchListener<>();
            touchListener.setClickResIdSet(getChildClickViewIds());
            touchListener.bind(helper, section, listener);
        }
        int msgRes;
        int itemType = section.getItemType();
        if (itemType == TYPE_DETAIL) {
            OnlineListResponse.VChatRecord record = section.getVChatHistory();
            int status = record.getStatus();
            // 聊天记录
            int color = R.color.ko;

            // Status picks the icon, the text and the name color; the color stays R.color.ko
            // except for statuses 3, 6 and 5. A status outside 1 to 7 sets only the text and
            // leaves the icon as it already was.
            switch (status) {
                case 1:
                case 2:
                    helper.setImageResource(R.id.tf, R.drawable.qj);
                    msgRes = R.string.a37;
                    break;
                case 3:
                case 6:
                    helper.setVisible(R.id.tf, true);
                    helper.setImageResource(R.id.tf, R.drawable.ql);
                    msgRes = R.string.a57;
                    color = R.color.n5;
                    break;
                case 4:
                    helper.setImageResource(R.id.tf, R.drawable.qi);
                    msgRes = R.string.a08;
                    break;
                case 5:
                    helper.setImageResource(R.id.tf, R.drawable.ol);
                    msgRes = R.string.a1m;
                    color = R.color.mu;
                    break;
                case 7:
                    helper.setVisible(R.id.tf, true);
                    helper.setImageResource(R.id.tf, R.drawable.qk);
                    msgRes = R.string.a4a;
                    break;
                default:
                    msgRes = R.string.a3u;
                    break;
            }

            // Set both ways because rows are recycled; any value other than 1 hides the marker.
            if (record.getOnline() == 1) {
                helper.setVisible(R.id.wc, true);
            } else {
                helper.setVisible(R.id.wc, false);
            }
            String name = record.getNick() + " , " + record.getCountry();
            String time = "";
            // Worked cases: 0 gives an empty label, 45 gives "45s", and 60 or more goes through
            // DateUtils.formatDuration. A negative value takes the second branch, so -5 gives
            // "-5s".
            if (record.getDuration() == 0) {
                time = "";
            } else if (record.getDuration() < 60) {
                time = record.getDuration() + "s";
            } else {
                time = DateUtils.formatDuration(record.getDuration());
            }
            helper.setText(R.id.ak5, LanguageManager.getInstance().getString(msgRes))
                    .setText(R.id.ao6, name)
                    .setTextColor(R.id.ao6, ContextCompat.getColor(context, color))
                    .setText(R.id.ak4, time);

            ImageView ivHead = helper.getView(R.id.v6);
            // The fallback drawable comes from AppState and depends on the record's sex value.
            ImageLoader.loadCircleUrlImage(getContext(), record.getAvatar(), AppState.getInstance().getSexIconRes(section.getVChatHistory().getSex()), ivHead);
        } else if (itemType == TYPE_PHOTOS) {
            List<OnlineListResponse.OnlineUser> onlineUserList = section.getOnlineUserList();
            ImageView iv0 = helper.getView(R.id.sc);
            ImageView iv1 = helper.getView(R.id.se);
            ImageView iv2 = helper.getView(R.id.sf);
            ImageView ivTips = helper.getView(R.id.cy);
            // The tips image depends on whether LocaleUtils reports the context's locale as
            // supported.
            if (LocaleUtils.isSupported(getContext())) {
                ivTips.setImageResource(R.drawable.pv);
            } else {
                ivTips.setImageResource(R.drawable.pu);
            }
            // Draws random indices until three distinct ones are held; a repeated index is
            // skipped. For example, draws 4, 4, 7, 1 keep 4, 7 and 1. placeholderIcons must keep
            // at least three entries or this loop cannot end.
            Map<Integer, Integer> map = new HashMap<>();
            // 在集合中长度小于3的时候
            while (map.size() < 3) {
                int index = (int) (Math.random() * placeholderIcons.length);
                // 生成的随机数添加到集合
                if (map.get(index) == null) {
                    map.put(index, placeholderIcons[index]);
                }
            }
            // The order comes from HashMap iteration, not from the order of the draws.
            List<Integer> list = new ArrayList<>(map.values());
            // 获取随机头像
            int sub0 = list.get(0);
            int sub1 = list.get(1);
            int sub2 = list.get(2);
            // 设置头像
            if (onlineUserList == null || onlineUserList.isEmpty()) {
                ImageLoader.loadCircleImage(getContext(), sub0, sub0, iv0);
                ImageLoader.loadCircleImage(getContext(), sub1, sub1, iv1);
                ImageLoader.loadCircleImage(getContext(), sub2, sub2, iv2);
            } else {
                ImageLoader.loadCircleUrlImage(getContext(), onlineUserList.get(0).getAvatar(), sub0, iv0);
                if (onlineUserList.size() > 1) {
                    ImageLoader.loadCircleUrlImage(getContext(), onlineUserList.get(1).getAvatar(), sub1, iv1);
                } else {
                    ImageLoader.loadCircleImage(getContext(), sub1, sub1, iv1);
                }
                if (onlineUserList.size() > 2) {
                    ImageLoader.loadCircleUrlImage(getContext(), onlineUserList.get(2).getAvatar(), sub2, iv2);
                } else {
                    ImageLoader.loadCircleImage(getContext(), sub2, sub2, iv2);
                }
            }
            LanguageManager.getInstance().setText(helper.getView(R.id.aol), R.string.a30)
                    .setText(helper.getView(R.id.ah8), R.string.a31);
        } else if (itemType == TYPE_HEADER) {
            // 设置顶部栏
            View view = helper.getViewOrNull(R.id.qk);
            if (view != null) {
                ConstraintLayout cl = (ConstraintLayout) view;
                RecentChatPanel.getInstance().attachTo(cl);
            }
        }
    }

    /**
     * Takes effect on the next bind of each row; null turns touch handling off.
     */
    public void setItemListener(TouchListener.OnItemTouchListener<OnlineUsersSection> listener) {
        this.listener = listener;
    }

    @Override
    public void setList(@Nullable Collection data) {
        // Non-empty data must really be an ArrayList of OnlineUsersSection, or the cast throws. It
        // is copied into a new list behind a fresh header, so the caller's list is not changed.
        // For example, 5 sections become 6 items with the header at position 0. Null or empty data
        // is passed through without a header.
        if (data != null && data.size() > 0) {
            ArrayList<OnlineUsersSection> sections = (ArrayList<OnlineUsersSection>) data;
            List<OnlineUsersSection> sectionList = new ArrayList<>();
            OnlineUsersSection headerSection = new OnlineUsersSection();
            headerSection.setType(TYPE_HEADER);
            sectionList.add(headerSection);//头部
            sectionList.addAll(sections);
            super.setList(sectionList);
        } else {
            super.setList(data);
        }
    }
}
