/*
 * Drives an outgoing single call screen for an OutCallSingleView. Once the view is attached it
 * listens to EventTracker's bus and turns call-response, accept and busy events into view
 * callbacks, recording when the call was accepted. focusUser and fetchUserInfo send request maps
 * through ApiRepository and report only successful responses to the view. startTimer and
 * cancelTimer share the disposable field so that at most one 60-second timeout runs, and onTimeout
 * clears it before telling the view.
 */
package com.km.colorful_cat.ui.chat.one2one.calling.single;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.colorful_cat.R;
import com.km.colorful_cat.base.BasePresenter;
import com.km.colorful_cat.data.model.api.FocusUnFocusResponse;
import com.km.colorful_cat.data.model.api.GetUserInfoResponse;
import com.km.colorful_cat.data.model.signal.SignalDataAcceptInform;
import com.km.colorful_cat.data.model.signal.SignalDataCallResponse;
import com.km.colorful_cat.network.ApiRepository;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.ValuesUtils;
import com.km.colorful_cat.utils.rx.SchedulerProvider;
import com.km.colorful_cat.utils.rx.signal.BusEvent;
import com.km.colorful_cat.utils.rx.signal.EventTracker;

import h.a.l_2;
import h.a.u0.Disposable;

import i.a.Inject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : out-call 呼叫页Presenter
 * </pre>
 */
public class CallingPresenter extends BasePresenter<OutCallSingleView> {


    /**
     * Holds the timeout subscription; null means no timer is running, which startTimer checks and
     * cancelTimer restores.
     */
    private Disposable disposable;
    /**
     * Becomes true on the accept event and nothing shown resets it, so it stays true for the
     * presenter's lifetime.
     */
    private boolean callAccepted = false;

    @Inject
    public CallingPresenter(ApiRepository apiRepository, SchedulerProvider schedulerProvider) {
        super(apiRepository, schedulerProvider);
    }

    /**
     * ~en 关注的结果回调处理
     */
    private void onFocusResponse(FocusUnFocusResponse focusUnFocusResponse) throws Exception {
        // Both a zero status code and a true result are required; any other response is dropped
        // without a view call.
        if (focusUnFocusResponse.getResponseStatus().getCode() == 0 &&
                focusUnFocusResponse.isResult()) {
            getView().onFocusSuccess();
            // replaceAll with the regex [\\] removes every backslash from the string resource, so
            // a text such as a\b becomes ab before it is passed to ToastUtil.showNormalToast.
            ToastUtil.showNormalToast(AppUtils.getApp(), ValuesUtils.getInstance().getString(R.string.toast_focused_user_success).replaceAll("[\\\\]", ""));
        }
    }

    /**
     * ~en 获取对方         用户信息结果回调处理
     */
    private void onUserInfoResponse(GetUserInfoResponse getUserInfoResponse) throws Exception {
        // Non-zero codes are ignored, so the view hears nothing about a failed lookup.
        if (getUserInfoResponse.getResponseStatus().getCode() == 0) {
            getView().onUserInfoLoaded(getUserInfoResponse);
        }
    }

    /**
     * 收到呼叫请求、拒绝、忙线等情况
     */
    private void onSignalMessage(BusEvent busEvent) throws Exception {
        // Codes other than the three below fall through without effect; each case casts getData to
        // the payload type it expects.
        switch (busEvent.getCode()) {
            case 10251:
                SignalDataCallResponse callResponse = (SignalDataCallResponse) busEvent.getData();
                getView().onCallResponse(callResponse);
                break;
            case 10252:
                // Set before the call type is examined, so isCallAccepted reports true even for a
                // type the inner switch ignores.
                callAccepted = true;
                SignalDataAcceptInform acceptInform = (SignalDataAcceptInform) busEvent.getData();
                // A missing extra is handled like type 0, the plain accept; types 1 to 3 pass the
                // whole inform object on, and any other type leads to no view call.
                if (acceptInform.getCallTypedExtra() != null) {
                    switch (acceptInform.getCallTypedExtra().getCallType()) {
                        case 0:
                            getView().onCallAccepted();
                            break;
                        case 1:
                        case 2:
                        case 3:
                            getView().onCallAcceptedWithType(acceptInform);
                            break;
                    }
                } else {
                    getView().onCallAccepted();
                }
                break;
            case 10258:
                getView().onUserBusy();
                break;
        }

    }

    /**
     * timeout
     */
    private void onTimeout(Long aLong) throws Exception {
        // Clearing the field first lets a later startTimer create a new timeout.
        cancelTimer();
        getView().onCallTimeout();
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Each bus event is routed to onSignalMessage with the io and ui schedulers from
        // getCommonHelper, and errors are only printed; addDisposable keeps the subscription with
        // the presenter's other disposables.
        addDisposable(EventTracker.getInstance().observe(getCommonHelper().io(), getCommonHelper().ui()).I5(busEvent -> {
            onSignalMessage(busEvent);
        }, e -> e.printStackTrace()));
    }

    public void cancelTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void focusUser(int userId) {
        // LinkedHashMap keeps insertion order, so action is the first entry of the request.
        Map<String, Object> postParams = new LinkedHashMap<>();
        postParams.put("action", "User.focus");
        postParams.put("toUid", userId);
        // Failures reach an empty error consumer, so a failed follow gives the view no callback at
        // all.
        addDisposable(getRepository().focusUser(postParams)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(getUserInfoResponse -> onFocusResponse(getUserInfoResponse), throwable -> {}));
    }

    /**
     * ~en 获取对方用户信息
     */
    public void fetchUserInfo(int toUid) {
        Map<String, Object> postParams = new LinkedHashMap<>();
        postParams.put("action", "User.getUserInfo");
        postParams.put("userId", toUid);
        addDisposable(getRepository().getUserInfo(postParams)
                .e1(getCommonHelper().io())
                .J0(getCommonHelper().ui())
                .c1(getUserInfoResponse -> onUserInfoResponse(getUserInfoResponse), throwable -> throwable.printStackTrace()));
    }

    public boolean isCallAccepted() {
        return callAccepted;
    }

    /**
     * ~en 开始60s 倒计时
     */
    public void startTimer() {
        // The null guard means repeated calls start only one timer; the chain is given 60 seconds,
        // and its value callback runs onTimeout.
        if (disposable == null) {
            disposable = l_2.z7(60L, TimeUnit.SECONDS)
                    .q6(getCommonHelper().io()).q4(getCommonHelper().ui())
                    .l6(aLong -> {
                        onTimeout(aLong);
                    }, throwable -> throwable.printStackTrace());
        }
    }

}
