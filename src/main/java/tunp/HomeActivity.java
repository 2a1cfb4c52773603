/*
 * Runs the home screen: a five-page ViewPager with an animated SVGA tab bar, fed by a presenter
 * that calls back through the MainView methods. init builds the pager, copies cached credentials
 * into AppState, starts the presenter's loads and then handles the launch intent. Later callbacks
 * such as showCallInfo and showGift apply the user profile and the remote config. Work asked for
 * by a push or an intent before login or config is ready is held in pending flags, and the
 * callback that can finish it clears the flag. currentTab is written by highlightTab (through
 * onPageSelected) and also directly before tab switches, and most tab-specific branches read it.
 */
package tunp;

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
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import reward.ui.FragmentListPagerAdapter;

import app.match3.WorkWidget;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import app.api.ServerApi2;

import application.MainApplication;

import app.ui.base.MvpActivity;

import app.bunny.BunnyCardActivity;

import butterknife.BindView;
import butterknife.OnClick;

import model2.CallInfo;

import app.download.ResultCallback;

import com.android.billingclient.api.ProductDetails;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.faceunity.myrelfu.utils.ThreadHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gyf.immersionbar.ImmersionBar;
import com.km.media.manager.PlayerCacheManager;
import com.km.vidmeet.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.mmkv.MMKV;

import app.container.ContainerFragment;

import app.conversation.ConversationFragment;

import app.discover2.ClubPopupManager;
import app.discover2.DiscoverFragment;

import app.eventbus.RxEventManager;

import floating.FloatingWindow;

import app.chat.ui.ChatHistoryFragment;

import javax.inject.Inject;

import app.match4.UserProfile2;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import app.register.LaunchState;

import app.logs.LogUploader;

import app.match.MatchFragment;

import ifla.MeFragment;

import app.model.UserItem;
import app.model.IxteRenResponse;
import app.model.ChatMessage;
import app.model.ItemListResponse;
import app.model.ItemListResponse2;
import app.model.ProductListResponse;
import app.model.SettingResponse;
import app.model.UserInfoResponse;

import org.json.JSONObject;

import jrce.AutoStartGuide;
import jrce.ClickablePopup;
import jrce.PopupEvents;
import jrce.PopupListener;

import javax.inject.Provider;

import app.purchase.MatchActivity;
import app.purchase.ReferralCardManager;

import receiver.NetworkChangeReceiver;

import app.referrer.DiversionInfo;

import giis.AnalyticsEvents;
import giis.GooglePayManager;
import giis.MessageSender;
import giis.OfflinePushManager;
import giis.PaymentProductCache;

import app.call2.AppState;
import app.call2.DialogInfo;
import app.call2.RegisterState;

import app.util3.AppConfig;
import app.util3.AppStateManager;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.LocaleUtils;
import app.util3.MainPoster;
import app.util3.PermissionChecker;
import app.util3.PopupDialogs;
import app.util3.PreferenceStore;
import app.util3.PromotionDialogs;
import app.util3.UrlUtils;
import app.util3.UserBadgeViews;
import app.util3.ViewUtils;

import waxn.VipPrivilegeActivity;

import app.widget.IxteRenViewPager;
import app.widget.StyledTextView;

/**
 * Registered with the discover fragment in init as its level listener, so onLevelChanged below is
 * called from that fragment.
 */
@SuppressLint({"NonConstantResourceId"})
public class HomeActivity extends MvpActivity<HomePresenter> implements MainView, DiscoverFragment.LevelListener {

    // Created by startIdleTimer and cancelled in onDestroy. Its task runs on the Timer's own
    // background thread, not on the UI thread.
    private Timer tickTimer;

    private boolean pendingMatchStart;

    // Written only by applyFirstUseConfig and read only by showGift.
    private boolean skipNextConfig;

    // Set when a push payload's action has no "android" entry. showCallInfo then calls
    // handlePendingJump, which loads the config and routes through handleAppConfig. init resets it
    // before handling the launch intent.
    private boolean pendingPushJump;

    private boolean pendingImDetail;

    private MainViewModel homeViewModel;

    // Lets subscribeEvents run on the first onResume only.
    private boolean contentLoaded;

    // The user whose portrait sits on the message tab. showPushMessage sets it and setUnreadText
    // clears it when the uid matches.
    private UserInfoResponse.UserInfo lastMsgUser;

    // Stored by showCallNotice when the message tab isn't showing. setHideImHeader(false) reloads
    // that user and clears the field.
    private String pendingMsgUid;

    // Holds a coupon message while BunnyCardActivity or MatchActivity is on top. onResume shows
    // pendingCoupons and clears the flag.
    private boolean pendingCouponsSend;

    private ItemListResponse2.ItemMessage pendingCoupons;

    // This field and networkCallback are used on API 24 and above. networkReceiver is used below
    // that. unregisterNetworkListener must take the same branch as registerNetworkListener.
    private ConnectivityManager connectivityManager;

    private ConnectivityManager.NetworkCallback networkCallback;

    private NetworkChangeReceiver networkReceiver;

    // The notification-permission popup. onRequestPermissionsResult dismisses it once a non-empty
    // result for request 1024 arrives.
    private ClickablePopup permissionPopup;

    @BindView(R.id.d8)
    View bgTab;

    @BindView(R.id.a0u)
    View line;

    @BindView(R.id.au_)
    IxteRenViewPager viewPager;

    @BindView(R.id.vz)
    SVGAImageView ivMe;

    @BindView(R.id.v9)
    SVGAImageView ivHistory;

    @BindView(R.id.y_)
    SVGAImageView ivVideoChat;

    @BindView(R.id.u_)
    SVGAImageView ivDiscover;

    @BindView(R.id.w0)
    SVGAImageView ivMessage;

    @BindView(R.id.oj)
    RelativeLayout guideLayout;

    @BindView(R.id.oi)
    Button gotIt;

    @BindView(R.id.ak_)
    ImageView tvCoinsArrow2;

    @BindView(R.id.tr)
    ImageView ivCoinsCharm2;

    @BindView(R.id.akc)
    TextView tvCoinsCount2;

    @BindView(R.id.amw)
    TextView tvGuide;

    @BindView(R.id.adp)
    View tabShadow;

    @BindView(R.id.ar3)
    TextView tvUnreadCount;

    @BindView(R.id.ar4)
    TextView tvUnreadCountAr;

    // The pager adapter. Page indices follow the order of the addFragment calls in init:
    // conversation, chat history, container, discover, then the MeFragment.
    @Inject
    FragmentListPagerAdapter pagerHelper;

    @Inject
    MeFragment matchHelper;

    @BindView(R.id.vh)
    ImageView ivLastMsgUserPortrait;

    @BindView(R.id.w3)
    ImageView ivMissCallNum;

    @Inject
    ChatHistoryFragment messageTab;

    @Inject
    DiscoverFragment hotClubTab;

    @Inject
    ContainerFragment tabController;

    @Inject
    Provider<MatchFragment> maleFragmentProvider;

    @Inject
    Provider<app.match3.MatchFragment> femaleFragmentProvider;

    @Inject
    ConversationFragment missCallController;

    // This field and femaleFragment are created lazily from the providers in ensureMaleFragment or
    // initTabFragments. Until then they are null, which is why callers check them first.
    private MatchFragment maleFragment;

    private app.match3.MatchFragment femaleFragment;

    // Index of the highlighted page, 0 to 4, using the same order as the pager and the tab
    // callback.
    private int currentTab;

    // Starts at 0, so the first back press after launch always shows the toast: the current time
    // minus 0 is far above 2000.
    private long lastBackPressTime;

    // True when the stored register state equals FINISH. It is read in init and re-read on every
    // page selection.
    private boolean isRegistered;

    // Its value, 1024, is also written literally in the permission request and in
    // onRequestPermissionsResult.
    private final int notifyPermissionRequest = 1024;

    // True between onResume and onPause, and returned by isTabVisible.
    private boolean resumed = false;

    // This flag and pendingExpiredInvite hold an invite push that arrived before the proto layer
    // logged in. hideGuide consumes them, and the live invite takes priority.
    private boolean pendingInviteShow = false;

    private boolean pendingExpiredInvite = false;

    private String pendingJumpAction = null;

    // While this is non-null, showCouponPopup returns at once. refreshView dismisses the popup.
    private ClickablePopup couponPopup;

    // A view inside the coupon popup that marks a purchase in progress. onImLoginSuccess shows it,
    // showMessage hides it, and the buy button is ignored while it is visible.
    private SVGAImageView couponView;

