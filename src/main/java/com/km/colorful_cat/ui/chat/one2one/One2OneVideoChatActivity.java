/*
 * Hosts the one-to-one video chat flow in a single navigation graph and acts as the view that
 * One2OnePresenter drives. init() picks the graph's start destination from the intent extras: the
 * matching screen, the calling screen, an outgoing call, an incoming call or the chat itself.
 * onNewIntent() navigates to the same choices when a call intent arrives while matching is
 * showing. Presenter callbacks are routed to whichever destination fragment is live, found by
 * scanning the nav host's children, while currentFragment decides back-press and call-end
 * behaviour. finish() undoes the process-wide state that init() sets up.
 */
package com.km.colorful_cat.ui.chat.one2one;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BaseActivity;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.GetWalletResponse;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;
import com.km.colorful_cat.data.model.signal.SignalDataMatchKeepAlive;
import com.km.colorful_cat.ui.chat.one2one.autoaccept.AutoAcceptCallManager;
import com.km.colorful_cat.ui.chat.one2one.calling.incoming.IncomingFragment;
import com.km.colorful_cat.ui.chat.one2one.calling.single.CallPopupManager;
import com.km.colorful_cat.ui.chat.one2one.chat.VideoChatFragment;
import com.km.colorful_cat.ui.chat.one2one.matching.MatchingFragment;
import com.km.colorful_cat.utils.AppConstants;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import java.util.List;

public class One2OneVideoChatActivity extends BaseActivity<One2OnePresenter> implements One2OneChatView {
    /**
     * Last fragment passed to setCurrentFragment. While it is still null, back presses do nothing
     * and onCallEnded finishes the activity.
     */
    private Fragment currentFragment;
    /**
     * Call details read from BunnyCardCache.SharedConfigHolder in init(). Here they are used only
     * for the null check and the outgoing-call uid, and they are cleared in finish().
     */
    private CallState callInfo;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press in the
     * chat falls outside the 2000 ms window and only shows the exit tip.
     */
    private long lastBackPressTime;
    private NavController navController;
    /**
     * True when the intent's extra_pager_matching flag was set. It is re-read on every new intent
     * and consulted by onHostStateChanged and finish().
     */
    private boolean isMatchingModel;

    // Looks up a fragment of the given class among the children of the nav host fragment.
    private Fragment findFragment(Class<?> fragmentClass) {
        // Assumes the first top-level fragment is the NavHostFragment; an empty list returns null
        // before any cast is tried.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.size() <= 0) {
            return null;
        }

