/*
 * Drives the match screen: the top bar with the user's avatar, VIP icon and coin balance, a random
 * online-user avatar, a turntable entry, and the start-match button that opens matching or a coin
 * prompt. The gender filter lives in UserSession as 0 (both), 1 (male) or 2 (female); three popups
 * change it, and updateGenderSelection mirrors it onto the popup checkboxes and the title icon and
 * text. onResume starts the camera preview and reads a stored register state to decide whether the
 * main views and MainActivity's tabs are hidden. That mode is remembered in VMeetApp.isSplashShown
 * and in three pending flags that later clicks and callbacks consume. The presenter and ServerApi
 * call back into the view methods with online users, lottery and coupon results.
 */
package com.km.colorful_cat.ui.main.match.male;

import JNI.pack.ProtoInterface;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.base.BaseFragment;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.MDLotteryResponse;
import com.km.colorful_cat.data.model.api.NewUserPopResp;
import com.km.colorful_cat.data.model.api.ServerSendCouponsResp;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.ui.bunny.card.CardActivity;
import com.km.colorful_cat.ui.coupons.PromotionLotteryActivity;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.ui.webview.WebActivity;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.ImageLoader;
import com.km.colorful_cat.utils.KeyboardUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PopupUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.WalletViewBinder;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.dialog.CustomAttachPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;

import javax.inject.Inject;

import java.util.List;

public class MaleFragment extends BaseFragment<MalePresenter> implements MaleView {

