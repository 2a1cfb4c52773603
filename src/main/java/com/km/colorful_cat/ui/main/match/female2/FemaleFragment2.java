/*
 * Runs the match home screen. The user picks a target gender code through an attached popup: 0 for
 * both, 1 for male, 2 for female, judging by the icons each code selects. Starting a match is
 * gated on a coin check. The screen also shows the camera preview, the wallet header, a
 * match-bonus counter and a looping activity banner. The presenter loads data and reports back
 * through the FemaleFragmentView callbacks, while UserSession holds the gender, wallet and user
 * flags that every click handler reads and writes. onResume chooses between a first-run mode,
 * keyed on the stored "sp_register_state" value, and the normal mode with header, tabs and ad
 * container.
 */
package com.km.colorful_cat.ui.main.match.female2;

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
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.BannerAdapter2;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.data.model.api.ActivityListResp;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.NewUserPopResp;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.ui.expand.AdvDiamondsActivity;
import com.km.colorful_cat.ui.expand.AdvLotteryActivity;
import com.km.colorful_cat.ui.expand.AdvRankingActivity;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.ui.webview.WebActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.WalletViewBinder;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.PicturesIndicatorView;
import com.km.colorful_cat.weight.RecycleViewPager;
import com.km.colorful_cat.weight.dialog.CustomAttachPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.MatchTimesPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGAImageView;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class FemaleFragment2 extends BaseFragment<FemaleFragment2Presenter> implements FemaleFragmentView {

    /**
     * Starts true and is recomputed on every onResume before showLocalPreview and showAdIfNeeded
     * read it. True means the stored register state equalled InitState.FINISH, which is the
     * first-run mode.
     */
    private boolean isRegisterFinished = true;
    /**
     * Set when a settled scroll at pager position 0 moves the pager. The next unsettled scroll
     * callback consumes it in place of the normal indicator update.
     */
    private boolean isLoopJumping;
    /**
     * Blocks repeat ranking requests from banner taps. It is set before loadKeepingRankingInfo and
     * cleared in showAdvRanking whether or not the response is null.
     */
    private boolean isAdvRequesting = false;

    @BindView(R.id.iv_be_vip)
    ImageView ivBeVip;
    @BindView(R.id.iv_match_gender)
    ImageView ivMatchGender;
    @BindView(R.id.tv_match_gender)
    TextView tvMatchGender;
    @BindView(R.id.iv_start_match)
    SVGAImageView ivStartMatch;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_vip_portrait)
    ImageView ivVipPortrait;
    @BindView(R.id.layout_bg_match_gender)
    LinearLayout layoutBgMatchGender;
    @BindView(R.id.iv_coins_charm)
    ImageView ivCoins;
    @BindView(R.id.tv_coins_arrow)
    ImageView coinsArrow;
    @BindView(R.id.layout_coins_charm)
    LinearLayout layoutCoinsCharm;
    @BindView(R.id.title_bar_match)
    ConstraintLayout titleBarMatch;

    @BindView(R.id.view_popup)
    View viewPopup;

    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;
    @BindView(R.id.container)
    FrameLayout localContainer;

    @BindView(R.id.rvp_adv)
    RecycleViewPager rvpAdvView;
    /**
     * Created on the first non-empty setupAdvBanner call. Its presence stops later calls from
     * installing the pager listener, indicator size and loop again.
     */
    private BannerAdapter2 adapter;
    private ArrayList<String> imageUrls;

    @BindView(R.id.piv_circles)
    PicturesIndicatorView indicatorView;

    /**
     * Banner index i, shown at pager position i + 1, maps to advList.get(i).
     */
    private ArrayList<ActivityListResp.JumpTo> advList;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.match_times_ill)
    TextView matchTimesIll;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.max_times)
    TextView maxTimes;
    @BindView(R.id.match_times_layout)
    LinearLayout matchTimesLayout;

    private CustomAttachPopup genderPopup;
    /**
     * These three fields and coinsText stay null until genderPopup's onPopupDismissing callback
     * has run once. Until then, updateGenderSelection and the coin-label refreshes skip their
     * work.
     */
    private CheckBox bothCheckBox;
    private CheckBox maleCheckBox;
    private CheckBox femaleCheckBox;
    private TextView coinsText;

    private CustomCenterPopup noCoinsPopup;
    private CustomCenterPopup girlsTipPopup;

    /**
     * onResume dereferences this, so onActivityCreated must have run first and the host must be a
     * MainActivity, or the cast throws.
     */
    private MainActivity mainActivity;


    @Inject
    public FemaleFragment2() {

    }

    @Override
    public void initView() {
        // The presenter load starts first, then the three popups are built once per initView call
        // and reused on every later click.
        getPresenter().loadData();

        genderPopup = new CustomAttachPopup(getActivity(), R.layout.popup_match_gender);
        // Ids are grouped by target: the female ids ask for code 2 and the male ids for code 1,
        // both behind the coin check. The both and free ids set code 0, and btn_get_coins opens
        // the coins page.
        genderPopup.setItemClickListener(new int[]{R.id.cb_match_female, R.id.tv_both, R.id.tv_free, R.id.iv_gender_match_both,
                        R.id.tv_male, R.id.tv_male_10, R.id.iv_gender_match_male, R.id.tv_female, R.id.tv_female_10,
                        R.id.iv_gender_match_female, R.id.cb_match_male, R.id.cb_match_both, R.id.btn_get_coins},
                new PopupCallback() {
                    @Override
                    public void onIdClick(int id) {
                        genderPopup.r();
                        switch (id) {
                            case R.id.cb_match_female:
                            case R.id.tv_female_10:
                            case R.id.tv_female:
                            case R.id.iv_gender_match_female:
                                // A true result means the no-coins popup is up and the gender
                                // stays as it was, so a user short of coins cannot switch to a
                                // single-gender search here.
                                if (!showNoCoinsPopupIfNeeded()) {
                                    UserSession.getInstance().setMatchGender(2);
                                }
                                break;
                            case R.id.cb_match_male:
                            case R.id.tv_male_10:
                            case R.id.tv_male:
                            case R.id.iv_gender_match_male:
                                if (!showNoCoinsPopupIfNeeded()) {
                                    UserSession.getInstance().setMatchGender(1);
                                }
                                break;
                            case R.id.btn_get_coins:
                                genderPopup.r();
                                CallDialogInfo dialogInfo2 = new CallDialogInfo();
                                dialogInfo2.setFromPage("2007");
                                CallLauncher.openCoinsPage(getActivity(), dialogInfo2);
                                break;
                            case R.id.cb_match_both:
                            case R.id.iv_gender_match_both:
                            case R.id.tv_both:
                            case R.id.tv_free:
                                // The both-gender search is set without any coin check.
                                UserSession.getInstance().setMatchGender(0);
                                break;
                        }
                        // After any item, the checkboxes and header are re-synced from
                        // UserSession.getGiftCount(), the value this class reads back everywhere
                        // as the gender code.
                        updateGenderSelection(UserSession.getInstance().getGiftCount());
                    }

                    @Override
                    public void onPopupDismissing(BasePopupView popupView) {
                        // Looked up here because the views belong to the popup. This is the only
                        // place these fields are filled, and the coin label is set from the wallet
                        // balance at the same time.
                        bothCheckBox = popupView.findViewById(R.id.cb_match_both);
                        maleCheckBox = popupView.findViewById(R.id.cb_match_male);
                        femaleCheckBox = popupView.findViewById(R.id.cb_match_female);
                        coinsText = popupView.findViewById(R.id.tv_popup_match_coins);
                        coinsText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));

                        updateGenderSelection(UserSession.getInstance().getGiftCount());
                    }
                }
        );

        noCoinsPopup = new CustomCenterPopup(getActivity(), R.layout.popup_no_coins);
        noCoinsPopup.setListener(new int[]{R.id.iv_cancel, R.id.btn_continue, R.id.btn_search_both},
                new PopupCallback() {
                    @Override
                    public void onIdClick(int id) {
                        // btn_continue goes to the coins page, and btn_search_both falls back to a
                        // both-gender search and starts matching at once. iv_cancel only reaches
                        // the noCoinsPopup.r() call that every id ends with.
                        switch (id) {
                            case R.id.btn_continue:
                                genderPopup.r();
                                CallDialogInfo dialogInfo = new CallDialogInfo();
                                dialogInfo.setFromPage("2019");
                                CallLauncher.openCoinsPage(getActivity(), dialogInfo);
                                break;
                            case R.id.btn_search_both:
                                UserSession.getInstance().setMatchGender(0);
                                updateGenderSelection(0);
                                genderPopup.r();
                                CallLauncher.startMatchingChat(getActivity());
                                break;
                        }
                        noCoinsPopup.r();
                    }

                    @Override
                    public void onPopupDismissing(BasePopupView popupView) {

                    }
                }
        );

        girlsTipPopup = new CustomCenterPopup(getActivity(), R.layout.popup_match_girls_tip);
        girlsTipPopup.setListener(new int[]{R.id.iv_cancel, R.id.btn_continue},
                new PopupCallback() {
                    @Override
                    public void onIdClick(int id) {
                        switch (id) {
                            // Tries a female search. If the coin check then shows the no-coins
                            // popup, the code is put back to 0 so the session is not left on a
                            // choice the user cannot afford.
                            case R.id.btn_continue:
                                UserSession.getInstance().setMatchGender(2);
                                updateGenderSelection(2);
                                if (!showNoCoinsPopupIfNeeded()) {
                                    CallLauncher.startMatchingChat(getActivity());
                                } else {
                                    UserSession.getInstance().setMatchGender(0);
                                    updateGenderSelection(0);
                                }
                                break;
                            case R.id.iv_cancel:
                                // Cancel still starts matching, with the session gender unchanged.
                                CallLauncher.startMatchingChat(getActivity());
                                break;
                        }
                        girlsTipPopup.r();
                    }

                    @Override
                    public void onPopupDismissing(BasePopupView popupView) {

                    }
                }
        );

        // A one-off header setup from the stored code, needed because updateGenderSelection does
        // nothing until the popup checkboxes exist. For example, code 1 shows icon_match_male and
        // find_male, while 0 or any unknown value shows the both-gender header.
        int gender = UserSession.getInstance().getGiftCount();
        switch (gender) {
            case 1:
                ivMatchGender.setImageResource(R.drawable.icon_match_male);
                tvMatchGender.setText(getResString(R.string.find_male));
                break;
            case 2:
                ivMatchGender.setImageResource(R.drawable.icon_match_female);
                tvMatchGender.setText(getResString(R.string.find_female));
                break;
            default:
                ivMatchGender.setImageResource(R.drawable.icon_match_both);
                tvMatchGender.setText(getResString(R.string.find_both));
                break;
        }

        matchTimesIll.setText(getResString(R.string.match_times));
    }

    private boolean showNoCoinsPopupIfNeeded() {
        // Returns true only when UserSession reports insufficient coins, after showing
        // noCoinsPopup. Every caller treats true as stop: no gender change and no match start.
        if (UserSession.getInstance().isCoinsInsufficient()) {
            new XPopup.Builder(getActivity())
                    .asCustom(noCoinsPopup).show();
            return true;
        }
        return false;
    }

    @Override
    public void onTimeout() {
        // Replays a tap on the start button so the gender and coin checks in onViewClicked apply.
        // It is skipped while the fragment is detached or hidden.
        if (isAdded() && isVisible()) {
            ivStartMatch.performClick();
        }
    }

    @Override
    public void showOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> list) {
    }

    @Override
    public void showBunnyCard() {
        // Resets to a both-gender search and starts matching one second later.
        resetGenderAndMatch();
    }

    @Override
    public void showAnchorProfile(AnchorProfile anchorProfile) {
        // anchor_status 1 shows the coin arrow, which enables the coins tap in onViewClicked, and
        // hides the match-times layout outside first-run mode. Any other status hides both.
        if (anchorProfile.getData().getAnchorInfo().getAnchor_status() == 1) {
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
    public void showNewUserPop(NewUserPopResp resp) {
    }

    @Override
    public void showCoinsDialog() {
        // Refetches this user's info by uid string. The result goes through handleUserInfo, which
        // drops null and redraws the header after a 200 ms delay.
        ServerApi.getInstance().fetchUserInfo("" + UserSession.getInstance().getUid(), true, data -> handleUserInfo(data));
    }

    @Override
    public void showLocalPreview() {
        // The background image covers the container while RtcManager attaches and starts the local
        // preview, and is hidden 600 ms later. onPause stops the preview, and each onResume calls
        // this again.
        ivBg.setVisibility(View.VISIBLE);

        RtcManager.getInstance().setupLocalView(localContainer, UserSession.getInstance().getUid());
        RtcManager.getInstance().startPreview();

        ivBg.postDelayed(this::hideBackground, 600L);

        // Outside first-run mode, an entry-info refresh is queued 2 s later on the banner view.
        if (!isRegisterFinished) {
            rvpAdvView.postDelayed(this::refreshMatchState, 2000L);
        }
    }

    @Override
    public void showRetryDialog() {
        // Acts like a selection of pager position 1, which is banner entry 0, through the listener
        // that setupAdvBanner installs. Nothing happens before the banner has been set up.
        RecycleViewPager rvpAdvView = this.rvpAdvView;
        if (rvpAdvView != null) {
            RecycleViewPager.OnRealPageSelectListener listener = rvpAdvView.getOnRealPageSelectListener();
            if (listener != null) {
                listener.onRealPageSelected(1);
            }
        }
    }

    @Override
    public void showAdvRanking(AdvRankingInfoResp resp) {
        if (resp != null) {
            int status = resp.getData().getStageInfo().getStatus();
            // Example: stage status 1 opens AdvDiamondsActivity, while status 0 or 2 opens
            // AdvRankingActivity.
            if (status != 2 && status != 0) {
                AdvDiamondsActivity.start(getContext(), resp);
            } else {
                AdvRankingActivity.start(getContext(), resp);
            }
        }
        // Cleared unconditionally so that a null response does not lock the banner's ranking
        // entry.
        isAdvRequesting = false;
    }

    @Override
    public void showActivityEntries(ArrayList<ActivityListResp.JumpTo> list) {
        this.advList = list;
        setupAdvBanner();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_female_match;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (genderPopup != null) {
            // The null check covers a fragment destroyed before initView built the popup.
            genderPopup.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with showLocalPreview and the presenter's startTimer, so neither the preview nor
        // the timer keeps running past a pause.
        RtcManager.getInstance().stopPreview();

        getPresenter().stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerAnchorListener();
        getPresenter().registerMatchBonusListener();
        StatusBarUtils.setupStatusBarForFragment(this, false);

        // An absent value reads as INIT. Only an exact FINISH enters first-run mode, which then
        // stores GO_MAIN, so a later resume compares GO_MAIN against FINISH.
        isRegisterFinished = MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState()) == InitState.FINISH.getState();
        VMeetApp.getInstance().isSplashShown = isRegisterFinished;

        // Must come after isRegisterFinished is updated, since showLocalPreview reads it.
        showLocalPreview();

        if (isRegisterFinished) {
            // First-run mode hides the header and tabs, locks the profile and shows a tip popup.
            // Either of that popup's ids calls survey.r().
            setHeaderVisibility(View.GONE);
            mainActivity.setTabsVisibility(View.GONE);
            mainActivity.setProfileLocked(true);
            MmkvHelper.getInstance().putInt("sp_register_state", InitState.GO_MAIN.getState());

            CustomCenterPopup survey = new CustomCenterPopup(getActivity(), R.layout.popup_init_prohibit_tip);
            survey.setListener(new int[]{R.id.iv_cancel, R.id.btn_understand}, new PopupCallback() {
                @Override
                public void onIdClick(int id) {
                    survey.r();
                }

                @Override
                public void onPopupDismissing(BasePopupView popupView) {

                }
            });
            new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(survey).show();

        } else {
            // Normal mode refreshes entry info when flagged, restores the header, tabs and
            // profile, then sets up the ad container.
            stopMatchPolling();

            setHeaderVisibility(View.VISIBLE);
            mainActivity.setTabsVisibility(View.VISIBLE);
            mainActivity.setProfileLocked(false);

            showAdIfNeeded();
        }

        // Keeps the gender popup's coin label current once that label has been captured.
        if (coinsText != null) {
            coinsText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
        }
    }

    private void stopMatchPolling() {
        // Loads entry info only when UserSession marks the entry enabled or pending; otherwise
        // nothing happens.
        if (UserSession.getInstance().isEntryEnabled() || UserSession.getInstance().isEntryPending()) {
            getPresenter().loadEntryInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.iv_be_vip, R.id.iv_start_match, R.id.layout_coins_charm, R.id.layout_bg_match_gender, R.id.match_times_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_be_vip:
                // A non-VIP user (vip 0) gets the VIP dialog; a VIP user only triggers tracking
                // event 10302.
                if (UserSession.getInstance().getUserInfo().getVip() == 0) {
                    CallDialogInfo dialogInfo = new CallDialogInfo();
                    dialogInfo.setFromPage("1002");
                    CallLauncher.showVipDialog(getActivity(), dialogInfo);
                } else {
                    EventTracker.getInstance().send(10302, "");
                }
                break;
            case R.id.iv_start_match:
                // With code 0, a paying user first sees the girls tip popup, which decides what
                // follows, and anyone else starts directly with no coin check. Codes 1 and 2 start
                // only if the coin check passes.
                if (UserSession.getInstance().getGiftCount() == 0) {
                    if (UserSession.getInstance().isPayingUser()) {
                        new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true).asCustom(girlsTipPopup).show();
                        return;
                    }
                } else if (showNoCoinsPopupIfNeeded()) {
                    return;
                }
                CallLauncher.startMatchingChat(getActivity());
                break;
            case R.id.layout_bg_match_gender:
                // The label and checkboxes are refreshed before the popup opens, anchored to
                // viewPopup.
                if (coinsText != null) {
                    coinsText.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
                }
                updateGenderSelection(UserSession.getInstance().getGiftCount());
                new XPopup.Builder(getActivity())
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .offsetY(20)
                        .atView(viewPopup).asCustom(genderPopup).show();
                break;
            case R.id.layout_coins_charm:
                // Acts only while showAnchorProfile has left the arrow visible. Paying users go to
                // the coins page; others open the anchor center web page in WebActivity.
                if (coinsArrow.getVisibility() == View.VISIBLE) {
                    if (UserSession.getInstance().isPayingUser()) {
                        CallDialogInfo info = new CallDialogInfo();
                        info.setFromPage("2003");
                        CallLauncher.openCoinsPage(getActivity(), info);
                    } else {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("extra_urls", AppConstants.ANCHOR_CENTER_URL);
                        intent.putExtra("anchor_center", true);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.match_times_layout:
                // The tag is the max bonus count stored by showMatchBonus. Before the first bonus
                // response it is null and the tap is ignored.
                if (view.getTag() != null) {
                    new MatchTimesPopup(getActivity()).setTimes((Integer) view.getTag());
                }
                break;
        }
    }

    public void resetGenderAndMatch() {
        // The null check on ivStartMatch covers views that are not bound.
        if (ivStartMatch != null && isAdded()) {
            UserSession.getInstance().setMatchGender(0);
            ivMatchGender.setImageResource(R.drawable.icon_match_both);
            tvMatchGender.setText(getResString(R.string.find_both));
            // View.postDelayed runs startMatching on the main thread one second after the header
            // reset.
            ivStartMatch.postDelayed(this::startMatching, 1000L);
        }
    }

    public void updateUserInfoDelayed(GetUserInfoResponse.ResponseData data) {
        // showUserInfo checks isAdded again when the 200 ms delay expires.
        AppUtils.postDelayed(() -> showUserInfo(data), 200L);
    }

    @Override
    public void showMatchBonus(MatchBonusInfoResp resp) {
        // A bonus update that arrives while the host activity is gone or finishing is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // For example, bonusNum 3 and maxBonusNum 5 show "3" and "/ 5", and 5 becomes the tag read
        // when the layout is tapped.
        times.setText(resp.getData().getBonusNum() + "");
        maxTimes.setText("/ " + resp.getData().getMaxBonusNum());
        matchTimesLayout.setTag(resp.getData().getMaxBonusNum());
    }

    public void showAdIfNeeded() {
        // The ad container is never shown in first-run mode.
        if (isRegisterFinished) return;

        // With ads enabled and flContainer bound, the popup attaches at once if it already has
        // visible data. Otherwise the working state is fetched and handleAdContainer attaches or
        // hides it on the answer.
        if (flContainer != null && UserSession.getInstance().isAdEnabled()) {
            if (AnchorWorkingPopup.getInstance().isDataVisible()) {
                AnchorWorkingPopup.getInstance().attachTo(flContainer);
                AnchorWorkingPopup.getInstance().setCloseVisible(false);
                AnchorWorkingPopup.getInstance().requestWorkingData(false, null);
            } else {
                AnchorWorkingPopup.getInstance().fetchWorkingState(visible -> {
                    handleAdContainer(visible);
                });
            }
        } else {
            AnchorWorkingPopup.getInstance().hide();
        }
    }

    private void refreshMatchState() {
        // The delayed callback can arrive after the fragment is detached, so the refresh is
        // skipped then.
        if (isAdded()) {
            stopMatchPolling();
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
                    ivMatchGender.setImageResource(R.drawable.icon_match_male);
                    tvMatchGender.setText(getResString(R.string.find_male));
                    break;
                case 2:
                    femaleCheckBox.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.icon_match_female);
                    tvMatchGender.setText(getResString(R.string.find_female));
                    break;
                default:
                    bothCheckBox.setChecked(true);
                    ivMatchGender.setImageResource(R.drawable.icon_match_both);
                    tvMatchGender.setText(getResString(R.string.find_both));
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
                AnchorWorkingPopup.getInstance().attachTo(flContainer);
                AnchorWorkingPopup.getInstance().setCloseVisible(false);
                AnchorWorkingPopup.getInstance().requestWorkingData(false, null);
            } else {
                AnchorWorkingPopup.getInstance().hide();
            }
        }
    }

    private void handleUserInfo(GetUserInfoResponse.ResponseData data) {
        if (data != null) {
            updateUserInfoDelayed(data);
        }
    }

    private void showUserInfo(GetUserInfoResponse.ResponseData data) {
        // The delayed call can arrive after the views are gone.
        if (!isAdded() || ivCoins == null) return;
        // The avatar goes into the portrait, with a default picked by the user's sex. The VIP icon
        // and diamond balance are bound through WalletViewBinder.
        ImageUtils2.loadUrlCropped(getContext(), data.getAvatar(), UserSession.getInstance().getDefaultAvatar(data.getSex()), ivVipPortrait);

        WalletViewBinder.bindVipIcon(ivBeVip, true);

        WalletViewBinder.bindDiamondBalance(ivCoins,tvCoinsCount, R.color.diamond_light);

        // Show the user's avatar as the page background
        if (getActivity() != null && data.getAvatar() != null) {
            Glide.with(getActivity()).load(data.getAvatar()).k1(ivBg);
        }
    }

    private void setHeaderVisibility(int visibility) {
        ivBeVip.setVisibility(visibility);
        layoutBgMatchGender.setVisibility(visibility);
        layoutCoinsCharm.setVisibility(visibility);
        titleBarMatch.setVisibility(visibility);
        // The padding is applied on every call so the title bar sits below the status bar.
        titleBarMatch.setPadding(0, KeyboardUtils.getStatusBarHeight(), 0, 0);
    }

    private void startMatching() {
        // If already logged in, goes straight to onTimeout; otherwise the presenter's timer is
        // started instead.
        if (ProtoInterface.getInstance().isLogined()) {
            onTimeout();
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
        for (ActivityListResp.JumpTo jump : advList) {
            imageUrls.add(jump.getImg());
        }

        // Only the first non-empty call installs the adapter, listener, indicator size and loop.
        // Later calls just refill imageUrls and advList.
        if (adapter == null) {
            adapter = new BannerAdapter2(getContext());
            rvpAdvView.setAdapter(adapter);
            rvpAdvView.setVipPageListener(true);
            rvpAdvView.setOnRealPageSelectListener(new RecycleViewPager.OnRealPageSelectListener() {
                @Override
                public void onRealPageSelected(int position) {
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
                                    // a time. The roulette entry launches AdvLotteryActivity with
                                    // the application context.
                                    case "app://activityKeepingMatch":
                                        if (!isAdvRequesting) {
                                            isAdvRequesting = true;
                                            getPresenter().loadKeepingRankingInfo();
                                        }
                                        break;
                                    case "app://activityRoulette":
                                        AdvLotteryActivity.launch(VMeetApp.getInstance(), null);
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
                public void onPageScrolled(int position, boolean isDragging, boolean isSettled) {
                    // Does nothing until there are URLs and an indicator.
                    if (indicatorView == null || imageUrls == null || imageUrls.size() <= 0) return;

                    if (isSettled) {
                        // Wrap around at the edge pages to keep the banner looping
                        if (position == 0) {
                            isLoopJumping = true;
                            if (indicatorView.getCurrentPos() == 1) {
                                rvpAdvView.setCurrentItem(1, true);
                                indicatorView.setCurrentPos(0);
                            } else {
                                rvpAdvView.setCurrentItem(imageUrls.size() - 2, false);
                                indicatorView.setCurrentPos(imageUrls.size() - 1);
                            }
                        } else if (position == 1) {
                            rvpAdvView.setCurrentItem(1, false);
                            indicatorView.setCurrentPos(0);
                        } else if (position == imageUrls.size() + 1) {
                            rvpAdvView.setCurrentItem(1, false);
                            indicatorView.setCurrentPos(0);
                        } else if (position == imageUrls.size()) {
                            rvpAdvView.setCurrentItem(imageUrls.size(), true);
                            indicatorView.setCurrentPos(imageUrls.size() - 1);
                        }
                    } else {
                        // While the pager moves, position p lights dot p - 1. After a wrap, the
                        // first such callback also clears isLoopJumping.
                        if (position > 0 && !isLoopJumping) {
                            indicatorView.setCurrentPos(position - 1);
                        }

                        if (isLoopJumping) {
                            isLoopJumping = false;
                            if (position > 0) {
                                indicatorView.setCurrentPos(position - 1);
                            }
                        }
                    }
                }
            });

            adapter.setImageUrls(imageUrls);
            indicatorView.setPictureSize(imageUrls.size());
            indicatorView.setCurrentPos(0);
            // Opens on position 1, the first real image. The loop starts only with more than one
            // image; a single image disables scrolling.
            rvpAdvView.setCurrentItem(1, false);

            if (imageUrls.size() > 1) {
                rvpAdvView.startLoop(imageUrls.size(), 1);
            } else {
                rvpAdvView.setCanScroll(false);
            }
        }
    }
}
