package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ChatMessage2;
import app.model.GiftMessage;
import app.model.UserMapResponse;
import model.ChatConversation;
import model.ChatUser;

import app.util3.LanguageManager;
import app.util3.ViewUtils;
import app.util3.ImageLoader;
import app.util3.DateUtils;
import app.util3.AppUtils;
import app.util3.DevicePermissionHelper;

import app.call2.AppState;

import application.MainApplication;

import app.download.TouchListener;

import javax.inject.Inject;

import androidx.annotation.NonNull;

/**
 * Binds V2TIMConversation rows, taking profile data from userMap by the conversation's user ID as
 * a string. Rows that are ChatConversation also get the shared visitors panel.
 */
public class ConversationAdapter extends BaseQuickAdapter implements LoadMoreModule {

    private SVGAVideoEntity vipIconEntity;              // vip
    private SVGAVideoEntity anchorFakeVipEntity;
    /**
     * Insertion-ordered. replaceUsers replaces it wholesale and addUsers merges into it. It is
     * never reassigned, so it is never null.
     */
    private Map<String, UserMapResponse.UserInfo> userMap = new LinkedHashMap<>();
    /**
     * One inflated panel shared by every visitors row. It can sit in only one parent at a time.
     */
    private View visitorsView;

    private TouchListener.OnItemTouchListener<V2TIMConversation> listener;


