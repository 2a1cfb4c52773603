/*
 * Loads and pushes data for the match screen's view. Each load method sends one request and hands
 * the result to a matching show method on FemaleFragmentView. Repository chains use the io and ui
 * schedulers from getCommonHelper() and are registered with addDisposable, while ApiRepository
 * calls report back through ResponseListener overrides. onViewAttached subscribes to EventTracker
 * so bus events can open dialogs. A separate 3000 ms login check tells the view via onTimeout.
 * Request failures usually reach the view as null.
 */
package com.km.colorful_cat.ui.main.match.female2;

import JNI.pack.ProtoInterface;

import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.callback.ResultCallback;
import com.km.colorful_cat.data.model.api.ActivityListResp;
import com.km.colorful_cat.data.model.api.AdvRankingInfoResp;
import com.km.colorful_cat.data.model.api.AnchorProfile;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.api.GetVChatHistoryResponse;
import com.km.colorful_cat.data.model.api.MatchBonusInfoResp;
import com.km.colorful_cat.data.model.api.NewUserPopResp;
import com.km.colorful_cat.network.ApiService;
import com.km.colorful_cat.utils.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.DateUtils;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import h.a.l_2;
import h.a.u0.c_2;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * FemaleFragment2Presenter类
 */
public class FemaleFragment2Presenter extends BasePresenter<FemaleFragmentView> {

  private c_2 subscription;

  /**
   * 开始匹配3秒延时检测
   */
  private c_2 timerDisposable;

  /**
   * 未登录时已检测的次数
   */
  private int retryCount;


  @Inject
  public FemaleFragment2Presenter(ApiService apiService,
      SchedulerProvider schedulerProvider) {
    super(apiService, schedulerProvider);
  }

  /**
   * Only asks the view to show its loading state; no request is started here.
   */
  public void loadData() {
    getView().showLoading2();
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();
    // The event subscription goes through addDisposable like the request chains, and each event is
    // handed to onEventReceived.
    c_2 eventDisposable = EventTracker.getInstance()
        .applySchedulers(getCommonHelper().io(), getCommonHelper().ui())
        .H5(event -> onEventReceived(event));

    addDisposable(eventDisposable);
  }

  /**
   * Acts only when a handle exists and its c() check returns false. It then calls f(), clears the
   * field so startTimer can build a new one, and resets retryCount to 0.
   */
  public void stopTimer() {
    c_2 timerDisposable = this.timerDisposable;
    if (timerDisposable != null && !timerDisposable.c()) {
      this.timerDisposable.f();
      this.timerDisposable = null;
      retryCount = 0;
    }
  }

  public void startTimer() {
    // The null check stops repeated calls from stacking checks; while the field is set, further
    // calls do nothing until stopTimer or onTimerTick clears it.
    if (timerDisposable == null) {
      timerDisposable = l_2.u3(3000L, TimeUnit.MILLISECONDS)
          .q6(getCommonHelper().io())
          .q4(getCommonHelper().ui())
          .l6(ret -> onTimerTick(ret), Throwable::printStackTrace);
    }
  }

  public void loadEntryInfo() {
    Map<String, Object> params = new HashMap<>();
    params.put("action", "Activity.getEntryInfo");
    // Success and failure both end in showActivityEntries, with null standing for a non-success
    // status or an error.
    c_2 disposable = getRepository().getActivityList(params)
        .e1(getCommonHelper().io())
        .J0(getCommonHelper().ui())
        .c1(resp -> onActivityListLoaded(resp),
            throwable -> onActivityListError(throwable));
    addDisposable(disposable);
  }

  public void registerAnchorListener() {
    AppUtils.getApp().getApiRepository().getAnchorProfile(getTag(), new ApiRepository.ResponseListener() {
      @Override
      public void onProfileLoaded(AnchorProfile response) {
        getView().showAnchorProfile(response);
      }
    });
  }

  public void loadKeepingRankingInfo() {
    Map<String, Object> params = new HashMap<>();
    params.put("action", "Activity.getKeepingRankingInfo");
    c_2 disposable = getRepository().getAdvRankingInfo(params)
        .e1(getCommonHelper().io())
        .J0(getCommonHelper().ui())
        .c1(resp -> onAdvRankingLoaded(resp), throwable -> onAdvRankingError(throwable));
    addDisposable(disposable);
  }

  public void registerMatchBonusListener() {
    AppUtils.getApp().getApiRepository().getMatchBonusInfo(new ApiRepository.ResponseListener() {
      @Override
      public void onMatchBonus(MatchBonusInfoResp info) {
        getView().showMatchBonus(info);
      }
    });
  }

