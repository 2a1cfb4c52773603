/*
 * Shows one incoming match card: the candidate's avatar, name and age, a muted looping preview
 * video, the price to accept and the user's coin balance, while a per-second countdown runs on a
 * background HandlerThread. Card data arrives as JSON in the "extra_data" argument and is parsed
 * in onViewCreated, which also starts the countdown. Accepting with enough coins puts a CallInfo
 * in the activity-scoped ExtraDataViewModel and navigates on; with too few coins it opens a
 * recharge page, freezes the countdown and reloads the balance on return. Countdown expiry, close
 * and hint taps all go through restartMatch, which stops the timer, player and request before
 * navigating.
 */
package app.match2;


import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.UserInfoResponse;

import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.LanguageManager;
import app.util3.StatusBarHelper;

import app.purchase.ExtraDataViewModel;
import app.purchase.MatchActivity;

import app.widget.VideoPlayerView;

import app.call2.AppState;
import app.call2.CallInfo;
import app.call2.DialogInfo;

import app.match4.CardMessage;

public class VideoChatFragment extends Fragment {

    @BindView(R.id.y5)
    ImageView ivUserPhoto;
    @BindView(R.id.auz)
    VideoPlayerView vvPlayer;
    @BindView(R.id.afb)
    ConstraintLayout titleBar;
    @BindView(R.id.aj1)
    TextView tvAccept;
    @BindView(R.id.aoa)
    TextView tvNick;
    @BindView(R.id.akb)
    TextView tvCoinsCount;

    Unbinder unbinder;


    private int countTime;
    TextView hintText;
    private String videoUrl;
    private String nickname;
    private String acceptCoins;

    /**
     * The only message kind timerHandler handles; one pending copy drives each one-second tick.
     */
    private static final int MSG_COUNTDOWN = 1;
    private Handler timerHandler;
    private HandlerThread timerThread;
    /**
     * Set on the timer thread when the countdown reaches zero; if it is set when the fragment
     * resumes, onResume restarts matching instead of starting video. Volatile because it is read
     * and written on both threads.
     */
    private volatile boolean restartPending;
    /**
     * While true, a tick returns without rescheduling, ending the countdown; it is set before
     * leaving via restart or accept and cleared after arguments load and on destroy.
     */
    private volatile boolean restarting;
    /**
     * True while the user is away on the recharge page after failing the coin check; together with
     * hadPaused it makes onResume reload the balance.
     */
    private boolean needsRecharge;
    /**
     * While true, each tick reschedules itself without decrementing countTime, so the countdown is
     * frozen.
     */
    private volatile boolean hadPaused;

    private CardMessage userInfo;
    private Disposable requestDisposable;
    /**
     * 主Activity
     */
    private MatchActivity host;

    /**
     * Returns 0 when user info or wallet is absent, so in that case any positive price fails the
     * accept check.
     */
    private long getCoins() {
        UserInfoResponse.UserInfo info = AppState.getInstance().getUserInfo();
        if (info != null) {
            UserInfoResponse.Wallet wallet = info.getWallet();
            if (wallet != null) {
                return wallet.getBalance();
            }
        }
        return 0;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast fails with ClassCastException if another activity hosts this fragment; the
        // fragment then registers itself with the host.
        host = (MatchActivity) getActivity();
        host.setCurrentFragment(this);
    }


