/*
 * Runs the match home screen. The user picks a target gender code through an attached popup: 0 for
 * both, 1 for male, 2 for female, judging by the icons each code selects. Starting a match is
 * gated on a coin check. The screen also shows the camera preview, the wallet header, a
 * match-bonus counter and a looping activity banner. The presenter loads data and reports back
 * through the MatchView callbacks, while AppState holds the gender, wallet and user flags that
 * every click handler reads and writes. onResume chooses between a first-run mode, keyed on the
 * stored "sp_register_state" value, and the normal mode with header, tabs and ad container.
 */
package app.match3;

import JNI.pack.ProtoInterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGAImageView;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import app.api.ServerApi2;
import app.call2.AppState;
import app.call2.DialogInfo;
import app.call2.RegisterState;
import app.eventbus.RxEventManager;
import app.image.GlideHelper;
import app.model.BannerResponse;
import app.model.BonusResponse;
import app.model.CallResponse;
import app.model.IxteRenResponse;
import app.model.OnlineListResponse;
import app.model.RankingResponse2;
import app.model.UserInfoResponse;
import app.ranking.RouletteActivity;
import app.ui.BannerPagerAdapter;
import app.ui.base.MvpFragment;
import app.util3.AppConfig;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.PreferenceStore;
import app.util3.StatusBarHelper;
import app.util3.UserBadgeViews;
import app.util3.ViewUtils;
import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;
import application.MainApplication;
import dego.WebActivity;
import giis.BeautyCallEngine;
import jrce.AttachClickPopup;
import jrce.ClickablePopup;
import jrce.PopupListener;
import model2.CallInfo;
import tunp.HomeActivity;

public class MatchFragment extends MvpFragment<MatchPresenter> implements MatchView {

    /**
     * Starts true and is recomputed on every onResume before showError and showAdContainer read
     * it. True means the stored register state equalled RegisterState.FINISH, which is the
     * first-run mode.
     */
    private boolean isRegisterFinished = true;
    /**
     * Blocks repeat ranking requests from banner taps. It is set before the ranking request and
     * cleared in showUserInfo whether or not the response is null.
     */
    private boolean isAdvRequesting = false;

    @BindView(R.id.so)
    ImageView ivBeVip;
    @BindView(R.id.vx)
    ImageView ivMatchGender;
    @BindView(R.id.ano)
    TextView tvMatchGender;
    @BindView(R.id.xp)
    SVGAImageView ivStartMatch;
    @BindView(R.id.sp)
    ImageView ivBg;
    @BindView(R.id.ym)
    ImageView ivVipPortrait;
    @BindView(R.id.z9)
    LinearLayout layoutBgMatchGender;
    @BindView(R.id.tq)
    ImageView ivCoins;
    @BindView(R.id.ak9)
    ImageView coinsArrow;
    @BindView(R.id.zg)
    LinearLayout layoutCoinsCharm;
    @BindView(R.id.afd)
    ConstraintLayout titleBarMatch;
    @BindView(R.id.aua)
    View viewPopup;
    @BindView(R.id.akb)
    TextView tvCoinsCount;
    @BindView(R.id.iy)
    FrameLayout localContainer;
    @BindView(R.id.aig)
    TextView tvTapStart;
    @BindView(R.id.a13)
    LinearLayout llAdvLayout;

    @BindView(R.id.aaa)
    PhotoViewPager rvpAdvView;
    /**
     * Created on the first non-empty setupAdvBanner call. Its presence stops later calls from
     * installing the pager listener, indicator size and loop again.
     */
    private BannerPagerAdapter adapter;
    private ArrayList<String> imageUrls;

    @BindView(R.id.a7s)
    PicturesIndicatorView indicatorView;

    /**
     * Banner index i, shown at pager position i + 1, maps to advList.get(i).
     */
    private ArrayList<BannerResponse.Banner2> advList;

    @BindView(R.id.nk)
    FrameLayout flContainer;

    @BindView(R.id.a3o)
    TextView matchTimesIll;
    @BindView(R.id.af6)
    TextView times;
    @BindView(R.id.a4_)
    TextView maxTimes;
    @BindView(R.id.a3p)
    LinearLayout matchTimesLayout;

