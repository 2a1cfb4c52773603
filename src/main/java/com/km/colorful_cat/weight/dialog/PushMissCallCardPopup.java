/*
 * Shows a centered popup with a swipeable stack of pushed users. The viewer can follow or call the
 * user on the current card, close cards, and start a coin purchase from a promote line. The
 * constructor sets up a CardStackLayoutManager with this popup as its CardStackListener, and registers
 * the popup under its toString() value, which onDestroy unregisters. G finds the views and wires
 * the click handlers, while setList and updateList fill the adapter. onCardAppeared stores the card position
 * in currentPosition, which the follow, call, close and call-tip code all read. onCardDragging and onCardCanceled fade the
 * promote text out and back in.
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PushMissCallCardPopup extends CenterPopupView implements CardStackListener {
    private final Activity activity;
    private CardStackView cardStackView;
    private SVGAImageView followButton;
    private ImageView callButton;
    private ConstraintLayout guideLayout;
    private SVGAImageView guideView;
    private SVGAImageView loadingView;
    private ImageView closeButton;
    private TextView callTipsText;
    private TextView titleText, subTitleText;
    private TextView promoteText;
    /**
     * Built with this popup's toString() value, the same call used as the key for registering and
     * unregistering the popup.
     */
    private final PushUserAdapter adapter = new PushUserAdapter(toString());
    private final CardStackLayoutManager layoutManager;
    /**
     * Set by hidePromote when a fade-out starts and cleared by showPromote, so repeated onCardDragging calls
     * do not restart a fade that is already running.
     */
    private final AtomicBoolean promoteAnimating = new AtomicBoolean(false);
    private final CardActionListener listener;
    /**
     * -1 always hides the promote text. 0 shows a recharge line that buys chargeData directly. 1
     * sets the second-step text that opens the coins page, without changing visibility.
     */
    private int promoteType;
    private PushUserListResp.ChargeData chargeData;
    /**
     * Adapter index of the card most recently passed to onCardAppeared. It starts at 0, so follow, call and
     * close act on the first card before onCardAppeared has run.
     */
    private int currentPosition = 0;
    private List<PushUserListResp.PushUser> pushUsers;

    public PushMissCallCardPopup(@NonNull Activity context, CardActionListener listener,int promoteType,PushUserListResp.ChargeData chargeData) {
        super(context);
        this.activity = context;
        this.promoteType = promoteType;
        this.listener = listener;
        this.chargeData = chargeData;
        // Passing this as the CardStackListener ties the overridden onCardSwiped, onCardDragging, onCardAppeared, onCardCanceled, onCardDisappeared and onCardRewound below to
        // this stack's layout manager.
        layoutManager = new CardStackLayoutManager(context, this);
        layoutManager.setStackFrom(StackFrom.Bottom);
        layoutManager.setVisibleCount(3);
        layoutManager.setTranslationInterval(8.0f);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3F);
        layoutManager.setMaxDegree(20.0f);
        layoutManager.setDirections(Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        layoutManager.setOverlayInterpolator(new LinearInterpolator());
        // Must stay paired with the unregisterPopup call in onDestroy, which uses the same
        // toString() key.
        AppUtils.getApp().getPopupManager().registerPopup(toString());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        guideLayout = findViewById(R.id.layout_push_guide);
        guideView = findViewById(R.id.iv_guide);
        // The flag defaults to true when unset, and onCardAppeared clears it once position 1 is reached. The
        // guide also needs more than one card already in the adapter, so the list must be set
        // before G runs for the guide to appear.
        boolean showPushGuideDialog = MmkvHelper.getInstance().getBoolean("sp_show_push_guide", true);
        if (adapter.getItemCount() > 1 && showPushGuideDialog) {
            guideLayout.setVisibility(VISIBLE);
            guideView.startAnimation();
            guideLayout.setOnClickListener(this::hideGuide);
        }

        loadingView = findViewById(R.id.iv_loading);
        callTipsText = findViewById(R.id.tv_tips_call);
        titleText = findViewById(R.id.tv_title);
        subTitleText = findViewById(R.id.tv_sub_title);
        subTitleText.setText(getStringRes(R.string.tips_push_card_call));
        promoteText = findViewById(R.id.tv_promote);
        // The promote line is shown only when the session allows promotion and promoteType is not
        // -1.
        if (!UserSession.getInstance().isPromoteHidden()) {
            if (promoteType != -1) {
                if (promoteType == 0) {
                    promoteText.setVisibility(View.VISIBLE);
                    String s = getStringRes(R.string.tips_push_promote);
                    String go = getContext().getString(R.string.placeholder_go);
                    SpannableStringBuilder builder = new SpannableStringBuilder(s);
                    // Only the first occurrence of the placeholder is colored. For example, a
                    // 20-character string with a 3-character placeholder at index 15 colors
                    // characters 15 to 17. If indexOf returns -1, the text stays unstyled.
                    int start = s.indexOf(go);
                    if (start > -1) {
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFD52B")), start, start + go.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    promoteText.setText(builder);
                    promoteText.setOnClickListener(this::onRechargeClick);
                } else if (promoteType == 1) {
                    promoteText.setText(getStringRes(R.string.tips_push_promote_second));
                    promoteText.setOnClickListener(this::onPromoteSecondClick);
                }
            } else {
                promoteText.setVisibility(View.GONE);
            }
        } else {
            promoteText.setVisibility(View.GONE);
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
        //使CardStackView背景透明
        cardStackView.setBackgroundColor(Color.parseColor("#00FF0000"));
    }

    @SensorsDataInstrumented
    private void hideGuide(View view) {
        // Hides the guide only for this showing. The stored flag is untouched, so the guide
        // returns next time unless onCardAppeared has reached position 1.
        guideLayout.setVisibility(GONE);
        guideView.stopAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRechargeClick(View view) {
        // 直接发起金币购买
        if (chargeData == null || isLoading()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Loading stays visible until hideLoading runs, for example through resetPromote.
        showLoading();
        // Builds a CoinProduct from chargeData so the order is placed with chargeData's product id
        // as the SKU.
        ProductListResponse.CoinProduct product = new ProductListResponse.CoinProduct();
        product.setCoins(chargeData.getCoins());
        product.setMoney(chargeData.getMoney());
        product.setSkuId(chargeData.getProductId());
        product.setType(chargeData.getType());
        PaymentKit.Companion companion = PaymentKit.Companion;
        companion.getInstance().setFromPage("2014");
        companion.getInstance().getOder("inapp", product.getSkuId(), activity);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPromoteSecondClick(View view) {
        // 此处为推广第二步，充值入口
        CallDialogInfo callDialogInfo = new CallDialogInfo();
        callDialogInfo.setFromPage("2014");
        CallLauncher.openCoinsPage(getContext(), callDialogInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFollowClick(View view) {
        playFollowAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCallClick(View view) {
        // The call targets whichever card onCardAppeared last reported. AppConfig.channelCode is a shared
        // static that is overwritten just before launch.
        PushUserListResp.PushUser pushUser = adapter.getItem(currentPosition);
        AppConfig.channelCode = "1015";
        CallLauncher.startVideoChatFromPushUser((Activity) getContext(), pushUser,"","","", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // On the last card, r() runs at once with no choice offered, the same call that
        // tv_close_all makes. Otherwise an attach popup offers tv_close_it, which runs
        // cardStackView.swipe(), or tv_close_all.
        if (currentPosition == adapter.getItemCount() - 1) {
            r();
        } else {
            CustomAttachPopup customAttachPopup = new CustomAttachPopup(getContext(), R.layout.popup_close);
            customAttachPopup.setItemClickListener(new int[]{R.id.tv_close_it, R.id.tv_close_all}, new PopupCallback() {
                @Override
                public void onIdClick(int viewId) {
                    switch (viewId) {
                        case R.id.tv_close_it:
                            cardStackView.swipe();
                            break;
                        case R.id.tv_close_all:
                            r();
                            break;
                    }
                    // Runs after either choice, and also for ids outside the two cases.
                    customAttachPopup.r();
                }

                @Override
                public void onPopupShow(BasePopupView basePopupView) {
                    PopupCallback.super.onPopupShow(basePopupView);
                }

                @Override
                public void onPopupDismissing(BasePopupView basePopupView) {
                    PopupCallback.super.onPopupDismissing(basePopupView);
                }

                @Override
                public void onDismiss() {
                    PopupCallback.super.onDismiss();
                }
            });
            new XPopup.Builder(getContext()).hasShadowBg(false).isDestroyOnDismiss(true).atView(closeButton).asCustom(customAttachPopup).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPromoteRechargeClick(View view) {
        // 充值入口
        CallDialogInfo callDialogInfo = new CallDialogInfo();
        callDialogInfo.setFromPage("2014");
        CallLauncher.openCoinsPage(getContext(), callDialogInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void playFollowAnimation() {
        // The listener receives the uid before the animation starts. The call tip only appears in
        // onFinished, after the SVGA follow animation completes.
        if (listener != null && adapter.getItem(currentPosition) != null) {
            listener.onUserFollowed(adapter.getItem(currentPosition).getUid());
        }
        followButton.startAnimation();
        followButton.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                showCallTip();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    private void showPromote() {
        // Acts only on visible promote text, and clears the flag first so the next onCardDragging can fade it
        // out again.
        if (promoteText != null && promoteText.getVisibility() == VISIBLE) {
            promoteAnimating.set(false);
            promoteText.animate().alpha(1.0f).setDuration(500L).start();
        }
    }

    private void hidePromote() {
        // Starts a 500 ms fade to zero alpha only when no fade-out is already marked as running.
        if (promoteText != null && promoteText.getVisibility() == VISIBLE && !promoteAnimating.get()) {
            promoteAnimating.set(true);
            promoteText.animate().alpha(0f).setDuration(500L).start();
        }
    }


    @Override
    public void onCardSwiped(Direction direction) {
        System.out.println("onCardSwiped");
    }

    @Override
    public void onCardDragging(Direction direction, float v) {
        hidePromote();
    }

    public void updateList(List<PushUserListResp.PushUser> pushUsers) {
        // Appends to the adapter's data, whereas setList replaces it.
        adapter.addData(pushUsers);
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    public String getStringRes(int res) {
        // Text goes through ValuesUtils.getString. Only the placeholder in G is read from Context
        // resources.
        return ValuesUtils.getInstance().getString(res);
    }

    public boolean isLoading() {
        return loadingView != null && loadingView.getVisibility() == VISIBLE;
    }

    @Override
    public void onCardAppeared(View view, int position) {
        currentPosition = position;
        showPromote();
        if (1 == position) {
            // Reaching the second card marks the guide as seen for later showings.
            MmkvHelper.getInstance().putBoolean("sp_show_push_guide", false);
        }
        if (1 == adapter.getItem(position).getSex()) {
            titleText.setText(R.string.he_likes_you);
        } else {
            titleText.setText(R.string.she_likes_you);
        }
        if (adapter.getItem(position).getFocused() == 1) {
            showCallTip();
        } else {
            followButton.setVisibility(VISIBLE);
            callTipsText.setVisibility(GONE);
        }
    }

    @Override
    public void onCardCanceled() {
        showPromote();
    }

    @Override
    public void onCardDisappeared(View view, int position) {
        System.out.println("onCardDisappeared: " + position);
        if (listener != null) {
            listener.onCardGone(position);
        }
    }

    @Override
    public void onCardRewound() {
        System.out.println("onCardRewound");
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    public void setList(List<PushUserListResp.PushUser> pushUsers) {
        adapter.replaceData(pushUsers);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_push_call;
    }

    public interface CardActionListener {

        /**
         * 请求关注接口回调
         */
        void onUserFollowed(int uid);

        /**
         * 卡片消失回调
         */
        void onCardGone(int currentPosition);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    /**
     * 显示打电话价格的文本:
     * 用户是付费用户 => 120金币/分钟
     * 用户不是付费用户且主播是男的 => 赚取120钻/分钟
     * 用户不是付费用户且主播是女的 => 按用户条件显示赚取120钻/分钟或120金币/分钟
     */
    public void showCallTip() {
        // The follow button is hidden on every path, so the tip takes its place.
        followButton.setVisibility(GONE);
        if (UserSession.getInstance().isPayingUser()) {
            //本身是付费用户
            callTipsText.setText(getStringRes(R.string.tips_120_coins_min));
            callTipsText.setBackgroundResource(R.drawable.shape_bg_tips_push_call_payer);
        } else {
            try {
                // If anything in this block throws NullPointerException, it is printed and the tip
                // is still made visible below with its previous text and background.
                BaseUInfo baseUInfo = adapter.getItem(currentPosition);
                if (adapter.getItem(currentPosition).getSex() == 1) {
                    //主播是男的一律显示赚取120钻
                    callTipsText.setBackgroundResource(R.drawable.shape_bg_tips_push_call);
                    callTipsText.setText(getStringRes(R.string.tips_earn_120_diamonds_min));
                } else {
                    // Only isSigned and avatar are copied into the CallDialogInfo. canEarnDiamonds
                    // receives it along with the card's blocked and sex values.
                    CallDialogInfo info = new CallDialogInfo();
                    info.setIsSigned(baseUInfo.getIsSigned());
                    info.setAvatar(baseUInfo.getAvatar());
                    if (UserSession.getInstance().canEarnDiamonds(baseUInfo.getBlocked(), baseUInfo.getSex(), info)) {
                        callTipsText.setBackgroundResource(R.drawable.shape_bg_tips_push_call);
                        callTipsText.setText(getStringRes(R.string.tips_earn_120_diamonds_min));
                    } else {
                        callTipsText.setBackgroundResource(R.drawable.shape_bg_tips_push_call_payer);
                        callTipsText.setText(getStringRes(R.string.tips_120_coins_min));
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        callTipsText.setVisibility(VISIBLE);
    }

    public void resetPromote() {
        // Ends loading and switches the promote line to the second-step text and the coins-page
        // handler. Visibility is not touched, so a line that G hid stays hidden.
        hideLoading();
        if (promoteType != -1) {
            promoteText.setText(getStringRes(R.string.tips_push_promote_second));
            promoteText.setOnClickListener(this::onPromoteRechargeClick);
        }
    }

    public int getListSize() {
        return adapter.getData().size();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getApp().getPopupManager().unregisterPopup(toString());
    }
}