    @OnClick({R.id.sm, R.id.aj1, R.id.ao_})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Close (sm) and hint (ao_) both restart matching; only accept looks at coins.
        switch (view.getId()) {
            case R.id.sm:
                restartMatch();
                break;
            case R.id.aj1:
                // No price is set when the card had no extra data, so accept does nothing.
                if (acceptCoins == null) break;
                // The price string is parsed as a float and compared with the long balance. For
                // example, a balance of 5 with price "10" gives 5 < 10.0 and takes the recharge
                // path, while a balance of 10 goes on to the match.
                if (getCoins() < Float.parseFloat(acceptCoins)) {
                    // Freezes the countdown while away; needsRecharge marks that onResume should
                    // reload the balance.
                    setHadPaused(true);
                    needsRecharge = true;
                    DialogInfo dialogInfo = new DialogInfo();
                    dialogInfo.setFromPage("2034");   // 补充金币
                    JumpRouter.openDataPage(getContext(), dialogInfo);
                } else {
                    needsRecharge = false;
                    // Set before stopCountdown so a tick already running on the timer thread
                    // returns instead of rescheduling.
                    restarting = true;
                    stopCountdown();
                    // userInfo is non-null here, because acceptCoins is only set from the extra
                    // part of a parsed card.
                    openMatchScreen(10, userInfo);
                }
                break;
            case R.id.ao_:
                restartMatch();
                break;
        }
        // Click tracking runs for every id, including the early break when no price is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater contextInflater = LayoutInflater.from(getContext());
        View rootView = contextInflater.inflate(R.layout.h2, container, false);
        // Fills the @BindView fields and click listeners; the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread, releases the player and cancels any balance request before the
        // views are unbound.
        stopCountdown();
        if (unbinder != null) unbinder.unbind();
        restarting = false;
    }

    public void setHadPaused(boolean hadPaused) {
        this.hadPaused = hadPaused;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (vvPlayer != null && vvPlayer.isPlaying()) {
            // Saved so startVideo can seek back to it when the paused player resumes.
            playbackPosition = vvPlayer.getCurrentPosition();
            vvPlayer.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The countdown already expired while the fragment was not resumed, so matching is
        // restarted again on the main thread and video is not started.
        if (restartPending) {
            AppUtils.runOnMainThread(this::restartMatch);
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }
        startVideo();

        // Back from the recharge page: clearing hadPaused also unfreezes the countdown, and the
        // balance is reloaded.
        if (needsRecharge && hadPaused) {
            needsRecharge = false;
            setHadPaused(false);
            requestUserInfo();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops everything super saved, so a recreated fragment gets no saved state.
        outState.clear();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are applied here because the step writes to bound views (tvNick, tvAccept,
        // ivUserPhoto, titleBar).
        loadArguments();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private void startCountdown() {
        // Runs only while no timer thread exists; stopCountdown nulls timerThread, so a later call
        // creates a new one.
        if (timerThread == null) {
            // A new countdown starts neither expired nor frozen.
            restartPending = false;
            hadPaused = false;
            timerThread = new HandlerThread(getClass().getSimpleName());
            timerThread.start();
            timerHandler = new Handler(timerThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Ticks that arrive after the fragment is detached are dropped and not
                    // rescheduled.
                    if (!isAdded()) return;
                    if (msg.what == MSG_COUNTDOWN) {
                        if (restarting) {
                            return;
                        }
                        if (hadPaused) {
                            timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                            return;
                        }
                        // Example: a timeout of 3 gives 2, 1, then 0 on the third tick, about
                        // three seconds after start, which triggers the restart; a timeout of 0 or
                        // less restarts on the first tick.
                        countTime--;
                        if (countTime <= 0) {
                            restartPending = true;
                            // restartMatch touches views and navigation, so it is posted to the
                            // main thread.
                            AppUtils.runOnMainThread(VideoChatFragment.this::restartMatch);
                        } else {
                            timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
                        }
                    }
                }
            };
            timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000L);
        }
    }

    private void stopCountdown() {
        // Also releases the player, so every exit path (accept, restart, destroy) stops playback
        // too.
        if (vvPlayer != null) vvPlayer.release();
        if (timerHandler != null) {
            // Queued ticks are removed first; quitSafely then lets the tick in progress finish
            // before the looper ends.
            timerHandler.removeMessages(MSG_COUNTDOWN);
            if (timerThread != null) {
                timerThread.quitSafely();
                timerThread = null;
            }
        }

        // Also cancels any pending balance request.
        disposeRequest();
    }

    private void restartMatch() {
        restarting = true;
        stopCountdown();
        // titleBar is null after unbind, so no navigation happens once the views are gone.
        if (titleBar != null) {
            Bundle bundle = new Bundle();
            // Flag read by the destination under the key extra_restart_match.
            bundle.putBoolean("extra_restart_match", true);
            NavController navController = Navigation.findNavController(titleBar);
            navController.navigate(R.id.a3q, bundle);
        }
    }

    private void openMatchScreen(int matchType, CardMessage inform) {

        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", matchType);


        // Copies the card's user fields into a CallInfo and keeps the whole card on it as well;
        // getCardUserInfo must be non-null or this throws NullPointerException.
        CallInfo matchResult = new CallInfo();
        matchResult.setToUid(inform.getCardUserInfo().getUid());
        matchResult.setNick(inform.getCardUserInfo().getNick());
        matchResult.setAge(inform.getCardUserInfo().getAge());
        matchResult.setAvatar(inform.getCardUserInfo().getAvatar());
        matchResult.setFocused(inform.getCardUserInfo().getFocused());
        matchResult.setMatchInform(inform);
        matchResult.setSex(inform.getCardUserInfo().getSex());
        matchResult.setVideoUrl(inform.getCardUserInfo().getVideo());
        // Scoped to the activity, so the next destination in the same activity reads this CallInfo
        // from the same ViewModel instance.
        ExtraDataViewModel extraDataViewModel = new ViewModelProvider(requireActivity()).get(ExtraDataViewModel.class);
        extraDataViewModel.setExtraComplexData(matchResult);

        // Only matchType travels in the bundle; the call details go through the ViewModel.
        NavController controller = Navigation.findNavController(titleBar);
        controller.navigate(R.id.atb, bundle);
    }

    /**
     * 数据
     */
    private void loadArguments() {
        StatusBarHelper.initImmersionBarForFragmentWithTitle(this, false, titleBar);
        Bundle bundle = getArguments();
        // 取出数据
        if (bundle != null) {
            // Gson parses the "extra_data" JSON into a CardMessage; with no arguments, userInfo
            // keeps its previous value.
            userInfo = AppUtils.getAppContext().getGson().fromJson(bundle.getString("extra_data"), CardMessage.class);
        }
        if (userInfo != null) {
            CardMessage.CardUserInfo usrInfo = userInfo.getCardUserInfo();
            CardMessage.CardExtra extra = userInfo.getCardExtra();
            if (usrInfo != null) {
                // Name and age are joined by a full-width comma, e.g. nick "Ann" and age 22 give
                // "Ann，22".
                nickname = usrInfo.getNick() + "，" + usrInfo.getAge();
                tvNick.setText(nickname);
                videoUrl = usrInfo.getVideo();
                ImageLoader.loadUrlImage(getContext(), usrInfo.getAvatar(), R.drawable.a0p, ivUserPhoto);
            }
            if (extra != null) {
                // The price stays a string and is parsed only when accept is tapped.
                acceptCoins = extra.getPrice();
                // replaceAll treats "10" as a regex and acceptCoins as replacement text, so every
                // "10" in the localized label becomes the card's price.
                String accept = LanguageManager.getInstance().getString(R.string.a15).replaceAll("10", acceptCoins);
                tvAccept.setText(accept);
                // The countdown starts only for cards with extra data; without it, nothing
                // restarts matching automatically.
                countTime = extra.getTimeout();
                startCountdown();
            }
        }
        // Cleared after the countdown is armed, so its ticks are counted.
        restarting = false;
        updateCoinsText();
        if (getView() != null) {
            // The hint view is looked up directly to set its localized text; onClick also treats
            // it as a restart button.
            hintText = getView().findViewById(R.id.ao_);
            hintText.setText(LanguageManager.getInstance().getString(R.string.a2l));
        }
    }


    private void updateCoinsText() {
        if (tvCoinsCount != null) {
            tvCoinsCount.setText(String.valueOf(getCoins()));
        }
    }

    private void requestUserInfo() {
        // 构建接口请求参数
        Map<String, Object> requestParams = new LinkedHashMap<>();
        // The request names the remote action and the current user's id; LinkedHashMap keeps this
        // insertion order.
        requestParams.put("action", "Vmt.getUserInfo");
        requestParams.put("userId", AppState.getInstance().getUid());
        // The network call runs on the io scheduler and the result is delivered on the main
        // thread; the Disposable is kept so stopCountdown can cancel it.
        requestDisposable = AppUtils.getAppContext().getDataManager()
                .getUserInfo(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
    }

    private void onUserInfoLoaded(UserInfoResponse userInfoResponse) throws Exception {
        // A result arriving after detach is ignored and global state is left untouched.
        if (!isAdded()) return;
        // Status code 0 counts as success; other codes leave the cached user info and balance text
        // unchanged.
        if (userInfoResponse.getResponseStatus().getCode() == 0) {
            AppState.getInstance()
                    .setUserInfo(userInfoResponse.getResponseData());
            disposeRequest();
            updateCoinsText();
        }
    }

    private void onUserInfoError(Throwable error) throws Exception {

        // An error only drops the subscription; the balance text keeps its old value.
        disposeRequest();
    }

    private void disposeRequest() {
        // Disposes at most once and nulls the field, so repeated calls do nothing.
        if (requestDisposable != null) {
            if (!requestDisposable.isDisposed()) {
                requestDisposable.dispose();
            }
            requestDisposable = null;
        }
    }

    /**
     * Last position captured in onPause, used when a paused player resumes.
     */
    private int playbackPosition;

    private void startVideo() {

        // A missing or empty URL hides the player, and the avatar image stays visible.
        if (videoUrl != null && videoUrl.length() > 0) {
            // A player paused in onPause is resumed muted at the saved position instead of being
            // prepared again.
            if (vvPlayer.isPaused()) {
                vvPlayer.setMuted(true);
                vvPlayer.resume();
                vvPlayer.seekTo(playbackPosition);
                return;
            }
            vvPlayer.setVisibility(View.VISIBLE);

            // 添加监听器
            vvPlayer.setPlayerListener(new VideoPlayerView.PlayerListener() {
                @Override
                public void onCompletion() {
                    if (!isAdded()) return;
                    if (vvPlayer != null) {
                        // Resuming on completion makes the preview loop.
                        vvPlayer.resume();
                    }
                }

                @Override
                public void onError() {
                    if (!isAdded()) return;
                    if (vvPlayer != null) {
                        vvPlayer.release();
                        vvPlayer.resume();
                    }
                }

                @Override
                public void onPrepared() {
                    // Once the video is ready, the avatar image is hidden.
                    if (ivUserPhoto != null) ivUserPhoto.setVisibility(View.GONE);
                    if (!isAdded()) if (vvPlayer != null) vvPlayer.release();
                }
            });


            // playVideo checks isAdded again, so a fragment removed during the 200 ms wait does
            // not start playback.
            AppUtils.runOnMainThreadDelayed(this::playVideo, 200L);
        } else {
            vvPlayer.setVisibility(View.GONE);
        }
    }

    private void playVideo() {
        if (!isAdded()) return;
        // Skips when already playing, so a second post does not restart the video.
        if (vvPlayer != null && !vvPlayer.isPlaying()) {
            vvPlayer.setMuted(true);
            vvPlayer.setPath(videoUrl);
            vvPlayer.prepare();
        }
    }

}