    private AttachClickPopup genderPopup;
    /**
     * These three fields and coinsText stay null until genderPopup's onHide callback has run once.
     * Until then, updateGenderSelection and the coin-label refreshes skip their work.
     */
    private CheckBox bothCheckBox;
    private CheckBox maleCheckBox;
    private CheckBox femaleCheckBox;
    private TextView coinsText;

    private ClickablePopup noCoinsPopup;
    private ClickablePopup girlsTipPopup;

    /**
     * onResume dereferences this, so onActivityCreated must have run first and the host must be a
     * HomeActivity, or the cast throws.
     */
    private HomeActivity mainActivity;


    @Inject
    public MatchFragment() {

    }

    @Override
    public void initViews() {
        // The presenter call starts first, then the three popups are built once per initViews
        // call and reused on every later click.
        getPresenter().retry();

        genderPopup = new AttachClickPopup(getActivity(), R.layout.m4);
        // Ids are grouped by target: the female ids ask for code 2 and the male ids for code 1,
        // both behind the coin check. The both and free ids set code 0, and e_ opens the coins
        // page.
        genderPopup.setClickTargets(new int[]{R.id.fq, R.id.ajk, R.id.amc, R.id.uu,
                        R.id.anl, R.id.anm, R.id.uw, R.id.am3, R.id.am4,
                        R.id.uv, R.id.fr, R.id.fp, R.id.e_},
                new PopupListener() {
                    @Override
                    public void onItemClick(int id) {
                        genderPopup.dismiss();
                        switch (id) {
                            case R.id.fq:
                            case R.id.am4:
                            case R.id.am3:
                            case R.id.uv:
                                // A true result means the no-coins popup is up and the gender
                                // stays as it was, so a user short of coins cannot switch to a
                                // single-gender search here.
                                if (!showNoCoinsPopupIfNeeded()) {
                                    AppState.getInstance().setReqSex(2);
                                }
                                break;
                            case R.id.fr:
                            case R.id.anm:
                            case R.id.anl:
                            case R.id.uw:
                                if (!showNoCoinsPopupIfNeeded()) {
                                    AppState.getInstance().setReqSex(1);
                                }
                                break;
                            case R.id.e_:
                                genderPopup.dismiss();
                                DialogInfo dialogInfo = new DialogInfo();
                                dialogInfo.setFromPage("2007");
                                JumpRouter.openDataPage(getActivity(), dialogInfo);
                                break;
                            case R.id.fp:
                            case R.id.uu:
                            case R.id.ajk:
                            case R.id.amc:
                                // The both-gender search is set without any coin check.
                                AppState.getInstance().setReqSex(0);
                                break;
                        }
                        // After any item, the checkboxes and header are re-synced from the
                        // stored request sex.
                        updateGenderSelection(AppState.getInstance().getReqSex());
                    }

                    @Override
                    public void onHide(BasePopupView popupView) {
                        // Looked up here because the views belong to the popup. This is the only
                        // place these fields are filled, and the coin label is set from the wallet
                        // balance at the same time.
                        bothCheckBox = popupView.findViewById(R.id.fp);
                        maleCheckBox = popupView.findViewById(R.id.fr);
                        femaleCheckBox = popupView.findViewById(R.id.fq);
                        coinsText = popupView.findViewById(R.id.aox);
                        coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getCoins()));

                        updateGenderSelection(AppState.getInstance().getReqSex());
                    }
                }
        );

        noCoinsPopup = new ClickablePopup(getActivity(), R.layout.m_);
        noCoinsPopup.setClickTargets(new int[]{R.id.td, R.id.e4, R.id.er},
                new PopupListener() {
                    @Override
                    public void onItemClick(int id) {
                        // e4 goes to the coins page, and er falls back to a both-gender search
                        // and starts matching at once. td only reaches the
                        // noCoinsPopup.dismiss() call that every id ends with.
                        switch (id) {
                            case R.id.e4:
                                genderPopup.dismiss();
                                DialogInfo dialogInfo = new DialogInfo();
                                dialogInfo.setFromPage("2019");
                                JumpRouter.openDataPage(getActivity(), dialogInfo);
                                break;
                            case R.id.er:
                                AppState.getInstance().setReqSex(0);
                                updateGenderSelection(0);
                                genderPopup.dismiss();
                                startMatchingChat();
                                break;
                        }
                        noCoinsPopup.dismiss();
                    }
                }
        );

        girlsTipPopup = new ClickablePopup(getActivity(), R.layout.m5);
        girlsTipPopup.setClickTargets(new int[]{R.id.td, R.id.e4},
                new PopupListener() {
                    @Override
                    public void onItemClick(int id) {
                        switch (id) {
                            // Tries a female search. If the coin check then shows the no-coins
                            // popup, the code is put back to 0 so the session is not left on a
                            // choice the user cannot afford.
                            case R.id.e4:
                                AppState.getInstance().setReqSex(2);
                                updateGenderSelection(2);
                                if (!showNoCoinsPopupIfNeeded()) {
                                    startMatchingChat();
                                } else {
                                    AppState.getInstance().setReqSex(0);
                                    updateGenderSelection(0);
                                }
                                break;
                            case R.id.td:
                                // Cancel still starts matching, with the session gender unchanged.
                                startMatchingChat();
                                break;
                        }
                        girlsTipPopup.dismiss();
                    }
                }
        );

        // A one-off header setup from the stored code, needed because updateGenderSelection does
        // nothing until the popup checkboxes exist. For example, code 1 shows the male icon and
        // label, while 0 or any unknown value shows the both-gender header.
        int gender = AppState.getInstance().getReqSex();
        switch (gender) {
            case 1:
                ivMatchGender.setImageResource(R.drawable.sc);
                tvMatchGender.setText(getLocalizedString(R.string.xh));
                break;
            case 2:
                ivMatchGender.setImageResource(R.drawable.sa);
                tvMatchGender.setText(getLocalizedString(R.string.xg));
                break;
            default:
                ivMatchGender.setImageResource(R.drawable.s_);
                tvMatchGender.setText(getLocalizedString(R.string.xf));
                break;
        }
    }

    private void startMatchingChat() {
        JumpRouter.startCallWithInfo(getActivity(), new CallInfo().setMatchingVideo(true));
    }

    private boolean showNoCoinsPopupIfNeeded() {
        // Returns true only when AppState reports a low balance, after showing noCoinsPopup.
        // Every caller treats true as stop: no gender change and no match start.
        if (AppState.getInstance().isBalanceUnder10()) {
            new XPopup.Builder(getActivity())
                    .asCustom(noCoinsPopup).show();
            return true;
        }
        return false;
    }

    @Override
    public void showMatchFound() {
        // Replays a tap on the start button so the gender and coin checks in onViewClicked apply.
        // It is skipped while the fragment is detached or hidden.
        if (isAdded() && isVisible()) {
            ivStartMatch.performClick();
        }
    }

    @Override
    public void showUserList(List<OnlineListResponse.OnlineUser> list) {
    }

    @Override
    public void showLiveEnd() {
        // Resets to a both-gender search and starts matching one second later.
        resetMatch();
    }

    @Override
    public void showAnchorProfile(IxteRenResponse anchorProfile) {
        // anchor_status 1 shows the coin arrow, which enables the coins tap in onViewClicked, and
        // hides the match-times layout outside first-run mode. Any other status hides both.
        if (anchorProfile.getData().getAnchorInfo().getAnchorStatus() == 1) {
            if (!isRegisterFinished) {
                matchTimesLayout.setVisibility(View.GONE);
            }
            coinsArrow.setVisibility(View.VISIBLE);
        } else {
            matchTimesLayout.setVisibility(View.GONE);
            coinsArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNewUserPop(CallResponse resp) {
    }

    @Override
    public void showMatchCancelled() {
        // Refetches this user's info by uid string. The result goes through handleUserInfo, which
        // drops null and redraws the header after a 200 ms delay.
        ServerApi2.getInstance().fetchUserProfile("" + AppState.getInstance().getUid(), true, data -> handleUserInfo(data));
    }

    @Override
    public void showError() {
        // The background image covers the container while BeautyCallEngine attaches and starts the
        // local preview, and is hidden 600 ms later. onPause stops the preview, and each onResume
        // calls this again.
        ivBg.setVisibility(View.VISIBLE);

        BeautyCallEngine.getInstance().setupLocalView(localContainer, AppState.getInstance().getUid());
        BeautyCallEngine.getInstance().startPreview();

        ivBg.postDelayed(this::hideBackground, 600L);

        // Outside first-run mode, an entry-info refresh is queued 2 s later on the banner view.
        if (!isRegisterFinished) {
            rvpAdvView.postDelayed(this::refreshMatchState, 2000L);
        }
    }

    @Override
    public void showMatchStarted() {
        // Acts like a choice of pager position 1, which is banner entry 0, through the listener
        // that setupAdvBanner installs. Nothing happens before the banner has been set up.
        PhotoViewPager rvpAdvView = this.rvpAdvView;
        if (rvpAdvView != null) {
            PhotoViewPager.OnPageChangeCallback listener = rvpAdvView.getListener();
            if (listener != null) {
                listener.onPageChosen(1);
            }
        }
    }

    @Override
    public void showUserInfo(RankingResponse2 resp) {
        // RouletteActivity asks for the ranking again and opens the page its stage status picks.
        if (resp != null) {
            startActivity(new Intent(getContext(), RouletteActivity.class));
        }
        // Cleared unconditionally so that a null response does not lock the banner's ranking
        // entry.
        isAdvRequesting = false;
    }

    @Override
    public void showEntryList(ArrayList<BannerResponse.Banner2> list) {
        this.advList = list;
        setupAdvBanner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.gt;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mainActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (genderPopup != null) {
            // The null check covers a fragment destroyed before initViews built the popup.
            genderPopup.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with showError and the presenter's startTimer, so neither the preview nor the
        // timer keeps running past a pause.
        BeautyCallEngine.getInstance().stopPreview();

        getPresenter().cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerListener();
        getPresenter().fetchMatchStatus();
        StatusBarHelper.initImmersionBarForFragment(this, false);

        // An absent value reads as INIT. Only an exact FINISH enters first-run mode, which then
        // stores GO_MAIN, so a later resume compares GO_MAIN against FINISH.
        isRegisterFinished = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue()) == RegisterState.FINISH.getValue();
        MainApplication.getInstance().isDebugBuild = isRegisterFinished;

        // Must come after isRegisterFinished is updated, since showError reads it.
        showError();

        if (isRegisterFinished) {
            // First-run mode hides the header and tabs, hides the IM header and shows a tip popup.
            // Either of that popup's ids dismisses it.
            setHeaderVisibility(View.GONE);
            mainActivity.setTabsVisible(View.GONE);
            mainActivity.setHideImHeader(true);
            PreferenceStore.getInstance().putInt("sp_register_state", RegisterState.GO_MAIN.getValue());

            ClickablePopup survey = new ClickablePopup(getActivity(), R.layout.m1);
            survey.setClickTargets(new int[]{R.id.td, R.id.ey}, new PopupListener() {
                @Override
                public void onItemClick(int id) {
                    survey.dismiss();
                }
            });
            new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(survey).show();

        } else {
            // Normal mode refreshes entry info when flagged, restores the header, tabs and IM
            // header, then sets up the ad container.
            refreshMatchState();

            setHeaderVisibility(View.VISIBLE);
            mainActivity.setTabsVisible(View.VISIBLE);
            mainActivity.setHideImHeader(false);

            showAdContainer();
        }

        // Keeps the gender popup's coin label current once that label has been captured.
        if (coinsText != null) {
            coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getCoins()));
        }
    }

    private void refreshMatchState() {
        // The delayed callback can arrive after the fragment is detached, so the refresh is
        // skipped then. Entry info loads only for accounts with the account flag.
        if (isAdded() && AppState.getInstance().hasAccountFlag()) {
            getPresenter().loadEntryInfo();
        }
    }

    @OnClick({R.id.so, R.id.xp, R.id.zg, R.id.z9, R.id.a3p})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.so:
                // A non-VIP user (vip 0) gets the VIP dialog; a VIP user only posts event 10302.
                if (AppState.getInstance().getUserInfo().getVip() == 0) {
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setFromPage("1002");
                    JumpRouter.showDataDialog(getActivity(), dialogInfo);
                } else {
                    RxEventManager.getInstance().post(10302, "");
                }
                break;
            case R.id.xp:
                // With code 0, a male user first sees the girls tip popup, which decides what
                // follows, and anyone else starts directly with no coin check. Codes 1 and 2 start
                // only if the coin check passes.
                if (AppState.getInstance().getReqSex() == 0) {
                    if (AppState.getInstance().isMaleUser()) {
                        new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(false).asCustom(girlsTipPopup).show();
                        return;
                    }
                } else if (showNoCoinsPopupIfNeeded()) {
                    return;
                }
                startMatchingChat();
                break;
            case R.id.z9:
                // The label and checkboxes are refreshed before the popup opens, anchored to
                // viewPopup.
                if (coinsText != null) {
                    coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getCoins()));
                }
                updateGenderSelection(AppState.getInstance().getReqSex());
                new XPopup.Builder(getActivity())
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .offsetY(20)
                        .atView(viewPopup).asCustom(genderPopup).show();
                break;
            case R.id.zg:
                // Acts only while showAnchorProfile has left the arrow visible. Male users go to
                // the coins page; others open the anchor center web page in WebActivity.
                if (coinsArrow.getVisibility() == View.VISIBLE) {
                    if (AppState.getInstance().isMaleUser()) {
                        DialogInfo info = new DialogInfo();
                        info.setFromPage("2003");
                        JumpRouter.openDataPage(getActivity(), info);
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("extra_urls", AppConfig.anchorCenterUrl);
                        intent.putExtra("anchor_center", true);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    public void resetMatch() {
        // The null check on ivStartMatch covers views that are not bound.
        if (ivStartMatch != null && isAdded()) {
            AppState.getInstance().setReqSex(0);
            ivMatchGender.setImageResource(R.drawable.s_);
            tvMatchGender.setText(getLocalizedString(R.string.xf));
            // View.postDelayed runs startMatching on the main thread one second after the header
            // reset.
            ivStartMatch.postDelayed(this::startMatching, 1000L);
        }
    }

    public void scheduleUserInfo(UserInfoResponse.UserInfo data) {
        // updateUserInfo checks isAdded again when the 200 ms delay expires.
        AppUtils.runOnMainThreadDelayed(() -> updateUserInfo(data), 200L);
    }

    @Override
    public void showMatchStatus(BonusResponse resp) {
        // A bonus update that arrives while the host activity is gone or finishing is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // For example, bonusNum 3 and maxBonusNum 5 show "3" and "/ 5", and 5 becomes the tag of
        // the layout.
        times.setText(resp.getData().getBonusNum() + "");
        maxTimes.setText("/ " + resp.getData().getMaxBonusNum());
        matchTimesLayout.setTag(resp.getData().getMaxBonusNum());
    }

    public void showAdContainer() {
        // The ad container is never shown in first-run mode.
        if (isRegisterFinished) return;

        // With the account flag and flContainer bound, the widget attaches at once if it already
        // has active work. Otherwise the working state is fetched and handleAdContainer attaches or
        // hides it on the answer.
        if (flContainer != null && AppState.getInstance().hasAccountFlag()) {
            if (WorkWidget.getInstance().hasActiveWork()) {
                handleAdContainer(true);
            } else {
                WorkWidget.getInstance().queryStatus(this::handleAdContainer);
            }
        } else {
            WorkWidget.getInstance().removeView();
        }
    }

    private void updateGenderSelection(int gift) {
        // All three boxes are cleared first so that exactly one ends up checked, and the header
        // icon and text follow the same code.
        if (bothCheckBox != null && maleCheckBox != null && femaleCheckBox != null) {
            bothCheckBox.setChecked(false);
            maleCheckBox.setChecked(false);
            femaleCheckBox.setChecked(false);
            switch (gift) {
                case 1:
                    maleCheckBox.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.sc);
                    tvMatchGender.setText(getLocalizedString(R.string.xh));
                    break;
                case 2:
                    femaleCheckBox.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.sa);
                    tvMatchGender.setText(getLocalizedString(R.string.xg));
                    break;
                default:
                    bothCheckBox.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.s_);
                    tvMatchGender.setText(getLocalizedString(R.string.xf));
                    break;
            }
        }
    }

    private void hideBackground() {
        // Guards the 600 ms delayed call against a detached fragment.
        if (isAdded()) {
            ivBg.setVisibility(View.GONE);
        }
    }

    private void handleAdContainer(Boolean adResult) {
        if (flContainer != null) {
            // A null Boolean is treated like false and hides the container.
            if (adResult != null && adResult) {
                WorkWidget.getInstance().attachTo(flContainer);
                WorkWidget.getInstance().setIconVisible(false);
                WorkWidget.getInstance().refreshStatus(false, null);
            } else {
                WorkWidget.getInstance().removeView();
            }
        }
    }

    private void handleUserInfo(UserInfoResponse.UserInfo data) {
        if (data != null) {
            scheduleUserInfo(data);
        }
    }

    private void updateUserInfo(UserInfoResponse.UserInfo data) {
        // The delayed call can arrive after the views are gone.
        if (!isAdded() || ivCoins == null) return;
        // The avatar goes into the portrait, with a default picked by the user's sex. The VIP icon
        // and diamond balance are bound through UserBadgeViews.
        ImageLoader.loadCircleUrlImage(getContext(), data.getAvatar(), AppState.getInstance().getSexIconRes(data.getSex()), ivVipPortrait);

        UserBadgeViews.updateVipIcon(ivBeVip, true);

        UserBadgeViews.updateDiamondsView(ivCoins, tvCoinsCount, R.color.lg);

        // Show the user's avatar as the page background
        if (getActivity() != null && data.getAvatar() != null) {
            GlideHelper.applyCacheStrategy(Glide.with(getActivity()).load(data.getAvatar())).into(ivBg);
        }
    }

    private void setHeaderVisibility(int visibility) {
        ivBeVip.setVisibility(visibility);
        layoutBgMatchGender.setVisibility(visibility);
        layoutCoinsCharm.setVisibility(visibility);
        titleBarMatch.setVisibility(visibility);
        // The padding is applied on every call so the title bar sits below the status bar.
        titleBarMatch.setPadding(0, ViewUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    private void startMatching() {
        // If already logged in, goes straight to showMatchFound; otherwise the presenter's timer
        // is started instead.
        if (ProtoInterface.getInstance().isLoggedIn()) {
            showMatchFound();
        } else {
            getPresenter().startTimer();
        }
    }

    private void setupAdvBanner() {

        // A null or empty list hides the banner and indicator and leaves the adapter untouched.
        if (advList == null || advList.isEmpty()) {
            rvpAdvView.setVisibility(View.GONE);
            indicatorView.setVisibility(View.GONE);
            return;
        }

        rvpAdvView.setVisibility(View.VISIBLE);
        indicatorView.setVisibility(View.VISIBLE);

        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }

        // Refilled in place on every call, with one image URL per entry in list order.
        imageUrls.clear();
        for (BannerResponse.Banner2 jump : advList) {
            imageUrls.add(jump.getImg());
        }

        // Only the first non-empty call installs the adapter, listener, indicator size and loop.
        // Later calls just refill imageUrls and advList.
        if (adapter == null) {
            adapter = new BannerPagerAdapter(getContext());
            rvpAdvView.setAdapter(adapter);
            rvpAdvView.setInfiniteLoop(true);
            rvpAdvView.setOnPageChangeCallback(new PhotoViewPager.OnPageChangeCallback() {
                @Override
                public void onPageChosen(int position) {
                    // Pager positions are shifted by one against the list
                    int realIndex = position - 1;

                    // Position 0 gives index -1 and is ignored, as is any index past the list end.
                    // A null jump string makes the switch throw NullPointerException, which the
                    // catch prints.
                    if (realIndex >= 0) {
                        try {
                            if (realIndex <= advList.size() - 1) {
                                String jump = advList.get(realIndex).getJump();
                                switch (jump) {
                                    // The keeping-match entry requests ranking info one request at
                                    // a time. The roulette entry opens through JumpRouter with the
                                    // application context.
                                    case "app://activityKeepingMatch":
                                        if (!isAdvRequesting) {
                                            isAdvRequesting = true;
                                            ServerApi2.getInstance().getKeepingRankingInfo(false, resp -> showUserInfo(resp));
                                        }
                                        break;
                                    case "app://activityRoulette":
                                        JumpRouter.openJumpLink(jump, MainApplication.getInstance());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onPageChanged(int position, boolean isBorder, boolean isUserDragChange) {
                    // Pager positions run one ahead of the indicator dots. Position 0 has no dot.
                    if (indicatorView != null && position > 0) {
                        indicatorView.setCurrentPosition(position - 1);
                    }
                }
            });

            adapter.setUrls(imageUrls);
            indicatorView.setPictureSize(imageUrls.size());
            indicatorView.setCurrentPosition(0);
            // Opens on position 1, the first real image. Scrolling is on only with more than one
            // image.
            rvpAdvView.setCurrentItem(1, false);

            if (imageUrls.size() > 1) {
                rvpAdvView.setItemCountAndPage(imageUrls.size(), 1);
            } else {
                rvpAdvView.setScrollable(false);
            }
        }
    }
}
