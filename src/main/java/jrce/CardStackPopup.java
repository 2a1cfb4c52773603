/*
 * Shows a centered popup with a horizontally swipeable stack of user cards, pass and like labels,
 * a status badge and one call-to-action button whose text and action depend on the charge state
 * passed in. The constructor sets up the card layout manager with this popup as its
 * CardStackListener. onCreate binds the views and attaches the adapter. Card callbacks update
 * currentPosition, and the badge, gift, overlay and next handlers read it to choose the user they
 * act on. Callers fill the stack with replaceUserList or appendUserList and hear selections,
 * removed cards and dismissal through CardEventListener.
 */
package jrce;


import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.model.ChargeStatusResponse;
import app.model.ProductListResponse;
import app.model.UserProfile;
import app.stats.PageCodes;
import app.ui.UserMatchAdapter;
import app.util3.AppUtils;
import app.util3.JumpRouter;
import app.util3.PreferenceStore;
import app.util3.LanguageManager;
import giis.GooglePayManager;
import model2.CallInfo;

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Swipeable stack of ChargeUser cards with one call-to-action button. It also receives card events
 * through the CardStackListener overrides below.
 */
public class CardStackPopup extends CenterPopupView implements CardStackListener {

    /**
     * Package-private so CardPopupListener can call swipe() on it from the confirm dialog; it
     * stays null until onCreate runs.
     */
    CardStackView cardStackView;
    /**
     * toString() keys this adapter, trackViewAttached in the constructor and trackViewDetached in
     * onDestroy. The same value must reach all three so the requests run in the popup's scope.
     */
    private final UserMatchAdapter adapter = new UserMatchAdapter(toString());
    /**
     * Created in the constructor with this popup as its listener, so the card callbacks further
     * down arrive here.
     */
    private final CardStackLayoutManager layoutManager;
    /**
     * True while hideButton has faded the CTA out, so repeated onCardDragging calls don't restart
     * the fade; showButton clears it.
     */
    private final AtomicBoolean buttonFaded = new AtomicBoolean(false);
    /**
     * Set in onCreate. Only the overlay helpers, showButton and hideButton check these for null,
     * so other methods need onCreate to have run first.
     */
    private SVGAImageView loadingAnim, overlayView, guideAnim;
    private ImageView skipButton, sendButton;
    private ConstraintLayout guideLayout;
    private TextView ctaButton, titleText, passLabel, likeLabel, statusBadge;
    /**
     * -1 hides the CTA; 0 shows the highlighted pay text wired to onPayClicked; 1 shows text a9k
     * wired to onVipClicked. Any other value binds no CTA action in onCreate.
     */
    private int chargeState;
    /**
     * Product that onPayClicked turns into an order; when it is null a pay tap only records the
     * click.
     */
    private ChargeStatusResponse.ChargeData productInfo;
    /**
     * Index of the card last reported by onCardAppeared. Starts at 0, so the first card is used before any
     * card has appeared.
     */
    private int currentPosition = 0;
    private final CardEventListener listener;
    private final Activity activity;