    @Inject
    public ConversationAdapter() {
        super(R.layout.io);
        // Parsing completes asynchronously. Until it does, vipIconEntity stays null and
        // scheduleSvga does nothing. A failed parse leaves it null for good.
        ImageLoader.parseSvgaAsset("vip_icon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                setVipIcon(videoItem);
            }

            @Override
            public void onError() {

            }
        });
        // Also asynchronous, so anchorFakeVipEntity is null until parsing completes or if it
        // fails.
        ImageLoader.parseSvgaAsset("svga/anchor_fake_vip.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                anchorFakeVipEntity = videoItem;
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Returns null for a null ID, an empty map or an unknown ID.
     */
    public UserMapResponse.UserInfo getUser(String userId) {
        if (userId == null || userMap == null || userMap.size() == 0) {
            return null;
        }
        return userMap.get(userId);
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in the next bind.
     */
    public Map<String, UserMapResponse.UserInfo> getUsers() {
        return userMap;
    }

    public void setListener(TouchListener.OnItemTouchListener<V2TIMConversation> listener) {
        this.listener = listener;
    }

    public void setVipIcon(SVGAVideoEntity videoItem) {
        this.vipIconEntity = videoItem;
    }

    /**
     * users must not be null, since putAll dereferences it. Rows are redrawn 200 ms later on the
     * main thread, not at once.
     */
    public void replaceUsers(Map<String, UserMapResponse.UserInfo> users) {
        userMap.clear();
        userMap.putAll(users);
        AppUtils.runOnMainThreadDelayed(this::notifyIfNotEmpty, 200);
    }

    /**
     * userMap is never null, so this always redraws, including after an empty replacement.
     */
    private void notifyIfNotEmpty() {
        if (userMap != null) {
            notifyDataSetChanged();
        }
    }

    /**
     * A key that already exists has its info overwritten. Null or empty input returns without a
     * redraw; otherwise the redraw happens at once.
     */
    public void addUsers(Map<String, UserMapResponse.UserInfo> users) {
        if (users == null || users.size() == 0) {
            return;
        }
        userMap.putAll(users);
        notifyDataSetChanged();
    }

    /**
     * Passes on only the conversations whose IDs are not already in the list.
     */
    @Override
    public void addData(@androidx.annotation.NonNull Collection newData) {
        // Empty input goes straight to the base class. IDs are compared ignoring case. Duplicates
        // inside newData itself are not removed.
        if (newData.size() == 0) {
            super.addData(newData);
            return;
        }
        // newData must be an ArrayList of conversations; any other Collection type fails this
        // cast.
        List<V2TIMConversation> netMessageList = (ArrayList<V2TIMConversation>) newData;
        List<V2TIMConversation> currentMessageList = getData();
        // When nothing is listed yet, everything is passed on unfiltered.
        if (currentMessageList.size() == 0) {
            super.addData(newData);
            return;
        }

        List<V2TIMConversation> messageList2Update = new ArrayList<>();
        // Each new item is compared with every listed one, so 50 new against 200 listed makes
        // 10,000 comparisons.
        for (V2TIMConversation netMsgBean : netMessageList) {
            boolean skip = false;
            for (V2TIMConversation chatMsgBean : currentMessageList) {
                if (netMsgBean.getConversationID().equalsIgnoreCase(chatMsgBean.getConversationID())) {
                    skip = true;
                    break;
                }
            }
            if (!skip) {
                messageList2Update.add(netMsgBean);
            }
        }
        super.addData(messageList2Update);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindConversation(helper, (V2TIMConversation) item);
    }

    protected void bindConversation(BaseViewHolder holder, V2TIMConversation item) {
        // Only NullPointerException is caught, and it ends the rest of this row's bind. Other
        // exceptions propagate, such as a JSON parse failure of the custom element.
        try {
            LinearLayout llVisitorsLayout = holder.getView(R.id.a2t);
            if (item instanceof ChatConversation) {
                llVisitorsLayout.setVisibility(View.VISIBLE);
                ChatConversation conversation = (ChatConversation) item;
                renderVisitors(llVisitorsLayout, conversation);
            } else {
                // Non-visitor rows empty the container so a recycled holder does not keep the
                // shared panel.
                llVisitorsLayout.setVisibility(View.GONE);
                llVisitorsLayout.removeAllViews();
            }
            // Both VIP badges start hidden because holders are recycled. They are shown again
            // below only when the user qualifies.
            holder
                    .setVisible(R.id.yo, false)
                    .setVisible(R.id.yh, false);
            // Profiles are keyed by the user ID converted to a string.
            UserMapResponse.UserInfo user = userMap.get(String.valueOf(item.getUserID()));
            if (user != null) {
                ImageView avatarBg = holder.getView(R.id.v6);
                ImageLoader.loadCircleUrlImage(getContext(), user.getAvatar(), AppState.getInstance().getSexIconRes(user.getSex()), avatarBg);
                // Type 1 shows the nick alone. Other types append the age, so nick "abc" with age
                // 24 shows "abc , 24".
                if (user.getUserType() == 1) {
                    holder.setText(R.id.ao6, user.getNick());
                } else {
                    holder.setText(R.id.ao6, user.getNick() + " , " + user.getAge());
                }

                // Only status 1 or 2 shows the wc view.
                if (user.getStatus() == 1 || user.getStatus() == 2) {
                    holder.setVisible(R.id.wc, true);
                } else {
                    holder.setVisible(R.id.wc, false);
                }

                // A badge shows when vip (the level) is non-zero or isVip is 1. isVip then picks which
                // drawable or animation is used.
                boolean isVip = user.getIsVip() == 1;
                if (user.getVip() != 0 || isVip) {
                    // Devices that report SVGA as unsupported get a static image instead of the
                    // animation.
                    if (AppUtils.isGiftEffectDisabled()) {
                        if (isVip) {
                            holder.setImageResource(R.id.yo, R.drawable.a5i);
                        } else {
                            holder.setImageResource(R.id.yo, R.drawable.a72);
                        }
                        holder
                                .setVisible(R.id.yo, true)
                                .setVisible(R.id.yh, false);
                    } else {
                        holder
                                .setVisible(R.id.yh, true)
                                .setVisible(R.id.yo, false);
                        SVGAImageView svga = holder.findView(R.id.yh);
                        if (svga != null) {
                            // Playback is scheduled on both attach and detach. isVip true plays
                            // anchorFakeVipEntity; false plays vipIconEntity.
                            svga.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(View v) {
                                    scheduleSvga(svga, isVip);
                                }

                                @Override
                                public void onViewDetachedFromWindow(View v) {
                                    scheduleSvga(svga, isVip);
                                }
                            });
                        }
                    }
                }
            } else {
                // Without a profile, the SDK's show name is used and no badges or online marker
                // appear.
                holder.setText(R.id.ao6, item.getShowName());
            }

            ImageView animIv = holder.getView(R.id.sb);
            if (animIv != null) {
                if (user != null && 1 == user.getUserType()) {
                    animIv.setVisibility(View.VISIBLE);
                } else {
                    animIv.setVisibility(View.GONE);
                }
            }

            // A new TouchListener binds this row's click IDs on every bind. Nothing is bound while
            // no listener is set.
            if (listener != null) {
                TouchListener<V2TIMConversation> touchListener = new TouchListener<>();
                touchListener.setClickResIdSet(getChildClickViewIds());
                touchListener.bind(holder, item, listener);
            }

            int unreadMsgCount = item.getUnreadCount();
            if (unreadMsgCount == 0) {
                holder.setVisible(R.id.ans, false);
            } else {
                String countStr;
                // Counts above 99 collapse to three bullets: 99 shows "99" and 100 shows "•••".
                if (unreadMsgCount > 99) {
                    countStr = "\u2022\u2022\u2022";
                } else {
                    countStr = String.valueOf(unreadMsgCount);
                }
                holder
                        .setVisible(R.id.ans, true)
                        .setText(R.id.ans, countStr);
            }

            V2TIMMessage lastMessage = item.getLastMessage();

            String date = "";
            String content = "";
            // Color and w5 are reset for recycled holders. Only msgType 105 below changes them.
            holder.setTextColor(R.id.anb, Color.parseColor("#626262"));
            holder.setGone(R.id.w5, true);

            // y4 shows only for a known user who is online while the account flag is set.
            if (user != null && user.isOnline() && AppState.getInstance().hasAccountFlag()) {
                holder.setGone(R.id.y4, false);
            } else {
                holder.setGone(R.id.y4, true);
            }

            if (lastMessage == null) {
                content = "";
            } else {
                // Element types not listed leave content empty and leave ux as it was.
                switch (lastMessage.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        content = lastMessage.getTextElem().getText();
                        holder.setVisible(R.id.ux, false);
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                        // The bytes are decoded with the platform default charset, which is UTF-8
                        // on Android.
                        String result = new String(lastMessage.getCustomElem().getData());
                        GiftMessage giftMessage = MainApplication.getInstance().getGson().fromJson(result, GiftMessage.class);
                        holder.setVisible(R.id.ux, false);

                        // msgType picks the preview text. Unknown types use the generic zy string.
                        switch (giftMessage.getMsgType()) {
                            case 101:
                                if (lastMessage.isSelf()) {
                                    content = LanguageManager.getInstance().getString(R.string.adi);
                                } else {
                                    content = LanguageManager.getInstance().getString(R.string.a65);
                                }
                                holder.setVisible(R.id.ux, true);
                                break;
                            case 102:
                                content = giftMessage.getText();
                                break;
                            case 103: {
                                ChatMessage2 chatMessage;
                                // The same bytes are parsed again as ChatMessage2. A parse failure
                                // falls back to the generic zy text.
                                try {
                                    chatMessage = MainApplication.getInstance().getGson().fromJson(new String(lastMessage.getCustomElem().getData()), ChatMessage2.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    chatMessage = null;
                                }
                                if (chatMessage == null) {
                                    content = LanguageManager.getInstance().getString(R.string.zy);
                                } else if (chatMessage.getExtra() != null && chatMessage.getExtra().getImgUrl() != null
                                        && !TextUtils.isEmpty(chatMessage.getExtra().getImgUrl())) {
                                    // messages carrying media show a placeholder text instead of their text
                                    content = LanguageManager.getInstance().getString(R.string.zt);
                                } else {
                                    content = chatMessage.getText();
                                }
                                break;
                            }
                            // Read and unread differ only in text color and w5 background. w5 ends
                            // up shown in both cases.
                            case 105:
                                content = LanguageManager.getInstance().getString(R.string.a_k);
                                if (lastMessage.isRead()) {
                                    holder.setTextColor(R.id.anb, Color.parseColor("#626262"));
                                    holder.setBackgroundResource(R.id.w5, R.drawable.vb);
                                } else {
                                    holder.setTextColor(R.id.anb, Color.parseColor("#F12C43"));
                                    holder.setBackgroundResource(R.id.w5, R.drawable.v_);
                                    holder.setGone(R.id.w5, true);
                                }
                                holder.setGone(R.id.w5, false);
                                break;
                            default:
                                content = LanguageManager.getInstance().getString(R.string.zy);
                                break;
                        }
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        content = LanguageManager.getInstance().getString(R.string.zt);
                        holder.setVisible(R.id.ux, false);
                        break;
                    default:
                        break;
                }
            }
            holder.setText(R.id.anb, content);
            if (lastMessage != null) {
                // The timestamp is in seconds and is multiplied by 1000 to get milliseconds, so
                // 1,700,000,000 becomes 1,700,000,000,000.
                long msgTime = lastMessage.getTimestamp() * 1000;
                holder.setGone(R.id.al1, false);
                // Same-day messages show the time; older ones show month/day with no year.
                if (DateUtils.isSameDay(System.currentTimeMillis(), msgTime)) {
                    date = DateUtils.formatMillisWithPattern(msgTime, "HH:mm");
                    holder.setText(R.id.al1, date);
                } else {
                    date = DateUtils.formatMillisWithPattern(msgTime, "MM/dd");
                    holder.setText(R.id.al1, date);
                }
            } else {
                holder.setGone(R.id.al1, true);
                holder.setText(R.id.al1, "");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until vipIconEntity has parsed. Playback starts 500 ms later, whether or not
     * the view is still attached.
     */
    private void scheduleSvga(final SVGAImageView svgaImageView, boolean useAnchorFake) {
        if (svgaImageView != null && vipIconEntity != null) {
            AppUtils.runOnMainThreadDelayed(() -> playSvga(svgaImageView, useAnchorFake), 500);
        }
    }

    private void playSvga(SVGAImageView svgaImageView, boolean useAnchorFake) {
        if (svgaImageView != null && !(useAnchorFake && anchorFakeVipEntity == null)) {
            // Any running animation is stopped before the drawable is swapped.
            svgaImageView.stopAnimation(true);
            if (useAnchorFake) {
                svgaImageView.setImageDrawable(new SVGADrawable(anchorFakeVipEntity));
            } else {
                svgaImageView.setImageDrawable(new SVGADrawable(vipIconEntity));
            }
            svgaImageView.startAnimation();
        }
    }

    private void renderVisitors(LinearLayout visitors, ChatConversation conversation) {
        // Inflated once on first use, then reused for every visitors row.
        if (visitorsView == null) {
            visitorsView = LayoutInflater.from(getContext()).inflate(R.layout.kl, visitors, false);
        }
        visitors.removeAllViews();

        // A View can have only one parent, and addView throws IllegalStateException otherwise. The
        // panel is therefore detached from the row that last held it.
        if (visitorsView.getParent() != null) {
            ViewGroup parent = (ViewGroup) visitorsView.getParent();
            parent.removeAllViews();
            parent.removeAllViewsInLayout();
        }

        visitors.addView(visitorsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The conversation calls back once its visitors load. A successful result re-renders this
        // same container.
        conversation.setCallback(success -> onVisitorsLoaded(visitors, conversation, success));

        ImageView[] avatars = new ImageView[]{
                visitorsView.findViewById(R.id.yr),
                visitorsView.findViewById(R.id.ys),
                visitorsView.findViewById(R.id.yt)
        };

        LinearLayout[] avatarContainers = new LinearLayout[]{
                visitorsView.findViewById(R.id.a2u),
                visitorsView.findViewById(R.id.a2v),
                visitorsView.findViewById(R.id.a2w)
        };

        TextView txtTitle = visitorsView.findViewById(R.id.arl);
        TextView txtUnreadCount = visitorsView.findViewById(R.id.arn);
        TextView txtDesc = visitorsView.findViewById(R.id.amv);
        txtTitle.setText(LanguageManager.getInstance().getString(R.string.acm));
        txtDesc.setText(LanguageManager.getInstance().getString(R.string.zo));

        // The badge shows only for a positive count. Counts of 100 or more show three bullets.
        txtUnreadCount.setVisibility(conversation.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        txtUnreadCount.setText(conversation.getUnRead() < 100 ? String.valueOf(conversation.getUnRead()) : "\u2022\u2022\u2022");

        ViewGroup.LayoutParams paramsTxtTitle = txtTitle.getLayoutParams();

        ArrayList<ChatUser> directory = conversation.getUsersList();
        // With no visitors, all three avatar slots hide and the title loses its start margin.
        if (directory == null || directory.isEmpty()) {
            for (int i = 0; i < 3; i++) {
                avatarContainers[i].setVisibility(View.GONE);
            }

            if (paramsTxtTitle instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) paramsTxtTitle;
                marginParams.setMarginStart(0);
                txtTitle.setLayoutParams(marginParams);
            }

        } else {
            // With visitors, the title is offset 7 dp. At most three avatars show, so two users
            // fill slots 0 and 1 and hide slot 2.
            if (paramsTxtTitle instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) paramsTxtTitle;
                marginParams.setMarginStart(ViewUtils.dpToPxDefault(7f));
                txtTitle.setLayoutParams(marginParams);
            }

            for (int i = 0; i < 3; i++) {
                if (i < directory.size()) {
                    avatarContainers[i].setVisibility(View.VISIBLE);
                    // Avatars are blurred when either AppState flag is set.
                    ImageLoader.loadBlurImage(getContext(), directory.get(i).getAvatar(), R.drawable.rz, AppState.getInstance().isUserInfoFlagged() || AppState.getInstance().hasAccountFlag(), avatars[i]);
                } else {
                    avatarContainers[i].setVisibility(View.GONE);
                    // Clears the image so a hidden slot keeps no avatar from an earlier render.
                    avatars[i].setImageDrawable(null);
                }
            }
        }
    }

    /**
     * A null or false result is ignored.
     */
    private void onVisitorsLoaded(LinearLayout visitors, ChatConversation conversation, Boolean success) {
        if (success != null && success) {
            renderVisitors(visitors, conversation);
        }
    }

}
