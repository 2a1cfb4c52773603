/*
 * Drives an incoming-call popup. When the XToast shows, it binds the popup's views, loads the
 * caller's avatar, shows or hides the VIP badge, starts a 30-second countdown on a java.util.Timer
 * and loads an SVGA animation. CountdownTask reads and decrements secondsLeft and the view fields
 * from the Timer thread, so onShow must assign those fields before startCountdown runs. Any click
 * stops the countdown and cancels the popup. Clicks on the animation or the action button also
 * mark a call start as pending and send a call-start signal for the user's task.
 */
package app.util3;

import JNI.pack.ProtoInterface;

import app.call2.AppState;
import app.model3.UserInfo;
import giis.VChatSignal;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.xtoast.XToast;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Timer;

class CountdownToastListener implements XToast.OnToastListener {
    ImageView actionButton;
    private ImageView badgeView;
    TextView countdownView;
    int secondsLeft;
    SVGAImageView svgaImage;
    private Timer timer;
    final UserInfo userInfo;
    final XToast popup;
    // 监听按钮
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener;

    CountdownToastListener(final XToast popup, final UserInfo userInfo) {
        this.popup = popup;
        this.userInfo = userInfo;
        // The lambda captures the constructor's userInfo and popup, so handleClick always acts on
        // these objects, whatever toast is later passed to onShow.
        clickListener = view -> this.handleClick(userInfo, popup, view);
    }

    final void loadSvga() {
        if (svgaImage != null) {
            ImageLoader.parseSvgaAsset("new_call.svga", new SvgaLoadCallback(this));
        }
    }

    @SensorsDataInstrumented
    private void handleClick(UserInfo user, XToast toast, View view) {
        // Stopping the timer first means no further ticks run after a click.
        stopCountdown();
        switch (view.getId()) {
            case R.id.s5:
            case R.id.s6:
                // 防抖
                svgaImage.setClickable(false);
                actionButton.setClickable(false);
                // 接听
                ProtoInterface.getInstance().callStartPending = true;
                // The task id is stored as a string by concatenation, so task 42 becomes "42".
                final String taskId = "" + user.getTaskId();
                ProtoInterface.getInstance().pendingTaskId = taskId;
                VChatSignal.getInstance().sendCallStartWithTask(AppState.getInstance().getUid(), user.getUid(), user.getTaskId());
                break;
            default:
                break;
        }
        // Every click, including the refuse and close buttons, dismisses the popup.
        if (toast != null) {
            toast.cancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void startCountdown() {
        stopCountdown();
        // A new Timer is needed because a cancelled Timer cannot be rescheduled. The stopCountdown
        // call above keeps two timers from decrementing the same counter.
        timer = new Timer();
        // 每秒执行一次
        timer.schedule(new CountdownTask(this), 1000, 1000);
    }

    /**
     * This is called both from the click path and from the Timer thread in CountdownTask. Nulling
     * the field lets a later startCountdown create a fresh timer.
     */
    final void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onShow(XToast<?> toast) {
        View view = toast.getContentView();
        ImageView avatarIv = view.findViewById(R.id.wm);
        ImageView closeIv = view.findViewById(R.id.x0);
        actionButton= view.findViewById(R.id.s6);
        svgaImage = view.findViewById(R.id.s5);
        ImageView refuseIv = view.findViewById(R.id.tn);
        badgeView = view.findViewById(R.id.wq);
        countdownView = view.findViewById(R.id.aq1);
        refuseIv.setOnClickListener(clickListener);
        svgaImage.setOnClickListener(clickListener);
        actionButton.setOnClickListener(clickListener);
        closeIv.setOnClickListener(clickListener);
        ImageLoader.loadCircleUrlImage(view.getContext(), userInfo.getAvatar(),
                R.drawable.rz, avatarIv);
        // 重置并启动倒计时
        secondsLeft = 30;
        // The first tick comes after one second and shows "29s". The thirtieth tick clamps the
        // count to 0 and cancels the popup.
        String countdownText = secondsLeft + "s";
        countdownView.setText(countdownText);
        startCountdown();
        badgeView.setVisibility(userInfo.isVip()? View.VISIBLE : View.GONE);
        // The animation is parsed only if svgaImage was found. A parse failure makes
        // SvgaLoadCallback call this again.
        loadSvga();
    }

    @Override
    public void onDismiss(XToast<?> toast) {
    }
}
