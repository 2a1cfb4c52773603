/*
 * Hosts a screen built around an anchor profile: a navigation host whose start page is picked from
 * an intent extra, a luck-money block with a ring progress bar, and several popups for income
 * details and the reward claim. In onCreate the profile from the intent is bound before the
 * navigation graph is set. Binding decides which luck-money popup gets built, fills the progress
 * bar and builds the top income popup. Destination changes then toggle the income icon, the bottom
 * income popup and the luck-money block. Server replies reach responseListener under a tag equal
 * to toString(), registered in onCreate and unregistered in onDestroy.
 */
package com.km.colorful_cat.ui.diamonds;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.gyf.immersionbar.OnKeyboardListener;
import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.RewardResponse;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.weight.RingProgressBar;
import com.km.colorful_cat.weight.dialog.CustomAttachPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.LuckMoneyActivePopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import h.a.l_2;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Diamonds, luck money
 */
public class DiamondsActivity extends AppCompatActivity {

    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_income)
    ImageView ivIncome;
    @BindView(R.id.layout_luck_money)
    ConstraintLayout layoutLuckMoney;

    /**
     * Built once in onCreate and shown through showDiamondsDescPopup, so it is never null after
     * creation.
     */
    private CustomCenterPopup diamondsDescPopup;
    @BindView(R.id.progress_bar)
    RingProgressBar progressBar;
    @BindView(R.id.tv_diamonds_percent)
    TextView tvDiamondsPercent;
    @BindView(R.id.iv_luck_money)
    SVGAImageView ivLuckMoney;

    /**
     * Only one of the two luck-money popups is built, by bindAnchorProfile. This one exists only
     * when the shown diamonds reach the target. Both stay null if the anchor is already rewarded
     * or no profile was passed.
     */
    private LuckMoneyActivePopup luckMoneyActivePopup;
    private CustomCenterPopup luckMoneyInactivePopup;
    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;

    /**
     * Created by setAnchorProfile, so it stays null without a profile, and showIncomeTopPopup then
     * returns early.
     */
    private CustomAttachPopup incomeTopPopup;
    /**
     * Created lazily on the first showIncomeBottomPopup call and reused afterwards.
     */
    private CustomAttachPopup incomeBottomPopup;
    /**
     * Shared by every popup callback and by updateAnchorIncome. Those callbacks dereference it
     * without a null check, so they assume a profile has been bound.
     */
    private AnchorProfile anchorProfile;
    /**
     * Set from the profile's rewarded flag (value 1) or by a successful claim.
     * onNavDestinationChanged reads it.
     */
    private boolean rewarded;

    /**
     * Handles the reply to receiveLuckMoney. Both paths hide the loading view that
     * receiveLuckMoney made visible.
     */
    private ApiRepository.ResponseListener responseListener = new ApiRepository.ResponseListener() {
        @Override
        public void onReward(RewardResponse.Result result) {
            ToastUtil.showNormalToast(AppUtils.getApp(), R.string.toast_rev_luck_money_success);
            // Set before navigating, because the navigation fires onNavDestinationChanged, which
            // reads this flag.
            rewarded = true;
            // when rewarded, hide luck money layout
            setLuckMoneyLayoutVisibility(View.GONE);
            ivLoading.setVisibility(View.GONE);
            // Moves the host to the empty page after a successful claim, whatever page was
            // showing.
            navController.navigate(R.id.emptyFragment);
        }

        @Override
        public void onError(int errorCode, String message) {
            ivLoading.setVisibility(View.GONE);
            ToastUtil.showNormalToast(AppUtils.getApp(), message);
        }
    };

    private NavController navController;
    /**
     * Handles from the five-second chains started by showIncomeTopPopup and
     * scheduleBottomPopupTimer. onDestroy calls f() on both when they are set.
     */
    private h.a.u0.c_2 topTimerDisposable, bottomTimerDisposable;
    /**
     * Assigned inside the active popup's onPopupDismissing callback, so it is null until that
     * callback has run. showPopup checks for that.
     */
    private SVGAImageView luckMoneyAcceptView;
    /**
     * Cached by the top popup's callback so that refreshIncomeTopText can rewrite it after the
     * income values change.
     */
    private TextView incomeTopText;

    @Override
    public void onBackPressed() {
        // finish() runs after the default back handling, so the activity closes rather than
        // popping the inner navigation stack.
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamonds);
        ButterKnife.bind(this);
        // The same toString() tag is passed to receiveInitTaskReward and to unregisterTag in
        // onDestroy, so the three must stay in step.
        AppUtils.getApp().getDataManager().registerTag(toString());
        StatusBarUtils.setupTitleBarWithKeyboard(this, false, titleBar, new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // Keyboard events can arrive while the activity is closing. In that case the
                // fragment lookup is skipped.
                if (!isFinishing()) {
                    Fragment fragment = findChildFragment(AnchorAuth2Fragment.class);
                    if (fragment instanceof AnchorAuth2Fragment) {
                        ((AnchorAuth2Fragment) fragment).toggleBrokerKeyboard(isPopup);
                    }
                }
            }
        });

        // Bound before the graph is built so that the profile can be put into the start
        // destination's arguments below.
        AnchorProfile anchorProfile = (AnchorProfile) getIntent().getSerializableExtra("extra_anchor");
        if (anchorProfile != null) {
            setAnchorProfile(anchorProfile);
        }

        // A missing extra falls back to 9, which reaches the default branch and opens the empty
        // page. For example, 6 or 10 open the auth page, 7 opens exchange and 8 opens withdraw.
        int pagerType = getIntent().getIntExtra("extra_pager_type", 9);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_diamonds);
        // Assumes the layout holds a NavHostFragment with this id. Otherwise getNavController is
        // called on null.
        navController = navHostFragment.getNavController();
        NavGraph navGraph = navController.getNavInflater().
                inflate(R.navigation.nav_diamonds);
        int destinationFragmentId;
        switch (pagerType) {
            case 6:
            case 10:
                destinationFragmentId = R.id.anchorAuthFragment;
                break;
            case 7:
                destinationFragmentId = R.id.exchangeFragment;
                break;
            case 8:
                destinationFragmentId = R.id.withdrawFragment;
                break;
            default:
                destinationFragmentId = R.id.emptyFragment;
                break;
        }
        navGraph.setStartDestination(destinationFragmentId);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_pager_type", pagerType);
        // Reads the field set by setAnchorProfile, not the local variable, so it is set only when
        // the profile was bound.
        if (this.anchorProfile != null) {
            bundle.putSerializable("extra_anchor", this.anchorProfile);
        }
        // The start destination must be set on the graph before setGraph, because setGraph
        // navigates to it at once.
        navController.setGraph(navGraph, bundle);
        // listen to the navigation change.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> onNavDestinationChanged(controller, destination, arguments));

        // init diamonds desc popup
        initDiamondsDescPopup();
    }

    @Override
    protected void onDestroy() {
        // Calls f() on both handles so that their callbacks, which touch popups of this activity,
        // stop firing after destruction.
        super.onDestroy();
        AppUtils.getApp().getDataManager().unregisterTag(toString());
        if (topTimerDisposable != null) {
            topTimerDisposable.f();
        }
        if (bottomTimerDisposable != null) {
            bottomTimerDisposable.f();
        }

    }

    /**
     * Binds the profile before building the top popup, because the popup's callback reads
     * anchorProfile.
     */
    public void setAnchorProfile(AnchorProfile profile) {
        bindAnchorProfile(profile);
        initIncomeTopPopup();
    }

    public void setLuckMoneyLayoutVisibility(int visibility) {
        layoutLuckMoney.setVisibility(visibility);
    }

    public void showDiamondsDescPopup() {
        showPopup(diamondsDescPopup);
    }

    /**
     * Every call builds a fresh XPopup builder around the same reused popup instance.
     */
    private void showPopup(BasePopupView popupView) {
        // The accept view belongs to the active popup's layout, so its animation is started only
        // for that popup.
        if (popupView instanceof LuckMoneyActivePopup) {
            // start the animation
            if (luckMoneyAcceptView != null) {
                luckMoneyAcceptView.startAnimation();
            }
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(popupView)
                .show();
    }

    /**
     * Reached from the income icon and from navigating to the withdraw page. Each call restarts
     * the five-second chain that ends in dismissIncomeBottomPopup.
     */
    private void showIncomeBottomPopup() {
        if (incomeBottomPopup == null) {
            incomeBottomPopup = new CustomAttachPopup(this, R.layout.popup_income_details_bottom);
            incomeBottomPopup.setItemClickListener(new int[]{}, new PopupCallback() {
                @Override
                public void onPopupDismissing(BasePopupView popupView) {
                    TextView tv = popupView.findViewById(R.id.tv_income_details_bottom);
                    // Exchange income is shown as total minus reward. For example, a total of 30.5
                    // and a reward of 10.0 show 20.5 and 10.0. Every "0" in each localized
                    // template is replaced.
                    AnchorProfile.AnchorInfo info = anchorProfile.getData().getAnchorInfo();
                    String tips1 = getLocalizedString(R.string.exchange_0);
                    String text = tips1.replace("0",
                            String.valueOf(info.getIncome_total() - info.getIncome_reward()));
                    String tips2 = getLocalizedString(R.string.platform_rewards_0);
                    text += "\n" + tips2.replace("0", String.valueOf(info.getIncome_reward()));
                    tv.setText(text);
                }
            });
        } else {
            // An already visible instance is dismissed before being shown again through the
            // builder below.
            if (incomeBottomPopup.isShow()) {
                incomeBottomPopup.dismiss();
            }
        }
        new XPopup.Builder(this)
                .isClickThrough(true)
                .isDestroyOnDismiss(true)
                .atView(ivIncome)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .offsetY(ScreenUtils.dpToPx(-9.0F))
                .offsetX(ScreenUtils.dpToPx(13.0F))
                .asCustom(incomeBottomPopup)
                .show();
        scheduleBottomPopupTimer();
    }

    private void dismissIncomeBottomPopup() {
        if (incomeBottomPopup != null && incomeBottomPopup.isShow()) {
            incomeBottomPopup.dismiss();
        }
        // Unlike dismissIncomeTopPopup, this keeps the handle after calling f().
        // scheduleBottomPopupTimer calls f() on it again before replacing it.
        if (bottomTimerDisposable != null) {
            bottomTimerDisposable.f();
        }
    }

    public NavController getNavController() {
        return navController;
    }

    /**
     * Looks only at the first fragment of the activity's manager and casts it to NavHostFragment.
     * Any other first fragment throws ClassCastException. It returns null when nothing matches.
     */
    private Fragment findChildFragment(Class<?> clazz) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            Fragment hostFragment = fragments.get(0);
            fragments = ((NavHostFragment) hostFragment).getChildFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    // Matches when clazz is the fragment's own class or a subclass of it. The
                    // first such child in list order wins.
                    if (fragment.getClass().isAssignableFrom(clazz)) {
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    private String getLocalizedString(int resId) {
        return ValuesUtils.getInstance().getString(resId);
    }

    private void initDiamondsDescPopup() {
        diamondsDescPopup = new CustomCenterPopup(this, R.layout.popup_diamonds_desc);
        diamondsDescPopup.setListener(new int[]{R.id.btn_go_random_chat, R.id.iv_cancel},
                new PopupCallback() {
                    @Override
                    public void onIdClick(int actionId) {
                        // Starting a chat from the popup sets match source 0 and finishes this
                        // screen. Both listed ids dismiss the popup.
                        if (actionId == R.id.btn_go_random_chat) {
                            UserSession.getInstance().setMatchSource(0);
                            CallLauncher.startMatchingChat(DiamondsActivity.this);
                            finish();
                        }
                        diamondsDescPopup.dismiss();
                    }
                });
    }

    private void initIncomeTopPopup() {
        incomeTopPopup = new CustomAttachPopup(this, R.layout.popup_income_details_top);
        incomeTopPopup.setItemClickListener(new int[]{}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // The text view is kept so that later calls to showIncomeTopPopup can refresh it
                // through refreshIncomeTopText.
                incomeTopText = popupView.findViewById(R.id.tv_income_details_top);
                refreshIncomeTopText();
            }
        });
    }

    private void initLuckMoneyActivePopup() {
        luckMoneyActivePopup = new LuckMoneyActivePopup(this);
        luckMoneyActivePopup.setListener(new int[]{R.id.iv_accept, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                TextView tv = popupView.findViewById(R.id.tv_dollar);
                // The dollar amount and the withdrawal threshold come from the profile's conf when
                // this callback runs, not when the popup is built.
                tv.setText("$" + anchorProfile.getData().getConf().getInit_task_reward());
                luckMoneyAcceptView = popupView.findViewById(R.id.iv_accept);
                // display the tips text
                TextView tipsView = popupView.findViewById(R.id.tv_tips);
                String tipsStr = getLocalizedString(R.string.tips_withdraw_cash_with_50);
                String placeholder = getLocalizedString(R.string.placeholder_dollars_num);
                // The threshold replaces the localized placeholder string rather than a fixed
                // token, so the placeholder resource must appear verbatim in the tips resource.
                tipsStr = tipsStr.replace(placeholder,
                        String.valueOf(anchorProfile.getData().getConf().getWithdraw_threshold()));
                tipsView.setText(tipsStr);
            }

            @Override
            public void onIdClick(int actionId) {
                // Only the accept button starts the claim. Both buttons close the popup.
                if (actionId == R.id.iv_accept) {
                    // receive the luck money
                    receiveLuckMoney();
                }
                luckMoneyActivePopup.dismiss();
            }
        });
    }

    private void receiveLuckMoney() {
        // The loading view stays visible until responseListener receives onReward or onError.
        ivLoading.setVisibility(View.VISIBLE);
        AppUtils.getApp().getDataManager().receiveInitTaskReward(toString(), responseListener);
    }

    private void initLuckMoneyInactivePopup() {
        luckMoneyInactivePopup = new CustomCenterPopup(this, R.layout.popup_luck_money_inactive_des);
        luckMoneyInactivePopup.setListener(new int[]{R.id.btn_make_diamonds, R.id.iv_close}, new PopupCallback() {
            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                TextView tipsView = popupView.findViewById(R.id.tv_tips);
                // display the tips
                String tips = getLocalizedString(R.string.tips_luck_money_diamonds_not_enough);
                String replacedDollar = getLocalizedString(R.string.placeholder_dollars_num);
                String replaceDiamonds = getLocalizedString(R.string.placeholder_diamonds_num);
                // Both targets are turned into strings so that the highlight search below matches
                // exactly the text that was substituted.
                String targetDollar = anchorProfile.getData().getConf().getInit_task_reward() + "";
                String targetDiamond = anchorProfile.getData().getConf().getInit_task_target() + "";
                tips = tips.replace(replacedDollar, targetDollar);
                tips = tips.replace(replaceDiamonds, targetDiamond);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tips);
                String highlightStr = "$" + targetDollar;
                int index = tips.indexOf(highlightStr);
                // In RTL layouts the dollar sign follows the amount. For example, for a reward of
                // 5 the search looks for "5$" instead of "$5".
                if (AppUtils.isRtlLayout()) {
                    highlightStr = targetDollar + "$";
                    index = tips.indexOf(highlightStr);
                }
                // If the amount text is not found in the localized string, the tips are shown
                // without any highlight.
                if (index > -1) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF3EC5"));
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableStringBuilder.setSpan(foregroundColorSpan, index, index + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(styleSpan, index, index + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tipsView.setText(spannableStringBuilder);
            }

            @Override
            public void onIdClick(int actionId) {
                if (actionId == R.id.btn_make_diamonds) {
                    UserSession.getInstance().setMatchSource(0);
                    CallLauncher.startMatchingChat(DiamondsActivity.this);
                    finish();
                }
                luckMoneyInactivePopup.dismiss();
            }
        });
    }

    private void scheduleBottomPopupTimer() {
        // Calls f() on any previous handle first, so repeated opens leave only one pending chain
        // and dismiss five seconds after the latest open.
        if (bottomTimerDisposable != null) {
            bottomTimerDisposable.f();
        }
        bottomTimerDisposable = l_2.z7(5L, TimeUnit.SECONDS)
                .q6(AppUtils.getApp().getSchedulerProvider().io())
                .q4(AppUtils.getApp().getSchedulerProvider().ui())
                .l6(aLong -> onBottomTimerTick(aLong), throwable -> throwable.printStackTrace());
    }

    /**
     * Runs with whatever value the chain delivers, which is ignored. It only closes the bottom
     * popup.
     */
    private void onBottomTimerTick(Long aLong) throws Exception {
        dismissIncomeBottomPopup();
    }

    private void onNavDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The title always follows the destination's label from the navigation graph.
        tvTitle.setText(destination.getLabel());
        int id = destination.getId();
        // The income icon and bottom popup exist only on the withdraw page. Leaving it closes the
        // popup and calls f() on its handle.
        if (id == R.id.withdrawFragment) {
            ivIncome.setVisibility(View.VISIBLE);
            // display the income popup
            showIncomeBottomPopup();
        } else {
            ivIncome.setVisibility(View.GONE);
            dismissIncomeBottomPopup();
        }
        // On the auth, exchange and withdraw pages the luck-money block is always hidden. On other
        // pages it is changed only when the anchor is not rewarded and a profile is bound.
        if (id == R.id.anchorAuthFragment || id == R.id.exchangeFragment || id == R.id.withdrawFragment) {
            setLuckMoneyLayoutVisibility(View.GONE);
        } else {
            if (!rewarded && anchorProfile != null) {
                setLuckMoneyLayoutVisibility(View.VISIBLE);
            }
        }
    }

    private void onTopTimerTick(Long aLong) throws Exception {
        dismissIncomeTopPopup();
    }

    /**
     * Requires anchorProfile to be set whenever incomeTopText is. This holds because the text view
     * comes from the popup that only setAnchorProfile builds.
     */
    private void refreshIncomeTopText() {
        if (incomeTopText != null) {
            AnchorProfile.AnchorInfo info = anchorProfile.getData().getAnchorInfo();
            String tips1 = getLocalizedString(R.string.exchange_0);
            String text = tips1.replace("0",
                    String.valueOf(info.getIncome_total() - info.getIncome_reward()));
            String tips2 = getLocalizedString(R.string.platform_rewards_0);
            text += "\n" + tips2.replace("0", String.valueOf(info.getIncome_reward()));
            incomeTopText.setText(text);
        }
    }

    private void bindAnchorProfile(AnchorProfile profile) {
        anchorProfile = profile;
        // A rewarded value of 1 marks the anchor as already paid. In that case neither luck-money
        // popup is built.
        if (profile.getData().getAnchorInfo().getRewarded() == 1) {
            // already rewarded
            rewarded = true;
            setLuckMoneyLayoutVisibility(View.GONE);
        } else {
            // hide the luck money layout
            setLuckMoneyLayoutVisibility(View.GONE);
            // check the diamonds amount and display the corresponding svga
            int totalDiamonds = profile.getData().getConf().getInit_task_target();
            // The diamond count is narrowed to int and capped at the target. For example, with a
            // target of 100, a count of 130 shows 100/100 and picks the active asset, while 40
            // shows 40/100 and the inactive one.
            int currentDiamonds = (int) profile.getData().getAnchorInfo().getDiamond();
            int currentShownDiamonds = Math.min(currentDiamonds, totalDiamonds);
            String svgaName;
            // Compares the capped value, so any count at or above the target counts as reached.
            if (currentShownDiamonds != totalDiamonds) {
                // play the inactive svga
                initLuckMoneyInactivePopup();
                svgaName = "luck_money_inactive.svga";
            } else {
                // play the active svga
                svgaName = "luck_money_active.svga";
                initLuckMoneyActivePopup();
            }
            ImageUtils2.playSvgaAsset(svgaName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // Any running animation is stopped before the new drawable replaces it.
                    ivLuckMoney.stopAnimation();
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    ivLuckMoney.setImageDrawable(drawable);
                    ivLuckMoney.startAnimation();
                }

                @Override
                public void onError() {

                }
            });

            // init the progress bar and text
            progressBar.setMax(totalDiamonds);
            // Uses the capped value, so the ring never exceeds its maximum.
            progressBar.setProgress(currentShownDiamonds);
            String diamondsPercentage = currentShownDiamonds + "/" + totalDiamonds;
            tvDiamondsPercent.setText(diamondsPercentage);
        }
    }

    public void showLuckMoneyInactivePopup() {
        showPopup(luckMoneyInactivePopup);
    }

    /**
     * Prefers the active popup and also starts its animation. Does nothing when neither popup was
     * built.
     */
    public void showLuckMoneyPopup() {
        if (luckMoneyActivePopup != null) {
            showPopup(luckMoneyActivePopup);
            luckMoneyActivePopup.startSvgaAnimation();
        } else if (luckMoneyInactivePopup != null) {
            showPopup(luckMoneyInactivePopup);
        }
    }

    /**
     * The anchor view and side come from the caller. Any previous top popup and its chain are
     * cleared first, and the text is refreshed from the current profile.
     */
    public void showIncomeTopPopup(View view, PopupPosition gravity) {
        if (incomeTopPopup == null) {
            return;
        }
        dismissIncomeTopPopup();
        refreshIncomeTopText();
        new XPopup.Builder(this)
                .isClickThrough(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .hasShadowBg(false)
                .popupPosition(gravity)
                .asCustom(incomeTopPopup)
                .show();
        // Starts a new five-second chain whose callback calls dismissIncomeTopPopup.
        topTimerDisposable = l_2.z7(5L, TimeUnit.SECONDS)
                .q6(AppUtils.getApp().getSchedulerProvider().io())
                .q4(AppUtils.getApp().getSchedulerProvider().ui())
                .l6(aLong -> onTopTimerTick(aLong), throwable -> throwable.printStackTrace());
    }

    /**
     * Updates the bound profile in place without redrawing. The new values appear the next time an
     * income popup refreshes its text. Does nothing when no profile is bound.
     */
    public void updateAnchorIncome(double income, long totalDiamonds, double totalIncomes, double totalTaskIncomes) {
        if (anchorProfile != null) {
            anchorProfile.getData().getAnchorInfo().setIncome(income);
            anchorProfile.getData().getAnchorInfo().setDiamond(totalDiamonds);
            anchorProfile.getData().getAnchorInfo().setIncome_total(totalIncomes);
            anchorProfile.getData().getAnchorInfo().setIncome_reward(totalTaskIncomes);
        }
    }

    public void dismissIncomeTopPopup() {
        if (incomeTopPopup != null && incomeTopPopup.isShow()) {
            incomeTopPopup.dismiss();
        }

        if (topTimerDisposable != null) {
            topTimerDisposable.f();
            // Nulled here so that onDestroy and later calls skip a handle that f() has already
            // been called on.
            topTimerDisposable = null;
        }
    }

    public AnchorProfile getAnchorProfile() {
        return anchorProfile;
    }

    @OnClick({R.id.iv_income, R.id.layout_luck_money})
    public void onClick(View view) {
        // The luck-money block opens whichever popup bindAnchorProfile built. Unlike
        // showLuckMoneyPopup, it does not start that popup's animation.
        switch (view.getId()) {
            case R.id.iv_income:
                // show the attach popup
                showIncomeBottomPopup();
                break;
            case R.id.layout_luck_money:
                // show the notice
                if (luckMoneyActivePopup != null) {
                    showPopup(luckMoneyActivePopup);
                } else if (luckMoneyInactivePopup != null) {
                    showPopup(luckMoneyInactivePopup);
                }
                break;
        }
    }
}