    // Set for an invite younger than 60 seconds. The next showGift switches to the history page
    // and clears it.
    private boolean recentInviteFlag = false;

    // The timer task sets this to false on every tick. Idle seconds are counted only on ticks
    // where it is already false.
    private boolean userActive = true;

    private int idleSeconds = 0;

    // While true, showPushMessage returns at once, so the last-message portrait is not shown.
    private boolean hideImHeader = false;

    // Shared by all five tab views. onFinished picks the view by currentTab, so the indices must
    // match highlightTab and the pager order: 0 message, 1 history, 2 video chat, 3 discover, 4 me.
    private final SVGACallback tabAnimCallback = new SVGACallback() {
        @Override
        public void onPause() {
        }

        @Override
        public void onFinished() {
            // highlightTab set the selected icon's background to null before starting its
            // animation. When the animation ends, a static background is put back for the current
            // tab.
            switch (currentTab) {
                case 0:
                    ivMessage.setBackgroundResource(R.drawable.tx);
                    break;
                case 1:
                    ivHistory.setBackgroundResource(R.drawable.tt);
                    break;
                case 2:
                    ivVideoChat.setBackgroundResource(R.drawable.tz);
                    break;
                case 3:
                    ivDiscover.setBackgroundResource(R.drawable.tr);
                    break;
                case 4:
                    ivMe.setBackgroundResource(R.drawable.tv);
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

    // Calls the provider at most once per activity, so the same male fragment is reused on later
    // calls.
    private void ensureMaleFragment() {
        if (maleFragment == null) {
            maleFragment = maleFragmentProvider.get();
        }
    }

    // When the container reports isNoneAttachedToScreenShow, the flag is cleared and both
    // fragments are created. Gender 1 shows the male fragment and gender 2 the female one; any
    // other gender shows neither. The requested sex is set only on the first show, before the
    // fragment is added. For example, a gender-1 user gets reqSex 2 the first time and keeps
    // whatever was set later on repeat calls. The container calls this through the prepared
    // listener set in init, and showCallInfo calls it on the match tab.
    private void initTabFragments() {
        if (tabController.isNoneAttachedToScreenShow()) {
            tabController.setNoneAttachedToScreenShow(false);
            ensureMaleFragment();
            if (femaleFragment == null) {
                femaleFragment = femaleFragmentProvider.get();
            }
        }

        UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
        if (userInfo.getGender() == 1) {
            if (!maleFragment.isAdded()) {
                AppState.getInstance().setReqSex(2);
            }
            tabController.showFragment(maleFragment, userInfo);
        } else if (userInfo.getGender() == 2) {
            if (!femaleFragment.isAdded()) {
                AppState.getInstance().setReqSex(0);
            }
            tabController.showFragment(femaleFragment, userInfo);
        }

        // Loads the match animation into the video-chat icon whatever tab is selected. If parsing
        // fails, the static image is used instead.
        ImageLoader.parseSvgaAsset("home_tab_match.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onError() {
                ivVideoChat.setImageResource(R.drawable.ty);
            }

            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                ivVideoChat.stopAnimation();
                SVGADrawable drawable = new SVGADrawable(videoItem);
                ivVideoChat.setImageDrawable(drawable);
                ivVideoChat.startAnimation();
            }
        });
    }

    // Male users restart the match flow and female users reset the match. If the matching fragment
    // hasn't been created yet, nothing happens.
    private void refreshFragments() {
        if (isFinishing()) {
            return;
        }
        if (AppState.getInstance().isMaleUser() && maleFragment != null) {
            maleFragment.startMatchFlow();
        } else if (AppState.getInstance().isFemaleUser() && femaleFragment != null) {
            femaleFragment.resetMatch();
        }
    }

    private void refreshMaleFragment() {
        if (maleFragment != null) {
            maleFragment.observeLucky();
        }
    }

    // Runs after a delay from onViewClick, so the fragment is re-checked for null here.
    private void reloadMaleFragment() {
        if (maleFragment != null) {
            maleFragment.resetMatch();
            maleFragment.observeLucky();
        }
    }

    // Runs on every onResume. The inviter jump action opens once: the DiversionInfo is marked and
    // the preference key is written before routing. The scheme action is set to null after it
    // opens, so later resumes don't open it again. Nothing is routed while AppUtils.isAllowed() is
    // true.
    private void handleSchemeJump() {
        DiversionInfo diversionInfo = AppUtils.getDiversionData();
        if (diversionInfo != null) {
            new StringBuilder().append("isReview = ").append(AppUtils.isAllowed());
            if (AppUtils.isAllowed()) {

            } else {
                if (!diversionInfo.isShowedInviterCard()) {
                    String jumpAction = diversionInfo.getInviterJumpAction();
                    new StringBuilder().append("jumpAction = ").append(jumpAction);
                    if (jumpAction != null && jumpAction.length() > 0) {
                        diversionInfo.setShowedInviterCard(true);
                        PreferenceStore.getInstance().putBoolean("sp_showed_inviter_page", true);
                        JumpRouter.openJumpLink(jumpAction, this);
                    }
                }
                String schemeAction = diversionInfo.getSchemeJumpAction();
                new StringBuilder().append("schemeJumpAction = ").append(schemeAction);
                if (schemeAction != null && schemeAction.length() > 0) {
                    JumpRouter.openJumpLink(schemeAction, this);
                    diversionInfo.setSchemeJumpAction(null);
                }
            }
        }
    }

