/*
 * Centered popup that shows a swipeable stack of user cards and acts on whichever card is on top.
 * The CardStackLayoutManager built in the constructor reports drag, cancel and appear events back
 * to this class, which fades the bottom button, records currentPosition and updates the tip and
 * status views. Card disappearance and like taps go out through CardActionListener. onCreate finds
 * every view, sets up the bottom button from the user's gender and promoteType, and binds the
 * adapter, so the card callbacks depend on it having run. onDestroy undoes the constructor's
 * trackViewAttached registration under the same toString() key.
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

import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import giis.GooglePayManager;

import app.ui.UserMatchAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.model.ChargeStatusResponse;
import app.model.ProductListResponse;
import app.model.UserProfile;
import app.stats.PageCodes;
import app.util3.AppUtils;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.PreferenceStore;
import model2.CallInfo;

public class CardMatchPopup extends CenterPopupView implements CardStackListener {

    /**
     * Set when a fade-out starts and cleared by every fade-in, so the many onCardDragging calls
     * during one drag start only a single animation.
     */
    private final AtomicBoolean isBottomButtonFaded = new AtomicBoolean(false);
    CardStackView cardStackView;
    /**
     * Built with this popup's toString(), the same key the constructor passes to trackViewAttached
     * and onDestroy passes to trackViewDetached.
     */
    private final UserMatchAdapter adapter = new UserMatchAdapter(this.toString());
    private final Activity activity;
    private final CardStackLayoutManager layoutManager;
    private ImageView detailButton;
    private ImageView moreButton;
    private SVGAImageView guideAnimView;
    private ConstraintLayout guideLayout;
    private TextView statusLabel;
    private TextView tipText;
    /**
     * Changed only in onCardAppeared and 0 until then, so clicks before any card is reported act on the first
     * item.
     */
    private int currentPosition = 0;
    /**
     * -1 hides the bottom button, 0 makes it a purchase button and 1 makes it open the data page.
     * For a female user the button is hidden whatever the value.
     */
    private int promoteType;
    /**
     * Copied into a CoinProduct by onPurchaseClick. When it is null, that click only tracks and
     * returns.
     */
    private ChargeStatusResponse.ChargeData purchaseItem;
    private TextView titleText;
    private TextView bottomButton;
    private TextView subtitleText;
    private SVGAImageView guideView;
    private SVGAImageView likeAnimView;
    private List<ChargeStatusResponse.ChargeUser> userList;
    private final CardActionListener callback;

    public CardMatchPopup(@NonNull Activity context, CardActionListener callback, int type, ChargeStatusResponse.ChargeData purchase) {
        super(context);
        activity = context;

        this.promoteType = type;
        this.callback = callback;
        this.purchaseItem = purchase;

        // This popup is the listener from here on, but the views its callbacks use (tipText,
        // likeAnimView, statusLabel, bottomButton) are assigned only in onCreate.
        layoutManager = new CardStackLayoutManager(context, this);
        // Shows three cards stacked from the bottom and allows only horizontal swipes, where a
        // drag past 0.3 counts as a swipe. AutomaticAndManual allows both finger drags and the
        // swipe() call that CardPopupListener makes.
        layoutManager.setStackFrom(StackFrom.Bottom);
        layoutManager.setVisibleCount(3);
        layoutManager.setTranslationInterval(8.0f);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(20.0f);
        layoutManager.setDirections(Direction.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        layoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        layoutManager.setOverlayInterpolator(new LinearInterpolator());

        // 注册Manager监听
        AppUtils.getAppContext().getRetrofitKit().trackViewAttached(toString());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mi;
    }

    @Override
    protected int getMaxWidth() {
        // Zero in popupInfo.maxWidth falls back to XPopupUtils.getScreenWidth(getContext()).
        return popupInfo.maxWidth == 0 ? com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) : popupInfo.maxWidth;
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
        // Fires repeatedly while a card is dragged. Direction and ratio are ignored, and
        // isBottomButtonFaded makes only the first call of a drag start the fade.
        fadeOutBottomButton();
    }


    @Override
    public void onCardAppeared(View view, int position) {
        currentPosition = position;

        fadeInBottomButton();
        //  第一次看完wink的第2个页面，就不显示引导了
        if (position == 1) {
            PreferenceStore.getInstance().putBoolean("sp_show_push_guide", false);
        }

        // Sex 1 selects string z7 for the tip. Any other value selects a6e.
        if (1 == adapter.getItem(position).getSex()) {
            String isFree = LanguageManager.getInstance().getString(R.string.z7);
            tipText.setText(isFree);
        } else {
            String notFree = LanguageManager.getInstance().getString(R.string.a6e);
            tipText.setText(notFree);
        }

        // Each new card resets both views. Focused 1 shows the status label in place of the like
        // view, and any other value shows the like view and hides the label.
        if (adapter.getItem(position).getFocused() == 1) {
            refreshStatusLabel();
        } else {
            likeAnimView.setVisibility(View.VISIBLE);
            statusLabel.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCardCanceled() {
        fadeInBottomButton();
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
    public void onCardDisappeared(View view, int position) {
        System.out.println("onCardDisappeared: " + position);

        if (callback != null) {
            // Reports the index of the card leaving the top of the stack. onCardSwiped and
            // onCardRewound only log.
            callback.onCardDismissed(position);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //// 检查并显示滑动引导, 获取引导容器和动画View
        guideLayout = findViewById(R.id.a07);
        guideAnimView = findViewById(R.id.v3);

        // Defaults to true, so the guide keeps showing until onCardAppeared reaches position 1 and
        // stores false.
        boolean showPushGuide = PreferenceStore.getInstance().getBoolean("sp_show_push_guide", true);
        // Checked once, when onCreate runs; users added later through appendUserList or
        // replaceUserList do not bring the guide up.
        if (adapter.getItemCount() > 1 && showPushGuide) {
            // With one card or fewer in the adapter, the guide stays hidden whatever the
            // preference says.
            guideLayout.setVisibility(View.VISIBLE);
            // 播放动画
            guideAnimView.startAnimation();
            // 点击隐藏引导
            guideLayout.setOnClickListener(this::onGuideClick);
        }

        guideView = findViewById(R.id.vl);
        statusLabel = findViewById(R.id.aqk);
        tipText = findViewById(R.id.aqp);
        titleText = findViewById(R.id.aq4);
        subtitleText = findViewById(R.id.aie);
        titleText.setText(getStringById(R.string.a9i));
        subtitleText.setText(getStringById(R.string.a76));
        bottomButton = findViewById(R.id.ap4);
        // Female users never see the bottom button. For everyone else, promoteType decides its
        // text and click handler.
        if (!AppState.getInstance().isFemaleUser()) {
            if (promoteType != -1) {
                if (promoteType == 0) {
                    bottomButton.setVisibility(View.VISIBLE);
                    String bottomText = getStringById(R.string.a9j);
                    String goldText = getContext().getString(R.string.a3f);
                    SpannableStringBuilder bottomTextSpannable = new SpannableStringBuilder(bottomText);
                    // Only the first occurrence of the a3f text inside a9j is coloured. For
                    // example, a match at index 4 with length 3 spans 4 to 7, end exclusive.
                    // goldText comes from context resources rather than LanguageManager, so if the
                    // two texts differ, indexOf returns -1 and the text stays plain.
                    int index = bottomText.indexOf(goldText);
                    if (index > -1) {
                        ForegroundColorSpan span;
                        span = new ForegroundColorSpan(Color.parseColor("#FFFFD52B"));
                        bottomTextSpannable.setSpan(span, index, goldText.length() + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    bottomButton.setText(bottomTextSpannable);
                    bottomButton.setOnClickListener(this::onPurchaseClick);
                } else if (promoteType == 1) {
                    bottomButton.setText(getStringById(R.string.a9k));
                    bottomButton.setOnClickListener(this::onUpgradeClick);
                }
            } else {
                bottomButton.setVisibility(View.GONE);

            }
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        // 配置CardStackView卡片
        cardStackView = findViewById(R.id.a_x);
        // The layout manager is the source of every CardStackListener callback, so cards report
        // nothing until it is attached here.
        cardStackView.setLayoutManager(layoutManager);
        cardStackView.setAdapter(adapter);

        likeAnimView = findViewById(R.id.ur);
        likeAnimView.setBackgroundResource(R.drawable.ti);
        detailButton = findViewById(R.id.t7);

        // Tapping the like view runs the like flow (callback plus animation). Tapping detailButton
        // starts a call to the current card's user.
        likeAnimView.setOnClickListener(this::onDetailClick);
        detailButton.setOnClickListener(this::onProfileClick);
        moreButton = findViewById(R.id.tn);
        moreButton.setOnClickListener(this::onMoreClick);


        // Alpha 00 makes the card stack's background fully transparent.
        cardStackView.setBackgroundColor(Color.parseColor("#00FF0000"));
    }

    @SensorsDataInstrumented
    private void onProfileClick(View view) {
        // Acts on the card last reported to onCardAppeared.
        UserProfile user = adapter.getItem(currentPosition);
        PageCodes.actionCode = "1015";

        // All seven profile fields come from the card at currentPosition, with getAvatarOrDefault
        // used in place of the raw avatar.
        CallInfo callInfo = new CallInfo()
                .setProfile(
                        user.getNick(),
                        user.getAge(),
                        user.getFocused(),
                        user.getUid(),
                        user.getAvatarOrDefault(),
                        user.getSex(),
                        user.getIsSigned()
                )
                .setChatType(0);

        JumpRouter.startCallWithInfo(getContext(), callInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onDetailClick(View view) {
        // The status label is refreshed only when the animation finishes, not when the tap
        // happens.
        playLikeAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onGuideClick(View view) {
        guideLayout.setVisibility(View.GONE);
        guideAnimView.stopAnimation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPurchaseClick(View view) {
        // After the first tap, showGuide makes the guide visible, so later taps return early until
        // hideGuide or switchToRecharge hides it.
        if (purchaseItem == null || isGuideVisible()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        showGuide();

        // 触发应用内购买
        ProductListResponse.CoinProduct product = new ProductListResponse.CoinProduct();
        product.setCoins(purchaseItem.getCoins());
        product.setMoney(purchaseItem.getMoney());
        product.setSkuId(purchaseItem.getProductId());
        product.setType(purchaseItem.getType());
        GooglePayManager.Companion.getInstance().setAppVersion("2014");
        // "inapp" asks Google Play Billing for a one-time product purchase. The billing flow is
        // launched from the activity given to the constructor.
        GooglePayManager.Companion.getInstance().requestOrder("inapp", product.getSkuId(), activity);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 跳转数据页面
     */
    @SensorsDataInstrumented
    private void onRechargeClick(View view) {
        // Same steps as onUpgradeClick. It is reached only after switchToRecharge rebinds the
        // bottom button.
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.setFromPage("2014");
        JumpRouter.openDataPage(getContext(), dialogInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUpgradeClick(View view) {
        DialogInfo dialogInfo = new DialogInfo();
        dialogInfo.setFromPage("2014");
        JumpRouter.openDataPage(getContext(), dialogInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        // On the last card dismiss() is called and the menu is not shown. With an empty adapter the last
        // index is -1, so position 0 never matches and the menu shows.
        if (currentPosition == adapter.getItemCount() - 1) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        AttachClickPopup popup = new AttachClickPopup(getContext(), R.layout.lm);
        // R.id.ak7 swipes the top card and R.id.ak6 closes this popup, as handled in
        // CardPopupListener.
        popup.setClickTargets(new int[]{R.id.ak7, R.id.ak6}, new CardPopupListener(this, popup));

        // The menu is anchored to moreButton without a dimmed background and is destroyed on
        // dismiss, so every tap builds a fresh instance.
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(moreButton)
                .asCustom(popup)
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销Manager监听
        AppUtils.getAppContext().getRetrofitKit().trackViewDetached(toString());
    }

    private void playLikeAnimation() {
        // Only the callback is skipped when there is no listener or no item. The animation below
        // still starts.
        if (callback != null && adapter.getItem(currentPosition) != null) {
            callback.onPromoteRequested(adapter.getItem(currentPosition).getUid());
        }
        likeAnimView.startAnimation();
        // The callback is replaced on every tap. Only onFinished acts, swapping the like view for
        // the status label.
        likeAnimView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                refreshStatusLabel();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void fadeOutBottomButton() {
        // A button that is not VISIBLE is left alone, and nothing runs before onCreate has
        // assigned it.
        if (bottomButton != null && bottomButton.getVisibility() == View.VISIBLE) {
            if (isBottomButtonFaded.get()) {
                return; // 已经在淡出中，避免重复触发
            }
            isBottomButtonFaded.set(true);
            bottomButton.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .start();
        }
    }

    private void fadeInBottomButton() {
        if (bottomButton != null && bottomButton.getVisibility() == View.VISIBLE) {
            // Clears the flag even when no fade-out ran, so the next drag can fade the button
            // again.
            isBottomButtonFaded.set(false); // 恢复状态
            bottomButton.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .start();
        }
    }

    public void refreshStatusLabel() {
        // The like view is hidden whichever branch runs, and the label is made visible at the end
        // even if the lookup below throws.
        likeAnimView.setVisibility(View.GONE);
        // Male users get background a13 with text a7n, whatever card is shown.
        if (AppState.getInstance().isMaleUser()) {
            statusLabel.setText(getStringById(R.string.a7n));
            statusLabel.setBackgroundResource(R.drawable.a13); // 设置图片背景资源
        } else {
            try {
                UserProfile profile = adapter.getItem(currentPosition);
                // For other users, a card with sex 1 gets a12 and a8d. Otherwise
                // AppState.canMatch, given the card's blocked flag, sex, signed state and avatar,
                // picks a12/a8d when true and a13/a7n when false.
                if (adapter.getItem(currentPosition).getSex() == 1) {
                    statusLabel.setBackgroundResource(R.drawable.a12); // 设置图片背景资源
                    statusLabel.setText(getStringById(R.string.a8d));
                } else {
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setIsSigned(profile.getIsSigned());
                    dialogInfo.setAvatar(profile.getAvatarOrDefault());
                    boolean visible = AppState.getInstance().canMatch(profile.getBlocked(), profile.getSex(), dialogInfo);
                    if (visible) {
                        statusLabel.setBackgroundResource(R.drawable.a12); // 设置图片背景资源
                        statusLabel.setText(getStringById(R.string.a8d));
                    } else {
                        statusLabel.setBackgroundResource(R.drawable.a13); // 设置图片背景资源
                        statusLabel.setText(getStringById(R.string.a7n));
                    }
                }
            } catch (NullPointerException ignored) {
                ignored.printStackTrace();
            }
        }
        statusLabel.setVisibility(View.VISIBLE);
    }


    /**
     * Both guide helpers do nothing before onCreate has found guideView.
     */
    public void showGuide() {
        if (guideView != null) {
            guideView.setVisibility(View.VISIBLE);
        }
    }

    public void hideGuide() {
        if (guideView != null) {
            guideView.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏引导，底部按钮改为充值入口
     */
    public void switchToRecharge() {
        hideGuide();
        // With promoteType -1 the button is left as it was. Otherwise it is retitled a9k and
        // rebound to onRechargeClick, even when it is hidden for a female user.
        if (promoteType != -1) {
            bottomButton.setText(getStringById(R.string.a9k));
            bottomButton.setOnClickListener(this::onRechargeClick);
        }
    }

    /**
     * 替换整个用户列表
     */
    public void replaceUserList(List<ChargeStatusResponse.ChargeUser> newUserList) {
        // The adapter is bound to the stack in onCreate, so a list given before then is displayed
        // once that binding happens.
        adapter.setList(newUserList);
    }

    /**
     * 追加用户列表
     */
    public void appendUserList(List<ChargeStatusResponse.ChargeUser> newUserList) {
        adapter.addData(newUserList);
    }

    /**
     * 获取当前用户总数
     */
    public int getUserCount() {
        // Reads the size of the adapter's data list, the same list that replaceUserList and
        // appendUserList change.
        return adapter.getData().size();
    }

    public String getStringById(int id) {
        return LanguageManager.getInstance().getString(id);
    }

    /**
     * Used by onPurchaseClick to ignore taps while the guide is up. It returns false before
     * onCreate has found guideView.
     */
    public boolean isGuideVisible() {
        return guideView != null && guideView.getVisibility() == View.VISIBLE;
    }

    /**
     * Implemented by the caller. onCardDismissed gets the index of the card that left, and
     * onPromoteRequested receives the uid of the card shown when the like view was tapped.
     */
    public interface CardActionListener {
        void onCardDismissed(int position);

        void onPromoteRequested(int position);
    }
}
