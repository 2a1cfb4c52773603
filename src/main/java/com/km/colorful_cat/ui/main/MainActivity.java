/*
 * Hosts the app's five-tab home screen: a ViewPager whose page order, set in init (messages, call
 * history, match container, discover, me), fixes the tab indices 0 to 4 used throughout, and
 * selectTabStyle restyles the SVGA tab icons each time a page is selected. init restores the
 * cached session, connects payments, IM and network listeners, and routes any push intent. After
 * that, the presenter calls back through the MainView methods (user info, app config, unread
 * counts, coupons, invites), and those callbacks switch tabs and show popups. Push routing often
 * cannot finish at once, so flags such as pendingInviteCall, pendingJumpUrl, hasPendingJump and
 * skipNextJump hold the request until login, user info or app config arrives. A 2-second
 * background timer and a network listener run from init until onDestroy.
 */
package com.km.colorful_cat.ui.main;

import JNI.pack.ProtoInterface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.ImmersionBar;
import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.adapter.FragmentListAdapter;
import com.km.colorful_cat.analytics.ImMessageManager;
import com.km.colorful_cat.analytics.PaymentKit;
import com.km.colorful_cat.analytics.RtcManager;
import com.km.colorful_cat.analytics.ThirdPushTokenManager;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.callback.progress.ProgressManager;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AnchorPermissionsSettingResponse;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.AppCnf;
import com.km.colorful_cat.data.model.api.ChatMessage;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.PopupsSetResponse;
import com.km.colorful_cat.data.model.api.ProductListResponse;
import com.km.colorful_cat.data.model.api.ServerSendCouponsResp;
import com.km.colorful_cat.data.model.signal.SignalDataInviteInform;
import com.km.colorful_cat.logs.UserAppLogDispatcher;
import com.km.colorful_cat.network.ServerApi;
import com.km.colorful_cat.receiver.NetworkReceiver;
import com.km.colorful_cat.ui.bunny.card.CardActivity;
import com.km.colorful_cat.ui.chat.one2one.One2OneVideoChatActivity;
import com.km.colorful_cat.ui.expand.AdvDiamondsActivity;
import com.km.colorful_cat.ui.expand.AdvRankingActivity;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryFragment;
import com.km.colorful_cat.ui.main.chat_history.ChatHistoryPresenter;
import com.km.colorful_cat.ui.main.discover.DiscoverFragment;
import com.km.colorful_cat.ui.main.discover.DiscoverPresenter;
import com.km.colorful_cat.ui.main.match.container.ContainerFragment;
import com.km.colorful_cat.ui.main.match.female2.AnchorWorkingPopup;
import com.km.colorful_cat.ui.main.match.female2.FemaleFragment2;
import com.km.colorful_cat.ui.main.match.female2.FemaleMatchPresenter;
import com.km.colorful_cat.ui.main.match.male.MaleFragment;
import com.km.colorful_cat.ui.main.me.MeFragment;
import com.km.colorful_cat.ui.main.me.MePresenter;
import com.km.colorful_cat.ui.main.message.ConversationListFragment;
import com.km.colorful_cat.ui.main.message.ConversationListPresenter;
import com.km.colorful_cat.ui.splash.AppConfigHolder;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.AppStateHelper;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.KotlinCoroutine;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PopupHelper;
import com.km.colorful_cat.utils.PopupUtils;
import com.km.colorful_cat.utils.ScreenUtils;
import com.km.colorful_cat.utils.UrlParser;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.WalletViewBinder;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.RtlViewPager;
import com.km.colorful_cat.weight.dialog.AnchorPermissionPopup;
import com.km.colorful_cat.weight.dialog.CustomCenterPopup;
import com.km.colorful_cat.weight.dialog.PopupCallback;
import com.km.colorful_cat.weight.dialog.PopupCallbackDefaults;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;