    @BindView(R.id.iv_be_vip)
    ImageView ivBeVip;
    @BindView(R.id.iv_match_gender)
    ImageView ivMatchGender;
    @BindView(R.id.tv_match_gender)
    TextView tvMatchGender;
    @BindView(R.id.container)
    FrameLayout localContainer;
    @BindView(R.id.iv_random_avatar)
    ImageView ivRandomAvatar;
    @BindView(R.id.iv_coins_charm)
    ImageView ivCoins;
    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;
    @BindView(R.id.iv_go_club)
    ImageView ivGoClub;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_start_match)
    SVGAImageView ivStartMatch;
    @BindView(R.id.iv_turn_game)
    ImageView ivTurnGame;
    @BindView(R.id.layout_bg_match_gender)
    LinearLayout layoutBgMatchGender;
    @BindView(R.id.layout_coins_charm)
    LinearLayout layoutCoinsCharm;
    @BindView(R.id.title_bar_match)
    ConstraintLayout titleBarMatch;
    @BindView(R.id.iv_vip_portrait)
    ImageView ivVipPortrait;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.view_popup)
    View viewPopup;

    /**
     * The gender popup's checkboxes and coin label are captured from the popup view in its
     * onDismissing callback, so they stay null until that callback has run once; every use of them
     * checks for null first.
     */
    private CheckBox cbMatchBoth;
    private CheckBox cbMatchMale;
    private CheckBox cbMatchFemale;
    private TextView tvPopupCoins;

    private CustomAttachPopup genderPopup;
    private CustomCenterPopup noCoinsPopup;
    private CustomCenterPopup girlsTipPopup;

    /**
     * Set in onActivityCreated by casting the host, so this fragment must be hosted by
     * MainActivity; onResume and the start-match click dereference it.
     */
    private MainActivity mainActivity;
    /**
     * True when the one-time prohibit tip is still owed; consumeMatchHabitPrompt clears it and
     * shows the tip.
     */
    private boolean pendingMatch;
    /**
     * Set when start-match runs while the main views are hidden; only the no-coins popup's click
     * handler consumes it, through runPendingMainAction.
     */
    private boolean pendingMatchFragment;
    /**
     * Set from outside through setCouponsPending and cleared by every path of handleCoupons that
     * acts on it.
     */
    private boolean pendingCoupons;

    @Inject
    public MaleFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match;
    }


    @Override
    public void initView() {
        // The gender popup is built once here and reused; onDestroy relies on it being non-null,
        // so initView must run before the fragment is destroyed.
        getPresenter().onStartMatchClicked();
        genderPopup = new CustomAttachPopup(getActivity(), R.layout.popup_match_gender);
        genderPopup.setItemClickListener(new int[]{R.id.cb_match_female, R.id.tv_both, R.id.tv_free, R.id.iv_gender_match_both, R.id.tv_male,
                R.id.tv_male_10, R.id.iv_gender_match_male, R.id.tv_female, R.id.tv_female_10,
                R.id.iv_gender_match_female, R.id.cb_match_male, R.id.cb_match_both, R.id.btn_get_coins}, new PopupCallback() {
            @Override
            public void onShow(BasePopupView view) {
                PopupCallbackDefaults.defaultOnShow(this, view);
            }

            // Captures the checkbox references from the popup view, refreshes the balance text and
            // syncs the checks to the current selection.
            @Override
            public void onDismissing(BasePopupView view) {
                cbMatchBoth = view.findViewById(R.id.cb_match_both);
                cbMatchMale = view.findViewById(R.id.cb_match_male);
                cbMatchFemale = view.findViewById(R.id.cb_match_female);
                tvPopupCoins = view.findViewById(R.id.tv_popup_match_coins);
                tvPopupCoins.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
                updateGenderSelection(UserSession.getInstance().getGiftCount());
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }

            @Override
            public void onIdClick(int id) {
                genderPopup.r();
                switch (id){
                    case R.id.cb_match_male:
                    case R.id.iv_gender_match_male:
                    case R.id.tv_male:
                    case R.id.tv_male_10:
                        if(!showCoinsPromptIfNeeded()) {
                            UserSession.getInstance().setMatchGender(1);
                        }
                        break;
                    case R.id.iv_gender_match_female:
                    case R.id.tv_female:
                    case R.id.tv_female_10:
                        if(!showCoinsPromptIfNeeded()){
                            UserSession.getInstance().setMatchGender(2);
                        }
                        break;

                    case R.id.cb_match_female: {
                        if(!showCoinsPromptIfNeeded()){
                            UserSession.getInstance().setMatchGender(2);
                        }
                        break;
                    }
                    case R.id.iv_gender_match_both:
                    case R.id.tv_free:
                    case R.id.tv_both:
                    case R.id.cb_match_both:
                        UserSession.getInstance().setMatchGender(0);
                        break;
                    // The page-code string is passed through CallDialogInfo.setFromPage to the
                    // coins page unchanged.
                    case R.id.btn_get_coins: {
                        genderPopup.r();
                        CallDialogInfo info = new CallDialogInfo();
                        info.setFromPage("2007");
                        CallLauncher.openCoinsPage(getActivity(), info);
                        break;
                    }
                }
                updateGenderSelection(UserSession.getInstance().getGiftCount());
            }
        });

        noCoinsPopup = new CustomCenterPopup(getActivity(), R.layout.popup_no_coins);
        noCoinsPopup.setListener(new int[]{R.id.iv_cancel, R.id.btn_continue, R.id.btn_search_both}, new PopupCallback() {
            @Override
            public void onShow(BasePopupView view) {
                PopupCallbackDefaults.defaultOnShow(this, view);
            }

            @Override
            public void onDismissing(BasePopupView view) {

            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }

            @Override
            public void onIdClick(int id) {
                switch (id){
                    case R.id.btn_continue:
                        genderPopup.r();
                        CallDialogInfo info = new CallDialogInfo();
                        info.setFromPage("2019");
                        CallLauncher.openCoinsPage(getActivity(), info);
                        break;
                    // Switches the filter to both and then starts matching. The title icon and
                    // text are also set here directly, because updateGenderSelection returns early
                    // if the gender popup's checkboxes have not been captured yet.
                    case R.id.btn_search_both:
                        UserSession.getInstance().setMatchGender(0);
                        updateGenderSelection(0);
                        ivMatchGender.setImageResource(R.drawable.icon_match_both);
                        tvMatchGender.setText(getStringRes(R.string.find_both));
                        genderPopup.r();
                        CallLauncher.startMatchingChat(getActivity());
                        break;
                    default:
                        break;
                }
                noCoinsPopup.r();
                // Runs after any button in this popup, so a start-match attempt made while the
                // main views were hidden still triggers MainActivity.loadPopupSet once.
                runPendingMainAction();

            }
        });

        girlsTipPopup = new CustomCenterPopup(getActivity(), R.layout.popup_match_girls_tip);
        girlsTipPopup.setListener(new int[]{R.id.iv_cancel, R.id.btn_continue}, new PopupCallback() {
            @Override
            public void onShow(BasePopupView view) {
                PopupCallbackDefaults.defaultOnShow(this, view);
            }

            @Override
            public void onDismissing(BasePopupView view) {

            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }

            @Override
            public void onIdClick(int id) {
                switch (id){
                    // Tries the female filter first; if the balance is low, the no-coins popup
                    // opens and the filter falls back to both without starting a match. Otherwise
                    // matching starts with the female filter.
                    case R.id.btn_continue:
                        UserSession.getInstance().setMatchGender(2);
                        updateGenderSelection(2);
                        if (showCoinsPromptIfNeeded()) {
                            UserSession.getInstance().setMatchGender(0);
                            updateGenderSelection(0);
                        } else {
                            CallLauncher.startMatchingChat(getActivity());
                        }
                        break;
                    // Cancelling does not abort: it matches with the both filter instead.
                    case R.id.iv_cancel:
                        UserSession.getInstance().setMatchGender(0);
                        updateGenderSelection(0);
                        CallLauncher.startMatchingChat(getActivity());
                        break;
                    default:
                        break;
                }
                girlsTipPopup.r();
            }
        });


        // The clicked view is passed along but requestLottery does not use it.
        ivTurnGame.setOnClickListener(v -> requestLottery(v));
    }


    /**
     * Shows or hides all top-level chrome together; the title bar also gets a top padding equal to
     * the status bar height so it sits below the status bar.
     */
    private void setMainViewsVisibility(int visibility) {
        ivBeVip.setVisibility(visibility);
        ivGoClub.setVisibility(visibility);
        ivCircle.setVisibility(visibility);
        ivRandomAvatar.setVisibility(visibility);
        layoutBgMatchGender.setVisibility(visibility);
        layoutCoinsCharm.setVisibility(visibility);
        titleBarMatch.setVisibility(visibility);
        ivTurnGame.setVisibility(visibility);
        titleBarMatch.setPadding(0, KeyboardUtils.getStatusBarHeight(), 0, 0);
    }

    /**
     * Reuses the start-match click path by simulating a click on the button, so all of that
     * branch's coin and gender checks apply. It is skipped when the fragment is detached or
     * hidden.
     */
    @Override
    public void showMatchTimeout() {
        if (isAdded() && isVisible()) {
            ivStartMatch.performClick();
        }
    }

    /**
     * Defers the update by 200 ms; updateUserInfo rechecks isAdded because the fragment may detach
     * in that window.
     */
    public void refreshUserInfo(GetUserInfoResponse.ResponseData userInfo) {
        AppUtils.postDelayed(() -> updateUserInfo(userInfo), 200L);
    }

    /**
     * Resets the filter to both, then tries to start matching one second later. Exceptions are
     * printed and swallowed so a failure here does not propagate to the caller.
     */
    public void restartMatch() {
        try {
            if (ivStartMatch != null && isAdded()) {
                UserSession.getInstance().setMatchGender(0);
                updateGenderSelection(0);
                AppUtils.postDelayed(() -> tryStartMatch(), 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only the first time after pendingMatch was set. It also stores false under
     * "male_match_habit", so a later onResume on the normal path reads false and the tip is not
     * offered again.
     */
    public boolean consumeMatchHabitPrompt() {
        if (pendingMatch) {
            pendingMatch = false;
            MmkvHelper.getInstance().putBoolean("male_match_habit", false);
            showProhibitTip();
            return true;
        }
        return false;
    }

    private void updateUserInfo(GetUserInfoResponse.ResponseData userInfo) {
        if (isAdded()) {
            // Returns early if the bound views are already gone.
            if (ivCoins == null)
                return;
            ViewGroup.LayoutParams layoutParams = ivVipPortrait.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // A VIP user gets 3.5 dp start and end margins around the portrait, others 1.5 dp;
                // the params are only adjusted when they support margins.
                if (userInfo.getVip() != 0) {
                    marginParams.setMarginStart(ScreenUtils.dpToPx(3.5f));
                    marginParams.setMarginEnd(ScreenUtils.dpToPx(3.5f));
                } else {
                    marginParams.setMarginStart(ScreenUtils.dpToPx(1.5f));
                    marginParams.setMarginEnd(ScreenUtils.dpToPx(1.5f));
                }
                ivVipPortrait.setLayoutParams(marginParams);
            }
            ImageLoader.loadUrlCropped(getContext(), userInfo.getAvatar(), UserSession.getInstance().getAvatarResBySex(userInfo.getSex()), ivVipPortrait);
            WalletViewBinder.bindVipIcon(ivBeVip, true);
            ivCoins.setImageResource(R.drawable.icon_coins);
            tvCoinsCount.setTextColor(AppUtils.getApp().getResources().getColor(R.color.coin_light));
            tvCoinsCount.setText(String.valueOf(userInfo.getWallet().getBalance()));

            // The avatar is also loaded into the full-screen background through Glide, only while
            // an activity exists and the avatar URL is non-null.
            if (getActivity() != null && userInfo.getAvatar() != null) {
                com.bumptech.glide.Glide.with(getActivity())
                        .load(userInfo.getAvatar())
                        .into(ivBg);
            }
        }
    }

    /**
     * Maps the filter value to one checked box and the matching title icon and text: 1 is male, 2
     * is female, and any other value, including 0, falls to both. Callers pass
     * UserSession.getGiftCount() here as the current selection. It does nothing until the popup's
     * checkboxes have been captured.
     */
    private void updateGenderSelection(int filterSex) {
        if (cbMatchBoth == null || cbMatchMale == null || cbMatchFemale == null) {
            return;
        }
        cbMatchBoth.setChecked(false);
        cbMatchMale.setChecked(false);
        cbMatchFemale.setChecked(false);
        switch (filterSex) {
            case 1:
                cbMatchMale.setChecked(true);
                ivMatchGender.setImageResource(R.drawable.icon_match_male);
                tvMatchGender.setText(getStringRes(R.string.find_male));
                break;
            case 2:
                cbMatchFemale.setChecked(true);
                ivMatchGender.setImageResource(R.drawable.icon_match_female);
                tvMatchGender.setText(getStringRes(R.string.find_female));
                break;
            default:
                cbMatchBoth.setChecked(true);
                ivMatchGender.setImageResource(R.drawable.icon_match_both);
                tvMatchGender.setText(getStringRes(R.string.find_both));
                break;
        }
    }

    /**
     * Returns true and shows the no-coins popup when UserSession reports a low balance. Callers
     * treat true as "do not apply the paid choice".
     */
    private boolean showCoinsPromptIfNeeded() {
        if (UserSession.getInstance().isBalanceLow()) {
            new XPopup.Builder(getActivity()).asCustom(noCoinsPopup).show();
            return true;
        }
        return false;
    }

    /**
     * Goes through showMatchTimeout when the native session is logged in; otherwise it defers to
     * the presenter's timer.
     */
    private void tryStartMatch() {
        if(isAdded()) {
            if (ProtoInterface.getInstance().isLogined()) {
                // 已登录，直接开始匹配
                showMatchTimeout();
            } else {
                // 未登录，等待登录
                getPresenter().startTimer();
            }
        }
    }

    /**
     * Built fresh on every call; any of its buttons runs the same handler.
     */
    private void showProhibitTip() {
        if (getActivity() == null) {
            return;
        }

        CustomCenterPopup popupView = new CustomCenterPopup(getActivity(), R.layout.popup_init_prohibit_tip);
        popupView.setListener(new int[]{R.id.iv_cancel, R.id.btn_understand}, new PopupCallback() {
            @Override
            public void onShow(BasePopupView view) {
                PopupCallbackDefaults.defaultOnShow(this, view);
            }

            @Override
            public void onDismissing(BasePopupView view) {
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }

            @Override
            public void onIdClick(int id) {
                popupView.r();
            }
        });
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(popupView).show();

    }

    /**
     * The background image covers the container while the local preview starts and is hidden 600
     * ms later. hideBackground checks isAdded in case the fragment detaches first.
     */
    @Override
    public void showMatching() {
        ivBg.setVisibility(View.VISIBLE);
        RtcManager.getInstance().setupLocalView(localContainer, UserSession.getInstance().getPreviewSettings());
        RtcManager.getInstance().startPreview();
        ivBg.postDelayed(() -> hideBackground(), 600L);
    }

    @Override
    public void showOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> onlineUsers) {
        try {
            // Null, empty or unbound input leaves the avatar unchanged.
            if (onlineUsers == null || onlineUsers.size() == 0 || ivRandomAvatar == null) {
                return;
            }
            GetVChatHistoryResponse.OnlineUser firstUser = null;
            // The loop keeps overwriting, so the last user with a non-null avatar is chosen; if
            // none has one, the first user in the list is used.
            for (GetVChatHistoryResponse.OnlineUser user : onlineUsers) {
                if (user.getAvatar() != null) {
                    firstUser = user;
                }
            }
            if (firstUser == null) {
                firstUser = onlineUsers.get(0);
            }

            String message = "onOnlineUser  = " + firstUser;
            String avatar = firstUser.getAvatar();
            int sex = firstUser.getSex();
            int defaultAvatar = UserSession.getInstance().getAvatarResBySex(sex);
            // By operator precedence this is sex == 0 OR (the current user is male AND the avatar
            // is null). In that case the placeholder is one of nine drawables: Math.random() lies
            // in [0, 1), so the index lies in 0..8; for example 0.99 * 9 = 8.91 truncates to 8,
            // giving icon_online_9.
            if (sex == 0 || UserSession.getInstance().isMale() && avatar == null) {
                int[] randomImages = {R.drawable.icon_online_1, R.drawable.icon_online_2, R.drawable.icon_online_3, R.drawable.icon_online_4,
                        R.drawable.icon_online_5, R.drawable.icon_online_6, R.drawable.icon_online_7, R.drawable.icon_online_8, R.drawable.icon_online_9};
                defaultAvatar = randomImages[(int) (Math.random() * 9)];
            }
            ImageLoader.loadFragmentCropped(this,
                    avatar,
                    defaultAvatar,
                    ivRandomAvatar);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showNewUserPop(NewUserPopResp resp) {
        if (getActivity() == null) {
            return;
        }
        CustomCenterPopup popupView = new CustomCenterPopup(getActivity(), R.layout.popup_bunny_card);
        popupView.setListener(new int[]{R.id.iv_close, R.id.btn_chat_now}, new PopupCallback() {
            @Override
            public void onShow(BasePopupView view) {
                PopupCallbackDefaults.defaultOnShow(this, view);
            }

            // The popup's content is filled in this callback. Every "0" character in the localized
            // tip is replaced with the minute count, so with getMinuter() == 5 each "0" in the
            // string becomes "5".
            @Override
            public void onDismissing(BasePopupView view) {
                bindNewUserAvatars(resp, view);
                TextView tvSubTips = view.findViewById(R.id.tv_sub_tips);
                String subTips = getStringRes(R.string.tips_sub_card_chat_to_bunny);
                subTips = subTips.replace("0", String.valueOf(resp.getData().getMinuter()));
                tvSubTips.setText(subTips);
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }

            @Override
            public void onIdClick(int id) {
                if (id == R.id.btn_chat_now) {
                    EventTracker.getInstance().track(10341, 2);
                    startActivity(new Intent(getActivity(), CardActivity.class));
                }
                popupView.r();
            }
        });
        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).hasShadowBg(Boolean.TRUE).asCustom(popupView).show();
        // Records when the card popup was shown, in epoch milliseconds.
        MmkvHelper.getInstance().putLong("sp_show_bunny_card_time", System.currentTimeMillis());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
    }

    private void hideBackground() {
        if (isAdded()) {
            ivBg.setVisibility(View.GONE);
        }
    }

    /**
     * Expects at least three anchors in the response; get(0) to get(2) throw otherwise and nothing
     * here catches it. Anchors and the caller fall back to the sex-2 placeholder, the receiver to
     * the sex-1 placeholder.
     */
    private void bindNewUserAvatars(NewUserPopResp resp, View view) {
        List<NewUserPopResp.PopAnchor> anchors = resp.getData().getAnchorList();
        ImageView iv0 = view.findViewById(R.id.iv_avatar0);
        ImageView iv1 = view.findViewById(R.id.iv_avatar1);
        ImageView iv2 = view.findViewById(R.id.iv_avatar2);
        ImageLoader.loadUrlCropped(getActivity(), anchors.get(0).getAvatar(), UserSession.getInstance().getAvatarResBySex(2), iv0);
        ImageLoader.loadUrlCropped(getActivity(), anchors.get(1).getAvatar(), UserSession.getInstance().getAvatarResBySex(2), iv1);
        ImageLoader.loadUrlCropped(getActivity(), anchors.get(2).getAvatar(), UserSession.getInstance().getAvatarResBySex(2), iv2);

        ImageView ivFemale = view.findViewById(R.id.iv_avatar_female);
        ImageView ivMale = view.findViewById(R.id.iv_avatar_male);
        ImageLoader.loadUrlCropped(getActivity(), resp.getData().getCaller(), UserSession.getInstance().getAvatarResBySex(2), ivFemale);
        ImageLoader.loadUrlCropped(getActivity(), resp.getData().getReceiver(), UserSession.getInstance().getAvatarResBySex(1), ivMale);
    }


    /**
     * Consumes pendingMatchFragment once and asks MainActivity to load its popup set.
     */
    private void runPendingMainAction() {
        if(pendingMatchFragment) {
            pendingMatchFragment = false;
            ((MainActivity) requireActivity()).loadPopupSet();
        }
    }

    /**
     * The turntable entry is always hidden while the main views are hidden; otherwise its
     * visibility follows the session flag. Its image is loaded only from a non-empty configured
     * URL. A NullPointerException anywhere in the method is silently ignored.
     */
    private void updateTurnGame() {
        try {
            if (ivTurnGame == null)
                return;
            if (VMeetApp.getInstance().isSplashShown) {
                ivTurnGame.setVisibility(View.GONE);
                return;
            }
            ivTurnGame.setVisibility(UserSession.getInstance().isTurntableGameOpen() ? View.VISIBLE : View.GONE);
            if (UserSession.getInstance().getAppConfig() != null && UserSession.getInstance().getAppConfig().getTurntableGame() != null) {
                String imgUrl = UserSession.getInstance().getAppConfig().getTurntableGame().getImgUrl();
                if (imgUrl != null && imgUrl.length() > 0) {
                    ImageLoader.loadBackground(getContext(), imgUrl, ivTurnGame);
                }
            }
        }catch (NullPointerException e){}
    }

    @Override
    public void showMatchBlocked() {
        updateTurnGame();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setupStatusBarForFragment(this, false);
        getPresenter().onViewResume();
        // Each resume restarts the camera preview, which onPause stops.
        showMatching();

        // The hidden-chrome mode applies only when the stored register state equals FINISH.
        // Writing GO_MAIN right after means the next onResume takes the normal branch unless
        // FINISH is written again. In that mode pendingMatch is forced true; on the normal path it
        // comes from "male_match_habit", which defaults to true until consumeMatchHabitPrompt
        // stores false.
        VMeetApp.getInstance().isSplashShown = MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState()) == InitState.FINISH.getState();
        if (VMeetApp.getInstance().isSplashShown) {
            setMainViewsVisibility(View.GONE);
            mainActivity.setTabsVisibility(View.GONE);
            mainActivity.setProfileLocked(true);
            MmkvHelper.getInstance().putInt("sp_register_state", InitState.GO_MAIN.getState());
            pendingMatch = true;
        } else {
            setMainViewsVisibility(View.VISIBLE);
            mainActivity.setTabsVisibility(View.VISIBLE);
            mainActivity.setProfileLocked(false);
            pendingMatch = MmkvHelper.getInstance().getBoolean("male_match_habit", true);
        }

        // Keeps the gender popup's balance label current if it has already been captured.
        if (tvPopupCoins != null) {
            tvPopupCoins.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
        }

        updateTurnGame();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        genderPopup.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        RtcManager.getInstance().stopPreview();
        getPresenter().onViewPause();
    }

    @OnClick({R.id.iv_be_vip, R.id.layout_bg_match_gender, R.id.iv_start_match, R.id.iv_random_avatar, R.id.iv_go_club, R.id.layout_coins_charm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        	case R.id.iv_be_vip:
                if (UserSession.getInstance().getUserInfo().getVip() == 0) {
                    CallDialogInfo info = new CallDialogInfo();
                    info.setFromPage("1002");
                    CallLauncher.showVipDialog(getActivity(), info);
                } else {
                    EventTracker.getInstance().track(10302, "");
                }
                break;
            case R.id.iv_random_avatar:
            case R.id.iv_go_club:
                ((MainActivity) requireActivity()).switchPage(3);
                break;
            case R.id.iv_start_match:
                // A nonzero getGiftCount value is the same value updateGenderSelection treats as a
                // male or female selection, so it takes the paid route. With a low balance it
                // shows the no-coins popup instead of matching, and in hidden-chrome mode it
                // restores the main views so the user can continue. In hidden-chrome mode
                // pendingMatchFragment is set on both paths. With a zero value, male users see the
                // girls tip first and other users match directly.
                if (UserSession.getInstance().getGiftCount() != 0) {
                    if(showCoinsPromptIfNeeded()) {
                        if (VMeetApp.getInstance().isSplashShown) {
                            setMainViewsVisibility(View.VISIBLE);
                            mainActivity.setTabsVisibility(View.VISIBLE);
                            mainActivity.setProfileLocked(false);
                            pendingMatchFragment = true;
                        }
                        break;
                    }
                    if(VMeetApp.getInstance().isSplashShown) {
                        pendingMatchFragment = true;
                    }
                    CallLauncher.startMatchingChat(getActivity());
                } else if (UserSession.getInstance().isMale()) {
                    new XPopup.Builder(getActivity()).isDestroyOnDismiss(false).asCustom(girlsTipPopup).show();
                } else {
                    CallLauncher.startMatchingChat(getActivity());
                }
                break;
            case R.id.layout_coins_charm:
                if (UserSession.getInstance().isMale()) {
                    CallDialogInfo info = new CallDialogInfo();
                    info.setFromPage("2003");
                    CallLauncher.openCoinsPage(getActivity(), info);
                } else {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("extra_urls", AppConstants.ANCHOR_CENTER_URL);
                    startActivity(intent);
                }
                break;
            // Refreshes the balance and checks before showing the gender popup anchored to
            // viewPopup.
            case R.id.layout_bg_match_gender:
                if (tvPopupCoins != null) {
                    tvPopupCoins.setText(String.valueOf(UserSession.getInstance().getUserInfo().getWallet().getBalance()));
                }
                updateGenderSelection(UserSession.getInstance().getGiftCount());
                new XPopup.Builder(getActivity())
                        .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromTop)
                        .offsetY(20)
                        .atView(viewPopup)
                        .asCustom(genderPopup).show();
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls handleLotteryResponse with the result.
     */
    private void requestLottery(View viewImg) {
        getPresenter().fetchTurntableDetails(this::handleLotteryResponse);
    }

    private void handleLotteryResponse(MDLotteryResponse resp) {
        // A null response or a detached fragment drops the result. Code 0 opens the lottery page
        // with the data, -1 shows the network message, and any other code shows the event-ended
        // message and is tracked.
        if (resp == null || !isAdded())
            return;
        int code = resp.getResponseStatus().getCode();
        if (code == 0) {
            PromotionLotteryActivity.start(requireContext(), resp.getData());
        } else if (code == -1) {
            ToastUtil.showNormalToast(requireContext(), getStringRes(R.string.network_not_available));
        } else {
            ToastUtil.showNormalToast(requireContext(), getStringRes(R.string.event_ends));
            EventTracker.getInstance().track(10613, "");
        }
    }

    public void requestCoupons() {
        ServerApi.getInstance().getNotifyCoupon(this::handleCoupons);
    }

    public void setCouponsPending(boolean pending) {
        this.pendingCoupons = pending;
    }

    /**
     * With a payload, the coupons popup is always shown and the pending flag cleared. With no
     * payload, a pending daily lucky popup is shown only if no other popup is showing; if one is
     * showing, the pending request is dropped rather than retried. For example, pending = true and
     * nothing showing gives one daily lucky popup and pending becomes false.
     */
    private void handleCoupons(ServerSendCouponsResp.SendCoupons payload) {
        if (!isAdded())
            return;
        if (payload == null) {
            if(PopupUtils.isShowing()){
                pendingCoupons = false;
            } else {
                if(pendingCoupons) {
                    pendingCoupons = false;
                    PopupUtils.showDailyLuckyPopup(requireActivity());
                }
            }
        } else {
            pendingCoupons = false;
            PopupUtils.showGetCouponsPopup(requireActivity(),payload);
        }
    }

}