    /**
     * The cards stack from the bottom with 3 visible, each offset by 8 and scaled by 0.95. A drag
     * past a 0.3 ratio counts as a swipe, the tilt reaches at most 20 degrees, only horizontal
     * swipes are allowed, and cards can be swiped by hand or from code.
     */
    public CardStackPopup(@NonNull Activity context, CardEventListener callback, int hasCharge, ChargeStatusResponse.ChargeData data) {
        super(context);
        this.activity = context;
        productInfo = data;
        chargeState = hasCharge;
        listener = callback;
        layoutManager = new CardStackLayoutManager(context, this);
        layoutManager.setStackFrom(StackFrom.Bottom);
        layoutManager.setVisibleCount(3);
        layoutManager.setTranslationInterval(8);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(20);
        layoutManager.setDirections(com.yuyakaido.android.cardstackview.Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        layoutManager.setSwipeableMethod(com.yuyakaido.android.cardstackview.SwipeableMethod.AutomaticAndManual);
        layoutManager.setOverlayInterpolator(new LinearInterpolator());
        AppUtils.getAppContext().getRetrofitKit().trackViewAttached(toString());
    }

    /**
     * Hides the payment overlay and, unless chargeState is -1, sets the CTA to text a9k and routes
     * its clicks to onRechargeClicked, replacing any listener set in onCreate.
     */
    public void bindCtaButton() {
        hideOverlayView();
        if (chargeState != -1) {
            ctaButton.setText(localize(R.string.a9k));
            ctaButton.setOnClickListener(v -> onRechargeClicked(v));
        }
    }

    /**
     * Hides the loading view and styles the badge. A male local user always gets a13 with a7n.
     * Otherwise a card user with sex 1, or one for whom canMatch returns true, gets a12 with a8d,
     * and everyone else gets a13 with a7n.
     */
    public void updateActionState() {
        loadingAnim.setVisibility(GONE);
        if (AppState.getInstance().isMaleUser()) {
            statusBadge.setText(localize(R.string.a7n));
            statusBadge.setBackgroundResource(R.drawable.a13);
        } else {
            // If the item at currentPosition is null, the catch prints the stack trace and the
            // badge keeps its previous text and background, but it is still made visible below.
            try {
                UserProfile userInfo = adapter.getItem(currentPosition);
                if (userInfo.getSex() == 1) {
                    statusBadge.setBackgroundResource(R.drawable.a12);
                    statusBadge.setText(localize(R.string.a8d));
                } else {
                    // canMatch receives the signed flag and avatar through a DialogInfo built only
                    // for this check.
                    DialogInfo profile = new DialogInfo();
                    profile.setIsSigned(userInfo.getIsSigned());
                    profile.setAvatar(userInfo.getAvatarOrDefault());
                    if (AppState.getInstance().canMatch(userInfo.getBlocked(), userInfo.getSex(), profile)) {
                        statusBadge.setBackgroundResource(R.drawable.a12);
                        statusBadge.setText(localize(R.string.a8d));
                    } else {
                        statusBadge.setBackgroundResource(R.drawable.a13);
                        statusBadge.setText(localize(R.string.a7n));
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        statusBadge.setVisibility(VISIBLE);
    }

    /**
     * Tapping the loading view reports the current user to the listener and plays the animation.
     * When the animation ends, the badge is updated.
     */
    @SensorsDataInstrumented
    private void onOverlayClicked(View view) {
        playGiftAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Starts a chat-type-0 call with the user at currentPosition. A null item there throws before
     * any call starts.
     */
    @SensorsDataInstrumented
    private void onGiftClicked(View view) {
        UserProfile userInfo = adapter.getItem(currentPosition);
        PageCodes.actionCode = "1014";
        JumpRouter.startCallWithInfo(getContext(), new CallInfo().setProfile(
                userInfo.getNick(), userInfo.getAge(), userInfo.getFocused(), userInfo.getUid(),
                userInfo.getAvatarOrDefault(), userInfo.getSex(), userInfo.getIsSigned()
        ).setChatType(0));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * On the last card the popup just closes, so with 5 items that happens at position 4.
     * Otherwise a confirm dialog anchored to skipButton sends ak6 to this popup's dismiss and ak7
     * to a stack swipe, then is destroyed once dismissed.
     */
    @SensorsDataInstrumented
    private void onNextClicked(View view) {
        if (currentPosition == adapter.getItemCount() - 1) {
            dismiss();
        } else {
            AttachClickPopup confirmDialog = new AttachClickPopup(getContext(), R.layout.lm);
            confirmDialog.setClickTargets(new int[]{R.id.ak7, R.id.ak6}, new CardPopupListener(this, confirmDialog));
            new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .atView(skipButton)
                    .asCustom(confirmDialog)
                    .show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Does the same as onVipClicked: opens the data page with from-page 2014.
     */
    @SensorsDataInstrumented
    private void onRechargeClicked(View view) {
        DialogInfo account = new DialogInfo();
        account.setFromPage("2014");
        JumpRouter.openDataPage(getContext(), account);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Tapping the guide hides it and stops its animation; it is only shown from onCreate.
     */
    @SensorsDataInstrumented
    private void onGuideClicked(View view) {
        guideLayout.setVisibility(GONE);
        guideAnim.stopAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A tap does nothing but record the click while no product is set or while the overlay is
     * already showing. That blocks a second order while one is pending. Nothing in this file hides
     * the overlay again except bindCtaButton.
     */
    @SensorsDataInstrumented
    private void onPayClicked(View view) {
        if (productInfo == null || isOverlayVisible()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showOverlayView();
        // Only the SKU id from this copy is passed on; the order is requested on the activity
        // given to the constructor.
        ProductListResponse.CoinProduct details = new ProductListResponse.CoinProduct();
        details.setCoins(productInfo.getCoins());
        details.setMoney(productInfo.getMoney());
        details.setSkuId(productInfo.getProductId());
        details.setType(productInfo.getType());
        // Passes 2014, the same code the data-page handlers use as their from-page.
        GooglePayManager.Companion.getInstance().setAppVersion("2014");
        GooglePayManager.Companion.getInstance().requestOrder("inapp", details.getSkuId(), activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onVipClicked(View view) {
        DialogInfo account = new DialogInfo();
        account.setFromPage("2014");
        JumpRouter.openDataPage(getContext(), account);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The uid goes to the listener only when both the listener and the current item are non-null.
     * The animation still plays otherwise, and its onFinished callback refreshes the badge.
     */
    private void playGiftAnimation() {
        if (listener != null && adapter.getItem(currentPosition) != null) {
            listener.onUserSelected(adapter.getItem(currentPosition).getUid());
        }
        loadingAnim.startAnimation();
        loadingAnim.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                updateActionState();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frameIndex, double percentage) {
            }
        });
    }

    /**
     * Fades the CTA out while a card is dragged; onCardCanceled and onCardAppeared fade it back
     * in.
     */
    @Override
    public void onCardDragging(com.yuyakaido.android.cardstackview.Direction direction, float ratio) {
        hideButton();
    }

    /**
     * Only logs; the position is advanced in onCardAppeared.
     */
    @Override
    public void onCardSwiped(com.yuyakaido.android.cardstackview.Direction direction) {
        System.out.println("onCardSwiped");
    }

    @Override
    public void onCardRewound() {
        System.out.println("onCardRewound");
    }

    @Override
    public void onCardCanceled() {
        System.out.println("onCardCanceled");
        showButton();
    }

    /**
     * Passes on the adapter position of each card leaving the stack; nothing is removed from the
     * adapter here.
     */
    @Override
    public void onCardDisappeared(View view, int position) {
        System.out.println("onCardDisappeared: " + position);
        if (listener != null) {
            listener.onCardRemoved(position);
        }
    }

    /**
     * Stores position as currentPosition and restores the CTA. When position 1 appears,
     * sp_show_push_guide is set to false, so onCreate shows the guide only until a second card has
     * been seen. The like text is z5 for sex 1 and a6d otherwise.
     */
    @Override
    public void onCardAppeared(View view, int position) {
        System.out.println("onCardAppeared: " + position);
        currentPosition = position;
        showButton();
        if (position == 1) {
            PreferenceStore.getInstance().putBoolean("sp_show_push_guide", false);
        }
        if (1 == adapter.getItem(position).getSex()) {
            likeLabel.setText(LanguageManager.getInstance().getString(R.string.z5));
        } else {
            likeLabel.setText(LanguageManager.getInstance().getString(R.string.a6d));
        }
        passLabel.setText(LanguageManager.getInstance().getString(R.string.a9h));
        // A focused user goes straight to the badge. Otherwise any running animation stops, the
        // loading view with background ti replaces the badge, and tapping it starts
        // playGiftAnimation.
        if (adapter.getItem(position).getFocused() == 1) {
            updateActionState();
        } else {
            if (loadingAnim.isAnimating()) {
                loadingAnim.stopAnimation();
            }
            loadingAnim.setBackgroundResource(R.drawable.ti);
            loadingAnim.setVisibility(VISIBLE);
            statusBadge.setVisibility(GONE);
        }
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        // A maxWidth of 0 falls back to the value from XPopupUtils.getScreenWidth.
        return maxWidth == 0 ? com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) : maxWidth;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mj;
    }

    /**
     * The guide shows only when there are more than one card at creation time and
     * sp_show_push_guide is still true, so users must be added before the popup is created for it
     * to appear.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        guideLayout = findViewById(R.id.a07);
        guideAnim = findViewById(R.id.v3);
        boolean showGuide = PreferenceStore.getInstance().getBoolean("sp_show_push_guide", true);
        if (adapter.getItemCount() > 1 && showGuide) {
            guideLayout.setVisibility(VISIBLE);
            guideAnim.startAnimation();
            guideLayout.setOnClickListener(v -> onGuideClicked(v));
        }
        overlayView = findViewById(R.id.vl);
        statusBadge = findViewById(R.id.aqk);
        likeLabel = findViewById(R.id.aqp);
        passLabel = findViewById(R.id.aq4);
        titleText = findViewById(R.id.aie);
        ctaButton = findViewById(R.id.ap4);
        titleText.setText(LanguageManager.getInstance().getString(R.string.a76));
        // During an online call the CTA is hidden whatever chargeState is.
        if (!AppState.getInstance().isOnlineCalling()) {
            if (chargeState != -1) {
                if (chargeState == 0) {
                    ctaButton.setVisibility(VISIBLE);
                    String targetText = localize(R.string.a9j);
                    String highlightText = getContext().getString(R.string.a3f);
                    SpannableStringBuilder spannable = new SpannableStringBuilder(targetText);
                    // If the a3f text does not occur in the a9j text (index -1), the text is shown
                    // without color. Otherwise, with "Get 50 coins" and "50", characters 4 to 6
                    // are colored.
                    int index = targetText.indexOf(highlightText);
                    if (index > -1) {
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFD52B")), index, index + highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ctaButton.setText(spannable);
                    ctaButton.setOnClickListener(v -> onPayClicked(v));
                } else if (chargeState == 1) {
                    ctaButton.setText(localize(R.string.a9k));
                    ctaButton.setOnClickListener(v -> onVipClicked(v));
                }
            } else {
                ctaButton.setVisibility(GONE);
            }
        } else {
            ctaButton.setVisibility(GONE);
        }
        // The adapter is attached only here, so data set through replaceUserList before creation
        // becomes visible from this point.
        cardStackView = findViewById(R.id.a_x);
        cardStackView.setLayoutManager(layoutManager);
        cardStackView.setAdapter(adapter);
        loadingAnim = findViewById(R.id.ur);
        loadingAnim.setBackgroundResource(R.drawable.ti);
        sendButton = findViewById(R.id.t7);
        loadingAnim.setOnClickListener(v -> onOverlayClicked(v));
        sendButton.setOnClickListener(v -> onGiftClicked(v));
        skipButton = findViewById(R.id.tn);
        skipButton.setOnClickListener(v -> onNextClicked(v));
        // An alpha of 00 makes the stack background fully transparent.
        cardStackView.setBackgroundColor(Color.parseColor("#00FF0000"));
    }

    @Override
    protected void onDismiss() {
        // The listener hears onDismiss only after super.onDismiss() has returned.
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getAppContext().getRetrofitKit().trackViewDetached(toString());
    }

    /**
     * Resolves strings through LanguageManager rather than the context, so the texts follow the
     * app's chosen language.
     */
    public String localize(int resId) {
        return LanguageManager.getInstance().getString(resId);
    }

    public void hideOverlayView() {
        if (overlayView != null) {
            overlayView.setVisibility(GONE);
        }
    }

    public void showOverlayView() {
        if (overlayView != null) {
            overlayView.setVisibility(VISIBLE);
        }
    }

    public boolean isOverlayVisible() {
        return overlayView != null && overlayView.getVisibility() == VISIBLE;
    }

    /**
     * currentPosition is not reset here; it changes only when onCardAppeared next reports a card.
     */
    public void replaceUserList(List<ChargeStatusResponse.ChargeUser> users) {
        adapter.setNewData(users);
    }

    public void appendUserList(List<ChargeStatusResponse.ChargeUser> users) {
        adapter.addData(users);
    }

    /**
     * Only acts on a visible CTA, so a CTA hidden in onCreate stays hidden and its flag is left
     * untouched.
     */
    private void showButton() {
        if (ctaButton != null && ctaButton.getVisibility() == VISIBLE) {
            buttonFaded.set(false);
            ctaButton.animate().alpha(1).setDuration(500).start();
        }
    }

    private void hideButton() {
        if (ctaButton != null && ctaButton.getVisibility() == VISIBLE) {
            if (!buttonFaded.get()) {
                buttonFaded.set(true);
                ctaButton.animate().alpha(0).setDuration(500).start();
            }
        }
    }

    public int getUserCount() {
        return adapter.getData().size();
    }

    /**
     * onUserSelected gets the uid when the loading view is tapped, onCardRemoved gets the position
     * of each card that leaves the stack, and onDismiss fires after the popup's own dismissal.
     */
    public interface CardEventListener {
        void onUserSelected(int uid);

        void onCardRemoved(int position);

        void onDismiss();
    }
}