  public void loadNewUserPop() {
    Map<String, Object> params = new HashMap<>();
    params.put("action", "User.getNewUserPop");
    c_2 disposable = getRepository().getNewUserPop(params)
        .e1(getCommonHelper().io())
        .J0(getCommonHelper().ui())
        .c1(resp -> onNewUserPopLoaded(resp), Throwable::printStackTrace);
    addDisposable(disposable);
  }

  public void loadOnlineUsers() {
    // getTag() and both 1 arguments are passed through unchanged; only onOnlineUsers is
    // overridden, and it forwards the list to the view as it arrives.
    AppUtils.getApp().getApiRepository().getRandomUsers(getTag(), 1, 1, new ApiRepository.ResponseListener() {
      @Override
      public void onOnlineUsers(List<GetVChatHistoryResponse.OnlineUser> vChatUsers) {
        getView().showOnlineUsers(vChatUsers);
      }
    });
  }

  /**
   * 获取用户信息
   */
  public void loadUserInfo(String userId, ResultCallback<GetUserInfoResponse.ResponseData> resultCallback) {
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("action", "User.getUserInfo");
    params.put("userId", userId);
    c_2 disposable = getRepository().getUserInfo(params)
        .e1(getCommonHelper().io())
        .J0(getCommonHelper().ui())
        .c1(ret -> {
          if (ret.getResponseStatus().getCode() == 0) {
            resultCallback.onResult(ret.getResponseData());
          } else {
            resultCallback.onResult(null);
          }
        }, throwable -> resultCallback.onResult(null));
    addDisposable(disposable);
  }

  private void onAdvRankingLoaded(AdvRankingInfoResp ret) throws Exception {
    if (getView() == null) {
      return;
    }
    // A non-success status is passed on as null, the same signal onAdvRankingError sends, so the
    // view handles both kinds of failure in one branch.
    if (isSuccess(ret.getStatus())) {
      getView().showAdvRanking(ret);
    } else {
      getView().showAdvRanking(null);
    }
  }

  private void onAdvRankingError(Throwable throwable) throws Exception {
    if (getView() == null) {
      return;
    }
    getView().showAdvRanking(null);
    throwable.printStackTrace();
  }

  private void onNewUserPopLoaded(NewUserPopResp ret) throws Exception {
    // Falls back to 0 when the key has never been written.
    long lastShowTime = MmkvHelper.getInstance().getLong("sp_show_bunny_card_time", 0L);
    //获取当前时间戳
    DateUtils.isSameDay(System.currentTimeMillis(), lastShowTime);
    if (isSuccess(ret.getStatus()) && ret.getData() != null) {
      // Shows the pop only when there are at least three anchors: a list of 2 fails size() > 2 and
      // nothing is shown, while a list of 3 passes.
      if (ret.getData().getAnchorList() != null && ret.getData().getAnchorList().size() > 2) {
        getView().showNewUserPop(ret);
      }
    }
  }

  private void onEventReceived(BusEvent event) throws Exception {
    if (getView() == null) {
      return;
    }
    // Codes not listed fall through and are ignored; events that arrive after the view is gone are
    // dropped by the null check above.
    switch (event.getCode()) {
      case 10509:
        getView().showBunnyCard();
        break;
      case 10510:
        getView().showRetryDialog();
        break;
      case 10602:
        getView().showCoinsDialog();
        break;
    }
  }

  private void onTimerTick(Long aLong) throws Exception {
    if (ProtoInterface.getInstance().isLogined()) {
      getView().onTimeout();
      timerDisposable.f();
      timerDisposable = null;
    } else {
      // retryCount is incremented before the test, so three calls in a row without a login count
      // 1, 2, then 3 > 2 and stop the check. A call that finds a login calls onTimeout and stops
      // it at once.
      if (++retryCount > 2) {
        //连续三次检测未登录则停止检测
        timerDisposable.f();
        timerDisposable = null;
        retryCount = 0;
      }
    }
  }

  private void onActivityListLoaded(ActivityListResp ret) throws Exception {
    if (getView() == null) {
      return;
    }
    if (isSuccess(ret.getStatus())) {
      getView().showActivityEntries(ret.getData());
    } else {
      getView().showActivityEntries(null);
    }
  }

  private void onActivityListError(Throwable throwable) throws Exception {
    if (getView() == null) {
      return;
    }
    getView().showActivityEntries(null);
    throwable.printStackTrace();
  }
}
