/*
 * Singleton that fetches a recommendation list and shows it as a referral card in a floating
 * XToast over the top activity. start() allows one request at a time. onDataLoaded either shows
 * the card or reports onCancel. ReferralCardView fills the card and runs its countdown, and when
 * the card is dismissed it reports onFailed with wasTimedOut. The package-private fields are
 * shared with ReferralCardView and CountdownTask. show() starts a call to an anchor and makes the
 * next start() skip.
 */
package app.purchase;

import android.view.View;

import app.api.ServerApi2;
import model2.CallInfo;
import app.model.ContentResponse;
import app.model.UserItem;
import app.stats.PageCodes;
import app.util3.AppUtils;
import app.util3.JumpRouter;
import app.util3.PopupDialogs;

import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;

import application.MainApplication;

/**
 * 引导推荐卡片管理器
 */
public class ReferralCardManager{
    /**
     * Created lazily by the first getInstance().
     */
    private static ReferralCardManager instance;
    ContentResponse.ContentData referralData;
    XToast<XToast<?>> toast;
    String callingAnchorPortrait;
    /**
     * Set by CountdownTask at zero and cleared by start() and the close button. It is read when
     * the card is dismissed.
     */
    boolean wasTimedOut;
    Listener listener;
    private int countdown;

    private boolean skipNextShow;
    private boolean requesting;

    private ReferralCardManager() {}

    public boolean isSkipNextShow() {
        return skipNextShow;
    }

    public boolean isShowing() {
        // The close button and the countdown cancel the card directly, so the card itself is asked.
        return toast != null && toast.isShow();
    }

    public static ReferralCardManager getInstance() {
        if (instance == null) {
            synchronized (ReferralCardManager.class) {
                if (instance == null) {
                    instance = new ReferralCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears requesting so a later start() can request again. A null or empty result dismisses any
     * card and reports onCancel.
     */
    private void onDataLoaded(ContentResponse.ContentData response) {
        requesting = false;
        if (response != null && !response.isListEmpty()) {
            referralData = response;
            showToast();
        } else {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    private void onCloseClick(XToast toast, View view) {
        if (this.toast != null) {
            // A manual close is reported to onFailed as not timed out.
            wasTimedOut = false;
            this.toast.cancel();
        }
    }

    private void trackAnchorExposure(UserItem anchor) {
        // Makes the next start() return once without requesting.
        skipNextShow = true;
        // The shared page action code is set before the call starts.
        PageCodes.actionCode = "1020";

        CallInfo callInfo = new CallInfo()
                .setUid(anchor.getUserId())
                .setChatType(0)
                .setCallFrom(Integer.parseInt("1007"));

        JumpRouter.startCallWithInfo(MainApplication.getInstance(), callInfo);
    }

    private void showToast() {
        countdown = 0;
        // Any earlier card is cancelled first, so only one card is on screen.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }

        // The card attaches to whichever activity is on top at this moment.
        toast = new XToast<>(MainApplication.getInstance().getTopActivity());
        toast.setContentView(R.layout.l5);
        toast.setOnClickListener(R.id.tn, this::onCloseClick);
        // A new ReferralCardView per card binds the views and starts the countdown when the toast
        // shows.
        toast.setOnToastListener(new ReferralCardView(this));
        toast.setOutsideTouchable(false);
        toast.setAnimStyle(android.R.style.Animation_Translucent);

        PopupDialogs.attachKeyListener(toast, null);
        toast.show();
        if (listener != null) {
            listener.onStart();
        }
    }

    public void dismiss() {
        // Dropping the reference makes isShowing() false afterwards, and the next showToast()
        // builds a fresh card.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public void setCallingAnchorPortrait(String callingAnchorPortrait) {
        this.callingAnchorPortrait = callingAnchorPortrait;
    }

    public void setListener(Listener onReferralCardListener) {
        this.listener = onReferralCardListener;
    }

    public void setSkipNextShow(boolean referralCardCall) {
        skipNextShow = referralCardCall;
    }

    public void start() {
        if (skipNextShow) {
            skipNextShow = false;
            return;
        }
        // requesting is cleared only in onDataLoaded. If that callback never runs, every later
        // start() is ignored.
        if (!requesting) {//如果正在请求数据 不请求
            requesting = true;
            wasTimedOut = false;
            ServerApi2.getInstance().getRecommendList(this::onDataLoaded);
        }
    }

    public void show(UserItem anchorInfo) {
        // The call starts 500 ms later on the main thread.
        AppUtils.runOnMainThreadDelayed(() -> {
            trackAnchorExposure(anchorInfo);

        }, 500);
    }

    public interface Listener {
        void onStart();
        void onFailed(boolean timedOut);
        void onCancel();

        void onAnchorLoaded(UserItem anchor);
    }
}
