/*
 * Runs the match tab: a camera preview sits behind the avatar, coin count, gender filter and start
 * button, and tapping the start button opens a matching video call through JumpRouter. The
 * presenter feeds data in through the TurntableView callbacks, and the host screen drives
 * onUserInfo, observeLucky, resetMatch and startMatchFlow. The requested sex held in AppState is
 * shared state: the gender popup, the match-limit popup, the VIP upsell popup and the start button
 * all read or write it, and updateGenderSelection copies it into the checkboxes and header.
 * initViews builds the popups that later clicks use. onResume restarts the preview and reads the
 * stored register state to decide whether the main UI is shown.
 */
package app.match;

import JNI.pack.ProtoInterface;

import javax.inject.Inject;
import app.api.ServerApi2;
import giis.BeautyCallEngine;
import app.bunny.BunnyCardActivity;
import app.call2.AppState;
import app.call2.DialogInfo;
import app.call2.RegisterState;
import app.eventbus.RxEventManager;
import tunp.HomeActivity;
import app.image.GlideHelper;
import app.model.CallResponse;
import app.model.ItemListResponse2;
import app.model.LotteryResponse;
import app.model.OnlineListResponse;
import app.model.UserInfoResponse;
import jrce.AttachClickPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;
import app.promo.SpinActivity;
import app.shortvideo.ShortVideoActivity;
import com.lxj.xpopup.enums.PopupAnimation;
import app.stats.ActionTracker;
import app.ui.base.MvpFragment;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.PreferenceStore;
import app.util3.PromotionDialogs;
import app.util3.StatusBarHelper;
import app.util3.LanguageManager;
import app.util3.UserBadgeViews;
import app.util3.ViewUtils;
import waxn.VipPurchaseDialog;
import dego.WebActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import application.MainApplication;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model2.CallInfo;

import java.util.List;

/**
 * Fragment bound by ButterKnife and driven by a TurntablePresenter; the fields below are the views
 * bound from layout h1.
 */
public class MatchFragment extends MvpFragment<TurntablePresenter> implements TurntableView {

    @BindView(R.id.iy)
    FrameLayout localContainer;
    @BindView(R.id.wu)
    ImageView ivRandomAvatar;
    @BindView(R.id.tg)
    ImageView ivCircle;
    @BindView(R.id.v2)
    ImageView ivGoClub;
    @BindView(R.id.xp)
    SVGAImageView ivStartMatch;
    @BindView(R.id.sp)
    ImageView ivBg;
    @BindView(R.id.vx)
    ImageView ivMatchGender;
    @BindView(R.id.aig)
    TextView tvTapStart;
    @BindView(R.id.ano)
    TextView tvMatchGender;
    @BindView(R.id.z9)
    LinearLayout layoutBgMatchGender;
    @BindView(R.id.y1)
    ImageView ivTurnGame;
    @BindView(R.id.tq)
    ImageView ivCoins;
    @BindView(R.id.akb)
    TextView tvCoinsCount;
    @BindView(R.id.so)
    ImageView ivBeVip;
    @BindView(R.id.aua)
    View viewPopup;
    @BindView(R.id.zg)
    LinearLayout layoutCoinsCharm;
    @BindView(R.id.afd)
    ConstraintLayout titleBarMatch;
    @BindView(R.id.ym)
    ImageView ivVipPortrait;
    /**
     * Three popups built once in initViews and reused on every show; other popups are created
     * fresh and destroyed on dismiss.
     */
    private ClickablePopup vipUpsellPopup;
    private ClickablePopup matchLimitPopup;
    private AttachClickPopup genderPopup;
    /**
     * These four views live inside the gender popup and stay null until its onHide callback binds
     * them; each binding replaces the last.
     */
    private TextView coinsText;
    private CheckBox checkFemale;
    private CheckBox checkMale;
    private CheckBox checkAny;
    /**
     * Set by setLuckyPending and consumed by handleLuckyResult so that the info dialog is shown at
     * most once per request.
     */
    private boolean showLuckyPending;
    /**
     * True once the start-match SVGA has been parsed and started; onPause clears it so the next
     * resume parses and plays it again.
     */
    private boolean svgaLoaded;
    /**
     * Set by the start-button path only while MainApplication.isDebugBuild is true;
     * stopPendingMatch clears it and resubscribes the host's events.
     */
    private boolean pendingStartMatch;
    private HomeActivity hostActivity;
    private VipPurchaseDialog cardDialog;