        NavHostFragment navHostFragment = (NavHostFragment) fragments.get(0);
        // The nav host's child manager holds the destination fragments, so the live screen is
        // looked for here.
        List<Fragment> childFragments = navHostFragment.getChildFragmentManager().getFragments();
        if (childFragments != null && childFragments.size() > 0) {
            for (int i = 0; i < childFragments.size(); i++) {
                Fragment fragment = childFragments.get(i);
                // Returns the first child in manager order whose class passes the isAssignableFrom
                // test, or null when none does.
                if (fragment.getClass().isAssignableFrom(fragmentClass)) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onMatchInform(SignalDataMatchInform matchInform) {
        MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
        // The isFinishing() check keeps match signals from reaching the fragment once finish() has
        // begun. The same guard repeats in the other match callbacks.
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.openMatchCard(matchInform);
        }
    }

    @Override
    public void onMatchCancelled(SignalDataMatchInform matchInform) {
        MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.startVideoChat(matchInform);
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        this.currentFragment = fragment;
        // Only the chat destination turns the keep-screen-on flag on; nothing here clears it when
        // another fragment is set later.
        if (fragment instanceof VideoChatFragment) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public String getTargetId() {
        VideoChatFragment videoChatFragment = (VideoChatFragment) findFragment(VideoChatFragment.class);
        if (videoChatFragment != null) {
            return videoChatFragment.getUserIdText();
        }
        // Returns an empty string, not null, when no chat fragment is present.
        return "";
    }

    @Override
    public void onMatchTimeout() {
        MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.start();
        }
    }

    @Override
    public void onHostStateChanged(boolean exists) {
        String message = "onMatchCheckMissedCallResult isMatchingModel = " + isMatchingModel;
        // Host-state changes only matter on the matching screen and are ignored in call mode.
        // exists arrives from the presenter as status == 0.
        if (isMatchingModel) {
            MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
            if (matchingFragment != null && !isFinishing()) {
                matchingFragment.setMatchingEnabled(exists);
            }
        }
    }

    @Override
    public void onCallEnded() {
        // A call ending while the chat screen shows leaves the activity open. On any other screen,
        // or before any fragment is set, the activity closes.
        if (currentFragment == null || !(currentFragment instanceof VideoChatFragment)) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Each cleanup step runs in order. An exception stops the remaining steps but is caught
        // and printed, so super.finish() is still reached.
        try {
            // Drops the reference registered in init(), so CallPopupManager stops holding this
            // activity.
            CallPopupManager.getInstance().setActivity(null);
            if (CoinsRechargeManager.getInstance() != null) {
                CoinsRechargeManager.getInstance().release();
            }
            UserSession.getInstance().setGameEnabled(false);
            ForwardRecommendManager.getInstance().setSkipNext(false);
            EventTracker.getInstance().post(10314, "");
            getIntent().replaceExtras(new Bundle());
            // The shared holder is also set to null, so the next init() does not pick up this
            // call's state unless it is set again.
            callInfo = null;
            BunnyCardCache.SharedConfigHolder.setConfig(null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the cleanup above threw.
            if (!isMatchingModel) {
                EventTracker.getInstance().post(10603, "");
            }
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one2_one_video_chat;
    }

    @Override
    public void init() {
        // Resets process-wide AppConstants fields on every launch; lastRequestTime is stored in
        // seconds.
        AppConstants.lastRequestTime = System.currentTimeMillis() / 1000;
        AppConstants.isFirstLaunch = true;
        AppConstants.isGuideShown = false;
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings for the
        // whole activity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        StatusBarUtils.setupStatusBar(this, false);
        // Registered here and cleared again in finish().
        CallPopupManager.getInstance().setActivity(this);
        boolean isMatchingPage = getIntent().getBooleanExtra("extra_pager_matching", false);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        NavInflater inflater = navController.getNavInflater();
        // Set up before the early return below, ahead of the release done in finish().
        CoinsRechargeManager.initialize(this);
        NavGraph graph = inflater.inflate(R.navigation.nav_video_chat);
        isMatchingModel = isMatchingPage;
        // Matching mode starts on the matching screen and needs no call state.
        if (isMatchingPage) {
            graph.setStartDestination(R.id.matchingFragment);
        } else {
            UserSession.getInstance().setGameEnabled(true);
            Bundle bundle = getIntent().getExtras();
            // Call mode needs a CallState already placed in the shared holder. Without one, the
            // activity finishes before any graph is set.
            callInfo = BunnyCardCache.SharedConfigHolder.getConfig();
            if (callInfo == null) {
                finish();
                return;
            }
            // getInt returns 0 for a missing key, so an intent without a type opens the
            // outgoing-call screen. For example, type 11 starts at incomingFragment and type 3
            // falls through to videoChatFragment.
            int type = bundle.getInt("extra_video_chat_type");
            if (type == 5) {
                graph.setStartDestination(R.id.callingFragment);
            } else if (type == 0) {
                // Records the start time and the target uid of this outgoing call with
                // AutoAcceptCallManager before the screen opens.
                AutoAcceptCallManager.getInstance().setCallTimeAndUid(System.currentTimeMillis(), callInfo.getToUid());
                graph.setStartDestination(R.id.outCallSingleFragment);
            } else if (type == 1 || type == 11) {
                graph.setStartDestination(R.id.incomingFragment);
            } else {
                graph.setStartDestination(R.id.videoChatFragment);
            }
        }
        // The graph is set last so that the chosen start destination takes effect, with the intent
        // extras passed as its arguments.
        navController.setGraph(graph, getIntent().getExtras());
    }

    @Override
    public void onOnlineUsersLoaded(List<GetVChatHistoryResponse.OnlineUser> users) {
        MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
        if (matchingFragment != null) {
            matchingFragment.showOnlineUsers(users);
        }
    }

    @Override
    public void onMatchAccepted(SignalDataMatchInform matchInform) {
        MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.startChatAsCall(matchInform);
        }
    }

    @Override
    public void onBackPressed() {
        // In the chat, a second press within 2000 ms hands the exit to the fragment; otherwise the
        // tip is shown. Example: a press at t=10000 with last 0 shows the tip, and a press at
        // 11500 gives 1500 < 2000 and calls handleBackPress(). On screens other than chat and
        // matching, super is never called, so back presses have no effect.
        if (currentFragment instanceof VideoChatFragment) {
            long lastTime = lastBackPressTime;
            // Updated on every press, so a third quick press also counts as a second press.
            lastBackPressTime = System.currentTimeMillis();
            if (lastBackPressTime - lastTime < 2000) {
                ((VideoChatFragment) currentFragment).handleBackPress();
            } else {
                Toast.makeText(this, getLocalizedString(R.string.tips_exit), Toast.LENGTH_SHORT).show();
            }
        } else if (currentFragment instanceof MatchingFragment) {
            ((MatchingFragment) currentFragment).exitMatching();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, including the one in finish(), see the new
        // extras.
        setIntent(intent);
        isMatchingModel = getIntent().getBooleanExtra("extra_pager_matching", false);
        // Only a call intent arriving while the matching screen is live changes screens. Any other
        // new intent just updates the stored intent and the mode.
        if (currentFragment != null && currentFragment instanceof MatchingFragment && !isMatchingModel) {
            ((MatchingFragment) currentFragment).markExiting();
            // Uses the same type mapping as init(), but navigate() pushes the destination onto the
            // existing back stack instead of replacing the start destination. markExiting() runs
            // first.
            Bundle bundle = getIntent().getExtras();
            int type = bundle.getInt("extra_video_chat_type");
            if (type == 5) {
                navController.navigate(R.id.callingFragment, bundle);
            } else if (type == 0) {
                navController.navigate(R.id.outCallSingleFragment, bundle);
            } else if (type == 1 || type == 11) {
                navController.navigate(R.id.incomingFragment, bundle);
            } else {
                navController.navigate(R.id.videoChatFragment, bundle);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 22:
                // Request 22 needs both of its first two permissions, and denial of either closes
                // the activity. Fewer than two entries, as after a cancelled request, also closes it.
                if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED ||
                        grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onWalletUpdated(boolean closeDialog, GetWalletResponse.ResponseData walletInfo) {
        if (walletInfo != null) {
            // Copies the new balance and diamond count into the shared UserSession wallet.
            UserSession.getInstance().getUserInfo().getWallet().setBalance(walletInfo.getBalance());
            UserSession.getInstance().getUserInfo().getWallet().setDiamond(walletInfo.getDiamond());
        }
        // The matching screen is told even when walletInfo is null.
        if (currentFragment != null && currentFragment instanceof MatchingFragment) {
            ((MatchingFragment) currentFragment).onWalletUpdated(walletInfo);
        }
        IncomingFragment incomingFragment = (IncomingFragment) findFragment(IncomingFragment.class);
        // The recharge manager refreshes its balance only while an incoming-call screen is
        // attached.
        if (incomingFragment != null && incomingFragment.isAdded() && CoinsRechargeManager.getInstance() != null) {
            CoinsRechargeManager.getInstance().refreshBalance();
        }
    }

    @Override
    public void onKeepAliveReceived(SignalDataMatchKeepAlive keepAlive) {
        MatchingFragment matchingFragment = (MatchingFragment) findFragment(MatchingFragment.class);
        if (matchingFragment != null && !isFinishing()) {
            matchingFragment.onKeepAlive(keepAlive);
        }
    }
}
