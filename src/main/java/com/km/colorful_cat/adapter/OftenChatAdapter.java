/*
 * Shows a list of frequent chat partners, each row with an avatar, an online badge, a nickname and
 * an intimacy figure; tapping a row starts a video chat with that user. The adapter keeps its own
 * list, which setItems replaces and addNewItems appends to after dropping users whose uid is
 * already present. Every row uses the same layout, and OftenChatViewHolder holds the bound model
 * so its click handler can pass it to CallLauncher.
 */
package com.km.colorful_cat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetOftenChatResponse;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.ImageUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 常用聊天adapter
 */
public class OftenChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter owns this list; setItems and addNewItems copy entries into it, so a list passed
     * in by the caller is never held.
     */
    private List<GetOftenChatResponse.OftenUserInfo> items;

    public OftenChatAdapter(Context mContext){
        context = mContext;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model supplies its own view type, but onCreateViewHolder ignores it, so all types
        // get the same layout.
        return items.get(position).getItemType();
    }

    /**
     * 添加新的Item,返回实际添加的Item
     */
    public List<GetOftenChatResponse.OftenUserInfo> addNewItems(List<GetOftenChatResponse.OftenUserInfo> freshItems) {
        List<GetOftenChatResponse.OftenUserInfo> newItems;
        if(freshItems == null){
            newItems = new ArrayList<>();
        }else {
            newItems = new ArrayList<>();
            // Each fresh item is checked only against the current items, not against the other
            // fresh items. Example: current uids 1 and 2 with fresh uids 2, 3, 3 gives the result
            // [3, 3], and both copies are appended.
            for (GetOftenChatResponse.OftenUserInfo freshItem : freshItems) {
                boolean isOld = false;
                for (GetOftenChatResponse.OftenUserInfo item : items) {
                    if (freshItem.getUid() == item.getUid()) {
                        isOld = true;
                        break;
                    }
                }
                if (!isOld) {
                    newItems.add(freshItem);
                }
            }
        }
        if(newItems.size() > 0){
            int oldCount = items.size();
            items.addAll(newItems);
            // The range starts at the old size, so only the appended tail is reported as inserted
            // and rows already shown are left as they are.
            notifyItemRangeInserted(oldCount, newItems.size());
        }
        return newItems;
    }

    public void setItems(List<GetOftenChatResponse.OftenUserInfo> items) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if(items == null) return;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ((OftenChatViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The same row layout is inflated for every view type.
        View view = LayoutInflater.from(context).inflate(R.layout.item_often_chat_layout, parent, false);
        return new OftenChatViewHolder(view);
    }


    /**
     * Keeps the last bound model in user so the click handler can launch the call without looking
     * it up from the adapter.
     */
    public static final class OftenChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imgPortrait) ImageView imgPortrait;
        @BindView(R.id.imgOnline) ImageView imgOnline;
        @BindView(R.id.tvNickNameTxt) TextView tvNickNameTxt;
        @BindView(R.id.tvIntimacy) TextView tvIntimacy;

        private int position;
        private GetOftenChatResponse.OftenUserInfo user;

        public OftenChatViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        private void updateViews(){
            String avatarUrl = user.getAvatar();
            // A null or whitespace-only avatar URL falls back to the user's default avatar.
            if(avatarUrl == null || avatarUrl.trim().length() == 0){
                avatarUrl = user.getDefaultAvatar();
            }
            // The sex-based resource from UserSession is given alongside the URL as the image for
            // this user's sex.
            ImageUtils2.loadUrlCropped(itemView.getContext(),avatarUrl, UserSession.getInstance().getAvatarResBySex(user.getSex()), imgPortrait);
            if(user.getOnline() == 1){
                imgOnline.setVisibility(View.VISIBLE);
            }else {
                imgOnline.setVisibility(View.GONE);
            }
            tvNickNameTxt.setText(user.getNick());
            String duration = user.getDuration();
            if(duration != null && duration.length() > 0){
                // duration must be digits, with optional surrounding whitespace; other text makes
                // Long.parseLong throw. Values from 10000 up are shown as whole thousands with
                // a "k" suffix, e.g. 9999 shows "9999" and 25000 shows 25000 / 1000 = 25, so "25k".
                long intimacy = Long.parseLong(duration.trim());
                if(intimacy < 10000L){
                    tvIntimacy.setText(String.valueOf(intimacy));
                }else {
                    tvIntimacy.setText(intimacy / 1000L + "k");
                }
            }else {
                tvIntimacy.setText("0");
            }
        }

        public void bind(GetOftenChatResponse.OftenUserInfo oftenUserInfo, int position) {
            this.user = oftenUserInfo;
            this.position = position;
            updateViews();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // This shared static is written before the launch, so any code that reads it during
            // the launch sees this row's value.
            AppConfig.channelCode = "1010";
            // The item view's context must be an Activity; any other context fails this cast with
            // ClassCastException.
            CallLauncher.startVideoChatFromOftenChat((Activity) itemView.getContext(), user, "","","",0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