    /**
     * Set in onResume and consumed once by resetMatch.
     */
    private boolean showHabitPrompt;



    @Inject
    public MatchFragment() {
        // Required empty public constructor
    }

    /**
     * Runs 200 ms after onUserInfo, so the fragment may have been detached or unbound by then; the
     * guard drops the update in that case.
     */
    private void updateUserInfo(UserInfoResponse.UserInfo userInfo) {
        if (!isAdded() || ivCoins == null) return;

        // Fresh user info closes any VIP purchase dialog opened from the r1 button.
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.dismiss();
        }

        //显示头像 挂件
        ViewGroup.LayoutParams params = ivVipPortrait.getLayoutParams();
        // VIP users (getVip() != 0) get 3.5 dp side margins around the portrait and everyone else
        // gets 1.5 dp; the params are written back so the change takes effect.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            if (userInfo.getVip() != 0) {
                marginParams.setMarginStart(ViewUtils.dpToPxDefault(3.5f));
                marginParams.setMarginEnd(ViewUtils.dpToPxDefault(3.5f));
            } else {
                marginParams.setMarginStart(ViewUtils.dpToPxDefault(1.5f));
                marginParams.setMarginEnd(ViewUtils.dpToPxDefault(1.5f));
            }
            ivVipPortrait.setLayoutParams(marginParams);
        }
        ImageLoader.loadCircleUrlImage(getContext(),
                userInfo.getAvatar(),
                AppState.getInstance().getSexIconRes(userInfo.getSex()),
                ivVipPortrait);

        //显示 vip icon
        UserBadgeViews.updateVipIcon(ivBeVip, true);

            ivCoins.setImageResource(R.drawable.qs);
            tvCoinsCount.setTextColor(AppUtils.getAppContext().getResources().getColor(R.color.l7));

        // Concatenating with "" makes a String; passing a bare int to setText would be taken as a
        // string resource id.
        tvCoinsCount.setText(userInfo.getWallet().getCoins() + "");
        if (getActivity() != null && userInfo.getAvatar() != null) {
            GlideHelper.applyCacheStrategy(Glide.with(getActivity()).load(
                    userInfo.getAvatar())).into(ivBg);
        }
    }

    /**
     * A null result means no coupon: if a coupon dialog is already up, the pending flag is only
     * cleared; otherwise the info dialog is shown if one was requested. A non-null result always
     * shows the coupon dialog. Either way the flag ends up false.
     */
    private void handleLuckyResult(ItemListResponse2.ItemMessage result) {
        if(!isAdded()) return;
        if (result == null) {
            if (PromotionDialogs.isCouponShowing()) {
                showLuckyPending = false;
            } else if (showLuckyPending) {
                showLuckyPending = false;
                PromotionDialogs.showInfoDialog(requireActivity());
            }
        } else {
            showLuckyPending = false;
            PromotionDialogs.showCouponDialog(requireActivity(), result);
        }
    }

    /**
     * Called after any match-limit popup choice, so a start that was parked while the flag was set
     * hands control back to HomeActivity's event subscription.
     */
    private void stopPendingMatch() {
        if (pendingStartMatch) {
            pendingStartMatch = false;
            HomeActivity activity=((HomeActivity) requireActivity());
            activity.subscribeEvents();
        }
    }

    /**
     * Code 0 opens the spin screen with the returned data, -1 shows one toast, and any other code
     * shows a different toast and posts event 10613 on the bus.
     */
    private void handlePayResult(LotteryResponse resp) {
        if (resp != null && isAdded()) {
            int code = resp.getResponseStatus().getCode();
            if (code == 0) {
                SpinActivity.launch(requireContext(), resp.getData());
            } else if (code == -1) {
                ToastUtil.showNormalToast(requireContext(), getLocalizedString(R.string.a2_));
            } else {
                ToastUtil.showNormalToast(requireContext(), getLocalizedString(R.string.x2));
                RxEventManager.getInstance().post(10613, "");
            }
        }
    }

    /**
     * The presenter fetches asynchronously and hands the response to handlePayResult; the
     * SensorsData click is tracked after the request is fired.
     */
    @SensorsDataInstrumented
    private void onTurnGameClick(View v) {
        this.getPresenter().fetchGameDetails((resp) -> {
            this.handlePayResult(resp);
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing unless the start button is visible and the animation is not already loaded.
     */
    private void playStartMatchAnimation() {
        if (ivStartMatch != null && ivStartMatch.getVisibility() == View.VISIBLE) {
            if (!svgaLoaded) {
                ViewGroup.LayoutParams params = ivStartMatch.getLayoutParams();
                // The "1" tag marks that the square sizing has been applied, so it happens once
                // per view; on a 1080 px wide screen the view becomes 1080 x 1080.
                if (params != null && ivStartMatch.getTag() == null) {
                    ivStartMatch.setTag("1");
                    params.height = params.width = ViewUtils.getScreenWidth();
                    ivStartMatch.setLayoutParams(params);
                }

                ImageLoader.parseSvgaAsset("icon_start_match.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                        // Parsing finishes asynchronously, so the view may already be unbound.
                        if (ivStartMatch == null) return;
                        ivStartMatch.stopAnimation();
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        ivStartMatch.setImageDrawable(drawable);
                        ivStartMatch.startAnimation();
                        svgaLoaded = true;
                    }

                    // On error svgaLoaded stays false, so the next call to this method tries the
                    // parse again.
                    @Override
                    public void onError() {
                    }
                });
            }
        }
    }

    /**
     * Does nothing until the gender popup has bound its checkboxes, so the header icon and label
     * are also left unchanged before then. For example, sex 2 checks female and shows drawable sa
     * with string xg, sex 1 selects the male state, and any other value, 0 included, selects
     * "any".
     */
    private void updateGenderSelection(int sex) {
        if (checkAny != null && checkMale != null && checkFemale != null) {
            checkAny.setChecked(false);
            checkMale.setChecked(false);
            checkFemale.setChecked(false);
            switch (sex) {
                case 1:
                    checkMale.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.sc);
                    tvMatchGender.setText(this.getLocalizedString(R.string.xh));
                    break;
                case 2:
                    checkFemale.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.sa);
                    tvMatchGender.setText(this.getLocalizedString(R.string.xg));
                    break;
                default:
                    checkAny.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.s_);
                    tvMatchGender.setText(this.getLocalizedString(R.string.xf));
            }

        }
    }

    /**
     * Reads anchors 0 to 2 directly, so the response must carry at least three anchors. The
     * anchors and the cover image fall back to the sex-2 icon, and the badge falls back to the
     * sex-1 icon.
     */
    private void bindAvatarGrid(CallResponse response, View popupView) {
        List<CallResponse.AnchorAvatar> anchors = response.getResponseData().getAnchors();
        ImageView iv1 = popupView.findViewById(R.id.sd);
        ImageView iv2 = popupView.findViewById(R.id.se);
        ImageView iv3 = popupView.findViewById(R.id.sf);
        ImageLoader.loadCircleUrlImage(getActivity(), anchors.get(0).getAvatar(), AppState.getInstance().getSexIconRes(2), iv1);
        ImageLoader.loadCircleUrlImage(getActivity(), anchors.get(1).getAvatar(), AppState.getInstance().getSexIconRes(2), iv2);
        ImageLoader.loadCircleUrlImage(getActivity(), anchors.get(2).getAvatar(), AppState.getInstance().getSexIconRes(2), iv3);
        ImageView ivCheckAll = popupView.findViewById(R.id.sh);
        ImageView ivMale = popupView.findViewById(R.id.si);
        ImageLoader.loadCircleUrlImage(getActivity(), response.getResponseData().getCoverAvatar(), AppState.getInstance().getSexIconRes(2), ivCheckAll);
        ImageLoader.loadCircleUrlImage(getActivity(), response.getResponseData().getBadgeAvatar(), AppState.getInstance().getSexIconRes(1), ivMale);
    }

    /**
     * Shows or hides the whole match chrome together and pads the title bar by the status bar
     * height.
     */
    private void setMainViewsVisibility(int visibility) {
        this.ivBeVip.setVisibility(visibility);
        this.ivGoClub.setVisibility(visibility);
        this.ivCircle.setVisibility(visibility);
        this.ivRandomAvatar.setVisibility(visibility);
        this.layoutBgMatchGender.setVisibility(visibility);
        this.layoutCoinsCharm.setVisibility(visibility);
        this.titleBarMatch.setVisibility(visibility);
        this.ivTurnGame.setVisibility(visibility);
        this.titleBarMatch.setPadding(0, ViewUtils.getStatusBarHeight(getContext()), 0, 0);
        // Runs after the loop of setVisibility calls because those calls just made the club views
        // visible again; without it they would show even when AppUtils.isAllowed() is true.
        if (visibility == View.VISIBLE) {
            this.hideClubViews();
        }
    }

    /**
     * The popup is built fresh each time and destroyed on dismiss; both of its click targets just
     * close it.
     */
    private void showMatchHabitPopup() {
        if (getActivity() == null) {
            return;
        }
        ClickablePopup popup = new ClickablePopup(getActivity(), R.layout.m1);
        popup.setClickTargets(new int[]{R.id.td, R.id.ey}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.aqf), R.string.a3w).setText(popupView.findViewById(R.id.ey), R.string.yy);
            }

            @Override
            public void onItemClick(int itemId) {
                popup.dismiss();
            }
        });

        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    /**
     * Hidden whenever the isDebugBuild flag is set, which onResume sets from the register state.
     * Otherwise visibility follows the config flag, and the icon is loaded only when a non-empty
     * URL is configured.
     */
    private void refreshTurnGame() {
        try {
            if (ivTurnGame == null) {
                return;
            }
            if (MainApplication.getInstance().isDebugBuild) {
                ivTurnGame.setVisibility(View.GONE);
                return;
            }
            ivTurnGame.setVisibility(AppState.getInstance().isTurntableGameOpen() ? View.VISIBLE : View.GONE);
            if (AppState.getInstance().getAppCnf() != null && AppState.getInstance().getAppCnf().getTurntableGame() != null) {
                String iconUrl = AppState.getInstance().getAppCnf().getTurntableGame().getImgUrl();
                if (iconUrl != null && iconUrl.length() > 0) {
                    ImageLoader.loadBackgroundImage(this.getContext(), iconUrl, ivTurnGame);
                }
            }
        } catch (NullPointerException unused) {
        }
    }

    private void hideClubViews() {
        if (AppUtils.isAllowed()) {
            ivGoClub.setVisibility(View.GONE);
            ivCircle.setVisibility(View.GONE);
            ivRandomAvatar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the low-balance popup was shown, so callers skip changing the requested
     * sex or starting the call.
     */
    private boolean showInsufficientPopup() {
        if (AppState.getInstance().isBalanceUnder10()) {
            new XPopup.Builder(getActivity()).asCustom(matchLimitPopup).show();
            return true;
        }
        return false;
    }

    /**
     * Only works when hosted by HomeActivity, whose presenter supplies the popups passed to the
     * short-video screen.
     */
    private void openClub() {
        if (getActivity() instanceof HomeActivity) {
            ActionTracker.getInstance();
            ShortVideoActivity.launch(((HomeActivity) getActivity()).getPresenter().getPopups());
        }
    }

    /**
     * When logged in, the start is routed through onGameEnd, which taps the start button and
     * reuses its checks. Otherwise the presenter's timer is started.
     */
    private void startMatching() {
        if (isAdded()) {
            if (ProtoInterface.getInstance().isLoggedIn()) {
                this.onGameEnd();
            } else {
                this.getPresenter().startTimer();
            }
        }
    }

    /**
     * Runs 600 ms after the preview starts, so the background image covers the camera until then.
     */
    private void hideBackground() {
        if (isAdded()) {
            ivBg.setVisibility(View.GONE);
            BeautyCallEngine.getInstance().switchCameraAsync(null);
        }
    }



    /**
     * Acts only when the fragment is both added and visible, and simulates a tap so that the
     * start-button branch of onViewClicked does the work.
     */
    @Override
    public void onGameEnd() {
        if (isAdded() && isVisible()) {
            this.ivStartMatch.performClick();
        }
    }

    /**
     * Builds the three reusable popups and the turntable listener; the click handlers below rely
     * on these popups existing.
     */
    @Override
    public void initViews() {
        tvMatchGender.setText(this.getLocalizedString(R.string.xg));
        genderPopup = new AttachClickPopup(getActivity(), R.layout.m4);
        // Every id listed here is reported to onItemClick; rows, labels and checkboxes for the
        // same choice share one case below.
        genderPopup.setClickTargets(new int[]{R.id.fq, R.id.ajk, R.id.amc, R.id.uu, R.id.anl, R.id.anm, R.id.uw, R.id.am3, R.id.am4, R.id.uv, R.id.fr, R.id.fp, R.id.e_}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                checkAny = popupView.findViewById(R.id.fp);
                checkMale = popupView.findViewById(R.id.fr);
                checkFemale = popupView.findViewById(R.id.fq);
                coinsText = popupView.findViewById(R.id.aox);
                // Coins come from the cached AppState user info, not from the last onUserInfo
                // call.
                coinsText.setText(AppState.getInstance().getUserInfo().getWallet().getCoins() + "");
                updateGenderSelection(AppState.getInstance().getReqSex());
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.ajk), R.string.xf).setText(popupView.findViewById(R.id.amc), R.string.xp).setText(popupView.findViewById(R.id.anl), R.string.xh).setText(popupView.findViewById(R.id.am3), R.string.xg).setText(popupView.findViewById(R.id.e_), R.string.y8)
                        .setText(popupView.findViewById(R.id.anm), R.string.t3).setText(popupView.findViewById(R.id.am4), R.string.t3);
            }

            @Override
            public void onItemClick(int itemId) {
                // Closes first for every item, so the second dismiss in the e_ case is a repeat
                // call.
                genderPopup.dismiss();
                switch (itemId) {
                    case R.id.e_:
                        genderPopup.dismiss();
                        DialogInfo dialogInfo = new DialogInfo();
                        dialogInfo.setFromPage("2007");
                        JumpRouter.openDataPage(MatchFragment.this.getActivity(), dialogInfo);
                        break;
                    case R.id.fp:
                    case R.id.uu:
                    case R.id.ajk:
                    case R.id.amc:
                        // "Any" needs no balance check and is always accepted.
                        AppState.getInstance().setReqSex(0);
                        break;
                    case R.id.fq:
                    case R.id.uv:
                    case R.id.am3:
                    case R.id.am4:
                        // Female and male choices pass the low-balance check first; if the popup
                        // appears, the previous requested sex is kept.
                        if (!showInsufficientPopup()) {
                            AppState.getInstance().setReqSex(2);
                        }
                        break;
                    case R.id.fr:
                    case R.id.uw:
                    case R.id.anl:
                    case R.id.anm:
                        if (!showInsufficientPopup()) {
                            AppState.getInstance().setReqSex(1);
                        }
                        break;
                }
                // Resyncs the checkboxes and header from AppState after every click, including
                // clicks that changed nothing.
                updateGenderSelection(AppState.getInstance().getReqSex());
            }
        });
        // Shown when the balance is too low: e4 opens the data page tagged "2019", and er falls
        // back to any sex and starts matching at once.
        matchLimitPopup = new ClickablePopup(getActivity(), R.layout.m_);
        matchLimitPopup.setClickTargets(new int[]{R.id.td, R.id.e4, R.id.er}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                LanguageManager.getInstance().setTexts(new View[]{popupView.findViewById(R.id.aqb), popupView.findViewById(R.id.aq2), popupView.findViewById(R.id.e4), popupView.findViewById(R.id.er)}, new int[]{R.string.abb, R.string.a2o, R.string.uo, R.string.a60});
            }

            @Override
            public void onItemClick(int itemId) {
                switch (itemId) {
                    case R.id.e4:
                        genderPopup.dismiss();
                        DialogInfo dialogInfo = new DialogInfo();
                        dialogInfo.setFromPage("2019");
                        JumpRouter.openDataPage(MatchFragment.this.getActivity(), dialogInfo);
                        break;
                    case R.id.er:
                        AppState.getInstance().setReqSex(0);
                        updateGenderSelection(0);
                        ivMatchGender.setImageResource(R.drawable.s_);
                        tvMatchGender.setText(getLocalizedString(R.string.xf));
                        genderPopup.dismiss();
                        JumpRouter.startCallWithInfo(MatchFragment.this.getActivity(), new CallInfo().setMatchingVideo(true));
                        break;
                }
                // Every item, td included, closes the popup and releases a parked start.
                matchLimitPopup.dismiss();
                stopPendingMatch();
            }
        });
        // Shown to male users who start with no sex filter: e4 tries female, and if the
        // low-balance popup shows instead it reverts to any; td starts matching with any.
        vipUpsellPopup = new ClickablePopup(getActivity(), R.layout.m5);
        vipUpsellPopup.setClickTargets(new int[]{R.id.td, R.id.e4}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.ahf), R.string.a16).setText(popupView.findViewById(R.id.e4), R.string.uo);
            }

            @Override
            public void onItemClick(int itemId) {
                switch (itemId) {
                    case R.id.e4:
                        AppState.getInstance().setReqSex(2);
                        updateGenderSelection(2);
                        if (!showInsufficientPopup()) {
                            JumpRouter.startCallWithInfo(MatchFragment.this.getActivity(), new CallInfo().setMatchingVideo(true));
                        } else {
                            AppState.getInstance().setReqSex(0);
                            updateGenderSelection(0);
                        }
                        break;
                    case R.id.td:
                        AppState.getInstance().setReqSex(0);
                        updateGenderSelection(0);
                        JumpRouter.startCallWithInfo(MatchFragment.this.getActivity(), new CallInfo().setMatchingVideo(true));
                }
                vipUpsellPopup.dismiss();
            }
        });
        // Set by code instead of @OnClick so that the click goes through the
        // SensorsData-instrumented method.
        ivTurnGame.setOnClickListener(view -> onTurnGameClick(view));
        LanguageManager.getInstance().setText(tvTapStart, R.string.a6q);
    }

    @Override
    public int getLayoutId() {
        return R.layout.h1;
    }

    /**
     * Defers the update by 200 ms on the main thread; updateUserInfo re-checks that the view still
     * exists.
     */
    public void onUserInfo(final UserInfoResponse.UserInfo userInfo) {
        AppUtils.runOnMainThreadDelayed(() -> this.updateUserInfo(userInfo), 200);
    }

    public void setLuckyPending(boolean show) {
        showLuckyPending = show;
    }

    /**
     * The summary arrives through a callback into handleLuckyResult, which reads the pending flag
     * set by setLuckyPending.
     */
    public void observeLucky() {
        ServerApi2.getInstance().getNotifySummary(message -> handleLuckyResult(message));
    }

    /**
     * Shows the habit popup once, when the match tab is entered after registration. The stored
     * false keeps later non-registration resumes from setting showHabitPrompt again.
     */
    public boolean resetMatch() {
        if (showHabitPrompt) {
            showHabitPrompt = false;
            PreferenceStore.getInstance().putBoolean("male_match_habit", false);
            showMatchHabitPopup();
            return true;
        }
        return false;
    }

    /**
     * Resets the filter to any, then starts matching one second later; exceptions are only
     * printed.
     */
    public void startMatchFlow() {
        try {
            if (ivStartMatch != null && isAdded()) {
                AppState.getInstance().setReqSex(0);
                updateGenderSelection(0);
                AppUtils.runOnMainThreadDelayed(() -> this.startMatching(), 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The background image is shown before the preview starts and is hidden 600 ms later by
     * hideBackground.
     */
    @Override
    public void startLocalPreview() {
        ivBg.setVisibility(View.VISIBLE);
        BeautyCallEngine.getInstance().setupLocalView(localContainer, AppState.getInstance().getUid());
        BeautyCallEngine.getInstance().startPreview();
        ivBg.postDelayed(() -> this.hideBackground(), 600);
    }

    /**
     * Builds a one-off popup; e2 posts event 10341 with value 2 and opens the bunny card screen,
     * and both targets close the popup.
     */
    @Override
    public void showGameDetails(CallResponse resp) {
        if (getActivity() == null) {
            return;
        }
        ClickablePopup popup = new ClickablePopup(getActivity(), R.layout.lj);
        popup.setClickTargets(new int[]{R.id.tn, R.id.e2}, new PopupListener() {
            @Override
            public void onHide(BasePopupView popupView) {
                bindAvatarGrid(resp, popupView);
                ((TextView) popupView.findViewById(R.id.aq3)).setText(getLocalizedString(R.string.a9t).replace("0", String.valueOf(resp.getResponseData().getCount())));
            }

            @Override
            public void onItemClick(int itemId) {
                if (itemId == R.id.e2) {
                    RxEventManager.getInstance().post(10341, 2);
                    startActivity(new Intent(getActivity(), BunnyCardActivity.class));
                }
                popup.dismiss();
            }
        });
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).hasShadowBg(true).asCustom(popup).show();
        // Records when the popup was shown, in milliseconds since the epoch.
        PreferenceStore.getInstance().putLong("sp_show_bunny_card_time", System.currentTimeMillis());
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // onResume dereferences hostActivity, so the host must be a HomeActivity.
        this.hostActivity = (HomeActivity) this.getActivity();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        genderPopup.dismiss();
    }

    /**
     * Stops the preview, the presenter timer and the animation; clearing svgaLoaded lets onResume
     * replay the animation.
     */
    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        BeautyCallEngine.getInstance().stopPreview();
        this.getPresenter().stopTimer();
        if (ivStartMatch != null) {
            ivStartMatch.stopAnimation();
            svgaLoaded = false;
        }
        BeautyCallEngine.getInstance().switchCameraAsync(null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        StatusBarHelper.initImmersionBarForFragment(this, false);
        this.getPresenter().subscribeRoomEvents();
        this.startLocalPreview();

        boolean hideMainUi;
        // Only the FINISH register state hides the main UI; the result is also stored in
        // MainApplication.isDebugBuild, which refreshTurnGame and the start button read.
        hideMainUi = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue()) == RegisterState.FINISH.getValue();
        MainApplication.getInstance().isDebugBuild = hideMainUi;
        if (hideMainUi) {
            this.setMainViewsVisibility(View.GONE);
            this.hostActivity.setTabsVisible(View.GONE);
            this.hostActivity.setHideImHeader(true);
            // Moving the state on to GO_MAIN means later resumes take the else branch; the habit
            // prompt is armed for resetMatch.
            PreferenceStore.getInstance().putInt("sp_register_state", RegisterState.GO_MAIN.getValue());
            showHabitPrompt = true;
        } else {
            this.setMainViewsVisibility(View.VISIBLE);
            this.hostActivity.setTabsVisible(View.VISIBLE);
            this.hostActivity.setHideImHeader(false);
            // Outside that first pass, the stored flag decides whether the prompt shows, and it
            // defaults to true until resetMatch stores false.
            showHabitPrompt = PreferenceStore.getInstance().getBoolean("male_match_habit", true);
        }

        // Refreshes the gender popup's coin label only once that popup has bound it.
        if (coinsText != null) {
            coinsText.setText(AppState.getInstance().getUserInfo().getWallet().getCoins() + "");
        }

        this.refreshTurnGame();
        this.playStartMatchAnimation();
        // The new user's popup of hosts (showGameDetails), whose button opens the bunny cards.
        this.getPresenter().loadNewUserPop();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    /**
     * Each bound id has its own case; the start button xp is also tapped from code by onGameEnd.
     */
    @OnClick({R.id.r1, R.id.so, R.id.wu, R.id.xp, R.id.v2, R.id.z9, R.id.zg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.r1:
                // Flagged users get a camera switch; others get a single VIP purchase dialog
                // tagged "1019", and a tap while it is showing is ignored.
                if (AppState.getInstance().isUserInfoFlagged()) {
                    BeautyCallEngine.getInstance().switchCamera();
                } else {
                    if (cardDialog != null && cardDialog.isShowing()) {
                        return;
                    }
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setFromPage("1019");
                    cardDialog = new VipPurchaseDialog(requireActivity(), dialogInfo);
                    cardDialog.show();
                }
                break;
            case R.id.so:
                // Non-VIP users get the data dialog tagged "1002"; VIP users trigger event 10302.
                if (AppState.getInstance().getUserInfo().getVip() == 0) {
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setFromPage("1002");
                    JumpRouter.showDataDialog(getActivity(), dialogInfo);
                    return;
                }
                RxEventManager.getInstance().post(10302, "");
                return;
            case R.id.v2:
            case R.id.wu:
                openClub();
                return;
            case R.id.xp:
                // With a sex filter set, the balance is checked first. If the popup shows while
                // the flag is set, the chrome is restored and the start is parked until a popup
                // choice releases it.
                if (AppState.getInstance().getReqSex() != 0) {
                    if (showInsufficientPopup()) {
                        if (MainApplication.getInstance().isDebugBuild) {
                            this.setMainViewsVisibility(View.VISIBLE);
                            this.hostActivity.setTabsVisible(View.VISIBLE);
                            this.hostActivity.setHideImHeader(false);
                            this.pendingStartMatch = true;
                        }
                        return;
                    } else {
                        if (MainApplication.getInstance().isDebugBuild) {
                            pendingStartMatch = true;
                        }
                        JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
                        return;
                    }
                }
                // With no filter, male users are sent to the upsell popup first and all other
                // users start matching directly.
                if (AppState.getInstance().isMaleUser()) {
                    new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(vipUpsellPopup).show();
                    return;
                }
                JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
                return;
            case R.id.z9:
                if (coinsText != null) {
                    coinsText.setText(AppState.getInstance().getUserInfo().getWallet().getCoins() + "");
                }
                updateGenderSelection(AppState.getInstance().getReqSex());
                // The gender popup drops from the top, anchored 20 px below viewPopup, after its
                // coins and checkboxes are refreshed.
                new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScrollAlphaFromTop).offsetY(20).atView(viewPopup).asCustom(genderPopup).show();
                return;
            case R.id.zg:
                // Male users open the data page tagged "2003"; all others open the web page at
                // AppConfig.anchorCenterUrl.
                if (AppState.getInstance().isMaleUser()) {
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setFromPage("2003");
                    JumpRouter.openDataPage(getActivity(), dialogInfo);
                    return;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
                startActivity(intent);
                return;
            default:
                return;
        }
    }


    /**
     * Picks one online user to show in the random-avatar slot; a null or empty list leaves the
     * slot unchanged.
     */
    @Override
    public void showUserList(List<OnlineListResponse.OnlineUser> users) {

        if(users!=null && users.size()!=0){
            try {
                if (ivRandomAvatar == null) return;
                OnlineListResponse.OnlineUser userWithAvatar = null;
                // The loop does not break, so the last user with a non-null avatar wins, not the
                // first.
                for (OnlineListResponse.OnlineUser user : users) {
                    if (user.getAvatar() != null) {
                        userWithAvatar = user;
                    }
                }

                if (userWithAvatar == null) {
                    userWithAvatar = users.get(0);
                }
                String avatarUrl = userWithAvatar.getAvatar();
                int sex = userWithAvatar.getSex();

                int defaultRes = AppState.getInstance().getSexIconRes(sex);
                int currentIcon = defaultRes;
                // For sex 0, or for a male viewer when the chosen user has no avatar, the
                // placeholder is picked at random from nine drawables; Math.random() * 9 truncates
                // to 0..8, so 0.5 picks index 4.
                if (sex == 0 || (AppState.getInstance().isMaleUser() && avatarUrl == null)) {
                    //匹配男用户 两种情况随机头像
                    int[] avatars = {R.drawable.su, R.drawable.sv, R.drawable.sw, R.drawable.sx, R.drawable.sy, R.drawable.sz, R.drawable.t0, R.drawable.t1, R.drawable.t2};
                    currentIcon = avatars[(int) (Math.random() * 9)];
                }
                ImageLoader.loadFragmentCircleImage(this, avatarUrl, currentIcon, ivRandomAvatar);
            }catch (NullPointerException nullPointerException){
                nullPointerException.printStackTrace();
            }

        }

    }

    /**
     * Refreshes the turntable entry so that it reflects the current config and flag.
     */
    @Override
    public void onGameStart() {
        this.refreshTurnGame();
    }

}
