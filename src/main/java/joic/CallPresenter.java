/*
 * Presents an incoming or ringing video call: it forwards call events from the shared event bus to
 * a CallView, runs a one-shot ring timeout, and sends follow and session-info requests whose
 * replies update that view. The bus subscription is made in onViewAttached. The timer is held in
 * its own field, so startTimer and cancelTimer pair up around it. Network work runs on the
 * computation scheduler, and results come back on the main thread before they touch the view.
 */
package joic;


import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.model.UpdateResultResponse;
import app.model.ProductListResponse;
import app.model.SimpleResponse;

import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;

import app.util3.LanguageManager;
import app.util3.AppUtils;
import app.util3.GlobalDataHolder;

import javax.inject.Inject;

import app.match4.ServerResponse;
import app.match4.SessionResponse;

import app.ui.base.BasePresenter;

import app.api.ServerApi;

import app.scheduler.AppSchedulerProvider;

public class CallPresenter extends BasePresenter<CallView> {
   /**
    * The pending ring timeout, or null when none is armed. A non-null value blocks startTimer from
    * arming a second one.
    */
   private Disposable timerDisposable;

   @Inject
   public CallPresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
      super(dataManager, schedulerProvider);
   }

   /**
    * An errored Rx subscription delivers nothing more, so after logging, this re-runs
    * onViewAttached to subscribe to the event bus afresh.
    */
   private void handleLoadError(Throwable throwable) throws Exception {
      throwable.printStackTrace();
      this.onViewAttached();
   }

   /**
    * Runs once when the ring timer expires. It broadcasts event 10345 with an empty payload, then
    * clears the field so a later startTimer can arm again, and then tells the view.
    */
   private void onTimerTick(Long aLong) throws Exception {
      RxEventManager.getInstance().post(10345, "");
      this.cancelTimer();
      this.getView().onRingTimeout();
   }

   private void onFocusResponse(UpdateResultResponse response) throws Exception {
      // Acts only when the status code is 0 and the result flag is true; any other reply is
      // dropped silently.
      if (response.getStatus().getCode() == 0 && response.isResult()) {
         this.getView().onFollowSuccess();
         // The regex [\\] matches one backslash, so every backslash is stripped from the text,
         // e.g. Followed\'s becomes Followed's.
         String message = LanguageManager.getInstance().getString(R.string.aab).replaceAll("[\\\\]", "");
         ToastUtil.showNormalToast(AppUtils.getAppContext(), message);
      }

   }

   /**
    * A failed follow request is swallowed, leaving the view unchanged.
    */
   private static void ignoreFocusError(Throwable throwable) throws Exception {
   }

   private void onSessionInfo(SimpleResponse response) throws Exception {
      // Ignores non-zero status codes and a detached view.
      if (response.getResponseStatus().getCode() == 0) {
         if (this.getView() != null) {
            this.getView().updateFollowStatus(response.getResponseData().isFocused());
         }
      }

   }

   private static void ignoreSessionError(Throwable throwable) throws Exception {
   }

   private void handleSocketMessage(BusEvent event) throws Exception {
      // Bus events can arrive after the view is gone, so they are dropped when nothing is
      // attached.
      if (this.getView() == null) {
         return;
      }

      // Each type code implies the payload class that is cast below. Codes not listed here are
      // ignored.
      switch(event.getType()) {
      case 10254:
         ServerResponse response = (ServerResponse)event.getMessage();
         this.getView().showRoomInfo(response);
         break;
      case 10256:
         SessionResponse sessionResponse = (SessionResponse)event.getMessage();
         this.getView().showNotice(sessionResponse);
         break;
      case 10259:
         // Broadcasts 10345 with an empty payload before the view handles the call timeout, the
         // same signal onTimerTick sends.
         RxEventManager.getInstance().post(10345, "");
         this.getView().onCallTimeout();
         break;
      case 10320:
         String tip = this.getString(R.string.aae);
         ToastUtil.showNormalToast(AppUtils.getAppContext(), tip);
         break;
      case 10338:
         ProductListResponse.CoinProduct product = (ProductListResponse.CoinProduct)event.getMessage();
         // replace substitutes every "0" character in the template with the coin count, e.g.
         // "0/min" with 120 coins gives "120/min". The result is stored in a static shared field
         // that showPriceInfo then reads.
         GlobalDataHolder.callPriceText = this.getString(R.string.aao).replace("0", String.valueOf(product.getCoins()));
         this.getView().showPriceInfo();
      }

   }

   /**
    * Arms a one-shot timer of 30 seconds when strikeCall is true, otherwise 60 seconds. Calls made
    * while a timer is pending are ignored, so the first duration wins.
    */
   public void startTimer(boolean strikeCall) {
      if (this.timerDisposable == null) {
         this.timerDisposable = Flowable.timer((long)(strikeCall ? 30 : 60), TimeUnit.SECONDS).subscribeOn(this.getSchedulerProvider().computation()).observeOn(this.getSchedulerProvider().mainThread()).subscribe(aLong -> CallPresenter.this.onTimerTick(aLong), Throwable::printStackTrace);
      }

   }

   @Override
   public void onViewAttached() {
      super.onViewAttached();
      // Each attach adds a new bus subscription handled on the main thread. Errors route to
      // handleLoadError, which resubscribes.
      this.addDisposable(RxEventManager.getInstance().subscribe(this.getSchedulerProvider().computation(), this.getSchedulerProvider().mainThread()).subscribe(event -> CallPresenter.this.handleSocketMessage(event), throwable -> CallPresenter.this.handleLoadError(throwable)));
   }

   /**
    * Disposing the timer stops onTimerTick from firing. Nulling the field lets startTimer arm a
    * fresh timer.
    */
   public void cancelTimer() {
      if (this.timerDisposable != null) {
         this.timerDisposable.dispose();
         this.timerDisposable = null;
      }

   }

   public void followUser(int targetUserId) {
      // LinkedHashMap keeps the request parameters in insertion order, with action first.
      Map<String, Object> params = new LinkedHashMap<>();
      params.put("action", "User.focus");
      params.put("toUid", targetUserId);
      this.addDisposable(this.getDataManager().focusUser(params).subscribeOn(this.getSchedulerProvider().computation()).observeOn(this.getSchedulerProvider().mainThread()).subscribe(response -> CallPresenter.this.onFocusResponse(response), CallPresenter::ignoreFocusError));
   }

   public void fetchSessionInfo(String roomId) {
      // A null room id sends no request at all.
      if (roomId != null) {
         Map<String, Object> params = new LinkedHashMap<>();
         params.put("action", "Vchat.getSessioinInfo");
         params.put("session_id", roomId);
         this.addDisposable(this.getDataManager().getSessionInfo(params).subscribeOn(this.getSchedulerProvider().computation()).observeOn(this.getSchedulerProvider().mainThread()).subscribe(response -> CallPresenter.this.onSessionInfo(response), CallPresenter::ignoreSessionError));
      }
   }
}