import dagger.Lazy;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Home activity driven by MainPresenter. It also receives DiscoverFragment anchor status changes.
 * The resource-id lint is suppressed because onViewClick switches on R.id values.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, DiscoverFragment.AnchorStatusListener {

    /**
     * Jump URLs read from the action.android.jump field of a type-1 push payload. IM and
     * match-start are compared as whole strings; IM detail is matched as a prefix followed by a
     * uid parameter.
     */
    private static final String PUSH_URL_MATCH_START = "app://matchStart";
    private static final String PUSH_URL_IM = "app://im";
    private static final String PUSH_URL_IM_DETAIL = "app://imDetail";

    /**
     * Activity-scoped ViewModel, also handed to KotlinCoroutine in init and taken back in finish.
     */
    private MainViewModel viewModel;

    @BindView(R.id.bg_tab)
    View bgTab;
    @BindView(R.id.view_pager)
    RtlViewPager viewPager;
    /**
     * Missed-call badge; init replaces it with the mirrored view when the layout is right-to-left,
     * so both layouts work through this one field.
     */
    @BindView(R.id.iv_miss_call_num)
    ImageView ivMissCallNum;
    @BindView(R.id.iv_me)
    SVGAImageView ivMe;
    @BindView(R.id.iv_history)
    SVGAImageView ivHistory;
    @BindView(R.id.iv_video_chat)
    SVGAImageView ivVideoChat;
    @BindView(R.id.iv_discover)
    SVGAImageView ivDiscover;
    @BindView(R.id.iv_message)
    SVGAImageView ivMessage;
    /**
     * Avatar of the last message sender, shown on the message tab only while there are unread
     * messages.
     */
    @BindView(R.id.iv_last_user_portrait)
    ImageView ivLastMsgUserPortrait;
    @BindView(R.id.tab_shadow)
    View tabShadow;
    @BindView(R.id.line)
    View line;

    /**
     * While true, showUserInfo ignores results; setProfileLocked(false) then fetches pendingMsgUid
     * if showError stored one.
     */
    private boolean isProfileLocked = false;
    private String pendingMsgUid;
    /**
     * Guards loadPopupSet so the popup set is requested only on the first onResume.
     */
    private boolean isPopupsLoaded;
    /**
     * Background Timer started in init and cancelled in onDestroy; timerTicks counts elapsed
     * seconds in steps of 2, and firstTimerTick turns the first run into a no-op.
     */
    private Timer pollTimer;
    private int timerTicks = 0;
    private boolean firstTimerTick = true;

    @BindView(R.id.guide_layout)
    RelativeLayout guideLayout;
    @BindView(R.id.iv_coins_charm2)
    ImageView ivCoinsCharm2;
    @BindView(R.id.tv_coins_arrow2)
    ImageView tvCoinsArrow2;
    @BindView(R.id.tv_coins_count2)
    TextView tvCoinsCount2;
    @BindView(R.id.guide_got_it)
    Button gotIt;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    /**
     * The injected adapter receives the fragments in init, and the order of the addFragment calls
     * there defines the page indices.
     */
    @Inject
    FragmentListAdapter pagerAdapter;
    /**
     * The me, male and female fragments are Lazy: meFragment is created in init, while the male
     * and female ones are created only when bindMatchTab or ensureMaleFragment first needs them.
     */
    @Inject
    Lazy<MeFragment> meFragmentProvider;
    @Inject
    ChatHistoryFragment chatHistoryFragment;
    @Inject
    DiscoverFragment discoverFragment;
    @Inject
    ContainerFragment containerFragment;
    @Inject
    Lazy<MaleFragment> maleFragmentProvider;
    @Inject
    Lazy<FemaleFragment2> femaleFragmentProvider;
    @Inject
    ConversationListFragment conversationListFragment;

    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    @BindView(R.id.tv_unread_count_ar)
    TextView tvUnreadCountAr;

    /**
     * Index 0 to 4 of the selected page. selectTabStyle writes it on every page change, and
     * several handlers set it ahead of switchPage.
     */
    private int currentTab;
    private MeFragment meFragment;
    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press never exits.
     */
    private long lastBackPressTime;
    /**
     * Profile of the last message sender, kept so showNotice can tell whether a notice concerns
     * the avatar being shown.
     */
    private GetUserInfoResponse.ResponseData lastMsgUserInfo;
    /**
     * True when the stored register state equals FINISH; it is reread on every page selection
     * because registration can complete while this activity is alive.
     */
    private boolean registerFinished;

    private CustomCenterPopup vipPopup;

    /**
     * Loading indicator inside the promote popup; refreshConversations shows it after a buy tap
     * and showToast hides it.
     */
    private SVGAImageView promoteLoadingView;
    private CustomCenterPopup promotePopup;
    /**
     * True between onResume and onPause; isGuideVisible reports it.
     */
    private boolean isResumed = false;

    /**
     * pendingInviteCall and pendingMissedInvite hold a type-0 push that arrived before login, and
     * onConnectionLost replays them. pendingInviteFromPush makes the next applyAppConfig open call
     * history. hasPendingJump defers a type-1 push until user info loads. pendingJumpUrl and
     * pendingMatchStart hold a jump that arrived before the app config. pendingImDetail returns to
     * messages on resume. skipNextJump suppresses one applyAppConfig pass.
     */
    private boolean pendingInviteCall = false;
    private boolean pendingMissedInvite = false;
    private boolean hasPendingJump;
    private String pendingJumpUrl = null;
    private boolean pendingMatchStart;
    private boolean pendingInviteFromPush = false;
    private boolean pendingImDetail;
    private boolean skipNextJump;
    private boolean pendingCouponDialog;

    private ServerSendCouponsResp.SendCoupons pendingCoupons;
    /**
     * Match fragments cached from the Lazy providers; both stay null until the match tab is bound
     * or ensureMaleFragment runs.
     */
    private MaleFragment maleFragment;
    private FemaleFragment2 femaleFragment;
    /**
     * Used on API 24 and above; networkReceiver is used below that. unregisterNetwork must take
     * the same branch as registerNetworkListener.
     */
    private ConnectivityManager connectivityManager;
    private NetworkReceiver networkReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Public flag that showAdvRanking resets to false once a ranking response is handled.
     */
    public boolean isAdvLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainActivity getActivity2() {
        return this;
    }

    /**
     * Runs the home-screen setup once, and the order of steps matters. Fragments are added before
     * the adapter is attached. The adapter is attached before handleIntentPush can switch pages.
     * UserSession is filled from the cache before the presenter's login and IM calls.
     */
    @Override
    public void init() {
        MainViewModel model = viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Shares the ViewModel through the KotlinCoroutine singleton; finish clears it so the
        // singleton stops holding this activity's model.
        KotlinCoroutine.INSTANCE.setMViewModel(model);

        MMKV.defaultMMKV().putBoolean("app_start_anchor_permission_once", true);

        // Starts the payment connection here; onDestroy calls destroy on the same instance.
        PaymentKit.Companion.getInstance().connect();

        registerNetworkListener();
        hasPendingJump = false;
        // The register state defaults to INIT when nothing is stored, which makes registerFinished
        // false.
        registerFinished = MmkvHelper.getInstance().getInt("sp_register_state",
                InitState.INIT.getState()) == InitState.FINISH.getState();
        if (LocaleUtils.isRtl(this)) {
            ivMissCallNum = findViewById(R.id.iv_miss_call_num_ar);
        } else {
            ivMissCallNum = findViewById(R.id.iv_miss_call_num);
        }

        // Page order: 0 messages, 1 call history, 2 match container, 3 discover, 4 me.
        // onViewClick, selectTabStyle and svgaCallback all assume these indices.
        pagerAdapter.addFragment(conversationListFragment); // 消息列表
        pagerAdapter.addFragment(chatHistoryFragment); // 通话历史
        // The container calls bindMatchTab once it is prepared, so the male or female match
        // fragment is placed only after the container exists.
        containerFragment.setPreparedListener(this::bindMatchTab);
        pagerAdapter.addFragment(containerFragment);

        pagerAdapter.addFragment(discoverFragment);
        discoverFragment.setAnchorStatusListener(this);
        meFragment = meFragmentProvider.get();
        pagerAdapter.addFragment(meFragment);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The registration state is reread from storage each time. While registration is
                // unfinished, the tab icons are forced visible before the new tab is styled.
                int state = MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState());
                registerFinished = state == InitState.FINISH.getState();
                if (!registerFinished) {
                    setTabsVisibility(View.VISIBLE);
                }
                selectTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(pagerAdapter);
        // Routes the launch intent only after the adapter is set, because routing may call
        // switchPage.
        handleIntentPush(getIntent());

        tvGuide.setText(ValuesUtils.getInstance().getString(R.string.cli_income));
        gotIt.setText(ValuesUtils.getInstance().getString(R.string.got_it));

        // 优先使用缓存用户信息
        int cachedUid = MmkvHelper.getInstance().getInt("uid", -1);
        String cachedToken = MmkvHelper.getInstance().getString("token", "");
        String cachedUSig = MmkvHelper.getInstance().getString("sp_usig", "");
        AppUtils.logMessage("应用进入首页成功，优先使用缓存用户信息: " + "\n uid = " + cachedUid);

        // The blur effect defaults to on when it was never stored.
        boolean cachedBlurEffect = MmkvHelper.getInstance().getBoolean("sp_blur_effect", true);

        // Copies the cached uid, token, signature and blur flag into UserSession before
        // onLoginSuccess and connectIm are called. The uid falls back to -1 and the strings to
        // empty when nothing is cached.
        UserSession.getInstance().setUid(cachedUid);
        UserSession.getInstance().setToken(cachedToken);
        UserSession.getInstance().setUSig(cachedUSig);
        UserSession.getInstance().setBlurEffect(cachedBlurEffect);
        getPresenter().onLoginSuccess(true);
        getPresenter().connectIm(this);
        // All five tab icons share svgaCallback, which sets the selected background on whichever
        // tab is current when an animation finishes.
        ivMe.setCallback(svgaCallback);
        ivHistory.setCallback(svgaCallback);
        ivVideoChat.setCallback(svgaCallback);
        ivDiscover.setCallback(svgaCallback);
        ivMessage.setCallback(svgaCallback);
        fetchFcmToken();
        // Uid of the last message sender, stored by showUserInfo. When it is present, the avatar
        // is hidden here and its profile is requested again, and showUserInfo is where the avatar
        // becomes visible.
        String lastMsgUid = MMKV.defaultMMKV().getString("im_msg_user_uid", "");
        if (lastMsgUid != null && lastMsgUid.length() > 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            getPresenter().fetchUserInfo(lastMsgUid);
        }
        getPresenter().fetchGiftList();
        getPresenter().downloadEmotions();
        // 初始化vip特权弹窗
        initVipPopup();
        // Starts the 2-second polling timer; calling it again cancels the earlier timer.
        startPollTimer();

        // If AppConfigHolder already holds a loaded config, the tabs are shown and the config is
        // applied now instead of waiting for a presenter callback.
        if (AppConfigHolder.getAppCnf() != null) {
            setTabsVisibility(View.VISIBLE);
            applyAppConfig(AppConfigHolder.getAppCnf());
        }
    }

    /**
     * 获取 FCM 推送 Token
     */
    private void fetchFcmToken() {
        // Requests the Firebase Messaging token asynchronously; handleFcmToken runs when the task
        // completes.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    handleFcmToken(task);
                });
    }

    /**
     * A failed task is dropped without a retry. On success the token is stored in
     * AppConstants.cachedToken, sent to the presenter and passed to ThirdPushTokenManager as the
     * offline push token.
     */
    private void handleFcmToken(Task<String> task) {
        if (!task.isSuccessful()) {
            task.getException();
            return;
        }

        String token = task.getResult();
        AppConstants.cachedToken = token;
        getPresenter().setDeviceToken(token);
        ThirdPushTokenManager.getInstance().setOfflinePushToken(token);
        String message = " Firebase token : " + token;
    }

    /**
     * Replays a type-0 push that handleIntentPush could not act on before login: pendingInviteCall
     * opens the history tab and the invite, and pendingMissedInvite shows the missed list. Each
     * flag is cleared before acting so a push is handled once, and the invite is reread from the
     * current intent's extra_invitee.
     */
    @Override
    public void onConnectionLost() {
        Intent intent = getIntent();
        SignalDataInviteInform inform = (SignalDataInviteInform) intent.getSerializableExtra("extra_invitee");
        if (pendingInviteCall) {
            pendingInviteCall = false;
            scheduleHistoryClick();
            showInvite(inform);
        } else if (pendingMissedInvite) {
            pendingMissedInvite = false;
            showMissedCallList(inform);
        }
    }

    /**
     * Stores the presenter's server time under sp_time_miss_num, marking when the missed calls
     * were last viewed.
     */
    private void saveMissCallTime() {
        MmkvHelper.getInstance().putLong("sp_time_miss_num", getPresenter().getServerTime2());
    }

    /**
     * Opens the history tab after a short delay and has its presenter load push cards with the
     * arguments 1 and 30.
     */
    private void showMissedCallList(SignalDataInviteInform inform) {
        if (chatHistoryFragment != null) {
            scheduleHistoryClick();
            chatHistoryFragment.getPresenter().loadPushCards(1, 30);
        }
    }

    /**
     * 弹出VIP特权弹窗
     */
    private void showVipPopup() {
        new XPopup.Builder(this).asCustom(vipPopup).show();
    }

    /**
     * 初始化VIP特权弹窗
     */
    private void initVipPopup() {
        // Builds the VIP popup once, and every showVipPopup call reuses that instance. The cancel
        // icon and the got-it button both lead to onIdClick.
        vipPopup = new CustomCenterPopup(this, R.layout.popup_vip_privilege);
        vipPopup.setListener(new int[]{R.id.iv_cancel, R.id.btn_got_it}, new PopupCallback() {
            @Override
            public void onIdClick(int idRes) {
                vipPopup.r();
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // Fills the popup from the current user's VIP level and hides the second privilege
                // block for female users.
                TextView tvLevelTips = popupView.findViewById(R.id.tv_level_tips);
                TextView tvCoinsPerMonth = popupView.findViewById(R.id.tv_coins_per_month);
                ImageView iv_vip_level = popupView.findViewById(R.id.iv_vip_level);
                bindVipLevel(iv_vip_level, tvLevelTips, tvCoinsPerMonth);

                if (UserSession.getInstance().isFemale()) {
                    popupView.findViewById(R.id.layout_privilege2).setVisibility(View.GONE);
                }

            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }
        });
    }

    /**
     * 绑定VIP级别
     */
    private void bindVipLevel(ImageView ivVipLevel, TextView tvLevelTips, TextView tvCoinsPerMonth) {
        // Maps the VIP level to a badge, a tip and monthly coins: 3 is bronze with 1200, 2 is
        // silver with 4200, 1 is gold with 10000. For level 2 the label becomes "4200 " followed
        // by the coins-per-month string. Any other level leaves the badge and tip untouched and
        // shows the string without a number.
        int vipLevel = UserSession.getInstance().getUserInfo().getVip();
        String coinsPerMonth = getLocalizedString(R.string.coins_per_month);
        switch (vipLevel) {
            case 3:
                ivVipLevel.setImageResource(R.drawable.icon_vip_bronze);
                tvLevelTips.setText(getLocalizedString(R.string.tips_level_bronze));
                coinsPerMonth = 1200 + " " + coinsPerMonth;
                break;
            case 2:
                ivVipLevel.setImageResource(R.drawable.icon_vip_silver);
                tvLevelTips.setText(getLocalizedString(R.string.tips_level_sliver));
                coinsPerMonth = 4200 + " " + coinsPerMonth;
                break;
            case 1:
                ivVipLevel.setImageResource(R.drawable.icon_vip_gold);
                tvLevelTips.setText(getLocalizedString(R.string.tips_level_gold));
                coinsPerMonth = 10000 + " " + coinsPerMonth;
                break;
        }
        tvCoinsPerMonth.setText(coinsPerMonth);
    }

    /**
     * Handles taps on the five tab icons and on the guide button, which only hides the guide. A
     * tab tap maps its view id to a page (message 0, history 1, match 2, discover 3, me 4) and
     * detects a repeat tap. It then switches without animation and runs that tab's own refresh.
     */
    @OnClick({R.id.iv_me, R.id.iv_history, R.id.iv_video_chat, R.id.iv_discover, R.id.iv_message, R.id.guide_got_it})
    public void onViewClick(View view) {
        int index;
        boolean isRepeatClick = false;
        switch (view.getId()) {
            case R.id.guide_got_it:
                guideLayout.setVisibility(View.GONE);
                return;
            case R.id.iv_discover:
                index = 3;
                break;
            case R.id.iv_history:
                index = 1;
                break;
            case R.id.iv_me:
                index = 4;
                break;
            case R.id.iv_video_chat:
                index = 2;
                break;
            default:
                index = 0;
                break;
        }
        // The comparison is made before setCurrentItem because the page listener calls
        // selectTabStyle, which overwrites currentTab with the new index.
        if (index == currentTab) {
            isRepeatClick = true;
        }
        viewPager.setCurrentItem(index, false);
        // History tab: the view time is recorded only when the server time is known (above 0). A
        // visible missed-call badge opens sub-page 1 and clears the badge; otherwise a first tap
        // refreshes the current sub-page if the fragment is attached.
        if (index == 1) {
            long serverTime = getPresenter().getServerTime2();
            if (serverTime > 0) {
                saveMissCallTime();
            }
            if (ivMissCallNum.getVisibility() == View.VISIBLE && chatHistoryFragment != null) {
                chatHistoryFragment.selectPage(1);
                ivMissCallNum.setVisibility(View.GONE);
            } else if (!isRepeatClick) {
                Fragment fragment = chatHistoryFragment;
                if (fragment != null && fragment.isAdded()) {
                    chatHistoryFragment.refreshCurrentTab();
                }
            }
        } else if (index == 3) {
            // Discover tab: a first tap resets it to sub-tab 0, reloads everything and shows any
            // pending bunny card stored by handlePopupSet.
            if (!isRepeatClick) {
                Fragment f = discoverFragment;
                if (f != null && f.isAdded()) {
                    discoverFragment.switchTab(0);
                    discoverFragment.refreshAllFragment();
                    discoverFragment.showPendingBunnyCard();
                }
            }
        } else if (index == 0) {
            // Message tab: opening it clears the last-sender avatar and its stored uid.
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            MMKV.defaultMMKV().encode("im_msg_user_uid", "");
        } else if (index == 2 && UserSession.getInstance().isMale()) {
            if (!isRepeatClick) {
                AppUtils.postDelayed(this::refreshMaleMatch, 500);
            }
        }
        // clickHistoryTab tags programmatic taps "performClick", and those taps skip the coupon
        // request and unread popup. The coupon request is also skipped on the match tab. The tag
        // is cleared afterwards so a later real tap counts normally.
        if (R.id.guide_got_it != view.getId() && !"performClick".equals(view.getTag())) {
            if (index != 2) {
                ServerApi.getInstance().fetchNotifyCoupons();
            }
            VMeetApp.getInstance().showUnreadPopup();
        }
        view.setTag("");
    }

    /**
     * Replaces the stored intent so later getIntent calls, such as the one in onConnectionLost,
     * read the new extras. It then routes the intent as a push and honours an optional extra_index
     * page, where -1 means none.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        handleIntentPush(intent);
        int index = intent.getIntExtra("extra_index", -1);
        if (index != -1) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * 处理推送启动的事件
     */
    private void handleIntentPush(Intent intent) {
        // An IM background sender uid takes priority and opens that chat. Otherwise
        // extra_push_type picks the route: 2 opens fan focus from the match tab, 0 is a call
        // invite, 1 carries a JSON payload with a jump URL, and 3 opens an anchor's page by uid.
        // Most tab switches are skipped while AppConfigHolder reports an ad as shown.
        String imSenderUid = intent.getStringExtra("IM_BACKGROUND_SENDER");
        if (imSenderUid != null && imSenderUid.length() > 0) {
            if (currentTab != 0 && !AppConfigHolder.isAdShown()) {
                currentTab = 0;
                switchPage(currentTab);
            }
            CallLauncher.openMessageChat(this, imSenderUid);
            return;
        }
        int type = intent.getIntExtra("extra_push_type", -1);
        if (type == 2) {
            if (currentTab != 2 && !AppConfigHolder.isAdShown()) {
                currentTab = 2;
                switchPage(currentTab);
            }
            CallLauncher.openDormeRia(this, UserSession.getInstance().getUid(), 1, true);
        } else if (type == 0) {
            SignalDataInviteInform inform = (SignalDataInviteInform) intent.getSerializableExtra("extra_invitee");
            if (inform != null) {
                // Age of the invite in seconds, from the current Unix time minus inform.getTime().
                // For example, an invite stamped 75 s ago gives 75, which is 60 or more, so it
                // goes to the missed-call list; one stamped 20 s ago is still offered as a live
                // call.
                int current = (int) (System.currentTimeMillis() / 1000);
                int deltaTime = current - inform.getTime();
                if (deltaTime >= 60) { // 60秒没接听自动进入未接听列表
                    currentTab = 1;
                    switchPage(currentTab);
                    // Without a protocol login the action cannot run yet, so a flag is set and
                    // onConnectionLost replays it later.
                    if (ProtoInterface.getInstance().isLogined()) {      //已经登录
                        showMissedCallList(inform);
                    } else {
                        pendingMissedInvite = true;
                    }
                } else {
                    // Set in both the logged-in and the waiting case, so the next applyAppConfig
                    // opens the missed sub-page of call history instead of its usual jump.
                    pendingInviteFromPush = true;
                    if (ProtoInterface.getInstance().isLogined()) {      //已经登录
                        scheduleHistoryClick();
                        showInvite(inform);
                    } else {
                        pendingInviteCall = true;
                    }
                }
            }
        } else if (type == 1) {
            String data = intent.getStringExtra("extra_push_data_json");
            if (data != null) {
                try {
                    // The expected payload is an object with an action that may hold android.jump.
                    // A missing android entry defers the jump to fetchJumpConfig after user info
                    // arrives. Parsing errors are printed and swallowed, leaving the tab
                    // unchanged.
                    JSONObject msgJson = new JSONObject(data);
                    JSONObject action = msgJson.getJSONObject("action");
                    if (!action.has("android")) {
                        // 用户信息加载后再获取跳转配置
                        hasPendingJump = true;
                        return;
                    }
                    String jumpUrl = action.getJSONObject("android").getString("jump");

                    if (PUSH_URL_IM.equals(jumpUrl)) {
                        // Only the tab style changes here; openMessageTab runs one second later to
                        // move the pager and have the conversation list retry loading.
                        currentTab = 0; // 进入消息Tab
                        selectTabStyle(currentTab);
                        if (conversationListFragment != null) {
                            AppUtils.postDelayed(this::openMessageTab, 1000);
                        }
                    } else if (PUSH_URL_MATCH_START.equals(jumpUrl)) {
                        if (currentTab != 2) {
                            currentTab = 2;
                            switchPage(currentTab);
                        }
                        // If the app config is already present, matching restarts one second
                        // later; otherwise applyAppConfig picks it up through pendingMatchStart
                        // and pendingJumpUrl.
                        if (UserSession.getInstance().getAppConfig() != null) {
                            AppUtils.postDelayed(this::startMatchFromPush, 1000);
                        } else { // 收到推送的时候appConfig还没有加载
                            pendingJumpUrl = jumpUrl;
                            pendingMatchStart = true;
                        }
                    } else if (jumpUrl.startsWith(PUSH_URL_IM_DETAIL)) {
                        if (currentTab != 0 && !AppConfigHolder.isAdShown()) {
                            currentTab = 0;
                            switchPage(currentTab);
                        }
                        pendingImDetail = true;
                        String uid = jumpUrl.substring(jumpUrl.indexOf("=")).replaceAll("[=]", "");
                        CallLauncher.openMessageChat(this, uid);
                    } else {
                        // Any other non-empty URL opens from the match tab as an app link, either
                        // immediately if the app config exists or later from applyAppConfig
                        // through pendingJumpUrl.
                        if (jumpUrl.length() > 0 && currentTab != 2 && !AppConfigHolder.isAdShown()) {
                            currentTab = 2;
                            switchPage(currentTab);
                        }
                        if (UserSession.getInstance().getAppConfig() != null) {
                            CallLauncher.openAppLink(jumpUrl, this);
                        } else { // 收到推送的时候appConfig还没有加载
                            pendingJumpUrl = jumpUrl;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 3) {
            if (currentTab != 2 && !AppConfigHolder.isAdShown()) {
                currentTab = 2;
                switchPage(currentTab);
            }
            String anchorUid = intent.getStringExtra("anchor_uid");
            if (anchorUid != null) {
                // anchor_uid must be a decimal string, because Integer.parseInt throws on anything
                // else.
                CallLauncher.openDelicateOthers(this, Integer.parseInt(anchorUid), 1);
            }
        }
    }

    /**
     * Runs after a delay, so it checks that the activity is not finishing before restarting the
     * match.
     */
    private void startMatchFromPush() {
        if (!isFinishing()) {
            refreshMatchFragment();
        }
    }

    /**
     * Runs one second after a PUSH_URL_IM push. showMissedCalls moves the pager to the current
     * tab, and the conversation list presenter is asked to check login and retry with the
     * arguments 4 and 2000.
     */
    private void openMessageTab() {
        if (ivMessage != null) {
            showMissedCalls(currentTab);
            conversationListFragment.getPresenter().checkLoginAndRetry(4, 2000);
        }
    }

    /**
     * Simulates a history tab tap 100 ms later.
     */
    private void scheduleHistoryClick() {
        AppUtils.postDelayed(this::clickHistoryTab, 100L);
    }

    /**
     * The "performClick" tag tells onViewClick that this tap is programmatic.
     */
    private void clickHistoryTab() {
        if (!isFinishing()) {
            if (ivHistory != null) {
                ivHistory.setTag("performClick");
                ivHistory.performClick();
            }
        }
    }

    /**
     * Animated page change; the page listener then restyles the tabs and updates currentTab.
     */
    public void switchPage(int page) {
        viewPager.setCurrentItem(page);
    }

    /**
     * Unlocking fetches the uid that showError deferred, clearing it first so it is fetched only
     * once.
     */
    public void setProfileLocked(boolean locked) {
        this.isProfileLocked = locked;
        if (!locked && pendingMsgUid != null) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            String uid = String.valueOf(pendingMsgUid);
            pendingMsgUid = null;
            getPresenter().fetchUserInfo(uid);
        }
    }

    /**
     * Only the badge matching the layout direction is shown and the other is hidden; nothing
     * happens if the RTL badge view is missing.
     */
    private void setUnreadVisibility(int visibility) {
        if (tvUnreadCountAr != null) {
            if (LocaleUtils.isRtl(this)) {
                tvUnreadCountAr.setVisibility(visibility);
                tvUnreadCount.setVisibility(View.GONE);
            } else {
                tvUnreadCountAr.setVisibility(View.GONE);
                tvUnreadCount.setVisibility(visibility);
            }
        }
    }

    /**
     * Zero hides both badges and the last-sender avatar. Otherwise both badges are hidden first
     * and the direction-appropriate one is shown. Counts above 99 display "•••", so 120 shows the
     * dots while 42 shows "42".
     */
    @Override
    public void updateUnreadCount(int count) {
        if (count == 0) {
            tvUnreadCount.setVisibility(View.GONE);
            tvUnreadCountAr.setVisibility(View.GONE);
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        } else {
            tvUnreadCount.setVisibility(View.GONE);
            tvUnreadCountAr.setVisibility(View.GONE);
            setUnreadVisibility(View.VISIBLE);
            String text = count > 99 ? "•••" : String.valueOf(count);
            tvUnreadCount.setText(text);
            tvUnreadCountAr.setText(text);
        }
    }

    /**
     * Shows the last message sender's avatar on the message tab, and does nothing while the
     * profile is locked. The avatar appears only when UserSession has unread messages. In every
     * case the sender uid is stored under im_msg_user_uid so init can refetch it next time. A
     * blank avatar URL falls back to the default avatar, and the placeholder depends on the
     * sender's sex.
     */
    @Override
    public void showUserInfo(GetUserInfoResponse lastMsgUserInfo) {
        if (ivLastMsgUserPortrait == null) {
            return;
        }
        if (isProfileLocked) {
            return;
        }
        if (lastMsgUserInfo != null) {
            GetUserInfoResponse.ResponseData data = lastMsgUserInfo.getResponseData();
            this.lastMsgUserInfo = data;
            if (data != null) {
                if (UserSession.getInstance().getUnreadCount() > 0) {
                    ivLastMsgUserPortrait.setVisibility(View.VISIBLE);
                    ivMessage.setBackground(null);
                    String url = data.getAvatar();
                    if (url == null || url.trim().length() == 0) {
                        url = data.getDefaultAvatar();
                    }
                    ImageUtils2.loadUrlCropped(this, url,
                            UserSession.getInstance().getAvatarResBySex(data.getSex()), ivLastMsgUserPortrait);
                } else {
                    ivLastMsgUserPortrait.setVisibility(View.GONE);
                }
                MMKV.defaultMMKV().encode("im_msg_user_uid", String.valueOf(data.getUid()));
            }
        } else {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAnchorProfile(AnchorProfile anchorProfile) {
        if (anchorProfile != null) {
            UserSession.getInstance().setAnchorProfile(anchorProfile);
        }
    }

    @Override
    public String getGoogleAdId() {
        return MmkvHelper.getInstance().getString("sp_google_ad_id", "");
    }

    /**
     * Dispatches numbered events and casts data to the type each case expects. 10302 shows the VIP
     * popup, 10304 a balance popup built from CallDialogInfo, 10305 a chat message popup, 10306
     * and 10316 the system and text popups (only while this activity is on top), and 10308 the
     * promote offer. Unknown events are ignored.
     */
    @Override
    public void onEvent(int event, Object data) {
        switch (event) {
            case 10302:
                showVipPopup();
                break;
            case 10304: {
                CallDialogInfo info = (CallDialogInfo) data;
                PopupHelper.showBalancePopup(this, info.getPrice(),
                        UserSession.getInstance().getUserInfo().getWallet().getBalance(), info.getDuration(), info);
                break;
            }
            case 10305:
                PopupHelper.showChatMessagePopup(this, (ChatMessage) data);
                break;
            case 10306:
                if (AppUtils.isActivityOnTop(this, getClass().getName())) {
                    PopupHelper.showSystemPopup(this);
                }
                break;
            case 10308:
                // The promote offer goes only to non-female users, and only when the app config
                // exists and its android switch is not 1. Finished registration resets the stored
                // show time to 0. Otherwise the popup appears at most once per calendar day, only
                // while this activity is on top, and the time is saved after it is shown.
                if (UserSession.getInstance().getAppConfig() != null
                        && UserSession.getInstance().getAppConfig().getAndroidSwitch() != 1
                        && !UserSession.getInstance().isFemale()) {
                    if (registerFinished) {
                        MmkvHelper.getInstance().putLong("sp_show_time", 0L);
                    } else {
                        long now = System.currentTimeMillis();
                        // 每天最多弹出一次
                        if (!DateUtils.isSameDay(MmkvHelper.getInstance().getLong("sp_show_time", 0L), now)
                                && AppUtils.isActivityOnTop(AppUtils.getApp(), getClass().getName())) {
                            showPromotePopup(this, (ProductListResponse.CoinProduct) data);
                            MmkvHelper.getInstance().putLong("sp_show_time", now);
                        }
                    }
                }
                break;
            case 10316:
                if (AppUtils.isActivityOnTop(this, getClass().getName())) {
                    PopupHelper.showTextPopup(this, (String) data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the fresh profile in UserSession. The first time a profile arrives, the tab
     * background is shown and the app config and anchor tips are requested, guarded by the
     * session's loaded flag. On the match tab the container swaps to the fragment that matches the
     * user's sex, or updates the one already shown. The discover, history and wallet views are
     * refreshed, then any deferred push jump is resolved.
     */
    @Override
    public void updateUserInfo(GetUserInfoResponse userInfo) {
        if (isFinishing()) return;
        UserSession.getInstance().setUserInfo(userInfo.getResponseData());
        if (!UserSession.getInstance().isUserInfoLoaded()) {
            bgTab.setVisibility(View.VISIBLE);
            UserSession.getInstance().setUserInfoLoaded(true);
            getPresenter().fetchAppConfig();
            getPresenter().checkShowAnchorTips(UserSession.getInstance().getCoinRate());
        }
        if (currentTab == 2) {
            bindMatchTab();
            Fragment f = containerFragment.getCurrentFragment();
            if (f != null) {
                if (f instanceof FemaleFragment2) {
                    if (UserSession.getInstance().isMale()) {
                        containerFragment.showFragment(maleFragment, userInfo.getResponseData());
                    } else {
                        femaleFragment.updateUserInfoDelayed(userInfo.getResponseData());
                    }
                } else if (f instanceof MaleFragment) {
                    if (UserSession.getInstance().isFemale()) {
                        containerFragment.showFragment(femaleFragment, userInfo.getResponseData());
                    } else {
                        maleFragment.refreshUserInfo(userInfo.getResponseData());
                    }
                }
            }
        }
        if (discoverFragment != null) {
            discoverFragment.refreshUserInfo(userInfo.getResponseData());
        }
        if (chatHistoryFragment != null) {
            chatHistoryFragment.onUserInfoUpdated();
        }

        if (UserSession.getInstance().isMale()) {
            WalletViewBinder.bindBalance(ivCoinsCharm2, tvCoinsCount2);
        } else {
            WalletViewBinder.bindDiamondBalance(ivCoinsCharm2, tvCoinsCount2, R.color.diamond_dark);
        }
        fetchJumpConfig();

        AppConstants.dataLoaded = false;
    }

    /**
     * Resolves a type-1 push that had no android action. It clears the flag, fetches the app
     * config and reads the jump link for the user's sex. A match link opens tab 2, a hotClub link
     * opens tab 3 with its index parameter picking the discover sub-tab, and anything else opens
     * as an app link. A null config or link throws inside the try and is only printed.
     */
    private void fetchJumpConfig() {
        if (hasPendingJump) {
            hasPendingJump = false;
            ((MainPresenter) getPresenter()).fetchAppConfigWithCallback(new ResultCallback<AppCnf>() {
                @Override
                public void onResult(@Nullable AppCnf appCnf) {
                    if (isFinishing()) return;
                    try {
                        String url;
                        if (UserSession.getInstance().isMale()) {
                            url = appCnf.getJumpLinkMap().get("male");
                        } else {
                            url = appCnf.getJumpLinkMap().get("female");
                        }
                        boolean isMatch = "app://match".equals(url)
                                || "app://match".contains(url.trim())
                                || url.contains("app://match");
                        if (isMatch) {
                            currentTab = 2;
                            switchPage(currentTab);
                        } else if (url.contains("app://hotClub")) {
                            currentTab = 3;
                            switchPage(currentTab);
                            int tab = Integer.parseInt(UrlParser.parse(url).params.get("index"));
                            DiscoverFragment f = discoverFragment;
                            if (f != null) {
                                f.switchTab(tab);
                            }
                        } else {
                            CallLauncher.openAppLink(url, MainActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Refetches the user's own profile from the server, then runs refreshCurrentTab with it.
     */
    @Override
    public void refreshSelfInfo() {
        ServerApi.getInstance().fetchUserInfo("" + UserSession.getInstance().getUid(), true, userInfo -> {
            refreshCurrentTab(userInfo);
        });
    }

    /**
     * Acts only for anchors whose working data exists and is not hidden. The open tip appears when
     * the register state is GO_MAIN and the splash is not shown. Then the match tab may show an ad
     * and the discover tab checks its guide.
     */
    private void refreshCurrentTab(GetUserInfoResponse.ResponseData userInfo) {
        if (UserSession.getInstance().isAnchor() && AnchorWorkingPopup.getInstance().workingData != null
                && !AnchorWorkingPopup.getInstance().workingData.isHidden()) {
            if (MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState()) == InitState.GO_MAIN.getState()
                    && !VMeetApp.getInstance().isSplashShown) {
                AnchorWorkingPopup.getInstance().showOpenTip();
            }
            switch (currentTab) {
                case 2: {
                    FemaleFragment2 f = femaleFragment;
                    if (f != null) {
                        f.showAdIfNeeded();
                    }
                    break;
                }
                case 3:
                    DiscoverFragment df = discoverFragment;
                    if (df != null) {
                        df.checkDiscoverGuide();
                    }
                    break;
            }
        }
    }

    /**
     * Acts only after the promote popup has bound its loading view: a non-null message is passed
     * to ToastUtil.showNormalToast and the loading view is hidden. The close button calls this method with null just
     * to hide the loader.
     */
    @Override
    public void showToast(String error) {
        if (promoteLoadingView != null) {
            if (error != null) {
                ToastUtil.showNormalToast(AppUtils.getApp(), error);
            }
            promoteLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        if (ProgressManager.peekInstance() != null) {
            ProgressManager.peekInstance().hide(this);
        }
    }

    @Override
    public void showNoNetwork() {
        BasePopupView popupView = promotePopup;
        if (popupView != null) {
            popupView.r();
        }
    }

    /**
     * Applies the app config once it loads, handling pending push work first, in this order: a
     * deferred match start, a skip flag left by the previous pass, a pending invite (which opens
     * missed calls), then a pending jump URL. Each of these returns before the try, so the finally
     * block does not run for them. Otherwise the jump link for the user's sex is followed.
     */
    @Override
    public void applyAppConfig(AppCnf cnf) {
        if (pendingMatchStart && PUSH_URL_MATCH_START.equals(pendingJumpUrl)) {
            pendingMatchStart = false;
            pendingJumpUrl = null;
            refreshMatchFragment();
            return;
        }

        if (skipNextJump) {
            skipNextJump = false;
            return;
        }

        if (pendingInviteFromPush) {
            currentTab = 1;  // 记录
            switchPage(currentTab);
            chatHistoryFragment.selectPage(1);      // 未接
            pendingInviteFromPush = false;
            return;
        } else {
            if (pendingJumpUrl != null) {
                String jumpUrl = pendingJumpUrl;
                pendingJumpUrl = null;
                CallLauncher.openAppLink(jumpUrl, this);
                return;
            }
        }

        // An empty or missing jump map leaves the tabs unchanged and, because it returns before
        // the try, also skips the finally cleanup.
        if (cnf.getJumpLinkMap() == null || cnf.getJumpLinkMap().isEmpty()) {
            return;
        }
        try {
            String url;
            if (UserSession.getInstance().isMale()) {
                url = cnf.getJumpLinkMap().get("male");
            } else {
                url = cnf.getJumpLinkMap().get("female");
            }
            boolean isMatch = "app://match".equals(url)
                    || "app://match".contains(url.trim())
                    || url.contains("app://match");
            // Match and hotClub jumps switch tabs only while the splash is not showing. A hotClub
            // link that arrives while the splash shows falls through to openAppLink.
            if (isMatch) {
                if (!AppConfigHolder.isSplashShown()) {
                    currentTab = 2;
                    switchPage(currentTab);
                }
            } else if (url.contains("app://hotClub") && !AppConfigHolder.isSplashShown()) {
                currentTab = 3;
                switchPage(currentTab);
                int tab = Integer.parseInt(UrlParser.parse(url).params.get("index"));
                DiscoverFragment f = discoverFragment;
                if (f != null) {
                    f.switchTab(tab);
                }
                View view = ivDiscover;
                if (view != null) {
                    // A delayed discover tab tap follows once the sub-tab has been chosen.
                    view.postDelayed(this::clickDiscoverTab, 500);
                }
            } else {
                CallLauncher.openAppLink(url, MainActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // When AppConfigHolder holds a freshly loaded config, it is consumed here. The holder
            // is emptied, and skipNextJump makes the next call return early. The be-anchor tip
            // follows the config's index_coupon_switch (1 enables it), and the anchor status is
            // fetched.
            if (AppConfigHolder.isCnfLoaded()) {
                AppConfigHolder.setCnfLoaded(false);
                AppConfigHolder.setAppCnf(null);
                skipNextJump = true; // 跳过下次
                getPresenter().setShowBeAnchorTips(cnf.getIndex_coupon_switch() == 1);
                getPresenter().fetchAnchorStatus();
            }
        }
    }

    /**
     * 刷新当前Match Fragment
     */
    private void refreshMatchFragment() {
        // Male users restart matching and female users reset gender and match; nothing happens if
        // the matching fragment does not exist yet.
        if (isFinishing()) return;
        if (UserSession.getInstance().isMale()) {
            if (maleFragment != null) {
                maleFragment.restartMatch();
                return;
            }
        }
        if (UserSession.getInstance().isFemale()) {
            if (femaleFragment != null) {
                femaleFragment.resetGenderAndMatch();
            }
        }
    }

    private void clickDiscoverTab() {
        if (ivDiscover != null) {
            // Setting currentTab first makes onViewClick treat the tap as a repeat, so the sub-tab
            // just picked by applyAppConfig is not reset to 0.
            currentTab = 3;
            ivDiscover.performClick();
        }
    }

    /**
     * Shared by all tab icons. When an animation finishes, it puts the selected background on
     * whichever tab is current, after selectTabStyle had cleared that background to null before
     * playing.
     */
    private final SVGACallback svgaCallback = new SVGACallback() {
        @Override
        public void onPause() {

        }

        @Override
        public void onFinished() {
            switch (currentTab) {
                case 0:
                    ivMessage.setBackgroundResource(R.drawable.icon_tab_message_selected);
                    break;
                case 1:
                    ivHistory.setBackgroundResource(R.drawable.icon_tab_history_selected);
                    break;
                case 2:
                    ivVideoChat.setBackgroundResource(R.drawable.icon_tab_video_chat_selected);
                    break;
                case 3:
                    ivDiscover.setBackgroundResource(R.drawable.icon_tab_club_selected);
                    break;
                case 4:
                    ivMe.setBackgroundResource(R.drawable.icon_tab_me_selected);
                    break;
            }
        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int frame, double percentage) {

        }
    };

    /**
     * Parses the asset and, on success, replaces the target's drawable and restarts its animation.
     * A parse error leaves the icon as selectTabStyle set it.
     */
    private void playTabAnimation(String asset, SVGAImageView target) {
        if (isFinishing()) return;
        ImageUtils2.playSvgaAsset(asset, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                target.stopAnimation();
                SVGADrawable drawable = new SVGADrawable(videoItem);
                target.setImageDrawable(drawable);
                target.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Restyles the tab bar for a newly selected page and records the page in currentTab. All icons
     * stop and return to their normal image and background, then the selected icon loses its
     * background and plays its SVGA 100 ms later. The bar background is white for message and me,
     * light gray for history and discover, and a drawable for match.
     */
    private void selectTabStyle(final int index) {
        resetTabIcon(ivMe);
        resetTabIcon(ivHistory);
        resetTabIcon(ivVideoChat);
        resetTabIcon(ivDiscover);
        resetTabIcon(ivMessage);

        ivMe.setBackgroundResource(R.drawable.icon_tab_me_normal);
        ivHistory.setBackgroundResource(R.drawable.icon_tab_history_normal);
        ivVideoChat.setBackgroundResource(R.drawable.icon_tab_video_chat_normal);
        ivDiscover.setBackgroundResource(R.drawable.icon_tab_club_normal);
        ivMessage.setBackgroundResource(R.drawable.icon_tab_message_normal);

        ivMe.setImageResource(R.drawable.icon_tab_me_normal);
        ivHistory.setImageResource(R.drawable.icon_tab_history_normal);
        ivVideoChat.setImageResource(R.drawable.icon_tab_video_chat_normal);
        ivDiscover.setImageResource(R.drawable.icon_tab_club_normal);
        ivMessage.setImageResource(R.drawable.icon_tab_message_normal);

        bgTab.setBackgroundResource(R.color.white);
        currentTab = index;

        // selectTabStyle shows the divider line only on the match tab before registration is
        // finished. The tab shadow hides on the match tab and reappears on the others.
        if (currentTab != 2) {
            line.setVisibility(View.GONE);
        }

        if (currentTab == 2) {
            if (registerFinished) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            tabShadow.setVisibility(View.GONE);
        } else {
            if (tabShadow.getVisibility() == View.GONE) {
                tabShadow.setVisibility(View.VISIBLE);
            }
        }

        String svgaFile = "";
        SVGAImageView target = null;
        switch (currentTab) {
            case 0:
                ivMessage.setBackground(null);
                target = ivMessage;
                svgaFile = "tab_message.svga";
                break;
            case 1:
                bgTab.setBackgroundResource(R.color.gray_f8);

                ivHistory.setBackground(null);
                target = ivHistory;
                svgaFile = "tab_history.svga";
                break;
            case 2:
                // 匹配频道
                bgTab.setBackgroundResource(R.drawable.bg_tab);

                ivVideoChat.setBackground(null);
                target = ivVideoChat;
                svgaFile = "tab_match.svga";
                break;
            case 3:
                bgTab.setBackgroundResource(R.color.gray_f8);
                ivDiscover.setBackground(null);
                target = ivDiscover;
                // 俱乐部
                svgaFile = "tab_hot_club.svga";
                break;
            case 4:
                ivMe.setBackground(null);
                target = ivMe;
                svgaFile = "tab_me.svga";
                break;
        }
        // The values are copied into locals for the delayed lambda. An index outside 0 to 4 leaves
        // svgaFile empty, so nothing plays.
        if (svgaFile.length() > 0) {
            String asset = svgaFile;
            SVGAImageView tv = target;
            AppUtils.postDelayed(() -> playTabAnimation(asset, tv), 100L);
        }
    }

    private void resetTabIcon(SVGAImageView svgaView) {
        ScreenUtils.stopSvgaAnimation(svgaView);
    }

    /**
     * Clears the last-sender avatar and its stored uid only when the notice concerns that same
     * sender; uid must not be null.
     */
    @Override
    public void showNotice(String uid) {
        if (this.lastMsgUserInfo != null && uid.equals(String.valueOf(this.lastMsgUserInfo.getUid()))) {
            this.lastMsgUserInfo = null;
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            ivMessage.setBackgroundResource(R.drawable.icon_tab_message_selected);
            MMKV.defaultMMKV().encode("im_msg_user_uid", "");
        }
    }

    /**
     * On the message tab the avatar is only hidden. On other tabs the uid is kept in pendingMsgUid
     * and its profile is fetched again, so setProfileLocked(false) can retry it later.
     */
    @Override
    public void showError(String msgUid) {
        if (currentTab == 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        } else {
            this.pendingMsgUid = msgUid;
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            getPresenter().fetchUserInfo(msgUid);
        }
    }

    /**
     * Always opens the history tab, selects the given sub-page there and clears the missed-call
     * badge.
     */
    @Override
    public void setTabIndex(int index) {
        switchPage(1);
        if (chatHistoryFragment != null) {
            chatHistoryFragment.selectPage(index);
            ivMissCallNum.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the match status to 2 for male users and 0 otherwise, then starts the matching chat
     * screen.
     */
    @Override
    public void onLoginExpired() {
        if (isFinishing()) return;
        if (UserSession.getInstance().isMale()) {
            UserSession.getInstance().setMatchStatus(2);
        } else {
            UserSession.getInstance().setMatchStatus(0);
        }
        // 匹配页
        CallLauncher.startMatchingChat(MainActivity.this);
    }

    /**
     * Starts the video chat screen from the invite's fields, passing 1 as the fixed source
     * argument; inform must not be null.
     */
    @Override
    public void showInvite(SignalDataInviteInform inform) {
        CallLauncher.startVideoChatFromInvite(MainActivity.this, inform, inform.getChargeInfo(),
                inform.getNick(), inform.getAge(), inform.getFocused(), inform.getUid(),
                inform.getAvatar(), inform.getAroraToken(), inform.getChannelName(),
                inform.getSessionId(), 1,
                inform.getSex(), inform.getVideo(), inform.getIsSigned(), inform.getIpcountry());
    }

    @Override
    public void showMissedCalls(int tab) {
        if (tab == 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        }
        viewPager.setCurrentItem(tab);
    }

    @Override
    public void showCoinsCount(int balance) {
        if (chatHistoryFragment != null) {
            chatHistoryFragment.dismissPushPopup();
        }
    }

    @Override
    public void showCoinProduct(ProductListResponse.CoinProduct coinProduct) {
        if (chatHistoryFragment != null) {
            chatHistoryFragment.onRechargeSuccess(coinProduct);
        }
    }

    /**
     * Passes null when permission is granted, otherwise the server's result. Nothing happens when
     * no permission popup instance exists or the activity is finishing.
     */
    @Override
    public void applyAnchorPermissions(boolean hasPermission, AnchorPermissionsSettingResponse permissionResult) {
        if (AnchorPermissionPopup.peekInstance() != null && !isFinishing()) {
            AnchorPermissionPopup.peekInstance().applyResult(hasPermission ? null : permissionResult.getData().getResult());
        }
    }

    /**
     * Shows or hides all five icons and the line together. On VISIBLE the unread badge is shown
     * again only when there are unread messages, and this method never hides it.
     */
    public void setTabsVisibility(int visibility) {
        ivMe.setVisibility(visibility);
        ivHistory.setVisibility(visibility);
        ivVideoChat.setVisibility(visibility);
        ivDiscover.setVisibility(visibility);
        ivMessage.setVisibility(visibility);
        line.setVisibility(visibility);

        if (visibility == View.VISIBLE && UserSession.getInstance().getUnreadCount() > 0) {
            setUnreadVisibility(visibility);
        }
    }

    /**
     * While the history tab is open the missed calls count as seen, so the view time is saved and
     * no badge appears. On other tabs any count above 0 shows the badge.
     */
    @Override
    public void updateMissCallCount(int count) {
        if (currentTab == 1) {
            saveMissCallTime();
            return;
        }
        if (count > 0) {
            ivMissCallNum.setVisibility(View.VISIBLE);
        } else {
            ivMissCallNum.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes state each time the screen returns: the anchor status unless a fresh config is
     * waiting, and the unread count once IM is logged in. It also refreshes the permission popup
     * state, handles a deferred IM-detail return to messages and a deferred coupon popup, and
     * requests coupon notifications while the tabs are visible. The popup set loads on the first
     * resume only.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;

        if (!AppConfigHolder.isCnfLoaded()) {
            getPresenter().fetchAnchorStatus();
        }

        if (ImMessageManager.getInstance().isLoggedIn()) {
            getPresenter().refreshUnreadCount();
        }

        if (AnchorPermissionPopup.peekInstance() != null) {
            AnchorPermissionPopup.peekInstance().refreshPermissionState();
        }

        if (pendingImDetail) {
            pendingImDetail = false;
            currentTab = 0;
            switchPage(currentTab);
            selectTabStyle(currentTab);
        }

        if (pendingCouponDialog) {
            pendingCouponDialog = false;
            PopupUtils.showGetCouponsPopup(
                    this, pendingCoupons);
        }

        if (ivMe != null && ivMe.getVisibility() == View.VISIBLE) {
            getPresenter().fetchNotifyCoupons(this);
            ServerApi.getInstance().fetchNotifyCoupons();
        }

        if (!isPopupsLoaded) {
            isPopupsLoaded = true;
            loadPopupSet();
        }
    }

    /**
     * Only male users request the popup set; the results go to handlePopupSet.
     */
    public void loadPopupSet() {
        if (UserSession.getInstance().isMale()) {
            ((MainPresenter) getPresenter()).fetchPopups(typedList -> {
                handlePopupSet(typedList);
            });
        }
    }

    /**
     * Type 1001 marks coupons as pending on the male match fragment, creating it if needed, and
     * reloads the coupons one second later if the match tab is open. Type 1002 hands a bunny card
     * to discover, shown at once when the discover tab is open. Other types, a null list and
     * results arriving after finishing are ignored.
     */
    private void handlePopupSet(ArrayList list) {
        if (isFinishing() || list == null) return;
        for (PopupsSetResponse.Typed typed : (ArrayList<PopupsSetResponse.Typed>) list) {
            switch (typed.getType()) {
                case 1001:
                    ensureMaleFragment();
                    if (maleFragment != null) {
                        maleFragment.setCouponsPending(true);
                    }
                    if (currentTab == 2) {
                        AppUtils.postDelayed(this::reloadMaleFragment, 1000L);
                    }
                    break;
                case 1002:
                    // 布尼卡
                    DiscoverFragment df = discoverFragment;
                    if (df != null) {
                        df.setPendingBunnyCard(typed);
                        if (currentTab == 3) {
                            discoverFragment.showPendingBunnyCard();
                        }
                    }
                    break;
            }
        }
    }


    /**
     * On API 24 and above, a NetworkCallback watches cellular or Wi-Fi networks: it tracks event
     * 10331 when one becomes available and 10312 when one is losing or unavailable, while onLost
     * tracks nothing. Older versions register a NetworkReceiver for CONNECTIVITY_ACTION instead.
     */
    public void registerNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    EventTracker.getInstance().track(10331, ""); // 网络通
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                    EventTracker.getInstance().track(10312, ""); // 网络断开
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    EventTracker.getInstance().track(10312, ""); // 网络断开
                }
            };
            connectivityManager.registerNetworkCallback(request, networkCallback);
        } else {
            // 注册网络监听
            IntentFilter inf = new IntentFilter();
            inf.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkReceiver();
            registerReceiver(networkReceiver, inf);
        }
    }

    private void reloadMaleFragment() {
        MaleFragment f = maleFragment;
        if (f != null) {
            f.requestCoupons();
        }
    }

    /**
     * On success, shows the reward toast and asks the match, discover, me and history presenters
     * to reload anchor data; false does nothing.
     */
    @Override
    public void setMeTabVisible(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.showNormalToast(AppUtils.getApp(), getLocalizedString(R.string.toast_get_reward_success));
            if (femaleFragment != null) {
                ((FemaleMatchPresenter) femaleFragment.getPresenter()).registerAnchorListener();
            }
            if (discoverFragment != null) {
                ((DiscoverPresenter) discoverFragment.getPresenter()).requestAnchorProfile();
            }
            if (meFragment != null) {
                ((MePresenter) meFragment.getPresenter()).loadAnchorProfile();
            }
            if (chatHistoryFragment != null) {
                ((ChatHistoryPresenter) chatHistoryFragment.getPresenter()).observeAnchorProfile();
            }
        }
    }

    /**
     * Creates the male fragment from its Lazy provider the first time it is needed.
     */
    private void ensureMaleFragment() {
        if (maleFragment == null) {
            maleFragment = maleFragmentProvider.get();
        }
    }

    /**
     * Mirrors the version branch of registerNetworkListener, because only one of the callback or
     * the receiver was registered.
     */
    private void unregisterNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else {
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Synchronized and guarded by promotePopup, so at most one promote popup is ever built for
     * this activity. Close hides the loader through showToast(null). Buy is ignored while the
     * loader is visible; otherwise it starts an in-app order for the product's SKU and shows the
     * loader.
     */
    public synchronized void showPromotePopup(Activity f, final ProductListResponse.CoinProduct coinProduct) {
        if (promotePopup != null) return;
        promotePopup = new CustomCenterPopup(f, R.layout.popup_promote_main);
        promotePopup.setListener(new int[]{R.id.iv_close, R.id.btn_buy}, new PopupCallback() {
            @Override
            public void onIdClick(int idRes) {
                switch (idRes) {
                    case R.id.iv_close:
                        promotePopup.r();
                        showToast(null);
                        break;
                    case R.id.btn_buy:
                        if (promoteLoadingView != null && promoteLoadingView.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        PaymentKit.Companion paymentKit = PaymentKit.Companion;
                        paymentKit.getInstance().setFromPage("2009");
                        paymentKit.getInstance().getOder("inapp", coinProduct.getSkuId(), MainActivity.this);
                        refreshConversations();
                        break;
                }
            }

            @Override
            public void onPopupDismissing(BasePopupView popupView) {
                // Labels the buy button with the one-time offer price from Google Play Billing, or
                // with just the buy text when the product has no one-time offer. It also keeps the
                // loading view for refreshConversations and showToast.
                Button btnBuy = popupView.findViewById(R.id.btn_buy);
                ProductDetails.OneTimePurchaseOfferDetails offerDetails =
                        coinProduct.getProductDetails().getOneTimePurchaseOfferDetails();
                String buyTips = getLocalizedString(R.string.buy) + " ";
                if (offerDetails != null) {
                    btnBuy.setText(buyTips + offerDetails.getFormattedPrice());
                } else {
                    btnBuy.setText(buyTips);
                }
                promoteLoadingView = popupView.findViewById(R.id.iv_loading_first_promote);
            }

            @Override
            public void onPopupShow(BasePopupView popupView) {
                PopupCallbackDefaults.defaultOnPopupShow(this, popupView);
            }

            @Override
            public void onDismiss() {
                PopupCallbackDefaults.defaultOnDismiss(this);
            }
        });
        new XPopup.Builder(f).isClickThrough(false).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(promotePopup).show();
    }

    /**
     * Shows the promote popup's loader once that loader has been bound.
     */
    @Override
    public void refreshConversations() {
        if (promoteLoadingView != null) {
            promoteLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshConversationsAfterUpdate() {
        if (discoverFragment != null) {
            discoverFragment.reloadData();
        }
    }

    @Override
    public String getCurrentUserId() {
        return Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the stored sp_android_id, falling back to the current ANDROID_ID.
     */
    @Override
    public String getNickname() {
        return MmkvHelper.getInstance().getString("sp_android_id", getCurrentUserId());
    }

    /**
     * Only message type 1 is handled. Over a card screen or a one-to-one video chat the coupons
     * are held and shown from onResume, and a second deferral replaces the first; elsewhere the
     * popup appears now.
     */
    @Override
    public void showCoupons(ServerSendCouponsResp.SendCoupons coupons) {
        if (coupons.getMsgType() == 1) {
            Activity a = VMeetApp.getInstance().getCurrentActivity();
            if (a instanceof CardActivity || a instanceof One2OneVideoChatActivity) {
                pendingCouponDialog = true;
                pendingCoupons = coupons;
            } else {
                PopupUtils.showGetCouponsPopup(this, coupons);
            }
        }
    }

    /**
     * After 100 ms, the conversation list presenter reloads conversations with the arguments 100
     * and true.
     */
    @Override
    public void dismissGuide() {
        AppUtils.postDelayed(this::scrollMessagesToTop, 100);
    }

    private void scrollMessagesToTop() {
        ConversationListFragment f = conversationListFragment;
        if (f != null) {
            ((ConversationListPresenter) f.getPresenter()).loadConversations(
                    100, true);
        }
    }

    /**
     * Runs 500 ms after a match tab tap and does nothing before the male fragment exists.
     */
    private void refreshMaleMatch() {
        MaleFragment f = maleFragment;
        if (f != null) {
            f.consumeMatchHabitPrompt();
            maleFragment.requestCoupons();
        }
    }

    /**
     * A stage status of 0 or 2 opens the ranking screen and any other status opens the diamonds
     * screen; isAdvLoading is reset even for a null response.
     */
    @Override
    public void showAdvRanking(AdvRankingInfoResp resp) {
        if (resp != null) {
            int status = resp.getData().getStageInfo().getStatus();
            if (status != 2 && status != 0) {
                AdvDiamondsActivity.start(this, resp);
            } else {
                AdvRankingActivity.start(this, resp);
            }
        }
        isAdvLoading = false;
    }

    /**
     * Switches to the message tab and, one second later, closes whatever other activity is on top.
     */
    @Override
    public void backToMessageTab() {
        if (ivLastMsgUserPortrait != null) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            switchPage(0);
        }
        AppUtils.postDelayed(this::finishTopActivity, 1000L);
    }

    // 关闭当前位于顶部的其他页面
    private void finishTopActivity() {
        if (!isFinishing()) {
            // The current activity comes from VMeetApp, and MainActivity itself is never finished
            // here.
            Activity a = VMeetApp.getInstance().getCurrentActivity();
            if (!(a instanceof MainActivity) && !a.isFinishing()) {
                a.finish();
            }
        }
    }

    @Override
    public void moveToBack() {
        if (!isFinishing()) {
            moveTaskToBack(true);
        }
    }

    @Override
    public boolean isGuideVisible() {
        return isResumed;
    }

    /**
     * Places the match fragment for the user's sex into the container: sex 1 gets the male
     * fragment, sex 2 the female one, and other values neither. When the container needs loading,
     * both fragments are created first. A fragment that is not yet added resets the match status
     * (2 for male, 0 for female). The match icon then plays its animation and falls back to the
     * normal icon on a parse error.
     */
    private void bindMatchTab() {
        if (containerFragment.getNeedsLoad()) {
            containerFragment.setNeedsLoad(false);
            ensureMaleFragment();
            if (femaleFragment == null) {
                femaleFragment = femaleFragmentProvider.get();
            }
        }
        GetUserInfoResponse.ResponseData uInfo = UserSession.getInstance().getUserInfo();
        if (uInfo.getSex() == 1) {
            if (!maleFragment.isAdded()) {
                UserSession.getInstance().setMatchStatus(2);
            }
            containerFragment.showFragment(maleFragment, uInfo);
        } else if (uInfo.getSex() == 2) {
            if (!femaleFragment.isAdded()) {
                UserSession.getInstance().setMatchStatus(0);
            }
            containerFragment.showFragment(femaleFragment, uInfo);
        }

        ImageUtils2.playSvgaAsset("tab_match.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                ivVideoChat.stopAnimation();
                SVGADrawable drawable = new SVGADrawable(videoItem);
                ivVideoChat.setImageDrawable(drawable);
                ivVideoChat.startAnimation();
            }

            @Override
            public void onError() {
                ivVideoChat.setImageResource(R.drawable.icon_tab_video_chat_normal);
            }
        });
    }

    /**
     * The discover earnings guide appears once, only on the discover tab and only for status 1. It
     * is padded below the status bar, and the stored first_time_guide_discover flag is cleared so
     * it never shows again.
     */
    @Override
    public void onAnchorStatusChanged(int anchorStatus) {
        if (currentTab == 3 && anchorStatus == 1) {
            boolean isFirstTime = MmkvHelper.getInstance().getBoolean("first_time_guide_discover", true);
            if (isFirstTime) {
                tvCoinsArrow2.setVisibility(View.VISIBLE);
                int statusHeight = ImmersionBar.getStatusBarHeight(this);
                guideLayout.setPaddingRelative(0, statusHeight, 0, 0);
                guideLayout.setVisibility(View.VISIBLE);
                MmkvHelper.getInstance().putBoolean("first_time_guide_discover", false);
            }
        }
    }

    /**
     * Pauses the anchor working popup and clears the shared ViewModel before finishing.
     */
    @Override
    public void finish() {
        AnchorWorkingPopup.getInstance().pauseWave();
        KotlinCoroutine.INSTANCE.setMViewModel(null);
        super.finish();
    }

    /**
     * Opens the discover tab at the given sub-tab.
     */
    @Override
    public void setCoinsCharm(int index) {
        if (discoverFragment != null) {
            switchPage(3);
            discoverFragment.switchTab(index);
        }
    }

    /**
     * Runs on the Timer thread every 2000 ms after an initial 2000 ms delay, and the first run is
     * skipped. timerTicks grows by 2 per run, so it tracks seconds. At 150 (the 76th run) it
     * resets to 0, clears the status mode and stops log uploading. At every multiple of 10 above
     * 0, such as 10 or 140, it checks the device lock and posts onBackground to the UI thread.
     */
    private void startPollTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        pollTimer = new Timer();
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 第一次执行时不做处理
                if (!firstTimerTick) {
                    timerTicks += 2;
                    if (timerTicks >= 150) {
                        timerTicks = 0;
                        AppUtils.setStatusMode(false, -1);
                        UserAppLogDispatcher.Builder.INSTANCE.build().setUploading(false);
                    }
                    if (timerTicks > 0 && timerTicks % 10 == 0) {
                        if (AppStateHelper.checkDeviceLocked()) {
                            runOnUiThread(AppStateHelper::onBackground);
                        }
                    }
                }
                firstTimerTick = false;
            }
        }, 2000L, 2000L);
    }

    /**
     * Two presses within 2000 ms release the RTC manager and finish; a single press only shows the
     * exit tip. For example, presses at 10,000 and 11,500 ms are 1,500 ms apart, so the second
     * press exits.
     */
    @Override
    public void onBackPressed() {
        long previousTime = lastBackPressTime;
        lastBackPressTime = System.currentTimeMillis();
        if (lastBackPressTime - previousTime < 2000L) {
            RtcManager.getInstance().release();
            finish();
        } else {
            ToastUtil.showNormalToast(this, getLocalizedString(R.string.tips_exit));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Tears down what init started (the timer, the network listener, the keep-alive, the payment
     * connection and any permission popup), then ends the process with System.exit(0).
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pollTimer.cancel();
        unregisterNetwork();
        ProtoInterface.getInstance().stopKeepLive();
        PaymentKit.Companion.getInstance().destroy();
        if (AnchorPermissionPopup.peekInstance() != null) {
            AnchorPermissionPopup.peekInstance().dismiss();
        }
        System.exit(0);
    }

}
