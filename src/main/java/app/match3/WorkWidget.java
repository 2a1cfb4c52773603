/*
 * Drives a single card view that counts working seconds, shows progress toward the next time
 * threshold from the server, and lets the user start or stop a session and claim a reward. Server
 * data from ServerApi2 lands in workingStatus, and loadWorkStatus derives the level index,
 * threshold and interval from it. A one-second Timer increments duration and redraws through
 * refreshDisplay, updateCountdown and updateProgressUi. A start or stop runs requestWorkState,
 * then onToggleResult, refreshStatus and onStatusFetched or onAdvanceDone, and a claim runs
 * onClick then onClaimResult. workingStatus must be filled by queryStatus or refreshStatus before
 * attachTo, which otherwise adds nothing.
 */
package app.match3;

import JNI.pack.ProtoInterface;


import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ServerApi2;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Timer;
import java.util.TimerTask;

import jrce.ClickablePopup;
import jrce.PopupListener;

import app.model.RewardResponse;
import app.model.TimerTaskResponse;

import app.eventbus.RxEventManager;

import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.LanguageManager;
import app.util3.LocaleUtils;
import app.util3.NetworkUtil;
import app.util3.PopupDialogs;
import app.util3.PreferenceStore;
import app.util3.SvgaLoadingPopup;
import app.util3.ViewUtils;

import androidx.annotation.NonNull;

import app.widget.StyledTextView;
import app.widget.SwitchButton;
import app.widget.WaveSwitchView;

import app.call2.AppState;

import tunp.HomeActivity;

import application.MainApplication;

import app.download.ResultCallback;

import giis.AnalyticsEvents;

/**
 * One lazily created instance holds the inflated views and all session state, so moving the card
 * between screens with attachTo keeps the counted seconds and flags.
 */
public class WorkWidget implements View.OnClickListener {

  /**
   * Null until a status fetch delivers data; refreshDisplay, onWorkEnded and onAdvanceDone
   * dereference it without a check.
   */
  public TimerTaskResponse.TimerTaskData workingStatus;
  private ViewGroup container; // 当前父容器
  // 根视图
  private View rootView;
  private ClickablePopup popup;
  private ImageView closeIcon;
  private TextView timeTextView;
  private SwitchButton progressBtn;
  private LinearLayout timePanel;
  // 百分比
  private TextView percentTextView;
  private String percentText;
  private Timer timer;
  private WaveSwitchView waveProgress;
  private TextView progressText;
  private ConstraintLayout bottomLayout;
  private ImageView statusIcon;
  private int duration; // 秒
  /**
   * Seconds spanned by the current level: the first threshold itself for level 0, otherwise the
   * gap to the previous threshold. Zero before the first load, which makes updateCountdown ask
   * loadWorkStatus to derive it.
   */
  private int timeInterval;
  /**
   * May equal the threshold array length when duration exceeds every entry.
   */
  private int currentThresholdIndex;
  private int currentThreshold;
  /**
   * Becomes true on the first forced loadWorkStatus; onAdvanceDone and the popup's onAdvance force
   * a reload only while it is still false.
   */
  private boolean isShow = false;
  /**
   * Set when a level is reached; tapping the status icon claims only while this is true, and a
   * successful claim clears it.
   */
  private boolean isFinish;
  /**
   * True once duration exceeds the server target time; progress then stays at 100 %.
   */
  private boolean isFrozen;
  /**
   * True for level 0, or once rewardStatus has reached the current index.
   */
  private boolean reachable;
  private boolean isWorking;
  private boolean requesting = true; // lets loadWorkStatus recompute the current level
  /**
   * Blocks a second claim request while one is pending; onClaimResult resets it after success and
   * failure alike.
   */
  private boolean claiming;
  /**
   * Set when the task popup's switch is tapped while logged out, so resumePendingClaim can replay
   * the tap later.
   */
  private boolean pendingClaim;
  private PowerManager powerManager;
  private ConstraintLayout mContentLayout;
  private TextView titleView;
  private View loadingView;
  private ImageView helpIv;
  private TextView percentUnit;
  /**
   * Lets attachTo reset duration from the server only on the first attach that finds a running
   * session, so later attaches keep the locally counted seconds.
   */
  private boolean hasAwardState = false;

