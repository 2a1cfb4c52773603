/*
 * Connects the chat activity's fields and its click and text handlers to the views of its inflated
 * layout, and later removes those connections. The constructor looks up each view by resource id
 * under a root view, casts it to the field's declared type and stores it on the activity. Views
 * that get a handler are also kept in this object's own fields together with their listener.
 * unbind() nulls the activity fields, detaches every listener it attached and clears its own
 * references. Construction must follow layout inflation, and unbind() may run only once per
 * binding.
 */
package com.km.colorful_cat.ui.chat.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.BearTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class MessageChatActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); unbind() checks it so that a second
     * call throws instead of touching views that are already null.
     */
    private MessageChatActivity activity;
    /**
     * The view references below are kept only so unbind() can detach the listeners set on them;
     * the activity's own fields are nulled separately.
     */
    private View headPortraitView;
    /**
     * The exact watcher instance added to the message input. removeTextChangedListener needs this
     * same instance, and the view may also hold other watchers.
     */
    private TextWatcher msgContentWatcher;
    private View msgContentView;
    private View sendView;
    private View videoChatView;
    private View titleVideoChatView;
    private View moreView;
    private View giftGuideView;
    private View becomeVipView;
    private View getCoinsView;
    /**
     * This field and the last three hold views that only get a click listener. The activity has no
     * field for them, so unbind() can reach them only through here.
     */
    private View backView;
    private View giftView;
    private View cameraView;
    private View photoView;
    private View camera2View;
    private View photo2View;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found. setContentView must already have run, or the first required lookup throws.
     */
    @UiThread
    public MessageChatActivity_ViewBinding(MessageChatActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Reverses the constructor. Each anonymous listener captures the activity passed to the
     * constructor directly, not this object's field. Nulling that field alone would therefore
     * leave every bound view still referencing the activity, which is why each listener is
     * detached as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageChatActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.ivHeadPortrait = null;
        target.tvNameAge = null;
        target.ivNewUser = null;
        target.ivCamera = null;
        target.ivPhoto = null;
        target.etMsgContent = null;
        target.btnSend = null;
        target.btnVideoChat = null;
        target.rvMessage = null;
        target.ivStatus = null;
        target.llTopBanner = null;
        target.ivSvgaGift = null;
        target.ivShowGift = null;
        target.ivLoading = null;
        target.ivTitleVideoChat = null;
        target.ivMore = null;
        target.titleBarMessageChat = null;
        target.tvPrivateChatBunny = null;
        target.giftGuideLayout = null;
        target.ivGuideArrow = null;
        target.giftAnimImg = null;
        target.tvGuideTitle = null;
        target.tvGuideContent = null;
        target.hsvTipsLayout = null;
        target.llTips = null;
        target.clPayerHeadLayout = null;
        target.tvBecomeVip = null;
        target.clNewTopLayout = null;
        target.ivNewTopBg = null;
        target.tvEarnTip = null;
        target.tvEarnCon = null;
        target.tvGetCoins = null;
        target.tvCoinsTip2 = null;
        // Every stored view is non-null here, because findRequiredView throws rather than
        // returning null. A successful constructor therefore guarantees that these detach calls
        // cannot hit null.
        this.headPortraitView.setOnClickListener((View.OnClickListener) null);
        this.headPortraitView = null;
        this.cameraView.setOnClickListener((View.OnClickListener) null);
        this.cameraView = null;
        this.photoView.setOnClickListener((View.OnClickListener) null);
        this.photoView = null;
        ((TextView) this.msgContentView).removeTextChangedListener(this.msgContentWatcher);
        // The watcher is dropped only after the removal on the previous line, which needs the same
        // instance.
        this.msgContentWatcher = null;
        this.msgContentView = null;
        this.sendView.setOnClickListener((View.OnClickListener) null);
        this.sendView = null;
        this.videoChatView.setOnClickListener((View.OnClickListener) null);
        this.videoChatView = null;
        this.titleVideoChatView.setOnClickListener((View.OnClickListener) null);
        this.titleVideoChatView = null;
        this.moreView.setOnClickListener((View.OnClickListener) null);
        this.moreView = null;
        this.giftGuideView.setOnClickListener((View.OnClickListener) null);
        this.giftGuideView = null;
        this.becomeVipView.setOnClickListener((View.OnClickListener) null);
        this.becomeVipView = null;
        this.getCoinsView.setOnClickListener((View.OnClickListener) null);
        this.getCoinsView = null;
        this.backView.setOnClickListener((View.OnClickListener) null);
        this.backView = null;
        this.giftView.setOnClickListener((View.OnClickListener) null);
        this.giftView = null;
        this.camera2View.setOnClickListener((View.OnClickListener) null);
        this.camera2View = null;
        this.photo2View.setOnClickListener((View.OnClickListener) null);
        this.photo2View = null;
    }

    /**
     * findRequiredView throws IllegalStateException when the id is missing from the hierarchy,
     * using the description string in its message. castView throws when the found view is not of
     * the requested type. A layout change therefore fails here at construction, not later as a
     * NullPointerException.
     */
    @UiThread
    public MessageChatActivity_ViewBinding(MessageChatActivity activity, View view) {
        this.activity = activity;
        View headPortrait = Utils.findRequiredView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onViewClicked'");
        // The view is found once as a plain View, then cast for the activity field and kept
        // untyped here for later listener removal. The same pattern repeats for every view that
        // has both a field and a handler.
        activity.ivHeadPortrait = Utils.castView(headPortrait, R.id.iv_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
        this.headPortraitView = headPortrait;
        // All click handlers forward to the single onViewClicked(View), so the passed view is the
        // only thing that tells camera, photo, send and the others apart. The debouncing base
        // class filters rapid repeat clicks before doClick runs.
        headPortrait.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvNameAge = Utils.findRequiredViewAsType(view, R.id.tv_name_age, "field 'tvNameAge'", TextView.class);
        activity.ivNewUser = Utils.findRequiredViewAsType(view, R.id.iv_new_user, "field 'ivNewUser'", ImageView.class);
        View camera = Utils.findRequiredView(view, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
        activity.ivCamera = Utils.castView(camera, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        this.cameraView = camera;
        camera.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View photo = Utils.findRequiredView(view, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
        activity.ivPhoto = Utils.castView(photo, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        this.photoView = photo;
        photo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The message input gets a text watcher instead of a click listener. Casting it to
        // TextView gives access to addTextChangedListener, which EditText inherits.
        View msgContent = Utils.findRequiredView(view, R.id.et_msg_content, "field 'etMsgContent' and method 'onTextChanged'");
        activity.etMsgContent = Utils.castView(msgContent, R.id.et_msg_content, "field 'etMsgContent'", EditText.class);
        this.msgContentView = msgContent;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Only the in-progress change is forwarded, and without arguments, so the activity's
            // onTextChanged() must read the current text itself. The other two watcher callbacks
            // are left empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activity.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Stored before being attached, so the reference unbind() needs exists as soon as the
        // watcher is live.
        this.msgContentWatcher = watcher;
        ((TextView) msgContent).addTextChangedListener(watcher);
        View send = Utils.findRequiredView(view, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        activity.btnSend = Utils.castView(send, R.id.btn_send, "field 'btnSend'", Button.class);
        this.sendView = send;
        send.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View videoChat = Utils.findRequiredView(view, R.id.btn_video_chat, "field 'btnVideoChat' and method 'onViewClicked'");
        activity.btnVideoChat = Utils.castView(videoChat, R.id.btn_video_chat, "field 'btnVideoChat'", Button.class);
        this.videoChatView = videoChat;
        videoChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // From here on, some views are needed only as fields. They are looked up and cast in one
        // step and get no listener, so unbind() only nulls the matching activity field.
        activity.rvMessage = Utils.findRequiredViewAsType(view, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        activity.ivStatus = Utils.findRequiredViewAsType(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        activity.llTopBanner = Utils.findRequiredViewAsType(view, R.id.ll_top_banner, "field 'llTopBanner'", LinearLayout.class);
        // This field, ivLoading and giftAnimImg are bound as SVGAImageView, so their layout
        // elements must be that player view or the cast throws.
        activity.ivSvgaGift = Utils.findRequiredViewAsType(view, R.id.iv_svga_gift, "field 'ivSvgaGift'", SVGAImageView.class);
        activity.ivShowGift = Utils.findRequiredViewAsType(view, R.id.iv_show_gift, "field 'ivShowGift'", ImageView.class);
        activity.ivLoading = Utils.findRequiredViewAsType(view, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        View titleVideoChat = Utils.findRequiredView(view, R.id.iv_title_video_chat, "field 'ivTitleVideoChat' and method 'onViewClicked'");
        activity.ivTitleVideoChat = Utils.castView(titleVideoChat, R.id.iv_title_video_chat, "field 'ivTitleVideoChat'", ImageView.class);
        this.titleVideoChatView = titleVideoChat;
        titleVideoChat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View more = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        activity.ivMore = Utils.castView(more, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.moreView = more;
        more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.titleBarMessageChat = Utils.findRequiredViewAsType(view, R.id.title_bar_message_chat, "field 'titleBarMessageChat'", ConstraintLayout.class);
        activity.tvPrivateChatBunny = Utils.findRequiredViewAsType(view, R.id.tv_private_chat_bunny, "field 'tvPrivateChatBunny'", TextView.class);
        View giftGuide = Utils.findRequiredView(view, R.id.giftGuideLayout, "field 'giftGuideLayout' and method 'onViewClicked'");
        activity.giftGuideLayout = Utils.castView(giftGuide, R.id.giftGuideLayout, "field 'giftGuideLayout'", RelativeLayout.class);
        this.giftGuideView = giftGuide;
        giftGuide.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.ivGuideArrow = Utils.findRequiredViewAsType(view, R.id.iv_guide_arrow, "field 'ivGuideArrow'", ImageView.class);
        activity.giftAnimImg = Utils.findRequiredViewAsType(view, R.id.giftAnimImg, "field 'giftAnimImg'", SVGAImageView.class);
        activity.tvGuideTitle = Utils.findRequiredViewAsType(view, R.id.tv_guideTitle, "field 'tvGuideTitle'", TextView.class);
        activity.tvGuideContent = Utils.findRequiredViewAsType(view, R.id.tv_guideContent, "field 'tvGuideContent'", TextView.class);
        activity.hsvTipsLayout = Utils.findRequiredViewAsType(view, R.id.hsv_tips_layout, "field 'hsvTipsLayout'", HorizontalScrollView.class);
        activity.llTips = Utils.findRequiredViewAsType(view, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        activity.clPayerHeadLayout = Utils.findRequiredViewAsType(view, R.id.cl_payer_head_layout, "field 'clPayerHeadLayout'", ConstraintLayout.class);
        View becomeVip = Utils.findRequiredView(view, R.id.tv_become_vip, "field 'tvBecomeVip' and method 'onViewClicked'");
        activity.tvBecomeVip = Utils.castView(becomeVip, R.id.tv_become_vip, "field 'tvBecomeVip'", BearTextView.class);
        this.becomeVipView = becomeVip;
        becomeVip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.clNewTopLayout = Utils.findRequiredViewAsType(view, R.id.cl_new_top_layout, "field 'clNewTopLayout'", ConstraintLayout.class);
        activity.ivNewTopBg = Utils.findRequiredViewAsType(view, R.id.cl_new_top_bg, "field 'ivNewTopBg'", ImageView.class);
        activity.tvEarnTip = Utils.findRequiredViewAsType(view, R.id.tv_earn_tip, "field 'tvEarnTip'", TextView.class);
        activity.tvEarnCon = Utils.findRequiredViewAsType(view, R.id.tv_earn_tip_content, "field 'tvEarnCon'", TextView.class);
        View getCoins = Utils.findRequiredView(view, R.id.tv_get_coins, "field 'tvGetCoins' and method 'onViewClicked'");
        activity.tvGetCoins = Utils.castView(getCoins, R.id.tv_get_coins, "field 'tvGetCoins'", BearTextView.class);
        this.getCoinsView = getCoins;
        getCoins.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.tvCoinsTip2 = Utils.findRequiredViewAsType(view, R.id.tv_coins_tip2, "field 'tvCoinsTip2'", BearTextView.class);
        // For click-only views the description names just the method, and nothing is stored on the
        // activity; the view is kept here solely for unbind().
        View back = Utils.findRequiredView(view, R.id.btn_back, "method 'onViewClicked'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View gift = Utils.findRequiredView(view, R.id.iv_gift, "method 'onViewClicked'");
        this.giftView = gift;
        gift.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View camera2 = Utils.findRequiredView(view, R.id.iv_camera2, "method 'onViewClicked'");
        this.camera2View = camera2;
        camera2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Each clickable view follows the same three steps: store it here, set a listener, and
        // detach it in unbind().
        View photo2 = Utils.findRequiredView(view, R.id.iv_photo2, "method 'onViewClicked'");
        this.photo2View = photo2;
        photo2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }
}
