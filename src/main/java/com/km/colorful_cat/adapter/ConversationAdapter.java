/*
 * Binds IM conversations into rows of R.layout.item_message and decorates each row with profile
 * data from userMap, keyed by the conversation's user ID. Profiles come in separately, through
 * setUsers (replace, with a delayed refresh) or putUsers (merge, with an immediate refresh). Until
 * a conversation's user is present, the row falls back to the conversation's show name with no
 * avatar, online or VIP decoration. The VIP SVGA animation is parsed once in the constructor and
 * shared by every VIP row. The w override drops incoming conversations whose ID already appears in
 * the list from S() before it passes them to the superclass.
 */
package com.km.colorful_cat.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.callback.ViewHolderTouchListener;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AssistantM;
import com.km.colorful_cat.data.model.api.GiftIM;
import com.km.colorful_cat.data.model.api.UserListResponse;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.DeviceSettings;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.ValuesUtils;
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

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * ConversationAdapter
 */
public class ConversationAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> implements LoadMoreModule {

    /**
     * Keyed by the user ID as a string, matching the String.valueOf(item.getUserID()) lookup in
     * convert.
     */
    private Map<String, UserListResponse.User> userMap = new LinkedHashMap<>();
    /**
     * Optional; while it is null, convert attaches no touch handling to rows.
     */
    private ViewHolderTouchListener.TouchCallback<V2TIMConversation> listener;
    /**
     * Stays null until the SVGA parse completes, and stays null for good if it fails;
     * playVipAnimation does nothing while it is null.
     */
    private SVGAVideoEntity vipEntity;

