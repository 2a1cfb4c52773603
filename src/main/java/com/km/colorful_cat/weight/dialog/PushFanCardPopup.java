/*
 * Presents a swipeable stack of users who followed the current user, with follow, call and close
 * buttons, a follow-state tip and an optional purchase promotion. The popup is its own
 * CardStackListener: card events drive currentPosition, the title, the follow button, the tips and
 * the promote fade. Follows, card removals and dismissal are reported to PushFanCardListener.
 * Views are found and wired in G(), so the list should be set before then. The instance's
 * toString() keys both the adapter and the popup tracker entry, which is added in the constructor
 * and removed in onDestroy.
 */
package com.km.colorful_cat.weight.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.km.colorful_cat.R;
import com.km.colorful_cat.adapter.PushUserAdapter;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.BaseUInfo;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.PushUserListResp;
import com.km.colorful_cat.network.config.AppConfig;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.ValuesUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PushFanCardPopup extends CenterPopupView implements CardStackListener {
    private final Activity activity;
    private final CardStackLayoutManager layoutManager;
    /**
     * Keyed with this popup's toString(), the same string registered with the popup tracker.
     */
    private final PushUserAdapter adapter = new PushUserAdapter(toString());
    private final PushFanCardListener listener;
    /**
     * True once a drag has started the fade-out, so repeated drag events do not restart the
     * animation. Only showPromote clears it.
     */
    private final AtomicBoolean promoteFading = new AtomicBoolean(false);
    private TextView titleView, promoteView;
    private SVGAImageView loadingImage;
    private ImageView callButton;
    private TextView tipsView;
    private CardStackView cardStackView;
    private SVGAImageView followButton;
    private SVGAImageView guideAnimation;
    private ConstraintLayout guideLayout;
    private ImageView closeButton;
    /**
     * Adapter index of the card on top. It is set in onCardAppeared and read by the follow, call, close and
     * tips logic.
     */
    private int currentPosition = 0;
    private PushUserListResp.ChargeData chargeData;
    /**
     * -1 hides the promotion, 0 shows the purchase offer and 1 shows the second promotion text.
     * Other values leave the view as laid out.
     */
    private int promoteType;

    public PushFanCardPopup(@NonNull Activity activity, PushFanCardListener callback, int promoteType, PushUserListResp.ChargeData chargeData) {
        super(activity);
        this.activity = activity;
        this.chargeData = chargeData;
        this.promoteType = promoteType;
        this.listener = callback;
        layoutManager = new CardStackLayoutManager(activity, this);
        layoutManager.setStackFrom(StackFrom.Bottom);
        layoutManager.setVisibleCount(3);
        layoutManager.setTranslationInterval(8f);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(20f);
        layoutManager.setDirections(Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        layoutManager.setOverlayInterpolator(new LinearInterpolator());
        // Registered under the same key the adapter received. onDestroy removes it.
        AppUtils.getApp().getPopupTracker().add(toString());

    }

    @SensorsDataInstrumented
    private void onGuideClick(View v) {
        guideLayout.setVisibility(View.GONE);
        guideAnimation.stopAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPromoteClick(View v) {
        // With no charge data, or an order already in flight, only the click is recorded, so a
        // double tap cannot start a second order.
        if (chargeData == null || isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Showing the loading image is what makes isLoading() true. It stays that way until
        // hideLoading or resetPromote is called from outside.
        showLoading();
        // The product is built only from chargeData fields, and its sku id is what gets passed to
        // getOder.
        ProductListResponse.CoinProduct coinProduct = new ProductListResponse.CoinProduct();
        coinProduct.setCoins(chargeData.getCoins());
        coinProduct.setMoney(chargeData.getMoney());
        coinProduct.setSkuId(chargeData.getProductId());
        coinProduct.setType(chargeData.getType());
        PaymentKit.INSTANCE_HOLDER.getInstance().setFromPage("2014");
        PaymentKit.INSTANCE_HOLDER.getInstance().getOder("inapp", coinProduct.getSkuId(), activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFollowPromoteClick(View v) {
        CallDialogInfo callDialogInfo = new CallDialogInfo();
        callDialogInfo.setFromPage("2014");
        CallLauncher.openCoinsPage(getContext(), callDialogInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFollowClick(View v) {
        playFollowAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCallClick(View v) {
        // The call uses the current top card's entry, and channelCode is set globally before the
        // launch.
        PushUserListResp.PushUser followed = adapter.k0(currentPosition);
        AppConfig.channelCode = "1014";
        CallLauncher.startVideoChatFromPushUser((Activity) getContext(), followed, "", "", "", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // On the last card, e.g. index 2 of three, closing dismisses at once. Otherwise a menu
        // anchored at the close button asks whether to drop only this card or close all.
        if (currentPosition == adapter.getItemCount() - 1) {
            r();
        } else {
            CustomAttachPopup customAttachPopup = new CustomAttachPopup(getContext(), R.layout.popup_close);
            PopupCallback callback = new PopupCallback() {
                @Override
                public void onIdClick(int id) {
                    switch (id) {
                        case R.id.tv_close_it:
                            cardStackView.swipe();
                            break;
                        case R.id.tv_close_all:
                            PushFanCardPopup.this.r();
                            break;
                    }
                    // The menu is dismissed after either choice, and also for any other id.
                    customAttachPopup.r();
                }
            };
            customAttachPopup.setItemClickListener(new int[]{R.id.tv_close_it, R.id.tv_close_all}, callback);
            new XPopup.Builder(getContext())
                    .hasShadowBg(Boolean.FALSE)
                    .isDestroyOnDismiss(true)
                    .atView(closeButton)
                    .asCustom(customAttachPopup)
                    .show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRetryPromoteClick(View v) {
        CallDialogInfo callDialogInfo = new CallDialogInfo();
        callDialogInfo.setFromPage("2014");
        CallLauncher.openCoinsPage(getContext(), callDialogInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void playFollowAnimation() {
        // The listener hears the uid before the animation starts. If the adapter yields null, only
        // the animation plays.
        if (listener != null && adapter.k0(currentPosition) != null) {
            listener.onFollowUser(adapter.k0(currentPosition).getUid());
        }
        followButton.startAnimation();
        // The callback is replaced on every click. Only onFinished acts, switching to the followed
        // tip.
        followButton.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                showFollowedState();

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * 显示促销视图
     */
    private void showPromote() {
        // Only an already visible view is faded back in, over 500 ms, and clearing the flag lets
        // the next drag fade it out again. A view set to GONE is never made visible here.
        if (promoteView != null && promoteView.getVisibility() == View.VISIBLE) {
            promoteFading.set(false);
            promoteView.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .start();
        }
    }

    /**
     * 隐藏促销视图
     */
    private void hidePromote() {
        // Drag callbacks arrive many times per gesture, so the flag lets only the first one start
        // the 500 ms fade to transparent.
        if (promoteView != null && promoteView.getVisibility() == View.VISIBLE && !promoteFading.get()) {
            promoteFading.set(true);
            promoteView.animate()
                    .alpha(0.0f)
                    .setDuration(500)
                    .start();
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        hidePromote();
    }

    @Override
    public void onCardSwiped(Direction direction) {
        System.out.println("onCardSwiped");
    }

    @Override
    public void onCardRewound() {
        System.out.println("onCardRewound");
    }

    @Override
    public void onCardCanceled() {
        System.out.println("onCardCanceled");
        // A cancelled swipe leaves the same card on top, so the promote faded during the drag
        // comes back.
        showPromote();
    }

    @Override
    public void onCardAppeared(View view, int position) {
        // 当前的卡片
        System.out.println("onCardAppeared: " + position);
        // The appearing card becomes the current one, and the promote fades back in.
        currentPosition = position;
        showPromote();
        // Reaching the second card (index 1) clears the guide flag, so G() in later popups skips
        // the guide.
        if (position == 1) {
            MmkvHelper.getInstance().putBoolean("sp_show_push_guide", false);
        }
        // getSex() of 1 picks the he text, and every other value picks she.
        if (1 == adapter.k0(position).getSex()) {
            titleView.setText(R.string.he_followed_you);
        } else {
            titleView.setText(R.string.she_followed_you);
        }
        // An already followed user goes straight to the tips. Otherwise any running follow
        // animation is stopped and the follow button is reset and shown, since the previous card
        // may have left it hidden.
        if (adapter.k0(position).getFocused() == 1) {
            showFollowedState();
        } else {
            if (followButton.isAnimating()) {
                followButton.stopAnimation();
            }
            followButton.setBackgroundResource(R.drawable.icon_push_fan_follow);
            followButton.setVisibility(View.VISIBLE);
            tipsView.setVisibility(View.GONE);
        }
    }

    public void showFollowedState() {
        followButton.setVisibility(View.GONE);
        // Payers always get the coins tip. For others, a user with sex 1 gets the earn tip, and
        // any other user gets it only when canEarnFromCall allows; otherwise they get the coins
        // tip.
        if (UserSession.getInstance().isPayer()) {
            tipsView.setText(getLocalizedString(R.string.tips_120_coins_min));
            tipsView.setBackgroundResource(R.drawable.shape_bg_tips_push_call_payer);
        } else {
            // If the adapter yields null, the exception is caught, the previous text and
            // background stay, and the tip is still made visible below.
            try {
                BaseUInfo user = adapter.k0(currentPosition);
                if (user.getSex() == 1) {
                    tipsView.setBackgroundResource(R.drawable.shape_bg_tips_push_call);
                    tipsView.setText(getLocalizedString(R.string.tips_earn_120_diamonds_min));
                } else {
                    CallDialogInfo callDialogInfo = new CallDialogInfo();
                    callDialogInfo.setIsSigned(user.getIsSigned());
                    callDialogInfo.setAvatar(user.getAvatar());
                    if (UserSession.getInstance().canEarnFromCall(user.getBlocked(), user.getSex(), callDialogInfo)) {
                        tipsView.setBackgroundResource(R.drawable.shape_bg_tips_push_call);
                        tipsView.setText(getLocalizedString(R.string.tips_earn_120_diamonds_min));
                    } else {
                        tipsView.setBackgroundResource(R.drawable.shape_bg_tips_push_call_payer);
                        tipsView.setText(getLocalizedString(R.string.tips_120_coins_min));
                    }

                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        tipsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        // 当前的卡片消失了
        System.out.println("onCardDisappeared: " + position);
        // Only forwards the index; the caller decides what to do with the removed user.
        if (listener != null) {
            listener.onCardRemoved(position);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        guideLayout = findViewById(R.id.layout_push_guide);
        guideAnimation = findViewById(R.id.iv_guide);
        // The guide needs at least two cards and the stored flag still true. The flag defaults to
        // true until onCardAppeared reaches index 1, so the list must be set before G() runs.
        boolean show = MmkvHelper.getInstance().getBoolean("sp_show_push_guide", true);
        if (adapter.getItemCount() > 1 && show) {
            guideLayout.setVisibility(View.VISIBLE);
            guideAnimation.startAnimation();
            guideLayout.setOnClickListener(this::onGuideClick);
        }
        loadingImage = findViewById(R.id.iv_loading);
        tipsView = findViewById(R.id.tv_tips_call);
        titleView = findViewById(R.id.tv_title);
        promoteView = findViewById(R.id.tv_promote);
        // shouldHidePromote takes precedence over promoteType.
        if (UserSession.getInstance().shouldHidePromote()) {
            promoteView.setVisibility(View.GONE);
        } else {
            switch (promoteType) {
                case -1:
                    promoteView.setVisibility(View.GONE);
                    break;
                case 0:
                    //显示促销
                    promoteView.setVisibility(View.VISIBLE);
                    String text = getLocalizedString(R.string.tips_push_promote);
                    String go = getContext().getString(R.string.placeholder_go);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    // Only the first occurrence of the placeholder is coloured. If the text lacks
                    // it, indexOf returns -1 and the text shows plain. For "Tap Go now" with "Go",
                    // the span covers 4 to 6.
                    int startIndex = text.indexOf(go);
                    if (startIndex > -1) {
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFD52B"));
                        spannableStringBuilder.setSpan(foregroundColorSpan,
                                startIndex, startIndex + go.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    promoteView.setText(spannableStringBuilder);
                    promoteView.setOnClickListener(this::onPromoteClick);
                    break;
                // Case 1 does not change visibility, so whether the text shows depends on the
                // layout's default.
                case 1:
                    promoteView.setText(getLocalizedString(R.string.tips_push_promote_second));
                    promoteView.setOnClickListener(this::onFollowPromoteClick);
                    break;
            }
        }
        cardStackView = findViewById(R.id.rv_push_fan);
        cardStackView.setLayoutManager(layoutManager);
        cardStackView.setAdapter(adapter);
        followButton = findViewById(R.id.iv_follow);
        followButton.setBackgroundResource(R.drawable.icon_push_fan_follow);
        callButton = findViewById(R.id.iv_call);
        followButton.setOnClickListener(this::onFollowClick);
        callButton.setOnClickListener(this::onCallClick);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClick);
        // An alpha of 00 makes this fully transparent, so the popup background shows through the
        // stack.
        cardStackView.setBackgroundColor(Color.parseColor("#00FF0000"));
    }


    public void addUsers(List<PushUserListResp.PushUser> users) {
        adapter.w(users);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getApp().getPopupTracker().remove(toString());
    }


    @Override
    protected void onDismiss() {
        // The listener hears onDismiss after the superclass's H() finishes.
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_push_fan;
    }


    @Override
    protected int getMaxWidth() {
        // When popupInfo.maxWidth is 0, this falls back to the full value of XPopupUtils.getScreenWidth(getContext()) rather
        // than a fraction of it.
        if (popupInfo.maxWidth == 0) {
            return XPopupUtils.getScreenWidth(getContext());
        } else {
            return popupInfo.maxWidth;
        }
    }

    public void showLoading() {
        // Before G() loadingImage is null, so these calls do nothing and isLoading() reports
        // false.
        if (loadingImage != null) {
            loadingImage.setVisibility(VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingImage != null) {
            loadingImage.setVisibility(GONE);
        }
    }

    public String getLocalizedString(int resId) {
        return ValuesUtils.getInstance().getString(resId);
    }


    /**
     * Implemented by the caller to record follows, handle card removal and react when the popup
     * goes away.
     */
    public interface PushFanCardListener {
        void onFollowUser(int uid);

        void onCardRemoved(int position);

        void onDismiss();
    }

    public void setList(List<PushUserListResp.PushUser> users) {
        adapter.z1(users);
    }

    public boolean isLoading() {
        return loadingImage != null && loadingImage.getVisibility() == VISIBLE;
    }

    public void resetPromote() {
        // Ends the loading state left by a purchase attempt. Unless the type is -1, the promote
        // then opens the coins page instead of placing the order again.
        hideLoading();
        if (promoteType != -1) {
            promoteView.setText(getLocalizedString(R.string.tips_push_promote_second));
            promoteView.setOnClickListener(this::onRetryPromoteClick);
        }
    }

    public int getListSize() {
        return adapter.S().size();
    }
}