    // The fetched profile passed in is not read here. This acts only when the account flag is set
    // and the work status exists and isn't finished. The task popup is shown only when the stored
    // register state is GO_MAIN and the build is not a debug build. Then tab 2 shows the female
    // fragment's ad container and tab 3 refreshes the discover status.
    private void refreshCurrentTab(UserInfoResponse.UserInfo userInfo) {
        if (AppState.getInstance().hasAccountFlag() && WorkWidget.getInstance().workingStatus != null && !WorkWidget.getInstance().workingStatus.isFinished()) {
            if (RegisterState.GO_MAIN.getValue() == PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue()) && !MainApplication.getInstance().isDebugBuild) {
                WorkWidget.getInstance().showTaskPopup();
            }
            switch (currentTab) {
                case 2:
                    if (femaleFragment != null) {
                        femaleFragment.showAdContainer();
                        return;
                    }
                    return;
                case 3:
                    if (hotClubTab != null) {
                        hotClubTab.refreshFcStatus();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    // Runs one second after refreshMissCall. It finishes whichever activity is on top, unless that
    // is a HomeActivity or is already finishing.
    private void finishOtherActivity() {
        if (!isFinishing()) {
            Activity activity = MainApplication.getInstance().getTopActivity();
            if (!(activity instanceof HomeActivity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    // There are two badge views; LocaleUtils.isSupported picks which one receives the requested
    // visibility, and the other is forced to GONE. Nothing changes while AppUtils.isAllowed() is
    // true.
    private void setUnreadCountVisible(int visible) {
        if (AppUtils.isAllowed() || tvUnreadCountAr == null) {
            return;
        }
        if (LocaleUtils.isSupported(this)) {
            tvUnreadCountAr.setVisibility(visible);
            tvUnreadCount.setVisibility(View.GONE);
            return;
        }
        tvUnreadCountAr.setVisibility(View.GONE);
        tvUnreadCount.setVisibility(visible);
    }

    // Stores the presenter's current missed-call number under "sp_time_miss_num" as a long.
    private void saveMissCallCount() {
        PreferenceStore.getInstance().putLong("sp_time_miss_num", getPresenter().getMissedCallNum());
    }

    // Only on API 33 and above. The timestamp is written before the permission is checked, so the
    // seven-day wait restarts even when the permission is already granted. The popup's listener
    // fills in its texts and wires the close and confirm buttons inside onHide. Confirm asks for
    // POST_NOTIFICATIONS with request code 1024, and onRequestPermissionsResult then dismisses the
    // popup.
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asks again at most once every seven days.
            long lastTime = PreferenceStore.getInstance().getLong("sp_android_13_notify", 0L);
            if (lastTime == 0 || System.currentTimeMillis() - lastTime >= 604800000) {
                PreferenceStore.getInstance().putLong("sp_android_13_notify", System.currentTimeMillis());
                if (!PermissionChecker.hasPermission(getActivity(), "android.permission.POST_NOTIFICATIONS")) {
                    permissionPopup = new ClickablePopup(this, R.layout.ky);
                    permissionPopup.setClickTargets(new int[0], new PopupListener() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onHide(BasePopupView popupView) {
                            TextView title = (StyledTextView) popupView.findViewById(R.id.ain);
                            TextView content = popupView.findViewById(R.id.agq);
                            StyledTextView btnConfirm = popupView.findViewById(R.id.ago);
                            popupView.findViewById(R.id.r2).setOnClickListener(v -> dismissPopup(popupView, v));
                            title.setText(LanguageManager.getInstance().getString(R.string.ab8));
                            content.setText(LanguageManager.getInstance().getString(R.string.ab_));
                            btnConfirm.setText(LanguageManager.getInstance().getString(R.string.ab9));
                            btnConfirm.setOnClickListener(v -> {
                                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1024);
                            });
                        }

                        private static void dismissPopup(BasePopupView popupView, View v) {
                            popupView.dismiss();
                        }

                        @Override
                        public void onItemClick(int viewId) {
                            PopupEvents.onItemClick(this, viewId);
                        }
                    });
                    new XPopup.Builder(this).hasBlurBg(false).hasShadowBg(Boolean.TRUE).isDestroyOnDismiss(true).asCustom(permissionPopup).show();
                }
            }
        }
    }

    // Asynchronous. The result arrives later in onPushTokenResult through the task's completion
    // listener.
    private void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenResult(task));
    }

    // A failed task is dropped with no retry. On success the token is stored in
    // AppConfig.pendingPayload, uploaded through the presenter and registered with the offline
    // push manager.
    private void onPushTokenResult(Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        String pushToken = task.getResult();
        AppConfig.pendingPayload = pushToken;
        getPresenter().uploadDeviceToken(pushToken);
        OfflinePushManager.getInstance().registerToken(pushToken);
        new StringBuilder().append(" Firebase token : ").append(pushToken);
    }

    private void stopTabAnimation(SVGAImageView tabView) {
        ViewUtils.stopAnimationAsync(tabView);
    }

    // Every animation is stopped and all five icons are reset to static images, so only the chosen
    // tab animates. Then currentTab is updated and the chosen icon's background is cleared. The
    // divider line is shown only on tab 2 for unregistered users, and the shadow is hidden on tab
    // 2. An index outside 0 to 4 still updates currentTab but gets an empty asset name and no
    // animation.
    private void highlightTab(int tabIndex) {
        String svgAsset;
        stopTabAnimation(ivMe);
        stopTabAnimation(ivHistory);
        stopTabAnimation(ivVideoChat);
        stopTabAnimation(ivDiscover);
        stopTabAnimation(ivMessage);
        ivMe.setBackgroundResource(R.drawable.tu);
        ivHistory.setBackgroundResource(R.drawable.ts);
        ivVideoChat.setBackgroundResource(R.drawable.ty);
        ivDiscover.setBackgroundResource(R.drawable.tq);
        ivMessage.setBackgroundResource(R.drawable.tw);
        ivMe.setImageResource(R.drawable.tu);
        ivHistory.setImageResource(R.drawable.ts);
        ivVideoChat.setImageResource(R.drawable.ty);
        ivDiscover.setImageResource(R.drawable.tq);
        ivMessage.setImageResource(R.drawable.tw);
        bgTab.setBackgroundResource(R.color.nb);
        SVGAImageView currentSvgaTab = null;
        currentTab = tabIndex;
        if (tabIndex != 2) {
            line.setVisibility(View.GONE);
        }
        if (currentTab == 2) {
            if (isRegistered) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            tabShadow.setVisibility(View.GONE);
        } else if (tabShadow.getVisibility() == View.GONE) {
            tabShadow.setVisibility(View.VISIBLE);
        }
        switch (tabIndex) {
            case 0:
                ivMessage.setBackground(null);
                currentSvgaTab = ivMessage;
                svgAsset = "home_tab_message.svga";
                break;
            case 1:
                bgTab.setBackgroundResource(R.color.m3);
                ivHistory.setBackground(null);
                currentSvgaTab = ivHistory;
                svgAsset = "home_tab_history.svga";
                break;
            case 2:
                bgTab.setBackgroundResource(R.drawable.ms);
                ivVideoChat.setBackground(null);
                currentSvgaTab = ivVideoChat;
                svgAsset = "home_tab_match.svga";
                break;
            case 3:
                bgTab.setBackgroundResource(R.color.m3);
                ivDiscover.setBackground(null);
                currentSvgaTab = ivDiscover;
                svgAsset = "svga/home_tab_hot_club.svga";
                break;
            case 4:
                ivMe.setBackground(null);
                currentSvgaTab = ivMe;
                svgAsset = "home_tab_me.svga";
                break;
            default:
                svgAsset = "";
                break;
        }
        // The animation starts 100 ms later through loadTabAnimation, which checks isFinishing
        // again because the activity may close within that delay.
        if (svgAsset.length() > 0) {
            String asset = svgAsset;
            SVGAImageView animTab = currentSvgaTab;
            AppUtils.runOnMainThreadDelayed(() -> loadTabAnimation(asset, animTab), 100L);
        }
    }

    // SvgaLoadCallback receives the target view, so the parsed animation goes to the tab that was
    // current when it was queued.
    private void loadTabAnimation(String asset, SVGAImageView tabView) {
        if (!isFinishing()) {
            ImageLoader.parseSvgaAsset(asset, new SvgaLoadCallback(this, tabView));
        }
    }

    // init runs this on ThreadHelper's executor, off the UI thread.
    private void initMediaManager() {
        PlayerCacheManager.getInstance().init(this);
    }

    private void refreshFragmentsIfAlive() {
        if (!isFinishing()) {
            refreshFragments();
        }
    }

    // The "IM_BACKGROUND_SENDER" extra comes first and ends the method; otherwise
    // "extra_push_type" picks the branch, and -1 means none. Tab switches in these branches happen
    // only when LaunchState.isAppRunning() is false, so a running session keeps its tab. Anything
    // that needs the proto login or a config is stored in a pending flag for hideGuide or
    // showGift.
    private void handleLaunchIntent(Intent intent) {
        String imSender = intent.getStringExtra("IM_BACKGROUND_SENDER");
        if (imSender != null && imSender.length() > 0) {
            if (currentTab != 0 && !LaunchState.isAppRunning()) {
                currentTab = 0;
                setCurrentTab(0);
            }
            JumpRouter.openChat(this, imSender);
            return;
        }
        int pushType = intent.getIntExtra("extra_push_type", -1);
        if (pushType == 2) {
            if (currentTab != 2 && !LaunchState.isAppRunning()) {
                currentTab = 2;
                setCurrentTab(2);
            }
            JumpRouter.openUserCard(this, AppState.getInstance().getUid(), 1, true);
        } else if (pushType == 0) {
            UserProfile2 invitee = (UserProfile2) intent.getSerializableExtra("extra_invitee");
            if (invitee != null) {
                int inviteTime = invitee.getTime();
                // The invite's age in seconds. For example, an invite time of 1000 and a current
                // time of 1075 gives 75, which is 60 or more, so it counts as expired: the history
                // tab opens and the invite dialog path runs. An age of 30 takes the live
                // video-invite path instead.
                long nowSeconds = System.currentTimeMillis() / 1000;
                if (((int) nowSeconds) - inviteTime >= 60) {
                    currentTab = 1;
                    setCurrentTab(1);
                    if (ProtoInterface.getInstance().isLoggedIn()) {
                        showInviteDialog(invitee);
                    } else {
                        pendingExpiredInvite = true;
                    }
                } else {
                    recentInviteFlag = true;
                    if (ProtoInterface.getInstance().isLoggedIn()) {
                        scheduleHistoryClick();
                        showVideoChatInvite(invitee);
                    } else {
                        pendingInviteShow = true;
                    }
                }
            }
        } else if (pushType == 1) {
            String pushData = intent.getStringExtra("extra_push_data_json");
            if (pushData != null) {
                try {
                    // Expects a JSON object of the form {"action":{"android":{"jump":url}}}. Any
                    // parse failure is caught below and only logged.
                    JSONObject actionObj = new JSONObject(pushData).getJSONObject("action");
                    if (!actionObj.has("android")) {
                        pendingPushJump = true;
                        return;
                    }
                    JSONObject androidAction = actionObj.getJSONObject("android");
                    String jumpUrl = androidAction.getString("jump");
                    // Here only highlightTab runs, so the pager doesn't move yet. One second
                    // later, showMessageTabHint calls selectTab(currentTab), which moves the pager
                    // to page 0.
                    if ("app://im".equals(jumpUrl)) {
                        currentTab = 0;
                        highlightTab(0);
                        if (missCallController != null) {
                            AppUtils.runOnMainThreadDelayed(() -> showMessageTabHint(), 1000L);
                        }
                    } else if ("app://matchStart".equals(jumpUrl)) {
                        if (currentTab != 2) {
                            currentTab = 2;
                            setCurrentTab(2);
                        }
                        if (AppState.getInstance().getAppCnf() != null) {
                            AppUtils.runOnMainThreadDelayed(() -> refreshFragmentsIfAlive(), 1000L);
                        } else {
                            pendingJumpAction = jumpUrl;
                            pendingMatchStart = true;
                        }
                    } else if (jumpUrl.startsWith("app://imDetail")) {
                        if (currentTab != 0 && !LaunchState.isAppRunning()) {
                            currentTab = 0;
                            setCurrentTab(0);
                        }
                        pendingImDetail = true;
                        String sender = jumpUrl.substring(jumpUrl.indexOf("=")).replaceAll("[=]", "");
                        JumpRouter.openChat(this, sender);
                    } else {
                        if (jumpUrl.length() > 0 && currentTab != 2 && !LaunchState.isAppRunning()) {
                            currentTab = 2;
                            setCurrentTab(2);
                        }
                        // Other URLs open now if a config exists. Otherwise they wait in
                        // pendingJumpAction for showGift.
                        if (AppState.getInstance().getAppCnf() != null) {
                            JumpRouter.openJumpLink(jumpUrl, this);
                        } else {
                            pendingJumpAction = jumpUrl;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (pushType == 3) {
            if (currentTab != 2 && !LaunchState.isAppRunning()) {
                currentTab = 2;
                setCurrentTab(2);
            }
            String targetUid = intent.getStringExtra("anchor_uid");
            if (targetUid != null) {
                // The anchor uid extra arrives as a string and is parsed to an int for the focus
                // page.
                JumpRouter.openFocusPage(this, Integer.parseInt(targetUid), 1);
            }
        }
    }

    // The 100 ms delay lets a page switch settle before the history icon is clicked
    // programmatically.
    private void scheduleHistoryClick() {
        AppUtils.runOnMainThreadDelayed(() -> clickHistoryTab(), 100L);
    }

    // The "performClick" tag tells onViewClick that this click came from code. onViewClick then
    // skips the notify fetch and badge update, and clears the tag.
    private void clickHistoryTab() {
        if (!isFinishing() && ivHistory != null) {
            ivHistory.setTag("performClick");
            ivHistory.performClick();
        }
    }

    // currentTab is set to 3 before the click, so onViewClick sees the tab as already selected.
    // That skips the discover reset and keeps the sub-tab index chosen in showGift.
    private void clickDiscoverTab() {
        if (ivDiscover != null) {
            currentTab = 3;
            ivDiscover.performClick();
        }
    }

    // On API 24 and above, a callback for cellular and Wi-Fi networks posts event 10331 when a
    // network becomes available, and 10312 when one is losing or unavailable. onLost posts
    // nothing. Older versions use a CONNECTIVITY_ACTION broadcast receiver instead.
    public void registerNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            NetworkRequest request = builder.build();
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    RxEventManager.getInstance().post(10331, "");
                }

                @Override
                public void onLosing(@NonNull Network network, int maxMsToLive) {
                    super.onLosing(network, maxMsToLive);
                    RxEventManager.getInstance().post(10312, "");
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                }

                @Override
                public void onUnavailable() {
                    super.onUnavailable();
                    RxEventManager.getInstance().post(10312, "");
                }
            };
            connectivityManager.registerNetworkCallback(request, networkCallback);
            return;
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkChangeReceiver();
        registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } else {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ff;
    }

    // Any earlier timer is cancelled first, so only one task ticks. The first tick clears
    // userActive, so counting starts on the second tick. After that, every fifth tick (10, 20, ...
    // seconds) calls AppStateManager.checkDeviceLocked, and when it returns true the check runs
    // again on the UI thread. At 150 the count resets, the privacy state is reported and a log
    // upload is scheduled.
    private void startIdleTimer() {
        if (tickTimer != null) {
            tickTimer.cancel();
        }
        // Counts idle time in 2-second ticks; after 150 seconds without activity the counter resets.
        tickTimer = new Timer();
        tickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!userActive) {
                    idleSeconds += 2;
                    if (idleSeconds >= 150) {
                        idleSeconds = 0;
                        AppUtils.reportPrivacyState(false, -1);
                        LogUploader.Singleton.INSTANCE.getInstance().scheduleUpload(false);
                    }
                    if (idleSeconds > 0 && idleSeconds % 10 == 0 && AppStateManager.checkDeviceLocked()) {
                        runOnUiThread(() -> AppStateManager.checkDeviceLocked());
                    }
                }
                userActive = false;
            }
        }, 2000L, 2000L);
    }

    // Only male users load these popups; the presenter hands the list to handleEvents.
    public void subscribeEvents() {
        if (AppState.getInstance().isMaleUser()) {
            getPresenter().loadPopups(list -> handleEvents(list));
        }
    }

    // A null list or a finishing activity ends the method. Type 1001 marks the male fragment's
    // lucky state as pending, creating the fragment if needed, and refreshes it one second later
    // if the match tab is showing. Type 1002 goes to the discover fragment, whose data flag is
    // reset when that tab is visible. Type 1003 turns the payload into JSON with the app's Gson
    // (null stays null) and shows the club popup. Other types are skipped.
    private void handleEvents(ArrayList<ItemListResponse.TypedItem> events) {
        if (isFinishing() || events == null) {
            return;
        }
        for (ItemListResponse.TypedItem item : events) {
            switch (item.getType()) {
                case 1001:
                    ensureMaleFragment();
                    if (maleFragment != null) {
                        maleFragment.setLuckyPending(true);
                    }
                    if (currentTab == 2) {
                        AppUtils.runOnMainThreadDelayed(() -> refreshMaleFragment(), 1000L);
                        break;
                    } else {
                        break;
                    }
                case 1002:
                    if (hotClubTab != null) {
                        hotClubTab.onTypedData(item);
                        if (currentTab == 3) {
                            hotClubTab.resetDataFlag();
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 1003:
                    Object itemData = item.getPayload();
                    String userJson = itemData != null ? MainApplication.getInstance().getGson().toJson(itemData) : null;
                    ClubPopupManager.getInstance().show(this, userJson, false);
                    AnalyticsEvents.trackMakeFriendsPop("1001");
                    break;
            }
        }
    }

    // Asks the conversation fragment's presenter to reload conversations with the arguments 100
    // and true.
    private void showMissCallBadge() {
        if (missCallController != null) {
            missCallController.getPresenter().loadConversations(100, true);
        }
    }

    // When the portrait view exists, it is hidden and the pager moves to page 0. One second later,
    // finishOtherActivity closes any other activity on top.
    @Override
    public void refreshMissCall() {
        if (ivLastMsgUserPortrait != null) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            setCurrentTab(0);
        }
        AppUtils.runOnMainThreadDelayed(() -> finishOtherActivity(), 1000L);
    }

    // The discover guide appears at most once per install: only on tab 3, at level 1, while the
    // "first_time_guide_discover" preference is still true. The layout is padded by the status-bar
    // height so the guide sits below it.
    @Override
    public void onLevelChanged(int level) {
        if (currentTab == 3 && level == 1 && PreferenceStore.getInstance().getBoolean("first_time_guide_discover", true)) {
            tvCoinsArrow2.setVisibility(View.VISIBLE);
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            guideLayout.setPaddingRelative(0, statusBarHeight, 0, 0);
            guideLayout.setVisibility(View.VISIBLE);
            PreferenceStore.getInstance().putBoolean("first_time_guide_discover", false);
        }
    }

    @Override
    public boolean isTabVisible() {
        return resumed;
    }

    // Only moves the pager. If the page changes, onPageSelected runs highlightTab and updates
    // currentTab.
    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
    }

    // Turning the header back on loads the user from showCallNotice that was held while it was
    // hidden, and clears that uid so it loads only once.
    public void setHideImHeader(boolean hide) {
        hideImHeader = hide;
        if (!hide && pendingMsgUid != null) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            String uid = String.valueOf(pendingMsgUid);
            pendingMsgUid = null;
            getPresenter().loadUserInfo(uid);
        }
    }

    // Moves the pager to currentTab, then asks the conversation presenter to wait for login with
    // the arguments 4 and 2000.
    private void showMessageTabHint() {
        if (ivMessage != null) {
            selectTab(currentTab);
            missCallController.getPresenter().waitForLogin(4, 2000);
        }
    }

    // The invitee isn't read here. The history page is clicked, and the chat-history presenter
    // loads push cards with the arguments 1 and 30.
    private void showInviteDialog(UserProfile2 invitee) {
        if (messageTab != null) {
            scheduleHistoryClick();
            messageTab.getPresenter().loadPushCards(1, 30);
        }
    }

    private void openSecondaryPage() {
        startActivity(new Intent(this, VipPrivilegeActivity.class));
    }

    // Reads the "android_id" value through Settings.System. getNickname falls back to this value.
    @Override
    public String getLastMessage() {
        return Settings.System.getString(getContentResolver(), "android_id");
    }

    // pos is taken as an unread count and added to the conversation fragment's system unread
    // count. Both badges are hidden first. A total of zero also hides the portrait; anything else
    // shows the locale's badge, with "•••" above 99. For example, 95 + 10 = 105 gives "•••".
    @Override
    public void setTabIndex(int pos) {
        int totalUnread = pos + (missCallController == null ? 0 : missCallController.getSystemUnreadCount());
        tvUnreadCount.setVisibility(View.GONE);
        tvUnreadCountAr.setVisibility(View.GONE);
        if (AppUtils.isAllowed()) {
            return;
        }
        if (totalUnread == 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        } else {
            setUnreadCountVisible(View.VISIBLE);
            String text = totalUnread > 99 ? "•••" : String.valueOf(totalUnread);
            tvUnreadCount.setText(text);
            tvUnreadCountAr.setText(text);
        }
    }

    @Override
    public void setVisibleTab(int pos) {
        if (hotClubTab != null) {
            setCurrentTab(3);
            hotClubTab.selectTab(pos);
        }
    }

    @Override
    public void finish() {
        WorkWidget.getInstance().stopProgressAnimation();
        MainPoster.INSTANCE.setOwner(null);
        super.finish();
    }

    // The portrait appears only while AppState reports unread messages. A blank avatar falls back
    // to the default avatar, with the gender icon as placeholder. The uid is saved to MMKV
    // "im_msg_user_uid", so init can reload this user on the next start.
    @Override
    public void showPushMessage(UserInfoResponse response) {
        if (ivLastMsgUserPortrait == null) {
            return;
        }
        if (hideImHeader) {
            return;
        }
        if (AppUtils.isAllowed()) {
            tvUnreadCount.setVisibility(View.GONE);
            tvUnreadCountAr.setVisibility(View.GONE);
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            tvUnreadCount.setText("");
            tvUnreadCountAr.setText("");
            return;
        }
        if (response != null) {
            UserInfoResponse.UserInfo userInfo2 = response.getResponseData();
            lastMsgUser = userInfo2;
            if (userInfo2 != null) {
                if (AppState.getInstance().getUnreadCount() > 0) {
                    ivLastMsgUserPortrait.setVisibility(View.VISIBLE);
                    ivMessage.setBackground(null);
                    String nickname = lastMsgUser.getAvatar();
                    if (nickname != null && nickname.trim().length() != 0) {
                        ImageLoader.loadCircleUrlImage(this, nickname, AppState.getInstance().getSexIconRes(lastMsgUser.getGender()), ivLastMsgUserPortrait);
                    } else {
                        String nickname2 = lastMsgUser.getDefaultAvatar();
                        ImageLoader.loadCircleUrlImage(this, nickname2, AppState.getInstance().getSexIconRes(lastMsgUser.getGender()), ivLastMsgUserPortrait);
                    }
                } else {
                    ivLastMsgUserPortrait.setVisibility(View.GONE);
                }
                MMKV.defaultMMKV().encode("im_msg_user_uid", String.valueOf(lastMsgUser.getUid()));
            }
        } else {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView() {
        if (couponPopup != null) {
            couponPopup.dismiss();
        }
    }

    // Leaving tab 0 keeps the portrait as it is; choosing tab 0 hides it before the pager moves.
    @Override
    public void selectTab(int pos) {
        if (pos == 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        }
        viewPager.setCurrentItem(pos);
    }

    @Override
    public void showCoinsTip() {
        AppUtils.runOnMainThreadDelayed(() -> showMissCallBadge(), 100L);
    }

    @Override
    public void showMissCallNum(int count) {
        if (messageTab != null) {
            messageTab.dismissPopup();
        }
    }

    @Override
    public void showMessage(String message) {
        if (couponView != null) {
            if (message != null) {
                ToastUtil.showNormalToast(this, message);
            }
            couponView.setVisibility(View.GONE);
        }
    }

    // Sends the whole task to the background instead of finishing the activity.
    @Override
    public void showNewMessageTip() {
        if (!isFinishing()) {
            moveTaskToBack(true);
        }
    }

    // Acts only when uid matches the user shown on the message tab. The portrait is cleared, the
    // tab background is restored and the stored uid is emptied, so the next init won't reload it.
    @Override
    public void setUnreadText(String uid) {
        UserInfoResponse.UserInfo userInfo = lastMsgUser;
        if (userInfo != null && uid.equals(String.valueOf(userInfo.getUid()))) {
            lastMsgUser = null;
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            ivMessage.setBackgroundResource(R.drawable.tx);
            MMKV.defaultMMKV().encode("im_msg_user_uid", "");
        }
    }

    @Override
    public void resetTabs() {
        if (hotClubTab != null) {
            hotClubTab.observeFcState();
        }
    }

    @Override
    public void attachFloatingWindow() {
        if (FloatingWindow.getInstance() != null) {
            FloatingWindow.getInstance().attach(this);
        }
    }

    // Builds the call description from the invite's profile, session and media fields, then starts
    // the video call with the invite's charge info.
    @Override
    public void showVideoChatInvite(UserProfile2 invited) {
        CallInfo callInfo = new CallInfo()
                .setProfile(invited.getNick(), invited.getAge(), invited.getFocused(), invited.getUid(), invited.getAvatar(), invited.getSex(), invited.getIsSigned())
                .setAgoraSession(invited.getAroraToken(), invited.getChannelName(), invited.getSessionId())
                .setMediaInfo(invited.getVideo(), invited.getIpcountry(), null);
        JumpRouter.startVideoCall(this, invited, invited.getChargeInfo(), callInfo);
    }

    // Runs only for users without the account flag who aren't female, and only while no referral
    // card is showing. The listener reacts only to a loaded anchor, which it shows; start, failure
    // and cancel are ignored.
    @Override
    public void checkReferralCard() {
        if (!AppState.getInstance().hasAccountFlag() && !AppState.getInstance().isFemaleUser() && ReferralCardManager.getInstance() != null && !ReferralCardManager.getInstance().isShowing()) {
            ReferralCardManager.getInstance().setListener(new ReferralCardManager.Listener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onAnchorLoaded(UserItem anchorInfo) {
                    ReferralCardManager.getInstance().show(anchorInfo);
                }

                @Override
                public void onFailed(boolean timeout) {
                }

                @Override
                public void onCancel() {
                }
            });
            ReferralCardManager.getInstance().start();
        }
    }

    // Fetches the user's own profile and then runs refreshCurrentTab.
    @Override
    public void showGuide() {
        ServerApi2.getInstance().fetchUserProfile("" + AppState.getInstance().getUid(), true, userInfo -> refreshCurrentTab(userInfo));
    }

    // The invitee is read from the current intent, which onNewIntent replaces with setIntent. A
    // pending live invite wins over a pending expired one, and each flag is cleared before use.
    @Override
    public void hideGuide() {
        UserProfile2 invitee = (UserProfile2) getIntent().getSerializableExtra("extra_invitee");
        if (pendingInviteShow) {
            pendingInviteShow = false;
            scheduleHistoryClick();
            showVideoChatInvite(invitee);
        } else if (pendingExpiredInvite) {
            pendingExpiredInvite = false;
            showInviteDialog(invitee);
        }
    }

    // The requested sex is set from the user's own gender (2 for a male user, 0 otherwise) before
    // the matching video call starts.
    @Override
    public void checkPermission() {
        if (isFinishing()) {
            return;
        }
        if (AppState.getInstance().isMaleUser()) {
            AppState.getInstance().setReqSex(2);
        } else {
            AppState.getInstance().setReqSex(0);
        }
        JumpRouter.startCallWithInfo(this, new CallInfo().setMatchingVideo(true));
    }

    @Override
    public HomeActivity getActivity() {
        return this;
    }

    // The adapter is filled and attached before handleLaunchIntent, so the tab switches that
    // intent asks for can move the pager. pendingPushJump is reset before the intent is read. The
    // locale-specific missed-call view replaces the ButterKnife binding.
    @Override
    public void init() {
        homeViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        MainPoster.INSTANCE.setOwner(homeViewModel);
        AppUtils.initMMKV();
        MMKV.defaultMMKV().putBoolean("app_start_anchor_permission_once", true);
        GooglePayManager.Companion.getInstance().reconnect();
        registerNetworkListener();
        pendingPushJump = false;
        isRegistered = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue()) == RegisterState.FINISH.getValue();
        if (LocaleUtils.isSupported(this)) {
            ivMissCallNum = findViewById(R.id.w4);
        } else {
            ivMissCallNum = findViewById(R.id.w3);
        }
        pagerHelper.addFragment(missCallController);
        pagerHelper.addFragment(messageTab);
        tabController.setPreparedListener(() -> initTabFragments());
        pagerHelper.addFragment(tabController);
        pagerHelper.addFragment(hotClubTab);
        hotClubTab.setLevelListener(this);
        pagerHelper.addFragment(matchHelper);
        // State saving is turned off, so the pager and its fragments don't restore a saved page.
        // The offscreen limit equals the page count, so all five fragments stay alive.
        viewPager.setSaveEnabled(false);
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setOffscreenPageLimit(pagerHelper.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The register state is re-read on every page change. An unregistered user gets the
            // tab bar made visible again (0 is View.VISIBLE) before the new page is highlighted.
            @Override
            public void onPageSelected(int position) {
                int regState = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue());
                isRegistered = regState == RegisterState.FINISH.getValue();
                if (!isRegistered) {
                    setTabsVisible(0);
                }
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(pagerHelper);
        handleLaunchIntent(getIntent());
        tvGuide.setText(LanguageManager.getInstance().getString(R.string.v_));
        gotIt.setText(LanguageManager.getInstance().getString(R.string.yy));
        int uid = PreferenceStore.getInstance().getInt("uid", -1);
        String token = PreferenceStore.getInstance().getString("token", "");
        String usig = PreferenceStore.getInstance().getString("sp_usig", "");
        // Logs the cached uid; token and signature appear only as "***" when they are non-empty.
        AppUtils.logMessage("应用进入首页成功，优先使用缓存用户信息: \n uid = " + uid
                + " \n token = " + (token != null && !token.isEmpty() ? "***" : "")
                + "\n uSig = " + (usig != null && !usig.isEmpty() ? "***" : ""));
        boolean isBlur = PreferenceStore.getInstance().getBoolean("sp_blur_effect", true);
        // These cached credentials go into AppState before the presenter's login and load calls
        // below.
        AppState.getInstance().setUid(uid);
        AppState.getInstance().setToken(token);
        AppState.getInstance().setTencentSign(usig);
        AppState.getInstance().setBlurEffect(isBlur);
        getPresenter().onLoginSuccess(true);
        getPresenter().loadUserSettings();
        getPresenter().initIm(this);
        ivMe.setCallback(tabAnimCallback);
        ivHistory.setCallback(tabAnimCallback);
        ivVideoChat.setCallback(tabAnimCallback);
        ivDiscover.setCallback(tabAnimCallback);
        ivMessage.setCallback(tabAnimCallback);
        fetchPushToken();
        // The user saved by showPushMessage on an earlier run is reloaded so the portrait can come
        // back. It stays hidden until the data arrives.
        String lastMsgUid = MMKV.defaultMMKV().getString("im_msg_user_uid", "");
        if (lastMsgUid != null && lastMsgUid.length() > 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            getPresenter().loadUserInfo(lastMsgUid);
        }
        getPresenter().loadVchatList();
        getPresenter().loadGiftList();
        startIdleTimer();
        // A config left by the launch flow shows the tab bar and is applied at once.
        // applyFirstUseConfig later clears it.
        if (LaunchState.getAppConfig() != null) {
            setTabsVisible(0);
            showGift(LaunchState.getAppConfig());
        }
        ThreadHelper.getInstance().execute(() -> initMediaManager());
    }

    @Override
    public void showGift(app.model.AppConfig appCnf) {
        if (pendingMatchStart && pendingJumpAction != null && pendingJumpAction.equals("app://matchStart")) {
            pendingMatchStart = false;
            pendingJumpAction = null;
            refreshFragments();
            return;
        }
        // Set when the first config is applied below, so exactly one config call after the first
        // applied config is ignored.
        if (skipNextConfig) {
            skipNextConfig = false;
            return;
        }
        // Moves to the history page and, on the chat-history fragment, selects sub-tab 1.
        if (recentInviteFlag) {
            currentTab = 1;
            setCurrentTab(1);
            messageTab.selectTabDelay(1);
            recentInviteFlag = false;
        } else if (pendingJumpAction != null) {
            JumpRouter.openJumpLink(pendingJumpAction, this);
            pendingJumpAction = null;
            applyFirstUseConfig(appCnf);
        } else if (appCnf.getHomepage() != null && !appCnf.getHomepage().isEmpty()) {
            try {
                String guideJumpUrl = AppState.getInstance().isMaleUser() ? appCnf.getHomepage().get("male") : appCnf.getHomepage().get("female");
                boolean isMatchPage = "app://match".equals(guideJumpUrl) || "app://match".contains(guideJumpUrl.trim()) || guideJumpUrl.contains("app://match");
                if (isMatchPage) {
                    // A launch from a notification keeps its tab instead of taking the homepage's
                    // default.
                    if (!LaunchState.isFromNotify()) {
                        currentTab = 2;
                        setCurrentTab(2);
                    }
                } else if (guideJumpUrl.contains("app://hotClub") && !LaunchState.isFromNotify()) {
                    currentTab = 3;
                    setCurrentTab(3);
                    UrlUtils.ParsedUrl urlParser = UrlUtils.parseUrl(guideJumpUrl);
                    // A missing or non-numeric index throws inside the try. The catch logs it, and
                    // finally still applies the first-use config.
                    int tabIndex = Integer.parseInt(urlParser.params.get("index"));
                    if (hotClubTab != null) {
                        hotClubTab.selectTab(tabIndex);
                    }
                    if (ivDiscover != null) {
                        ivDiscover.postDelayed(() -> clickDiscoverTab(), 500L);
                    }
                } else {
                    JumpRouter.openJumpLink(guideJumpUrl, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                applyFirstUseConfig(appCnf);
            }
        }
    }

    /**
     * The launch-time config is applied only once.
     */
    private void applyFirstUseConfig(app.model.AppConfig appCnf) {
        // The launch config is cleared so init won't replay it, and skipNextConfig is set. An
        // index coupon switch of 1 enables the anchor tips before the balance loads.
        if (LaunchState.isFirstUse()) {
            LaunchState.setFirstUse(false);
            LaunchState.setAppConfig(null);
            skipNextConfig = true;
            getPresenter().setShowBeAnchorTips(appCnf.getIndexCouponSwitch() == 1);
            getPresenter().loadBalance();
        }
    }

    // Same homepage routing as showGift, but with no isFromNotify check, no delayed discover click
    // and no first-use step. A missing homepage map or entry throws and is only logged.
    public void handleAppConfig(app.model.AppConfig appConfig) {
        if (!isFinishing()) {
            try {
                String jumpUrl = AppState.getInstance().isMaleUser() ? appConfig.getHomepage().get("male") : appConfig.getHomepage().get("female");
                boolean isMatchPage = "app://match".equals(jumpUrl) || "app://match".contains(jumpUrl.trim()) || jumpUrl.contains("app://match");
                if (isMatchPage) {
                    currentTab = 2;
                    setCurrentTab(2);
                } else {
                    if (jumpUrl.contains("app://hotClub")) {
                        currentTab = 3;
                        setCurrentTab(3);
                        UrlUtils.ParsedUrl urlParser = UrlUtils.parseUrl(jumpUrl);
                        int tabIndex = Integer.parseInt(urlParser.params.get("index"));
                        if (hotClubTab != null) {
                            hotClubTab.selectTab(tabIndex);
                        }
                    } else {
                        JumpRouter.openJumpLink(jumpUrl, this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The first call also shows the tab-bar background, loads the config and checks the anchor
    // tips. On the match tab, if the container shows the other gender's fragment, it is swapped
    // for the right one; otherwise the profile goes to the fragment already shown. For example, a
    // male user on a screen showing app.match3.MatchFragment gets the male fragment shown in its
    // place.
    @Override
    public void showCallInfo(UserInfoResponse response) {
        if (isFinishing()) {
            return;
        }
        AppState.getInstance().setUserInfo(response.getResponseData());
        if (!AppState.getInstance().isHasSetUInfo()) {
            bgTab.setVisibility(View.VISIBLE);
            AppState.getInstance().setHasSetUInfo(true);
            getPresenter().loadConfig();
            getPresenter().checkShowBeAnchorTips(AppState.getInstance().getAnchorReward());
        }
        if (currentTab == 2) {
            initTabFragments();
            Fragment currentFragment = tabController.getCurrentFragment();
            if (currentFragment != null) {
                if (currentFragment instanceof app.match3.MatchFragment) {
                    if (AppState.getInstance().isMaleUser()) {
                        tabController.showFragment(maleFragment, response.getResponseData());
                    } else {
                        femaleFragment.scheduleUserInfo(response.getResponseData());
                    }
                } else if (currentFragment instanceof MatchFragment) {
                    if (AppState.getInstance().isFemaleUser()) {
                        tabController.showFragment(femaleFragment, response.getResponseData());
                    } else {
                        maleFragment.onUserInfo(response.getResponseData());
                    }
                }
            }
        }
        // Every tab that shows the balance or profile is refreshed. Male users then see coins and
        // female users see diamonds.
        if (hotClubTab != null) {
            hotClubTab.onUserInfo(response.getResponseData());
        }
        if (messageTab != null) {
            messageTab.refreshCoinsCharm();
        }
        if (AppState.getInstance().isMaleUser()) {
            UserBadgeViews.updateCoinsView(ivCoinsCharm2, tvCoinsCount2);
        } else {
            UserBadgeViews.updateDiamondsView(ivCoinsCharm2, tvCoinsCount2, R.color.lf);
            // A host is guided once per start (until she closes the guide) through the overlay,
            // battery and auto-start items that her work needs.
            if (MMKV.defaultMMKV().getBoolean("app_start_anchor_permission_once", false)) {
                AutoStartGuide.getOrCreate(this).show();
            }
        }
        // A push whose action couldn't be routed at launch is handled here, after the profile is
        // known.
        handlePendingJump();
        AppConfig.launchedFlag = false;
    }

    // The flag is cleared before the request, so a second profile callback won't load the config
    // again.
    private void handlePendingJump() {
        if (pendingPushJump) {
            pendingPushJump = false;
            getPresenter().loadConfigWithCallback(new ResultCallback() {
                @Override
                public void onResult(@Nullable Object config) {
                    handleAppConfig((app.model.AppConfig) config);
                }
            });
        }
    }

    // Only a true refresh toasts and re-registers listeners on the presenters of every tab that
    // exists.
    @Override
    public void setLoading(boolean refresh) {
        if (refresh) {
            ToastUtil.showNormalToast(this, getLocalizedString(R.string.aad));
            if (femaleFragment != null) {
                femaleFragment.getPresenter().registerListener();
            }
            if (hotClubTab != null) {
                hotClubTab.getPresenter().start();
            }
            if (matchHelper != null) {
                matchHelper.getPresenter().registerListener();
            }
            if (messageTab != null) {
                messageTab.getPresenter().registerImListener();
            }
        }
    }

    // Takes a View visibility constant. The unread badge is touched only when showing, and only if
    // AppState has unread messages; hiding leaves the badge as it is.
    public void setTabsVisible(int visible) {
        ivMe.setVisibility(visible);
        ivHistory.setVisibility(visible);
        ivVideoChat.setVisibility(visible);
        ivDiscover.setVisibility(visible);
        ivMessage.setVisibility(visible);
        line.setVisibility(visible);
        if (visible == View.VISIBLE && AppState.getInstance().getUnreadCount() > 0) {
            setUnreadCountVisible(visible);
        }
    }

    // On the history tab, the count is saved instead of shown. Elsewhere, the missed-call dot
    // shows for any count above zero.
    @Override
    public void setTabCount(int count) {
        if (currentTab == 1) {
            saveMissCallCount();
        } else if (count > 0) {
            ivMissCallNum.setVisibility(View.VISIBLE);
        } else {
            ivMissCallNum.setVisibility(View.GONE);
        }
    }

    // coins is passed on as the chat-history sub-tab to select after the pager moves to page 1.
    @Override
    public void setCoins(int coins) {
        setCurrentTab(1);
        if (messageTab != null) {
            messageTab.selectTabDelay(coins);
            ivMissCallNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPopup(ProductListResponse.CoinProduct coinProduct) {
        if (messageTab != null) {
            messageTab.showPurchaseToast(coinProduct);
        }
    }

    // Synchronized and guarded by couponPopup, so at most one coupon popup is built. The buy
    // button's text is the localized prefix plus the formatted one-time price, or the prefix alone
    // when the product has no one-time offer.
    public synchronized void showCouponPopup(Activity activity, ProductListResponse.CoinProduct product) {
        if (couponPopup != null) {
            return;
        }
        couponPopup = new ClickablePopup(activity, R.layout.mh);
        couponPopup.setClickTargets(new int[]{R.id.tn, R.id.dz}, new PopupListener() {
            @Override
            public void onShow(BasePopupView popupView) {
                PopupEvents.onShow(this, popupView);
            }

            @Override
            public void onDismiss() {
                PopupEvents.onDismiss(this);
            }

            @Override
            public void onHide(BasePopupView popupView) {
                TextView btnBuy = (Button) popupView.findViewById(R.id.dz);
                ProductDetails.OneTimePurchaseOfferDetails priceInfo = product.getProductDetails().getOneTimePurchaseOfferDetails();
                String copy = getLocalizedString(R.string.us) + " ";
                btnBuy.setText(priceInfo != null ? copy + priceInfo.getFormattedPrice() : copy);
                couponView = popupView.findViewById(R.id.vm);
                LanguageManager.getInstance().setText(popupView.findViewById(R.id.aqp), R.string.a0u).setText(popupView.findViewById(R.id.apm), R.string.a5q);
            }

            @Override
            public void onItemClick(int viewId) {
                // A buy click is ignored while couponView is visible. Otherwise the order is
                // requested and onImLoginSuccess shows couponView, blocking repeat orders until
                // showMessage hides it.
                if (viewId == R.id.dz) {
                    if (couponView == null || couponView.getVisibility() != View.VISIBLE) {
                        GooglePayManager.Companion companion = GooglePayManager.Companion;
                        companion.getInstance().setAppVersion("2009");
                        companion.getInstance().requestOrder("inapp", product.getSkuId(), HomeActivity.this);
                        onImLoginSuccess();
                        return;
                    }
                    return;
                }
                // Closing dismisses the popup and hides couponView; a null message means no toast.
                if (viewId == R.id.tn) {
                    couponPopup.dismiss();
                    showMessage(null);
                }
            }
        });
        new XPopup.Builder(activity).isClickThrough(false).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(true).asCustom(couponPopup).show();
    }

    @Override
    public void onImLoginSuccess() {
        if (couponView != null) {
            couponView.setVisibility(View.VISIBLE);
        }
    }

    // Returns the value stored under "sp_android_id", or getLastMessage's value if none is stored.
    // getCurrentUserId returns the value stored under "sp_google_ad_id", or "" if none.
    @Override
    public String getNickname() {
        return PreferenceStore.getInstance().getString("sp_android_id", getLastMessage());
    }

    @Override
    public String getCurrentUserId() {
        return PreferenceStore.getInstance().getString("sp_google_ad_id", "");
    }

    // Event codes are routed to pages and popups; codes not listed are ignored.
    @Override
    public void dispatchEvent(int event, Object data) {
        switch (event) {
            case 10302:
                openSecondaryPage();
                break;
            case 10304:
                DialogInfo dialogInfo = (DialogInfo) data;
                PopupDialogs.showAmountPopup(this, dialogInfo.getAvatar(), AppState.getInstance().getUserInfo().getWallet().getBalance(), dialogInfo.getDialogType(), dialogInfo);
                break;
            case 10305:
                PopupDialogs.showAccountPopup(this, (ChatMessage) data);
                break;
            case 10306:
                if (AppUtils.isTopActivity(this, getClass().getName())) {
                    PopupDialogs.showLogoutPopup(this);
                    break;
                }
                break;
            // Users for whom AppUtils.isAllowed() is true and female users never see this popup.
            // Registered users reset the stored time to 0. Anyone else sees it at most once per
            // calendar day, as judged by DateUtils.isSameDay, and only while this activity is on
            // top. For example, a last show yesterday at 23:00 and a check today at 08:00 are not
            // the same day, so it shows and the time is updated.
            case 10308:
                if (AppUtils.isAllowed() || AppState.getInstance().isFemaleUser()) {
                    return;
                }
                if (isRegistered) {
                    PreferenceStore.getInstance().putLong("sp_show_time", 0L);
                    return;
                }
                long sysTime = System.currentTimeMillis();
                long lastShowTime = PreferenceStore.getInstance().getLong("sp_show_time", 0L);
                if (!DateUtils.isSameDay(lastShowTime, sysTime) && AppUtils.isTopActivity(AppUtils.getAppContext(), getClass().getName())) {
                    showCouponPopup(this, (ProductListResponse.CoinProduct) data);
                    PreferenceStore.getInstance().putLong("sp_show_time", sysTime);
                    break;
                }
                break;
            case 10316:
                if (AppUtils.isTopActivity(this, getClass().getName())) {
                    PopupDialogs.showTextPopup(this, (String) data);
                    break;
                }
                break;
        }
    }

    // An active state passes null to the auto-start guide; otherwise the device setting from the
    // response is passed.
    @Override
    public void setUnreadState(boolean isActive, SettingResponse setting) {
        if (AutoStartGuide.getInstance() != null && !isFinishing()) {
            SettingResponse.DeviceSetting toggleType = isActive ? null : setting.getResponseData().getResult();
            AutoStartGuide.getInstance().applyRemoteSettings(toggleType);
        }
    }

    @Override
    public void onLoginSuccess(IxteRenResponse noticeData) {
        if (noticeData != null) {
            AppState.getInstance().setAnchorProfile(noticeData);
        }
    }

    // Off the message tab, the uid is held for setHideImHeader and the user is loaded at once. On
    // the message tab, only the portrait is hidden.
    @Override
    public void showCallNotice(String log) {
        if (currentTab == 0) {
            ivLastMsgUserPortrait.setVisibility(View.GONE);
        } else {
            pendingMsgUid = log;
            ivLastMsgUserPortrait.setVisibility(View.GONE);
            getPresenter().loadUserInfo(log);
        }
    }

    // Only message type 1 shows a coupon dialog. While BunnyCardActivity or MatchActivity is on
    // top, it is held for onResume.
    @Override
    public void showRoomList(ItemListResponse2.ItemMessage itemMessage) {
        if (itemMessage.getMsgType() == 1) {
            Activity topActivity = MainApplication.getInstance().getTopActivity();
            if ((topActivity instanceof BunnyCardActivity) || (topActivity instanceof MatchActivity)) {
                pendingCouponsSend = true;
                pendingCoupons = itemMessage;
                return;
            }
            PromotionDialogs.showCouponDialog(this, itemMessage);
        }
    }

    // Stops the timer, network listener, proto layer, billing connection and auto-start guide,
    // then ends the process.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tickTimer.cancel();
        unregisterNetworkListener();
        ProtoInterface.getInstance().release();
        GooglePayManager.Companion.getInstance().endConnection();
        if (AutoStartGuide.getInstance() != null) {
            AutoStartGuide.getInstance().dismiss();
        }
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // Exits only on a second back press within two seconds.
        long backUpTime = this.lastBackPressTime;
        this.lastBackPressTime = System.currentTimeMillis();
        if (this.lastBackPressTime - backUpTime < 2000) {
            finish();
        } else {
            ToastUtil.showNormalToast(this, getLocalizedString(R.string.a8m));
        }
    }

    // setIntent lets hideGuide read the new invitee. An "extra_index" extra is applied after the
    // launch handling, so it decides the final page.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleLaunchIntent(intent);
        int tabIndex = intent.getIntExtra("extra_index", -1);
        if (tabIndex != -1) {
            viewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any non-empty result for request 1024 closes the popup, whether granted or denied.
        if (requestCode == 1024 && grantResults.length > 0 && permissionPopup != null) {
            permissionPopup.dismiss();
        }
    }

    // The balance is loaded here only after first use is over; applyFirstUseConfig loads it the
    // first time. Held IM-detail and coupon work is finished here. Events are subscribed once, and
    // products, the notification prompt and scheme jumps are checked on every resume.
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (!LaunchState.isFirstUse()) {
            getPresenter().loadBalance();
        }
        if (MessageSender.getInstance().isLoggedIn()) {
            getPresenter().loadImConversations();
        }
        if (AutoStartGuide.getInstance() != null) {
            AutoStartGuide.getInstance().refreshState();
        }
        if (pendingImDetail) {
            pendingImDetail = false;
            currentTab = 0;
            setCurrentTab(0);
            highlightTab(currentTab);
        }
        if (pendingCouponsSend) {
            pendingCouponsSend = false;
            PromotionDialogs.showCouponDialog(this, pendingCoupons);
        }
        if (ivMe != null && ivMe.getVisibility() == View.VISIBLE) {
            ServerApi2.getInstance().fetchNotifyList();
        }
        if (!contentLoaded) {
            contentLoaded = true;
            subscribeEvents();
        }
        PaymentProductCache.Companion.getInstance().fetchProducts();
        requestNotificationPermission();
        handleSchemeJump();
    }

    // Maps each tab icon to its page; the message icon keeps the default 0. The guide's button
    // only hides the guide.
    @OnClick({R.id.vz, R.id.v9, R.id.y_, R.id.u_, R.id.w0, R.id.oi})
    public void onViewClick(View v) {
        int tabIndex = 0;
        switch (v.getId()) {
            case R.id.u_:
                tabIndex = 3;
                break;
            case R.id.v9:
                tabIndex = 1;
                break;
            case R.id.vz:
                tabIndex = 4;
                break;
            case R.id.y_:
                tabIndex = 2;
                break;
            case R.id.oi:
                guideLayout.setVisibility(View.GONE);
                return;
        }
        // Computed before setCurrentItem. When the page changes, the pager calls onPageSelected,
        // which runs highlightTab and writes the new index into currentTab. Compared after that, the
        // result would always be true.
        boolean alreadySelected = tabIndex == currentTab;
        viewPager.setCurrentItem(tabIndex, false);
        switch (tabIndex) {
            case 0:
                // Opening messages hides the portrait and clears the stored uid, so init won't
                // restore it.
                ivLastMsgUserPortrait.setVisibility(View.GONE);
                MMKV.defaultMMKV().encode("im_msg_user_uid", "");
                break;
            case 1:
                // A history tap saves the missed-call count. A visible missed-call dot jumps to
                // sub-tab 1; otherwise a freshly entered history tab reselects its current
                // sub-tab.
                if (getPresenter().getMissedCallNum() > 0) {
                    saveMissCallCount();
                }
                if (ivMissCallNum.getVisibility() == View.VISIBLE && messageTab != null) {
                    messageTab.selectTabDelay(1);
                    ivMissCallNum.setVisibility(View.GONE);
                    break;
                } else if (!alreadySelected && messageTab != null && messageTab.isAdded()) {
                    messageTab.reselectCurrentTab();
                    break;
                }
                break;
            case 2:
                // Entering the match tab as a male user resets and re-observes the male fragment
                // half a second later.
                if (AppState.getInstance().isMaleUser() && !alreadySelected) {
                    AppUtils.runOnMainThreadDelayed(() -> reloadMaleFragment(), 500L);
                    break;
                }
                break;
            case 3:
                // Entering discover from another tab goes back to sub-tab 0 and refreshes it.
                if (!alreadySelected && hotClubTab != null && hotClubTab.isAdded()) {
                    hotClubTab.selectTab(0);
                    hotClubTab.refreshFirstTab();
                    hotClubTab.resetDataFlag();
                    break;
                }
                break;
        }
        // Programmatic clicks skip the notify fetch and badge update, and the match tab skips the
        // fetch. The tag is cleared afterwards so a later real tap counts as a user tap.
        if (R.id.oi != v.getId() && !"performClick".equals(v.getTag())) {
            if (tabIndex != 2) {
                ServerApi2.getInstance().fetchNotifyList();
            }
            MainApplication.getInstance().updateBadgeCount();
        }
        v.setTag("");
    }
}