  /**
   * Cleared the first time attachTo finds no running session, so that path offers the task popup
   * only once per instance.
   */
  public boolean isShowAward = true;
  private int textColor = Color.parseColor("#FFFFFF");
  private int yellowColor = Color.parseColor("#FFF133");
  private int dimWhiteColor = Color.parseColor("#99FFFFFF");

  private static WorkWidget instance;

  /**
   * Returns the first index whose threshold is at least duration, or the array length if duration
   * exceeds them all. With thresholds 600, 1800, 3600, a duration of 700 gives 1 and a duration of
   * 4000 gives 3. Returns 0 without a status or thresholds.
   */
  private int computeLevelIndex() {
    if (workingStatus == null) return 0;
    int[] thresholds = workingStatus.getTargetTimelong();
    if (thresholds == null) return 0;
    for (int i = 0; i < thresholds.length; i++) {
      if (duration <= workingStatus.getTargetTimelong()[i]) return i;
    }
    return workingStatus.getTargetTimelong().length;
  }

  private WorkWidget() {
    // Inflated from the application context with no parent, so the view can later be added to any
    // container.
    rootView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.k2, null);
    mContentLayout = rootView.findViewById(R.id.hk);
    timePanel = rootView.findViewById(R.id.id);
    bottomLayout = rootView.findViewById(R.id.h7);
    statusIcon = rootView.findViewById(R.id.tw);
    progressBtn = rootView.findViewById(R.id.av_);
    helpIv = rootView.findViewById(R.id.x6);
    timeTextView = rootView.findViewById(R.id.arz);
    percentTextView = rootView.findViewById(R.id.ap8);
    closeIcon = rootView.findViewById(R.id.yu);
    waveProgress = rootView.findViewById(R.id.av0);
    progressText = rootView.findViewById(R.id.apx);
    loadingView = rootView.findViewById(R.id.asv);
    percentUnit = rootView.findViewById(R.id.aj6);
    titleView = rootView.findViewById(R.id.ain);
    titleView.setText(LanguageManager.getInstance().getString(R.string.ad6));
    percentUnit.setText(LanguageManager.getInstance().getString(R.string.ad3));
    helpIv.setOnClickListener(this);
    closeIcon.setOnClickListener(this);
    statusIcon.setOnClickListener(this);
    // A tap on the card body only records an analytics event; the help, close and status icons go
    // to onClick and the switch goes to onProgressClick.
    mContentLayout.setOnClickListener(v -> onHelpClick(v));
    progressBtn.setClickListener(v -> onProgressClick(v));
    progressBtn.setupClick();
    progressBtn.setUncheckedColor("#33FFFFFF");
    powerManager =
        (PowerManager) MainApplication.getInstance().getSystemService(Context.POWER_SERVICE);
    // workingStatus is still null here, so the percentage views start hidden.
    updateViews();
  }

  public static WorkWidget getInstance() {
    if (instance == null) {
      synchronized (WorkWidget.class) {
        if (instance == null) instance = new WorkWidget();
      }
    }
    return instance;
  }

  /**
   * Missing or hidden data reports false. Otherwise the data is merged through mergeWorkingStatus,
   * which after the first status copies only the hidden flag, and the callback gets true.
   */
  private void applyStatusResult(ResultCallback<Boolean> callback, TimerTaskResponse.TimerTaskData data) {
    if (data == null) {
      callback.onResult(false);
      return;
    }
    if (data.isHidden()) {
      callback.onResult(false);
      return;
    }

    mergeWorkingStatus(data);
    callback.onResult(true);
  }
  /**
   * Runs on the UI thread through refreshDisplay's post. It redraws for the current duration and
   * decides whether the current level is finished.
   */
  private void updateCountdown(String text) {
    timeTextView.setText(text);
    loadingView.setVisibility(View.GONE);
    // A zero interval means the level data is not derived yet. This derives it from the current
    // duration, without reloading the server time, before the division below uses it.
    if (timeInterval == 0) {
      requesting = true;
      loadWorkStatus(false);
    }
    // Level progress is 1 minus the remaining seconds over the level length. Thresholds 600 and
    // 1800 with duration 700 give abs 1100 and interval 1200, so 1 - 1100/1200 is about 0.083,
    // shown as 8 %.
    float abs = Math.abs(currentThreshold - duration);
    float fraction = 1f;
    float levelProgress = 1f - ((abs * 1f) / timeInterval);
    // Past the target time the fraction stays 1 (100 %), and only an earlier level whose reward is
    // not yet claimed can mark the card finished.
    if (isFrozen) {
      if (!isFinish && workingStatus != null && currentThresholdIndex != 0) {
        if (workingStatus.getRewardStatus() < currentThresholdIndex) {
          reachable = false;
          isFinish = true;
          waveProgress.setOpenState(true);
        }
      }
    } else {
      // Reaching an exact multiple of the current threshold finishes the level. For levels above
      // 0, a rewardStatus below the index also finishes it.
      if (duration > 0 && (duration % currentThreshold) == 0) {
        reachable = false;
        isFinish = true;
        waveProgress.setOpenState(true);
      } else if (workingStatus != null && currentThresholdIndex != 0) {
        if (workingStatus.getRewardStatus() < currentThresholdIndex) {
          reachable = false;
          isFinish = true;
          waveProgress.setOpenState(true);
        }
      }
      fraction = levelProgress;
    }

    updateProgressUi((int) (fraction * 100f), fraction);
  }

  /**
   * Called on the main thread by checkPreconditions. It stops the timer and unchecks the switch,
   * and keeps the wave open only when a level is waiting to be claimed.
   */
  private void onWorkEnded(boolean networkDown, boolean notLoggedIn) {
    if (progressBtn != null) {
      workingStatus.setStatus(0);
      stopTimer();
      progressBtn.setChecked(false);
      if (isFinish) {
        waveProgress.setOpenState(true);
      } else {
        waveProgress.setOpenState(false);
      }
      isWorking = false;
    }
    // Each server call is skipped when its own condition failed: a stop request needs the network
    // and a status refetch needs a login.
    if (!networkDown) {
      requestWorkState(0, false, null);
    }
    if (!notLoggedIn) {
      refreshStatus(true, null);
    }
    ToastUtil.showDarkToastWithDuration(
        MainApplication.getInstance(),
        LanguageManager.getInstance().getString(R.string.a28),
        3000,
        new ToastCallback(this));
  }

  /**
   * Replaces the whole status and forces loadWorkStatus, which resets duration to the server's
   * seconds. The callback gets 1 for data and 0 for none.
   */
  private void onStatusFetched(
      ResultCallback<Integer> callback, TimerTaskResponse.TimerTaskData data) {
    if (data != null) {
      workingStatus = data;
      requesting = true;
      loadWorkStatus(true);
      if (progressBtn != null && workingStatus.isFinished()) {
        progressBtn.setChecked(true);
      }
      updateViews();
      refreshDisplay();
      if (callback != null) callback.onResult(1);
    } else if (callback != null) {
      callback.onResult(0);
    }
  }

  @SensorsDataInstrumented
  private static void onHelpClick(View view) {
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @SensorsDataInstrumented
  private void onProgressClick(View view) {
    // Reads the switch state at the tap: checked requests 0 (stop), unchecked requests 1 (start),
    // as a manual request that shows the loading popup.
    requestWorkState(progressBtn.isChecked() ? 0 : 1, true, null);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * No-op callback for refreshes whose result is not needed.
   */
  private static void ignoreResult(Integer result) {
  }

  private void onClaimResult(RewardResponse response) {
    // Releases the loading popup shown by onClick. A missing response or a nonzero status code
    // only shows a failure toast.
    SvgaLoadingPopup.getInstance().release();
    if (rootView == null || response == null || response.getStatus().getCode() != 0) {
      if (rootView != null) {
        ToastUtil.showDarkNormalToast(rootView.getContext(), LanguageManager.getInstance().getString(R.string.a8g));
      }
    } else {
      // A successful claim clears the finished state so the next level can be earned, refetches
      // status and posts event 10602.
      isFinish = false;
      reachable = true;
      refreshStatus(true, result -> ignoreResult(result));
      if (!isWorking) {
        refreshDisplay();
      }
      waveProgress.setOpenState(isWorking);
      RxEventManager.getInstance().post(10602, "");
      // The "#" in the message is replaced by the amount from the response.
      String msg = LanguageManager.getInstance().getString(R.string.ad4).replace("#", String.valueOf(response.getData().getDiam()));
      ToastUtil.showDarkNormalToast(rootView.getContext(), msg);
    }
    // Reset on both paths so the icon can be tapped again.
    claiming = false;
  }

  /**
   * Runs after a confirmed start once the status refetch returns. It marks the session running,
   * starts the one-second timer and reports true.
   */
  private void onAdvanceDone(ResultCallback<Boolean> callback, boolean loading, Integer result) {
    workingStatus.setStatus(1);
    isWorking = true;
    if (!isShow) {
      requesting = true;
      loadWorkStatus(true);
      updateViews();
    }
    startTimer();
    progressBtn.setChecked(true);
    waveProgress.setOpenState(true);
    if (callback != null) callback.onResult(true);
    if (loading) {
      SvgaLoadingPopup.getInstance().release();
    }
  }

  /**
   * A confirmed stop resets the local session and reports false. A confirmed start refetches
   * status first and continues in onAdvanceDone. A false or null result unchecks the switch, stops
   * the timer and shows a toast.
   */
  private void onToggleResult(
      int status, boolean loading, ResultCallback<Boolean> callback, Boolean success) {
    if (success != null && success.booleanValue()) {
      if (progressBtn != null) {
        if (status == 0) {
          workingStatus.setStatus(0);
          stopTimer();
          progressBtn.setChecked(false);
          if (isFinish) {
            waveProgress.setOpenState(true);
          } else {
            waveProgress.setOpenState(false);
          }
          isWorking = false;
          if (loading) {
            SvgaLoadingPopup.getInstance().release();
          }
          if (callback != null) callback.onResult(false);
        } else {
          refreshStatus(true, result -> onAdvanceDone(callback, loading, result));
        }
      }
    } else {
      if (loading) {
        SvgaLoadingPopup.getInstance().release();
      }
      if (progressBtn != null) {
        progressBtn.setChecked(false);
        stopTimer();
        ToastUtil.showDarkNormalToastNoAlpha(
            MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.a28));
      }
    }
  }

  /**
   * Creates at most one Timer; while one exists, a call only sets isWorking. The first tick comes
   * after one second, then one every second.
   */
  private void startTimer() {
    isWorking = true;
    if (timer == null) {
      timer = new Timer();
      timer.schedule(
          new TimerTask() {
            @Override
            public void run() {
              // duration and the views change on the main thread, while checkPreconditions runs on
              // the timer's own thread.
              AppUtils.runOnMainThread(
                  () -> {
                    duration++;
                    refreshDisplay();
                  });
              checkPreconditions();
            }
          },
          1000,
          1000);
    }
  }

  /**
   * Width is in dp. A 199 dp card gets a 196 dp time panel and any other width, such as the 120 dp
   * compact card, gets a 106 dp one. Nothing changes when the card has no layout params yet.
   */
  private void setCardWidth(int width) {
    try {
      if (mContentLayout != null) {
        ViewGroup.LayoutParams lp1 = mContentLayout.getLayoutParams();
        if (lp1 == null) return;
        lp1.width = ViewUtils.dpToPxDefault(width);
        mContentLayout.setLayoutParams(lp1);
        ViewGroup.LayoutParams lp2 = timePanel.getLayoutParams();
        lp2.width = ViewUtils.dpToPxDefault(width == 199 ? 196 : 106);
        timePanel.setLayoutParams(lp2);
      }
    } catch (NullPointerException ex) {
    }
  }

  private void setProgressValue(float progress) {
    if (waveProgress != null) {
      waveProgress.setTargetRatio(progress);
    }
  }

  /**
   * percentage is the rounded-down percent and animationProgress the 0..1 wave ratio. Below 100 %
   * it shows the ad5 label when finished and the percentage otherwise. At 100 % it shows the dim
   * sx label only when past target time with the level reachable, and ad5 otherwise.
   */
  private void updateProgressUi(int percentage, float animationProgress) {
    if (progressText == null) return;
    String percentStr = percentage + "%";
    if (percentage < 100) {
      if (isFinish) {
        setProgressValue(1);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
        progressText.setTextColor(yellowColor);
        progressText.setText(LanguageManager.getInstance().getString(R.string.ad5));
        statusIcon.setBackgroundResource(R.drawable.os);
      } else {
        setProgressValue(animationProgress);
        progressText.setTextColor(textColor);
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        progressText.setText(percentStr);
        statusIcon.setBackgroundResource(R.drawable.ot);
      }
    } else {
      setProgressValue(1);
      progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f);
      if (reachable && isFrozen) {
        statusIcon.setBackgroundResource(R.drawable.ot);
        progressText.setTextColor(dimWhiteColor);
        progressText.setText(LanguageManager.getInstance().getString(R.string.sx));
      } else {
        statusIcon.setBackgroundResource(R.drawable.os);
        progressText.setTextColor(yellowColor);
        progressText.setText(LanguageManager.getInstance().getString(R.string.ad5));
      }
    }
  }

  /**
   * status is 1 to start and 0 to stop. A manual request shows the loading popup, and
   * onToggleResult releases it.
   */
  private void requestWorkState(int status, boolean isManual, ResultCallback<Boolean> callback) {
    if (progressBtn == null) return;
    if (isManual) {
      SvgaLoadingPopup.getInstance().show(MainApplication.getInstance().getTopActivity());
    }
    // Starting a session records an analytics event before the server call.
    if (status == 1) {
      AnalyticsEvents.trackOperatingResource("2", "1013");
    }
    // The reply reaches onToggleResult with the requested status, the manual flag and the caller's
    // callback.
    ServerApi2.getInstance()
        .setWorkingStatus(status, result -> onToggleResult(status, isManual, callback, result));
  }

  /**
   * Opens only when the top activity is HomeActivity. The body joins four localized paragraphs
   * with blank lines, and both the R.id.aoj button and an outside touch close the dialog.
   */
  private void showRulesPopup() {
    if (rootView == null) return;
    Activity topActivity = MainApplication.getInstance().getTopActivity();
    if (!(topActivity instanceof HomeActivity)) return;
    ClickablePopup rulesPopup = new ClickablePopup(topActivity, R.layout.n4);
    rulesPopup.setClickTargets(
        new int[] {R.id.aoj},
        new PopupListener() {
          @Override
          public void onShow(BasePopupView popup) {
          }

          @Override
          public void onItemClick(int viewId) {
            if (rulesPopup != null) rulesPopup.dismiss();
          }

          @Override
          public void onHide(BasePopupView popup) {
            StyledTextView bodyTv = popup.findViewById(R.id.akm);
            if (bodyTv != null) {
              bodyTv.setText(
                  LanguageManager.getInstance().getString(R.string.ad8)
                      + "\n\n"
                      + LanguageManager.getInstance().getString(R.string.ad9)
                      + "\n\n"
                      + LanguageManager.getInstance().getString(R.string.ad_)
                      + "\n\n"
                      + LanguageManager.getInstance().getString(R.string.ada));
            }
            LanguageManager.getInstance()
                .setText(popup.findViewById(R.id.aqp), R.string.adb)
                .setText(popup.findViewById(R.id.aoj), R.string.a2y);
          }
        });
    new XPopup.Builder(topActivity)
        .isDestroyOnDismiss(true)
        .hasShadowBg(true)
        .dismissOnTouchOutside(true)
        .asCustom(rulesPopup)
        .show();
  }

  private void refreshDisplay() {
    // Needs a loaded status. It formats duration now and posts the redraw to the time view's
    // queue, so updateCountdown runs on the UI thread.
    isFrozen = duration > workingStatus.getTargetTime();
    String fmt = DateUtils.formatHoursMinutesSeconds(duration);
    if (timeTextView != null) {
      timeTextView.post(() -> updateCountdown(fmt));
    }
  }

  /**
   * Runs on the Timer thread every second. A non-interactive screen, no network or no login ends
   * the session on the main thread, and the network and login flags tell onWorkEnded which server
   * calls to skip.
   */
  private void checkPreconditions() {
    boolean networkDown = !NetworkUtil.isAvailable();
    boolean notLoggedIn = !ProtoInterface.getInstance().isLoggedIn();
    boolean screenOff = powerManager != null && !powerManager.isInteractive();
    if (screenOff || networkDown || notLoggedIn) {
      AppUtils.runOnMainThread(
          () -> onWorkEnded(networkDown, notLoggedIn));
    }
  }



  public boolean isTiming() {
    return isWorking;
  }


  public void resumePendingClaim() {
    // Needs the account flag and a deferred tap. The flag is cleared before the replayed tap,
    // which sets it again only if the user is still logged out, and the loading popup left up by
    // the first tap is released.
    if (AppState.getInstance().hasAccountFlag() && pendingClaim) {
      pendingClaim = false;
      SvgaLoadingPopup.getInstance().release();
      if (popup != null) {
        View btn = popup.findViewById(R.id.om);
        btn.performClick();
      }
    }
  }

  public void stopProgressAnimation() {
    if (waveProgress != null) {
      waveProgress.stopTimer();
    }
  }

  /**
   * The first status is adopted whole; after that only the hidden flag is copied, so local
   * duration and level data are kept.
   */
  public void mergeWorkingStatus(TimerTaskResponse.TimerTaskData serverData) {
    if (workingStatus == null) {
      workingStatus = serverData;
    } else {
      workingStatus.setHidden(serverData.getHidden());
    }
  }

  /**
   * Each call consumes the requesting flag, so callers set it to true first, and a call without it
   * does nothing. A force call also resets duration from the server's seconds.
   */
  public void loadWorkStatus(boolean force) {
    if (workingStatus == null) return;
    if (workingStatus.getTargetTimelong() == null) return;
    if (!requesting) return;
    requesting = false;
    if (!isShow && force) {
      isShow = true;
    }
    if (force) {
      duration = workingStatus.getTimelong();
    }
    isFrozen = duration > workingStatus.getTargetTime();
    currentThresholdIndex = computeLevelIndex();

    // Past the target time or beyond the last threshold, both values become Integer.MAX_VALUE - 1.
    // The modulo test in updateCountdown then never hits, and the unfrozen level progress stays
    // near 0.
    if (isFrozen || currentThresholdIndex >= workingStatus.getTargetTimelong().length) {
      currentThreshold = Integer.MAX_VALUE - 1;
      timeInterval = Integer.MAX_VALUE - 1;
    } else {
      currentThreshold = workingStatus.getTargetTimelong()[currentThresholdIndex];
      // Thresholds 600 and 1800: index 0 gives threshold 600 with interval 600, and index 1 gives
      // threshold 1800 with interval 1200.
      if (currentThresholdIndex == 0) {
        timeInterval = currentThreshold;
      } else {
        timeInterval =
            Math.abs(
                currentThreshold
                    - workingStatus.getTargetTimelong()[currentThresholdIndex - 1]);
      }
    }
    reachable =
        currentThresholdIndex == 0 || workingStatus.getRewardStatus() >= currentThresholdIndex;
  }

  /**
   * true requests start (1) and false requests stop (0).
   */
  public void toggleWork(boolean force, boolean isManual, ResultCallback<Boolean> callback) {
    requestWorkState(force ? 1 : 0, isManual, callback);
  }

  public void attachTo(@NonNull ViewGroup parent) {
    // Without a loaded status nothing is attached. The new parent is emptied, and every child of
    // any earlier parent of the card is removed, before the card is added at 199 × 93 dp.
    if (workingStatus == null) return;
    container = parent;
    parent.removeAllViews();
    container.removeAllViewsInLayout();
    if (rootView != null) {
      ViewParent ancestor = rootView.getParent();
      if (ancestor != null) {
        ViewGroup vg = (ViewGroup) ancestor;
        vg.removeAllViews();
        vg.removeAllViewsInLayout();
      }
    }
    container.addView(rootView, new ViewGroup.LayoutParams(ViewUtils.dpToPxDefault(199), ViewUtils.dpToPxDefault(93)));
    if (rootView != null) {
      if (workingStatus != null) {
        // A nonzero rewardHidden hides the reward row and help icon and shrinks the card to 120
        // dp.
        if (workingStatus.getRewardHidden() != 0) {
          bottomLayout.setVisibility(View.GONE);
          helpIv.setVisibility(View.GONE);
          setCardWidth(120);
        } else {
          bottomLayout.setVisibility(View.VISIBLE);
          helpIv.setVisibility(View.VISIBLE);
          setCardWidth(199);
        }
      }
      // When the status reports isFinished, the card treats the session as running: switch
      // checked, timer started if stopped, and any open task popup closed.
      if (workingStatus != null && workingStatus.isFinished()) {
        progressBtn.setChecked(true);
        if (!hasAwardState) {
          hasAwardState = true;
          requesting = true;
          loadWorkStatus(true);
        }
        if (!isWorking) startTimer();
        if (popup != null && popup.isShow()) {
          popup.dismiss();
        }
        waveProgress.setOpenState(true);
      } else {
        // Otherwise the seconds are reset from the server, the wave is closed and the task popup
        // is offered once.
        requesting = true;
        loadWorkStatus(true);
        waveProgress.setOpenState(false);
        updateViews();
        refreshDisplay();
        if (isShowAward) {
          isShowAward = false;
          showTaskPopup();
        }
      }
      // The congratulations dialog shows when the stored flag is true or absent and the top
      // activity is not finishing.
      boolean shouldShow =
          PreferenceStore.getInstance().getBoolean("be_anchor_congratulations", true);
      if (shouldShow) {
        Activity top = MainApplication.getInstance().getTopActivity();
        if (top != null && !top.isFinishing()) {
          PopupDialogs.showAnchorCongrats(top);
        }
      }
    }
  }

  public void setIconVisible(boolean visible) {
    if (closeIcon != null) {
      int vis = visible ? View.VISIBLE : View.GONE;
      closeIcon.setVisibility(vis);
    }
  }

  /**
   * The start dialog opens only with the account flag set, a top activity, no running session, a
   * loaded status not reporting isFinished and no such dialog already showing. An outside touch
   * does not close it; button R.id.tn does.
   */
  public void showTaskPopup() {
    if (rootView == null) return;
    if (!AppState.getInstance().hasAccountFlag()) return;
    Activity topActivity = MainApplication.getInstance().getTopActivity();
    if (topActivity == null || isWorking) return;
    if (workingStatus == null || workingStatus.isFinished()) return;
    if (popup != null && popup.isShow()) return;
    popup = new ClickablePopup(topActivity, R.layout.la);
    popup.setClickTargets(
        new int[] {R.id.tn},
        new PopupListener() {
          SwitchButton switchButton;
          SVGAImageView svgaView;
          TextView titleView;

          private void closePopup() {
            SvgaLoadingPopup.getInstance().release();
            if (popup != null) {
              popup.dismiss();
            }
          }

          // Same steps as onAdvanceDone, then the dialog and its loading popup close.
          private void onAdvance(Integer r) {
            if (!isShow) {
              requesting = true;
              loadWorkStatus(true);
              updateViews();
            }
            startTimer();
            progressBtn.setChecked(true);
            waveProgress.setOpenState(true);
            if (workingStatus != null) {
              workingStatus.setStatus(1);
            }
            closePopup();
          }

          // Success refetches status and continues in onAdvance. Failure unchecks the dialog
          // switch, stops the timer, releases the loading popup and shows a toast.
          private void onWorkToggled(Boolean result) {
            if (result != null && result.booleanValue()) {
              if (switchButton != null && progressBtn != null) {
                refreshStatus(true, r -> onAdvance(r));
              }
            } else {
              if (switchButton != null) {
                switchButton.setChecked(false);
                stopTimer();
                SvgaLoadingPopup.getInstance().release();
                ToastUtil.showDarkNormalToastNoAlpha(
                    MainApplication.getInstance(),
                    LanguageManager.getInstance().getString(R.string.a28));
              }
            }
          }

          @SensorsDataInstrumented
          private void onSwitchClick(Activity activity, View view) {
            // Offline, the tap only shows a toast. Logged out, it posts event 10277, marks the tap
            // pending and leaves the loading popup up for resumePendingClaim. Otherwise it asks
            // the server to start.
            if (!NetworkUtil.isAvailable()) {
              ToastUtil.showDarkNormalToastNoAlpha(
                  MainApplication.getInstance(),
                  LanguageManager.getInstance().getString(R.string.a28));
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else if (!ProtoInterface.getInstance().isLoggedIn()) {
              RxEventManager.getInstance().post(10277, "");
              pendingClaim = true;
              SvgaLoadingPopup.getInstance().show(activity);
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } else {
              SvgaLoadingPopup.getInstance().show(MainApplication.getInstance().getTopActivity());
              ServerApi2.getInstance()
                  .setWorkingStatus(
                      1, result -> onWorkToggled(result));
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
          }

          @Override
          public void onShow(BasePopupView popup) {
          }

          @Override
          public void onItemClick(int viewId) {
            if (viewId == R.id.tn) {
              popup.dismiss();
            }
          }

          @Override
          public void onHide(BasePopupView popup) {
            switchButton = popup.findViewById(R.id.om);
            svgaView = popup.findViewById(R.id.un);
            titleView = popup.findViewById(R.id.aqb);
            titleView.setText(LanguageManager.getInstance().getString(R.string.ad7));
            // Mirrors the switch and animation horizontally when LocaleUtils.isSupported is true
            // for the context.
            if (LocaleUtils.isSupported(switchButton.getContext())) {
              switchButton.setRotationY(180f);
              svgaView.setRotationY(180f);
            }
            switchButton.setClickListener(v -> onSwitchClick(topActivity, v));
            switchButton.setupClick();
            switchButton.setDimensions(30.0f, 57.0f, 35.0f, 20.0f, 1.5f);
            switchButton.setUncheckedColor("#33FFFFFF");
          }

          @Override
          public void onDismiss() {
          }
        });
    new XPopup.Builder(topActivity)
        .isDestroyOnDismiss(true)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .asCustom(popup)
        .show();
  }

  /**
   * Nulling the cancelled timer lets startTimer create a fresh one; a tick already running may
   * still finish.
   */
  public void stopTimer() {
    isWorking = false;
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  public void updateViews() {
    if (timeTextView == null) return;
    String timeStr = DateUtils.formatHoursMinutesSeconds(duration);
    timeTextView.setText(timeStr);
    // The answer rate becomes a truncated percent, so 0.456 shows 45 %. Zero, a negative rate or
    // no status hides both percentage views.
    int percent = (workingStatus == null) ? 0 : (int) (workingStatus.getAnswerRate() * 100.0f);
    if (percent > 0) {
      percentTextView.setVisibility(View.VISIBLE);
      percentUnit.setVisibility(View.VISIBLE);
      percentText = percent + "%";
      percentTextView.setText(percentText);
    } else {
      percentTextView.setVisibility(View.GONE);
      percentUnit.setVisibility(View.GONE);
    }
    if (workingStatus != null && bottomLayout != null) {
      if (workingStatus.getRewardHidden() != 0) {
        bottomLayout.setVisibility(View.GONE);
        helpIv.setVisibility(View.GONE);
        setCardWidth(120);
      } else {
        bottomLayout.setVisibility(View.VISIBLE);
        helpIv.setVisibility(View.VISIBLE);
        setCardWidth(199);
      }
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // The status icon claims only while a level is finished and no claim is pending, passing 1 for
    // a running session and 0 otherwise. The help icon opens the rules. The close icon removes the
    // card and stores today's day of year under "discover_show_working".
    int id = v.getId();
    if (id != R.id.tw) {
      if (id != R.id.x6) {
        if (id == R.id.yu) {
          removeView();
          PreferenceStore.getInstance().putInt("discover_show_working", DateUtils.getDayOfYear());
        }
      } else {
        showRulesPopup();
      }
    } else if (isFinish && !claiming) {
      claiming = true;
      SvgaLoadingPopup.getInstance().show(MainApplication.getInstance().getTopActivity());
      ServerApi2.getInstance()
          .getWorkingOnlineReward(isWorking ? 1 : 0, response -> onClaimResult(response));
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public void queryStatus(ResultCallback<Boolean> callback) {
    // The callback receives true only for present, unhidden data.
    ServerApi2.getInstance().getWorkingStatus(result -> applyStatusResult(callback, result));
  }

  public boolean hasActiveWork() {
    return workingStatus != null && !workingStatus.isHidden();
  }

  /**
   * Empties and hides the container but keeps the reference, so attachTo can add the same rootView
   * again later.
   */
  public void removeView() {
    if (container != null) {
      container.removeAllViews();
      container.removeAllViewsInLayout();
      container.setVisibility(View.GONE);
    }
  }

  public void refreshStatus(boolean force, ResultCallback<Integer> callback) {
    // Skips the fetch only when not forced, a session is running and the status reports
    // isFinished; the callback is then never called.
    if (force || !isWorking || workingStatus == null || !workingStatus.isFinished()) {
      ServerApi2.getInstance().getWorkingStatus(data -> onStatusFetched(callback, data));
    }
  }
}
