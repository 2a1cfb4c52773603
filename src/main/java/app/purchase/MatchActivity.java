/*
 * Hosts one call or matching session inside a navigation graph. The first screen is chosen from
 * intent extras and from a CallInfo handed over through a static field. start() stores the
 * CallInfo in pendingData before launching; init() moves it into ExtraDataViewModel and sets the
 * graph's start destination; finish() clears it again and resets the global call flags. Presenter
 * callbacks from OneToOneView are forwarded to the MatchingChatFragment or VideoCallFragment found
 * in the fragment manager, and are dropped when that fragment is not found. currentFragment, set
 * through setCurrentFragment, decides how back presses and closing are handled.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import java.util.List;

import application.MainApplication;
import app.call3.CallRouter;
import app.call2.AppState;
import app.call2.CallInfo;
import app.call2.LuckyCallConfig;
import app.eventbus.RxEventManager;
import joic.IncomingCallFragment;
import app.call.CallInviteManager;
import chat.matching.MatchingChatFragment;
import app.match4.AckMessage;
import app.match4.CardMessage;
import app.model.OnlineListResponse;
import app.model.UserInfoResponse;
import app.model.WalletResponse;
import app.ui.base.MvpActivity;
import app.util3.AppConfig;
import util.AppInitializer;
import app.util3.FragmentFinder;
import app.util3.JumpRouter;
import app.util3.StatusBarHelper;
import olor.VideoCallFragment;

public class MatchActivity extends MvpActivity<OneToOnePresenter> implements OneToOneView {
    /**
     * Static so the CallInfo can pass from start() into the new instance's init(); finish() clears
     * it.
     */
    private static CallInfo pendingData;
    private ExtraDataViewModel matchViewModel;
    private boolean pagerMatching;
    private Fragment currentFragment;
    private long lastBackPressTime;
    private NavController navController;
    private CallInfo matchSession;

    public static void start(Context outerContext, CallInfo data, Bundle bundle) {
        try {
            pendingData = data;
            // A null context falls back to the application instance. Starting an activity from a
            // non-activity context needs FLAG_ACTIVITY_NEW_TASK. An AndroidRuntimeException from
            // startActivity is swallowed, and pendingData stays set.
            outerContext = outerContext == null ? MainApplication.getInstance() : outerContext;
            Intent intent = new Intent(outerContext, MatchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(bundle);
            outerContext.startActivity(intent);
        } catch (AndroidRuntimeException ignored) {
        }
    }

    @Override
    public void onReferralInfo(boolean noNeedSetTotalData, WalletResponse.WalletBalance balanceBean) {
        // A null balance skips the wallet update, but the matching fragment is still notified,
        // with null.
        if (balanceBean != null) {
            AppState.getInstance().getUserInfo().getWallet().setBalance(balanceBean.getBalance());
            AppState.getInstance().getUserInfo().getWallet().setDiamond(balanceBean.getDiamond());
        }
        if (currentFragment != null && currentFragment instanceof MatchingChatFragment) {
            ((MatchingChatFragment) currentFragment).onWalletUpdated(balanceBean);
        }
        IncomingCallFragment incomingCallFragment = FragmentFinder.findFragment(getSupportFragmentManager(), IncomingCallFragment.class);
        // The coin text is refreshed only while the incoming-call fragment is attached and the
        // popup helper exists.
        if (incomingCallFragment != null && incomingCallFragment.isAdded() && PurchasePopupHelper.getInstance() != null) {
            PurchasePopupHelper.getInstance().updateCoinsText();
        }
    }

    @Override
    public void onReferralCard(CardMessage inform) {
        MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.openInformDetail(inform);
        }
    }

    @Override
    public void onReferralClosed() {
        // A running video call keeps the activity open; any other screen, or none at all, closes
        // it.
        if (currentFragment == null || !(currentFragment instanceof VideoCallFragment)) {
            finish();
        }
    }

    @Override
    public void finish() {
        // An exception stops the rest of this cleanup but is only printed. The finally block still
        // clears isCallActive, and super.finish() still runs.
        try {
            CallRouter.getInstance().setCurrentActivity(null);
            if (PurchasePopupHelper.getInstance() != null) {
                PurchasePopupHelper.getInstance().release();
            }
            AppState.getInstance().setCallingOrInvited(false);
            ReferralCardManager.getInstance().setSkipNextShow(false);
            RxEventManager.getInstance().post(10314, "");
            getIntent().replaceExtras(new Bundle());
            // matchSession is set only in init()'s non-pager branch, so this flag is set only when
            // a call session was opened.
            if (matchSession != null) {
                LuckyCallConfig.useFull = true;
            }
            matchSession = null;
            if (matchViewModel != null) {
                matchViewModel.setExtraComplexData(null);
            }
            pendingData = null;
            currentFragment = null;
        } catch (Exception er) {
            er.printStackTrace();
        } finally {
            JumpRouter.isCallActive = false;
            if (!pagerMatching) {
                RxEventManager.getInstance().post(10603, "");
            }
        }
        super.finish();
    }

    @Override
    public void setGuideVisible(boolean visible) {
        if (pagerMatching) {
            MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
            if (matchingFragment != null && !isFinishing()) {
                matchingFragment.setContinueMatching(visible);
            }
        }
    }

    @Override
    public void init() {
        // isCallActive is cleared again in onStop and finish.
        JumpRouter.isCallActive = true;
        AppInitializer.prepare();
        AppConfig.lastActionTime = System.currentTimeMillis() / 1000;
        AppConfig.settingsDirtyFlag = true;
        AppConfig.matchingActiveFlag = false;
        Window window = getWindow();
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarHelper.initImmersionBar(this, false);
        matchViewModel = new ViewModelProvider(this).get(ExtraDataViewModel.class);
        // This must happen before the graph is built, because the non-pager branch reads the
        // session back from the view model.
        matchViewModel.setExtraComplexData(pendingData);
        CallRouter.getInstance().setCurrentActivity(this);
        boolean arg = getIntent().getBooleanExtra("extra_pager_matching", false);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.a5j);
        navController = navHostFragment.getNavController();
        NavInflater inflater = navController.getNavInflater();
        PurchasePopupHelper.create(this);
        NavGraph graph = inflater.inflate(R.navigation.e);
        // The start destination depends on the matching mode or the chat type
        if (pagerMatching = arg) {
            graph.setStartDestination(R.id.a3q);
        } else {
            AppState.getInstance().setCallingOrInvited(true);
            Bundle bundle = getIntent().getExtras();
            // A null session closes the activity before any graph is set. This happens when
            // pendingData was never set or was already cleared by finish.
            matchSession = matchViewModel.getExtraComplexData();
            if (matchSession == null) {
                finish();
                return;
            }
            UserInfoResponse.UserInfo userInfo = AppState.getInstance().getUserInfo();
            if (userInfo != null) {
                UserInfoResponse.Wallet wallet = userInfo.getWallet();
                if (wallet != null) {
                    long balance = wallet.getBalance();
                    // The balance at call start is recorded on the session; a missing user or
                    // wallet leaves it unset.
                    matchSession.setBeginCoins(balance);
                }
            }
            // getExtras() is used here without a null check, so this branch expects the intent to
            // carry extras. A missing extra_video_chat_type reads as 0, which takes the branch
            // that records a self call to the session's target uid.
            int type = bundle.getInt("extra_video_chat_type");
            if (type == 0) {
                CallInviteManager.getInstance().setSelfCall(System.currentTimeMillis(), matchSession.getToUid());
                graph.setStartDestination(R.id.a6g);
            } else if (type == 1 || type == 11) {
                graph.setStartDestination(R.id.qg);
            } else {
                graph.setStartDestination(R.id.atb);
            }
        }
        // The intent extras become the arguments of the start destination.
        navController.setGraph(graph, getIntent().getExtras());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fi;
    }

    @Override
    public String getPortrait() {
        VideoCallFragment videoCallFragment = FragmentFinder.findFragment(getSupportFragmentManager(), VideoCallFragment.class);
        if (videoCallFragment != null) {
            return videoCallFragment.getUserTag();
        }
        return "";
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
        // Keep-screen-on is added for a video call and is not cleared anywhere in this class, so
        // it holds for the rest of this window.
        if (currentFragment instanceof VideoCallFragment) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onBackPressed() {
        // Only a second press within 2000 ms of the previous one reaches the video fragment. With
        // presses at 0 and 1500 ms, the second one is forwarded. With presses at 0 and 2500 ms,
        // each shows the toast. The first press ever compares against 0 and always toasts. On
        // other screens super is never called, so back never closes the activity directly.
        if (currentFragment instanceof VideoCallFragment) {
            long lastTime = lastBackPressTime;
            lastBackPressTime = System.currentTimeMillis();
            if (lastBackPressTime - lastTime < 2000) {
                ((VideoCallFragment) currentFragment).handleBackPressed();
            } else {
                ToastUtil.showNormalToast(this, getLocalizedString(R.string.a8m));
            }
        } else if (currentFragment instanceof MatchingChatFragment) {
            ((MatchingChatFragment) currentFragment).exitMatching();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets later getIntent() calls, including the replaceExtras call in
        // finish(), see the newest extras.
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 22 needs both of the first two permissions granted; a denial or a shorter result
        // array closes the activity.
        if (requestCode == 22) {
            if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping clears the flag that init set, even if the activity is not finishing.
        JumpRouter.isCallActive = false;
    }

    @Override
    public void showUserList(List<OnlineListResponse.OnlineUser> users) {
        MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
        if (matchingFragment != null) {
            matchingFragment.updateUserList(users);
        }
    }

    @Override
    public void hideBanner(CardMessage inform) {
        MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.startVideoChat(inform);
        }
    }

    @Override
    public void showBanner(CardMessage inform) {
        MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.startVoiceChat(inform);
        }
    }

    @Override
    public void onBannerDismissed() {
        MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.restartCountdown();
        }
    }

    @Override
    public void showTipDialog(AckMessage msg) {
        MatchingChatFragment matchingFragment = FragmentFinder.findFragment(getSupportFragmentManager(), MatchingChatFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.onMatchKeepAlive(msg);
        }
    }
}
