/*
 * Shows one matched user's card, parsed from the JSON argument "extra_data": nickname and age,
 * round avatar, a muted video preview and an accept button with the card's price. A background
 * HandlerThread ticks once a second from the card's timeout; at zero it navigates back to the
 * matching screen with a restart flag. Accept compares the wallet balance with the price. If
 * short, it pauses the countdown and opens the coins page, and on return it refetches user info to
 * refresh the balance. Otherwise it hands a CallState to BunnyCardCache and navigates to the video
 * chat screen. The flags restarting, recharging and countdownExpired are written on the main
 * thread and read by the countdown thread.
 */
package com.km.colorful_cat.ui.chat.one2one.card;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.colorful_cat.R;
import com.km.colorful_cat.data.local.CallDialogInfo;
import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;
import com.km.colorful_cat.ui.chat.one2one.One2OneVideoChatActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;
import com.km.colorful_cat.utils.CallLauncher;
import com.km.colorful_cat.utils.ImageUtils2;
import com.km.colorful_cat.utils.StatusBarUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.weight.SNSVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class MatchCardFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroy; after unbind every bound view field is null,
     * which is why later callbacks null-check them.
     */
    Unbinder unbinder;
    @BindView(R.id.title_bar)
    ConstraintLayout titleBar;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.vv_player)
    SNSVideoView vvPlayer;
    @BindView(R.id.tv_accept)
    TextView tvAccept;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_coins_count)
    TextView tvCoinsCount;

    /**
     * The only message code the countdown handler acts on; each one is one second of the card
     * timeout.
     */
    private final static int MSG_COUNTDOWN_TICK = 1;
    /**
     * Stays null when the fragment has no arguments, and then initCard fills no views and starts
     * no countdown.
     */
    private SignalDataMatchInform matchInform;
    private String videoUrl;
    private String price;
    private String nickAndAge;

    /**
     * Saved in onPause and restored by setupVideoPlayer only when the player is already prepared.
     */
    private int playbackPosition;
    /**
     * Seconds left on the card, decremented only on the countdown thread.
     */
    private int timeoutSeconds;

    private HandlerThread handlerThread;
    private Handler countdownHandler;
    /**
     * Set by the countdown thread at zero, so onResume restarts matching instead of replaying the
     * video.
     */
    private volatile boolean countdownExpired;
    /**
     * While true, ticks are rescheduled without decrementing, which holds the countdown during a
     * coin top-up.
     */
    private volatile boolean recharging;
    /**
     * Marks that accept was tapped without enough coins, so onResume knows to refresh the balance.
     */
    private boolean acceptPending;
    /**
     * When true, the next countdown tick returns without rescheduling, which ends the countdown.
     */
    private volatile boolean restarting;
    private Disposable userInfoRequest;

    private One2OneVideoChatActivity chatActivity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host to be One2OneVideoChatActivity; any other host fails this cast.
        chatActivity = (One2OneVideoChatActivity) getActivity();
        chatActivity.setCurrentFragment(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_accept, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and next both abandon this card and go back to matching.
            case R.id.iv_back:
            case R.id.tv_next:
                restartMatch();
                break;
            case R.id.tv_accept:
                // The long balance is compared with the parsed price string, e.g. balance 20 and
                // price "25" gives 20 < 25.0, so the coins page opens.
                if (price == null) {
                    break;
                }
                if (getCoinBalance() < Float.parseFloat(price)) {
                    // The countdown must be held before leaving, or the card could time out while
                    // the user is on the coins page.
                    setRecharging(true);
                    acceptPending = true;
                    CallDialogInfo callDialogInfo = new CallDialogInfo();
                    callDialogInfo.setFromPage("2034");
                    CallLauncher.openCoinsPage(getContext(), callDialogInfo);
                } else {
                    acceptPending = false;
                    // Set before releasing so that a tick already queued returns instead of
                    // counting on.
                    restarting = true;
                    releaseResources();
                    // The value 10 is passed through unchanged as "extra_video_chat_type".
                    openVideoChatFragment(10, matchInform);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_match_card, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because it writes straight into the bound views.
        initCard();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player and timer while the views are still bound; unbind then clears them.
        releaseResources();
        if (unbinder != null) {
            unbinder.unbind();
        }
        restarting = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vvPlayer != null && vvPlayer.isPlaying()) {
            // Only a playing video has a position worth keeping.
            playbackPosition = vvPlayer.getCurrentPosition();
            vvPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timeout passed while the fragment was paused, so the card is dropped rather than
        // resumed.
        if (countdownExpired) {
            new Handler(Looper.getMainLooper()).post(() -> restartMatch());
            return;
        }
        setupVideoPlayer();

        // 充值返回，查询用户信息
        if (acceptPending && recharging) {
            acceptPending = false;
            setRecharging(false);
            requestUserInfo();
        }
    }

    private void requestUserInfo() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("action", "User.getUserInfo");
        params.put("userId", UserSession.getInstance().getUserId());
        // Runs the request on the io scheduler and delivers results on the main thread; the
        // disposable is kept so releaseResources can cancel it.
        userInfoRequest = AppUtils.getInstance().getApiService().getUserInfo(params)
                                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
    }

    private void initCard() {
        StatusBarUtils.setupFragmentTitleBar(this, false, titleBar);

        Bundle arguments = getArguments();
        if (arguments != null) {
            matchInform = AppUtils.getInstance().getGson()
                                          .fromJson(arguments.getString("extra_data"), SignalDataMatchInform.class);
        }

        if (matchInform != null) {
            SignalDataMatchInform.CardUserInfo userInfo = matchInform.getCardUserInfo();
            SignalDataMatchInform.CardExtra extra = matchInform.getCardExtra();

            if (userInfo != null) {
                // Joined with a full-width comma, e.g. nick "Ann" and age 22 give "Ann，22".
                nickAndAge = userInfo.getNick() + "，" + userInfo.getAge();
                tvNick.setText(nickAndAge);
                videoUrl = userInfo.getVideo();

                ImageUtils2.loadCircleFromUrl(getContext(), userInfo.getAvatar(), R.drawable.shape_bg_matching, ivUserPhoto);
            }

            if (extra != null) {
                price = extra.getPrice();
                // Every "10" in the accept template is replaced by the card price, e.g. price "25"
                // shows 25 where the template had 10.
                String text = ValuesUtils.getInstance().getString(R.string.match_card_accept).replaceAll("10", price);
                tvAccept.setText(text);

                // timeout
                timeoutSeconds = extra.getTimeout();
                // The countdown starts only when the card has extra data, so a card without it
                // never times out.
                startCountdown();
            }
        }

        // A freshly built card is never in a restart.
        restarting = false;
        updateCoinsView();
    }

    private void startCountdown() {
        // The null check keeps a single countdown thread; it also clears countdownExpired and
        // recharging left over from before.
        if (handlerThread == null) {
            countdownExpired = false;
            recharging = false;
            handlerThread = new HandlerThread(this.getClass().getSimpleName());
            handlerThread.start();
            countdownHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Ticks arriving after the fragment is detached are ignored and not
                    // rescheduled.
                    if (!isAdded()) {
                        return;
                    }
                    if (msg.what == MSG_COUNTDOWN_TICK) {

                        // restart
                        if (restarting) {
                            return;
                        }

                        // when user recharging, pause count down
                        if (recharging) {
                            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                            return;
                        }

                        // Example: a timeout of 15 reaches 0 on the fifteenth tick, about 15
                        // seconds in; a timeout of 0 or less expires on the first tick.
                        timeoutSeconds--;
                        String log = "  countTime : " + timeoutSeconds;

                        if (timeoutSeconds <= 0) {
                            // next
                            countdownExpired = true;
                            // The flag lets onResume restart as well if this post leaves the card
                            // on screen.
                            new Handler(Looper.getMainLooper()).post(() -> restartMatch());
                        } else {
                            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                        }
                    }
                }
            };
            // The first decrement comes one second after start, not immediately.
            countdownHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
        }
    }

    private void setupVideoPlayer() {
        // play card video
        if (videoUrl != null && videoUrl.length() > 0) {
            // A prepared player only needs a muted restart and a seek back to the saved position.
            if (vvPlayer.isPrepared()) {
                vvPlayer.setNoAudioPlaying(true);
                vvPlayer.start();
                vvPlayer.seekTo(playbackPosition);
            } else {
                vvPlayer.setVisibility(View.VISIBLE);
                // The listener keeps the preview going: it restarts after an error or a pause and
                // hides the avatar placeholder once frames are ready.
                vvPlayer.setOnLocalVideoViewListener(new SNSVideoView.PlaybackListener() {
                    @Override
                    public void onError() {
                        if (isAdded() && vvPlayer != null) {
                            vvPlayer.stopPlayback();
                            vvPlayer.start();
                        }
                    }

                    @Override
                    public void onPrepared() {
                        if (ivUserPhoto != null) {
                            ivUserPhoto.setVisibility(View.GONE);
                        }
                        // If the fragment was removed while preparing, playback is stopped rather
                        // than left running.
                        if (!isAdded() && vvPlayer != null) {
                            vvPlayer.stopPlayback();
                        }
                    }

                    @Override
                    public void onPlaybackPaused() {
                        if (isAdded() && vvPlayer != null) {
                            vvPlayer.start();
                        }
                    }
                });

                // playVideo runs 200 ms later and checks isAdded and isPlaying itself, so a late
                // or repeated call does nothing.
                AppUtils.postDelayed(() -> playVideo(), 200);
            }
        } else {
            // With no video URL the avatar stays as the only image.
            vvPlayer.setVisibility(View.GONE);
        }
    }

    private void updateCoinsView() {
        if (tvCoinsCount != null) {
            tvCoinsCount.setText(String.valueOf(getCoinBalance()));
        }
    }

    /**
     * Returns 0 when the session has no user info or wallet, so accepting then always takes the
     * coins-page path.
     */
    private long getCoinBalance() {
        GetUserInfoResponse.ResponseData userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            GetUserInfoResponse.Wallet wallet = userInfo.getWallet();
            if (wallet != null) {
                return wallet.getBalance();
            }
        }
        return 0;
    }

    /**
     * Requires matchInform and its card user info to be non-null; the copied fields travel to the
     * video chat screen through BunnyCardCache, not through the bundle.
     */
    private void openVideoChatFragment(int which, SignalDataMatchInform matchInform) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", which);

        CallState callState = new CallState();
        callState.setToUid(matchInform.getCardUserInfo().getUid());
        callState.setNick(matchInform.getCardUserInfo().getNick());
        callState.setAge(matchInform.getCardUserInfo().getAge());
        callState.setAvatar(matchInform.getCardUserInfo().getAvatar());
        callState.setFocused(matchInform.getCardUserInfo().getFocused());
        callState.setMatchInform(matchInform);
        callState.setSex(matchInform.getCardUserInfo().getSex());
        callState.setVideoUrl(matchInform.getCardUserInfo().getVideo());
        BunnyCardCache.SharedConfigHolder.setConfig(callState);

        Navigation.findNavController(titleBar).navigate(R.id.videoChatFragment, bundle);
    }

    private void restartMatch() {
        // Set before releasing so a tick in flight returns instead of posting another restart.
        restarting = true;
        releaseResources();
        // Once unbind has cleared titleBar there is no view to find the NavController from, so
        // navigation is skipped.
        if (titleBar == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Tells the matching screen this is a restart after a card was dropped.
        bundle.putBoolean("extra_restart_match", true);
        Navigation.findNavController(titleBar).navigate(R.id.matchingFragment, bundle);
    }

    private void playVideo() {
        if (!isAdded()) {
            return;
        }
        // Stops a second start if playback already began through the prepared path.
        if (vvPlayer == null || vvPlayer.isPlaying()) {
            return;
        }
        vvPlayer.setNoAudioPlaying(true);
        vvPlayer.setPath(videoUrl);
        vvPlayer.startPlay();
    }

    private void onUserInfoLoaded(GetUserInfoResponse response) throws Exception {
        if (!isAdded()) {
            return;
        }
        // Only a response code of 0 replaces the session user info; other codes leave the old
        // balance shown.
        if (response.getResponseStatus().getCode() == 0) {
            UserSession.getInstance().setUserInfo(response.getResponseData());
            cancelUserInfoRequest();
            updateCoinsView();
        }
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        // On error the disposable is dropped and the old balance stays.
        cancelUserInfoRequest();
    }

    private void cancelUserInfoRequest() {
        if (userInfoRequest != null) {
            if (!userInfoRequest.isDisposed()) {
                userInfoRequest.dispose();
            }
            userInfoRequest = null;
        }
    }

    /**
     * Shared by accept, restart and onDestroy; every step checks for null, so repeated calls are
     * harmless.
     */
    private void releaseResources() {
        if (vvPlayer != null) {
            vvPlayer.stopPlayback();
        }

        if (countdownHandler != null) {
            countdownHandler.removeMessages(MSG_COUNTDOWN_TICK);
            if (handlerThread != null) {
                // quitSafely lets messages already due run; nulling the thread lets a later
                // startCountdown build a new one.
                handlerThread.quitSafely();
                handlerThread = null;
            }
        }

        cancelUserInfoRequest();
    }

    /**
     * Also public so callers outside this class can hold or resume the countdown thread through
     * this flag.
     */
    public void setRecharging(boolean recharging) {
        this.recharging = recharging;
    }
}
