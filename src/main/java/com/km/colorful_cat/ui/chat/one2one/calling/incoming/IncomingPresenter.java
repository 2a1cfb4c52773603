/*
 * Runs the incoming-call logic for IncomingView. While the view is attached it listens to
 * EventTracker signals, maps three event codes to finish, accept and hang-up callbacks, and
 * resubscribes if the stream errors. startTimeout keeps one timer in timeoutDisposable, and
 * cancelTimeout clears it. focusUser and loadSessionInfo send API requests through the repository,
 * and only successful responses reach the view.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.incoming;

import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.FocusUnFocusResponse;
import com.km.colorful_cat.data.model.api.GetCallValidResponse;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptResponse;
import com.km.colorful_cat.data.model.signal.SignalDataFinishInform;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import h.a.l_2;
import h.a.u0.c_2;

import javax.inject.Inject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IncomingPresenter extends BasePresenter<IncomingView> {

  /**
   * Stays non-null only while a timeout is pending. startTimeout checks it so that at most one
   * timer exists, and cancelTimeout resets it to null.
   */
  private c_2 timeoutDisposable;

  @Inject
  public IncomingPresenter(ApiRepository repository, SchedulerProvider schedulerProvider) {
    super(repository, schedulerProvider);
  }

  /**
   * Handle the focus user api response
   *
   * @param response response object
   * @throws Exception exception
   */
  private void handleFocusResponse(FocusUnFocusResponse response) throws Exception {
    //If successfully done then notify the view and show the toast message
    if (response.getResponseStatus().getCode() == 0 && response.isResult()) {
      // Both checks must pass: a status code of 0 and a true result. Any other response is ignored
      // without telling the view.
      getView().onFocusSuccess();
      // The regex "[\\\\]" matches one literal backslash, so every backslash is removed from the
      // resource string before it is shown.
      com.faceunity.myrelfu.ui.ToastUtil.showNormalToast(AppUtils.getContext(), ValuesUtils.getInstance().getString(
          R.string.toast_focused_user_success).replaceAll("[\\\\]", ""));
    }
  }

  /**
   * Handle the session response
   *
   * @param response response object
   * @throws Exception exception
   */
  private void handleSessionResponse(GetCallValidResponse response) throws Exception {
    // Only a status code of 0 with an attached view produces the callback. The validity flag from
    // the response data goes through unchanged.
    if (response.getResponseStatus().getCode() == 0 && getView() != null) {
      getView().onSessionValidated(response.getResponseData().isSessionValid());
    }
  }

  /**
   * Handle the signal bus event
   *
   * @param event signal bus event
   * @throws Exception exception
   */
  private void handleSignalMessage(BusEvent event) throws Exception {
    // Each code assumes a specific payload class for the cast below it. Codes outside these three
    // are ignored.
    switch (event.getCode()) {
      case 10256:
        //The received call is ended
        SignalDataFinishInform inform = (SignalDataFinishInform) event.getData();
        getView().onCallFinished(inform);
        break;
      case 10254:
        //The call is accepted
        SignalDataAcceptResponse response = (SignalDataAcceptResponse) event.getData();
        getView().onCallAccepted(response);
        break;
      case 10259:
        //The caller has hung up the call
        EventTracker.getInstance()
                    .post(10345, "");
        getView().onCallHungUp();
        break;
    }
  }

  /**
   * Handle the error occurred while listening for the signal bus
   *
   * @param throwable throwable object
   * @throws Exception exception
   */
  private void handleError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    // Calling onViewAttached again adds a fresh EventTracker subscription through addDisposable.
    // It also runs super.onViewAttached a second time.
    onViewAttached();
  }

  /**
   * The timeout exceed
   * @param time time counter
   * @throws Exception exception
   */
  private void handleTimeout(Long time) throws Exception {
    EventTracker.getInstance()
                .post(10345, "");
    // This clears timeoutDisposable, so a later startTimeout can create a new timer.
    cancelTimeout();
    getView().onCallTimeout();
  }

  /**
   * Start timeout for the incoming call
   */
  public void startTimeout(boolean focus) {
    //start timeout timer
    if (timeoutDisposable == null) {
      // focus=true gives 30 seconds and false gives 60. When the timer fires it calls
      // handleTimeout. If a timer is already pending, the call does nothing, and the new focus
      // value is ignored.
      timeoutDisposable = l_2.z7(focus ? 30L : 60L, TimeUnit.SECONDS)
                                .q6(getCommonHelper().io())
                                .q4(getCommonHelper().ui())
                                .l6((time) -> handleTimeout(time), Throwable::printStackTrace);
    }
  }

  @Override
  public void onViewAttached() {
    super.onViewAttached();

    //Listen to Signal bus
    addDisposable(EventTracker.getInstance()
                              .observe(getCommonHelper().io(), getCommonHelper().ui())
                              .I5(event -> handleSignalMessage(event), throwable -> handleError(
                                  throwable)));
  }

  /**
   * Cancel any ongoing timeout
   */
  public void cancelTimeout() {
    if (timeoutDisposable != null) {
      // After f() the field is set to null, so calling this method again does nothing.
      timeoutDisposable.f();
      timeoutDisposable = null;
    }
  }

  /**
   * Focus on given user id
   *
   * @param userId user's id
   */
  public void focusUser(int userId) {
    // LinkedHashMap keeps insertion order, so "action" comes before "toUid" in the request
    // parameters.
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("action", "User.focus");
    map.put("toUid", userId);

    addDisposable(getRepository().userFocus(map)
                                      .e1(getCommonHelper().io())
                                      .J0(getCommonHelper().ui())
                                      .c1((response) -> handleFocusResponse(response),
                                          (throwable) -> { }));
  }

  /**
   * Load the incoming call info. via api
   *
   * @param sessionId session id of the call
   */
  public void loadSessionInfo(String sessionId) {
    // A null session id sends no request, so onSessionValidated never fires for it.
    if (sessionId == null) {
      return;
    }

    Map<String, Object> map = new LinkedHashMap<>();
    map.put("action", "Vchat.getSessioinInfo");
    map.put("session_id", sessionId);

    addDisposable(getRepository().getCallValid(map)
                                      .e1(getCommonHelper().io())
                                      .J0(getCommonHelper().ui())
                                      .c1((response) -> handleSessionResponse(response),
                                          (throwable) -> { }));
  }
}
