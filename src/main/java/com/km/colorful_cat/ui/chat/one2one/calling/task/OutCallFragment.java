/*
 * Shows one anchor task as a page of the outgoing call screen and runs its ringtone, countdown and
 * diamond reward. initView fills the name, avatar and background, starts the pulse animation and
 * the countdown, and posts 10501 on EventTracker. When the host forwards the server's reply,
 * onCallResponse either closes on two busy codes or shows the call layout and starts the progress
 * timer and ringtone. Ticks fill the ring progress bar; at its maximum rewardReady turns on and a
 * chest animation plays. A tap then requests Anchor.getCallDiamond, whose reply resets the reward
 * state, and onDestroyView cancels the animation, timer and player.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.PlainBaseFragment;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.IxteRenResponse;
import com.km.colorful_cat.data.model.api.CallDiamondsResp;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ImageLoadUtils;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.rx.signal.EventTracker;
import com.km.colorful_cat.weight.CountdownView;
import com.km.colorful_cat.weight.RingProgressBar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import h.a.l_2;
import h.a.u0.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import p.b.a.NotNull;

public class OutCallFragment extends PlainBaseFragment {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvNick;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.iv_loading)
    SVGAImageView ivLoading;
    @BindView(R.id.layout_call)
    ConstraintLayout layoutCall;

    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;

    @BindView(R.id.progress_bar)
    RingProgressBar progressBar;
    @BindView(R.id.iv_diamonds)
    SVGAImageView ivDiamonds;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_diamonds)
    TextView tvDiamonds;
    @BindView(R.id.count_down_view)
    CountdownView countdownView;

    private AnimatorSet animatorSet;
    private MediaPlayer mediaPlayer;
    private Disposable timerDisposable;
    /**
     * True from the moment the progress bar fills until a successful diamond response; it gates
     * claimDiamonds in onClick.
     */
    private boolean rewardReady = false;
    /**
     * The task this page shows; its uid, nick, age, avatar, sex and focused flag feed the views
     * and the diamond request.
     */
    private final IxteRenResponse.IxteRen ixteRen;

    public OutCallFragment(IxteRenResponse.IxteRen ixteRen) {
        this.ixteRen = ixteRen;
    }

    private void startPulseAnimation(View view) {
        animatorSet = new AnimatorSet();
        // Scale runs from 1 to 1.05 and, with REVERSE and INFINITE repeats, back again without
        // end, each half lasting the 2000 ms set on the AnimatorSet; only cancel in onDestroyView
        // stops it.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.05f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.05f);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet.setDuration(2000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
    }

    private void startRingtone() {
        releaseRingtone();
        mediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            // If openFd throws, prepareAsync is never reached, the prepared callback never fires
            // and no sound plays; the offset and length locate the file inside the APK.
            afd = getActivity().getAssets().openFd("calling.mp3");//打开assets目录下的calling.mp3文件
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (afd != null) {
                    afd.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mediaPlayer.setLooping(true);
        // Prepared events are posted through a looper rather than delivered during prepareAsync,
        // so registering the listener afterwards does not miss the callback.
        mediaPlayer.setOnPreparedListener(mp -> onRingtonePrepared(mp));
    }

    private void onCountdownFinished() {
        ivBg.clearAnimation();
        // When the countdown ends the whole host activity is closed, not just this page.
        getActivity().finish();
    }

    private void onRingtonePrepared(MediaPlayer mp) {
        mediaPlayer.start();
    }

    /**
     * 获取到领取金钻结果回调
     */
    private void onDiamondsResponse(CallDiamondsResp callDiamondsResp) throws Exception {
        ivLoading.setVisibility(View.GONE);
        // A non-zero status leaves rewardReady true and the chest animation running, so the user
        // can tap to claim again.
        if (callDiamondsResp.getStatus().getCode() == 0) {
            if (callDiamondsResp.getData().getDiamondNumber() > 0) {
                // The placeholder text is replaced by the count: with 5 diamonds every occurrence
                // of placeholder_diamonds_num becomes 5 before the text goes to ToastUtil.showNormalToast.
                String tips = getResString(R.string.toast_call_diamonds_reward).replace(getResString(R.string.placeholder_diamonds_num), callDiamondsResp.getData().getDiamondNumber() + "");
                ToastUtil.showNormalToast(AppUtils.getApp(), tips);
            } else {
                String tips = getResString(R.string.toast_call_diamonds_no_reward);
                ToastUtil.showNormalToast(AppUtils.getApp(), tips);
            }
            // Clearing the flag stops further claims, and the animated chest is swapped for the
            // static icon.
            rewardReady = false;
            ivDiamonds.stopAnimation(true);
            ivDiamonds.setImageResource(R.drawable.icon_out_call_diamonds);
        }
    }

    /**
     * 获取领取金钻失败
     */
    private void onDiamondsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Only the loading view is hidden; rewardReady keeps its value so a later tap can retry.
        ivLoading.setVisibility(View.GONE);
    }

    /**
     * 进度条
     */
    private void onProgressTick(Long aLong) throws Exception {
        // Each emitted value is used directly as the progress, so the reward branch runs once
        // getProgress() equals getMax().
        progressBar.setProgress(aLong.intValue());
        if (progressBar.getProgress() == progressBar.getMax()) {
            rewardReady = true;
            // Disposing here stops further ticks, so the reward branch runs once per timer.
            timerDisposable.dispose();
            //进度条添加宝箱动画
            ImageLoadUtils.playSvgaAsset("task_call_diamonds.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // The parse finishes asynchronously and the fragment may have been removed
                    // meanwhile; isAdded guards the view access.
                    if (isAdded()) {
                        // Any running animation is cleared before the parsed drawable is set and
                        // started.
                        ivDiamonds.stopAnimation(true);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        ivDiamonds.setImageDrawable(drawable);
                        ivDiamonds.startAnimation();
                    }
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    private void releaseRingtone() {
        // Stops a playing player, then releases and nulls any player, so when stopRingtone
        // and onDestroyView both call it the second call finds null.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 用户点击视频呼叫进度条领取金钻
     */
    private void claimDiamonds() {
        // Loading stays visible until onDiamondsResponse or onDiamondsError hides it.
        ivLoading.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("action", "Anchor.getCallDiamond");
        params.put("toUid", ixteRen.getUid());
        // The request is registered with the base fragment's disposables, uses the app's io and ui
        // schedulers, and sends its result to onDiamondsResponse or onDiamondsError.
        disposables.b(AppUtils.getApp().getApiRepository()
                .getCallDiamond(params)
                .e1(AppUtils.getApp().getSchedulerProvider().io())
                .J0(AppUtils.getApp().getSchedulerProvider().ui())
                .c1(responseData -> onDiamondsResponse(responseData), e -> onDiamondsError(e)));
    }

    /**
     * 领取金钻进度计时器
     */
    private void startProgressTimer() {
        // The chain is given 10 milliseconds and feeds each value to onProgressTick; keeping its
        // Disposable in timerDisposable lets onProgressTick and onDestroyView stop it.
        timerDisposable = l_2.u3(10L, TimeUnit.MILLISECONDS)
                .q6(AppUtils.getApp().getSchedulerProvider().io())
                .q4(AppUtils.getApp().getSchedulerProvider().ui())
                .l6(aLong -> onProgressTick(aLong), throwable -> throwable.printStackTrace());
    }

    @Override
    public void initView() {
        StatusBarUtils.setupStatusBarForFragment(this, false);
        // The header joins nick, a spaced comma and age, so a nick N aged 22 shows as N , 22.
        tvNick.setText(ixteRen.getNick() + " , " + ixteRen.getAge());
        tvDiamonds.setText(getResString(R.string.lucky_reward));
        ImageLoadUtils.loadCircleFromUrl(getContext(), ixteRen.getAvatar(), R.drawable.bg_connecting, ivBg);
        // The resource chosen by the anchor's sex goes with the avatar URL into loadUrlCropped for
        // ivAvatar.
        int avatarRes = UserSession.getInstance().getAvatarResBySex(ixteRen.getSex());
        ImageLoadUtils.loadUrlCropped(getContext(), ixteRen.getAvatar(), avatarRes, ivAvatar);
        startPulseAnimation(ivBg);
        // The countdown starts here and again in onCallResponse, and its end always leads to
        // onCountdownFinished.
        countdownView.startCountdown(false);
        countdownView.setmTimeCountDownCallBack(() -> onCountdownFinished());
        EventTracker.getInstance().post(10501, "");
    }

    /**
     * Public entry for the host to silence this page's ringtone, as CallingFragment does when the
     * call is accepted.
     */
    public void stopRingtone() {
        releaseRingtone();
    }

    public void hideFollowButton() {
        tvFollow.setVisibility(View.GONE);

    }

    @OnClick({R.id.iv_back, R.id.tv_follow, R.id.iv_cancel, R.id.iv_diamonds_bg})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                EventTracker.getInstance().post(10500, "");
                // Back posts 10500 and closes the activity; cancel below posts the same code
                // without finishing.
                getActivity().finish();
                break;
            case R.id.iv_cancel:
                EventTracker.getInstance().post(10500, "");
                break;
            case R.id.iv_diamonds_bg:
                // Taps before the bar fills, or after a successful claim, do nothing.
                if (rewardReady)
                    claimDiamonds();
                break;
            case R.id.tv_follow:
                EventTracker.getInstance().post(10503, "");
                break;
            default:
                break;
        }
        // Every click, whatever its branch, is reported to SensorsDataAutoTrackHelper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_out_call;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null checks are needed because the animator exists only after initView, and the timer
        // and player only after onCallResponse.
        if (animatorSet != null)
            animatorSet.cancel();
        if (timerDisposable != null)
            timerDisposable.dispose();
        releaseRingtone();
    }

    /**
     * 收到来自服务器的提示信息
     */
    public void onCallResponse(SignalDataCallResponse callResponse) {
        int ret = callResponse.getRet();
        // default is listed first but still matches only ret values other than the cases below.
        switch (ret) {
            default:
                layoutTips.setVisibility(View.VISIBLE);
                countdownView.startCountdown(false);
                layoutCall.setVisibility(View.VISIBLE);
                tvNick.setVisibility(View.VISIBLE);
                ivAvatar.setVisibility(View.VISIBLE);
                // The follow button stays hidden when the task is already focused, that is when
                // focused is 1.
                tvFollow.setVisibility(ixteRen.getFocused() == 1 ? View.GONE : View.VISIBLE);
                tvNameTitle.setVisibility(View.GONE);
                ivBack.setVisibility(View.GONE);
                ivLoading.setVisibility(View.GONE);
                // Progress timer and ringtone start only once the server reply is in, not in
                // initView.
                startProgressTimer();
                startRingtone();
                break;
            // These two ret values show the busy tip with the anchor's nick and close the host
            // activity.
            case 41104:
            case 120001:
                ToastUtil.showNormalToast(AppUtils.getApp(), ixteRen.getNick() + getResString(R.string.tips_user_busy));
                getActivity().finish();
                break;
        }
    }
}