    @Inject
    public ConversationAdapter() {
        super(R.layout.item_message);

        // The completion callback stores the parsed entity for every row to share, and onError
        // leaves vipEntity null, so VIP rows then show no animation.
        ImageUtils2.playSvgaAsset("vip.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                setVipEntity(videoItem);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, V2TIMConversation item) {
        // Any NullPointerException thrown while binding is caught and printed, so the row keeps
        // whatever was set before the failure and the list does not crash.
        try{
            // Both VIP badges are hidden first because holders are recycled; only the VIP branch
            // below turns one back on.
            holder.setVisible(R.id.iv_vip_silence,false).setVisible(R.id.iv_vip, false);
            UserListResponse.User user = userMap.get(String.valueOf(item.getUserID()));
            if (user != null) {
                ImageView imageView = holder.getView(R.id.iv_head_portrait);
                ImageUtils2.loadUrlCropped(R(),user.getAvatar(), UserSession.getInstance().getAvatarResBySex(user.getSex()), imageView);
                // Official accounts show only the nickname; other users show "nick , age".
                if (user.getIsOfficial()==1) {
                    holder.setText(R.id.tv_name_age,user.getNick());
                } else {
                    holder.setText(R.id.tv_name_age, user.getNick() + " , " + user.getAge());
                }
                // Status 1 and status 2 both count as online.
                if (user.getStatus() == 1 || user.getStatus() == 2) {
                    holder.setVisible(R.id.iv_online,true);
                } else {
                    holder.setVisible(R.id.iv_online,false);
                }
                if (user.getVip() != 0) {
                    // vip
                    if (DeviceSettings.isMoto()) {
                        holder.setVisible(R.id.iv_vip_silence, true)
                                .setVisible(R.id.iv_vip, false);
                    }else {
                        holder.setVisible(R.id.iv_vip, true)
                                .setVisible(R.id.iv_vip_silence, false);

                        // vip动画显示
                        SVGAImageView svgaImageView = (SVGAImageView) holder.findView(R.id.iv_vip);
                        if (svgaImageView != null) {
                            // The animation is started through the attach-state callbacks, so it
                            // runs once the row is in a window, and only if vipEntity has finished
                            // loading.
                            svgaImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(View v) {
                                    playVipAnimation(svgaImageView);
                                }

                                @Override
                                public void onViewDetachedFromWindow(View v) {
                                    playVipAnimation(svgaImageView);
                                }
                            });

                        }
                    }
                }
            } else {
                holder.setText(R.id.tv_name_age, item.getShowName());
            }

            ImageView imgAssistant = holder.getView(R.id.iv_assistant);
            if (imgAssistant != null) {
                // The assistant icon is shown only for official users; it is hidden when the
                // profile is missing.
                if (null != user && 1 == user.getIsOfficial()) {
                    imgAssistant.setVisibility(View.VISIBLE);
                } else {
                    imgAssistant.setVisibility(View.GONE);
                }
            }

            // 点击与触摸事件绑定
            if (listener != null) {
                // A new touch binding is made on each bind, using the child id set from P(), so it
                // always refers to the current item.
                ViewHolderTouchListener viewHolderTouchListener = new ViewHolderTouchListener<>();
                viewHolderTouchListener.setChildIdSet(P());
                viewHolderTouchListener.bind(holder, item, listener);
            }

            // 未读消息数
            int count = item.getUnreadCount();
            // Zero hides the badge; up to 99 shows the number, and above that a fixed marker
            // string is shown, e.g. 150 shows the marker.
            if (0 == count) {
                holder.setVisible(R.id.tv_message_count, false);
            } else {
                String showCount;
                showCount = count > 99 ? "\u2022\u2022\u2022" : String.valueOf(count);
                holder.setVisible(R.id.tv_message_count, true).setText(R.id.tv_message_count, showCount);
            }

            V2TIMMessage message;
            String messageText;

            //设置最后一条消息
            message = item.getLastMessage();

            //设置默认消息颜色
            holder.setTextColor(R.id.tv_last_message, Color.parseColor("#626262"));

            //设置是否显示丢失来电icon
            holder.setGone(R.id.iv_missed_call, true);

            //设置是否是新用户
            if(user!=null&&user.isNewUser()&&UserSession.getInstance().isNewUserTagEnabled()) {
                holder.setGone(R.id.iv_user_new,false);
            } else {
                holder.setGone(R.id.iv_user_new,true);
            }

            // With no last message, the preview is empty and the date is hidden further down.
            if (message == null) {
                messageText = "";
            } else {
                switch (message.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: // 处理文本消息
                        messageText = message.getTextElem().getText();
                        holder.setVisible(R.id.iv_gift, false);
                        break;

                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        messageText = ValuesUtils.getInstance().getString(R.string.im_photo);
                        holder.setVisible(R.id.iv_gift, false);
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM: // 处理自定义消息
                        // The custom payload bytes are decoded with the platform default charset
                        // and parsed with the app's shared Gson; msgType then picks the preview
                        // text.
                        String json = new String(message.getCustomElem().getData());
                        GiftIM giftIM = VMeetApp.getInstance().getGson().fromJson(json, GiftIM.class);
                        holder.setVisible(R.id.iv_gift, false);
                        switch (giftIM.getMsgType()) {
                            case 101: // 礼物
                                // The preview text depends on whether this device sent the gift or
                                // received it, and the gift icon is shown.
                                messageText = message.isSelf() ?
                                  ValuesUtils.getInstance().getString(R.string.you_sent) : ValuesUtils.getInstance().getString(R.string.sent_you);
                                holder.setVisible(R.id.iv_gift, true);
                                break;
                            case 102:
                                messageText = giftIM.getText();
                                break;
                            // The missed-call icon ends up shown in both cases; an unread missed
                            // call turns the preview red with the red icon, and a read one stays
                            // grey with the grey icon.
                            case 105: // 未接来电
                                messageText = ValuesUtils.getInstance().getString(R.string.title_diamonds_des0);
                                if(message.isRead()){
                                    holder.setTextColor(R.id.tv_last_message, Color.parseColor("#626262"));
                                    holder.setBackgroundResource(R.id.iv_missed_call,R.drawable.message_missedcall_grey);
                                }else {
                                    holder.setTextColor(R.id.tv_last_message, Color.parseColor("#F12C43"));
                                    holder.setBackgroundResource(R.id.iv_missed_call,R.drawable.message_missedcall);
                                    holder.setGone(R.id.iv_missed_call, true);
                                }
                                holder.setGone(R.id.iv_missed_call, false);
                                break;
                            //官方助手消息
                            case 103:

                                // The same payload is parsed a second time as AssistantM. A parse
                                // failure is caught and gives the unsupported text, and an image
                                // URL in extra takes priority over the message text.
                                AssistantM assistantM = null;
                                try {
                                    json = new String(message.getCustomElem().getData());
                                    assistantM = VMeetApp.getInstance().getGson().fromJson(json, AssistantM.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (null != assistantM) {
                                    if (assistantM.getExtra() != null && assistantM.getExtra().getImgUrl() != null && !TextUtils.isEmpty(assistantM.getExtra().getImgUrl())) {
                                        messageText = ValuesUtils.getInstance().getString(R.string.im_photo);
                                    } else {
                                        messageText = assistantM.getText();
                                    }
                                } else {
                                    messageText = ValuesUtils.getInstance().getString(R.string.im_unsupported);
                                }
                                break;
                            // Unknown custom types show the unsupported-message text instead of
                            // raw JSON.
                            default:
                                messageText = ValuesUtils.getInstance().getString(R.string.im_unsupported);
                        }
                        break;

                    // Element types other than text, image and custom show an empty preview.
                    default:
                        messageText = "";
                }
            }

            holder.setText(R.id.tv_last_message, messageText);

            // 日期
            if (message != null) {
                // The timestamp is in seconds and is multiplied to milliseconds for DateUtils,
                // e.g. 1,700,000,000 becomes 1,700,000,000,000.
                long timestamp = message.getTimestamp() * 1000L;
                holder.setGone(R.id.tv_date, false);
                // Messages from today show the time as HH:mm, and older ones show the date as
                // MM/dd.
                if (DateUtils.isSameDay(System.currentTimeMillis(), timestamp)) {
                    holder.setText(R.id.tv_date, DateUtils.formatTimestamp(timestamp, "HH:mm"));
                } else {
                    holder.setText(R.id.tv_date, DateUtils.formatTimestamp(timestamp, "MM/dd"));
                }
            } else {
                holder.setGone(R.id.tv_date, true);
                holder.setText(R.id.tv_date, "");
            }

        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public UserListResponse.User getUser(String userId) {
        // Returns null for a null ID or while no profiles are loaded, without touching the map.
        if (userId != null && userMap != null && userMap.size() != 0) {
            return userMap.get(userId);
        }
        return null;
    }

    public Map<String, UserListResponse.User> getUsers() {
        // Returns the live map, not a copy.
        return userMap;
    }

    public void putUsers(Map<String, UserListResponse.User> users) {
        // A null or empty map is ignored and triggers no refresh; otherwise entries are merged,
        // and existing keys are overwritten.
        if (users != null && users.size() != 0) {
            userMap.putAll(users);
            notifyDataSetChanged();
        }
    }

    public void setListener(ViewHolderTouchListener.TouchCallback<V2TIMConversation> listener) {
        this.listener = listener;
    }

    public void setVipEntity(SVGAVideoEntity vipEntity) {
        this.vipEntity = vipEntity;
    }

    private void startVipAnimation(SVGAImageView imgVip){
        if(imgVip != null){
            // The old animation is stopped and cleared before a fresh SVGADrawable is built from
            // the shared entity, so each view gets its own drawable.
            imgVip.stopAnimation(true);
            imgVip.setImageDrawable(new SVGADrawable(vipEntity));
            imgVip.startAnimation();
        }
    }

    private void notifyChanged() {
        // Used as the deferred refresh target for setUsers.
        if (userMap != null)
            notifyDataSetChanged();
    }

    private void playVipAnimation(SVGAImageView imgVip){
        // Nothing is scheduled until both the view and the parsed entity exist; start is delayed
        // by 500 ms.
        if (imgVip != null && vipEntity != null) {
            AppUtils.postDelayed(() ->{
                // 开始播放动画
                startVipAnimation(imgVip);
            },500L);
        }
    }

    public void setUsers(Map<String, UserListResponse.User> users) {
        // The map is fully replaced, and users must be non-null because putAll on null throws. The
        // refresh is handed to AppUtils.postDelayed with a 200 ms delay.
        userMap.clear();
        userMap.putAll(users);
        AppUtils.postDelayed(() -> notifyChanged(), 200L);
    }

    /**
     *
     * @param items 更新ui前过滤掉当前列表中已存在(会话ID相同)的item
     */
    @Override
    public void w(@NonNull Collection<? extends V2TIMConversation> items) {
        // An empty incoming collection goes to the superclass without filtering.
        if(items.size() == 0){
            //新列表为空，直接执行列表更新
            super.w(items);
        }else {
            // Callers must pass an ArrayList; any other Collection type fails this cast with
            // ClassCastException.
            ArrayList<V2TIMConversation> currentList = (ArrayList<V2TIMConversation>) items;
            List<V2TIMConversation> oldList = S();
            // When the list from S() is empty there is nothing to compare against, so the incoming
            // items pass unchanged.
            if(oldList.size() == 0){
                //老列表为空，直接执行列表更新
                super.w(items);
            }else {
                ArrayList<V2TIMConversation> newList = new ArrayList<>();
                //新列表里有老列表item，判重
                for (V2TIMConversation currentConservation : currentList) {
                    boolean same = false;
                    for (V2TIMConversation oldConservation : oldList) {
                        if (currentConservation.getConversationID().equalsIgnoreCase(oldConservation.getConversationID())) {
                            same = true;
                            break;
                        }
                    }
                    if (!same) {
                        newList.add(currentConservation);
                    }
                }
                super.w(newList);
            }
        }
    }
}
