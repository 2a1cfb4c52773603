/*
 * Presenter for the start page that turns bus events into login and register requests and reports
 * outcomes to the attached CallEventListener view. onViewAttached subscribes to RxEventManager,
 * and dispatchEvent sends type 10242 to sendLoginRequest and type 10243 to sendRegisterRequest,
 * each carrying SignedRequestParams. A successful login stores the account in AppState and
 * preferences, and initUserData picks the view callback. A successful register advances
 * sp_register_state. Each request shows the loading indicator and each outcome hides it.
 */
package app.register;

import android.provider.Settings;

import javax.inject.Inject;
import app.api.ServerApi;
import app.call2.AppState;
import app.call2.RegisterState;
import app.call2.SignedRequestParams;
import app.eventbus.BusEvent;
import app.eventbus.RxEventManager;
import app.model.ResponseStatus;
import app.model.UpdateResultResponse2;
import app.model.UserLoginResponse;
import app.network2.JsonCallback;
import app.network2.JsonUtils;
import app.scheduler.AppSchedulerProvider;
import giis.AdjustTracker;
import app.ui.base.BasePresenter;
import app.util3.AppUtils;
import app.util3.LanguageManager;
import app.util3.PreferenceStore;
import application.MainApplication;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

// 欢迎页 Presenter 核心（登录/注册）
public class StartPagePresenter extends BasePresenter<CallEventListener> {

    /**
     * Passes the server API and schedulers to BasePresenter, whose getters the request methods
     * use.
     */
    @Inject
    public StartPagePresenter(ServerApi dataManager, AppSchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The message is cast to SignedRequestParams for both handled types; any other type is
     * ignored.
     */
    private void dispatchEvent(BusEvent event) throws Exception {
        switch (event.getType()) {
            case 10242:
                //网络请求
                sendLoginRequest((SignedRequestParams) event.getMessage());
                break;
            case 10243:
                sendRegisterRequest((SignedRequestParams) event.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * An error ends the event subscription, so subscribing again through onViewAttached keeps
     * events flowing; this also runs super.onViewAttached again.
     */
    private void onEventError(Throwable e) throws Exception {
        onViewAttached();
    }

    /**
     * Only a true update result moves sp_register_state to UPLOAD_U_INFO and calls onCallEnded;
     * false just hides loading.
     */
    private void onRegisterResult(UpdateResultResponse2 resp) throws Exception {
        getView().hideLoading();
        if (resp.isUpdateResult()) {
            int registerState = RegisterState.UPLOAD_U_INFO.getValue();
            PreferenceStore.getInstance().putInt(
                    "sp_register_state", registerState
            );
            getView().onCallEnded();
        }
    }

    /**
     * Errors only hide loading and leave the register state unchanged.
     */
    private void onRegisterError(Throwable e) throws Exception {
        getView().hideLoading();
    }

    /**
     * The Android id read here serves only the diagnostic toasts and logs.
     */
    private void sendLoginRequest(SignedRequestParams params) {
        getView().showLoading();

        String androidId = Settings.System.getString(
                MainApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        // The call is enqueued directly rather than passed to addDisposable.
        getDataManager().callApi(params.getParams())
                .enqueue(new JsonCallback<>(UserLoginResponse.class, new app.network2.ResultCallback() {
                    @Override
                    public void onError(String error) {
                        // Network errors are reported only while a view is attached.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.showNormalToast(
                                    AppUtils.getAppContext(),
                                    getString(R.string.a8g)
                                            + "\n AndroidId = "
                                            + androidId
                                            + "\n onError : "
                                            + error
                            );
                            AppUtils.logMessage(
                                    "Start page login, AndroidId = "
                                            + androidId
                                            + " net error : " + error
                            );
                        }
                    }

                    @Override
                    public void onSuccess(Object response, String raw) {
                        handleStartLoginResponse((UserLoginResponse) response, raw);
                    }

                    public void handleStartLoginResponse(UserLoginResponse resp,
                                                         String raw) {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                        // A null typed response is rebuilt from the raw JSON. A missing
                        // response_status leaves code 0, so such a body is handled as a success
                        // with uid 0 and an empty token.
                        if (resp == null) {
                            try {
                                JSONObject jo = new JSONObject(raw);
                                UserLoginResponse r = new UserLoginResponse();
                                ResponseStatus rs = new ResponseStatus();
                                JSONObject rsObj =
                                        JsonUtils.getJsonObject(jo, "response_status");
                                if (rsObj != null) {
                                    rs.setError(
                                            JsonUtils.getString(rsObj, "error", "")
                                    );
                                    rs.setCode(
                                            JsonUtils.getInt(rsObj, "code", 0)
                                    );
                                }
                                r.setStatus(rs);
                                UserLoginResponse.LoginData d =
                                        new UserLoginResponse.LoginData();
                                JSONObject ro =
                                        JsonUtils.getJsonObject(jo, "response_data");
                                if (ro != null) {
                                    d.setUid(JsonUtils.getInt(ro, "uid", 0));
                                    d.setToken(JsonUtils.getString(ro, "token", ""));
                                    d.setTencentSign(
                                            JsonUtils.getString(ro, "tencentSign", "")
                                    );
                                    d.setHost(JsonUtils.getString(ro, "host", ""));
                                    d.setInitUserData(
                                            JsonUtils.getBoolean(ro, "initUserData", false)
                                    );
                                    d.setNewUser(
                                            JsonUtils.getBoolean(ro, "newUser", false)
                                    );
                                    d.setRefreshRet(
                                            JsonUtils.getBoolean(ro, "refreshRet", false)
                                    );
                                    d.setPort(
                                            JsonUtils.getInt(ro, "port", 0)
                                    );
                                }
                                r.setData(d);
                                resp = r;
                            } catch (JSONException e) {
                                // Loading was already hidden above, so this path only shows a
                                // toast and logs the raw body before returning.
                                ToastUtil.showNormalToast(
                                        MainApplication.getInstance().getTopActivity(),
                                        getString(R.string.abg)
                                                + "\n AndroidId = "
                                                + androidId
                                                + "\nJSONException: "
                                                + e.getMessage()
                                );
                                AppUtils.logMessage(
                                        "Start Page Login, AndroidId "
                                                + androidId
                                                + " json error : "
                                                + raw
                                );
                                return;
                            }
                        }

                        // Code 0 is success, 4003 shows a translated toast, 4004 resets and
                        // resends, and any other code shows a toast and logs the code.
                        int statusCode = resp.getStatus().getCode();
                        if (statusCode == 0) {
                            int uid =
                                    resp.getData().getUid();
                            String token =
                                    resp.getData().getToken();
                            String tsign =
                                    resp.getData().getTencentSign();
                            AppState.getInstance().setAccount(
                                    uid,
                                    token,
                                    tsign
                            );
                            PreferenceStore.getInstance().saveUserSession(
                                    uid,
                                    token,
                                    tsign
                            );
                            SensorsDataAPI.sharedInstance().login(
                                    String.valueOf(uid)
                            );
                            // initUserData selects the path. True resets the AdjustTracker uid and
                            // retry count, tracks the new uid, calls onCallRejected and sets
                            // sp_register_state to START. False calls onCallAccepted.
                            if (resp.getData().isInitUserData()) {
                                AdjustTracker.currentUid = null;
                                AdjustTracker.retryCount = 0;
                                AdjustTracker.trackUid(String.valueOf(uid));
                                if (getView() != null) {
                                    getView().onCallRejected();
                                }
                                int registerState = RegisterState.START.getValue();
                                PreferenceStore.getInstance().putInt(
                                        "sp_register_state", registerState
                                );
                            } else {
                                if (getView() != null) {
                                    getView().onCallAccepted();
                                }
                            }
                        } else if (statusCode == 4003) {
                            ToastUtil.showNormalToast(
                                    AppUtils.getAppContext(),
                                    LanguageManager.getInstance().getString(R.string.a7v)
                            );
                        } else if (statusCode == 4004) {
                            // The uid and token are cleared and the same params are sent again.
                            // Every later 4004 repeats this, showing the loading indicator again
                            // each time.
                            int registerState = RegisterState.INIT.getValue();
                            PreferenceStore.getInstance().putInt(
                                    "sp_register_state", registerState
                            );
                            AppState.getInstance().setUid(0);
                            AppState.getInstance().setToken(null);
                            sendLoginRequest(params);
                        } else {
                            ToastUtil.showNormalToast(
                                    AppUtils.getAppContext(),
                                    getString(R.string.a66)
                                            + "\n AndroidId = "
                                            + androidId
                                            + "\n Code = "
                                            + statusCode
                            );
                            AppUtils.logMessage(
                                    "Start page login, AndroidId = "
                                            + androidId
                                            + " server errorCode = "
                                            + statusCode
                            );
                        }
                    }
                }));
    }

    /**
     * Register runs on the computation scheduler with results on the main thread, and the
     * subscription goes to addDisposable.
     */
    private void sendRegisterRequest(SignedRequestParams params) {
        getView().showLoading();
        addDisposable(getDataManager().register(params.getParams())
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        result -> onRegisterResult(result),
                        error -> onRegisterError(error)
                ));
    }

    /**
     * Each call adds a new event subscription, and dispatchEvent handles its events on the main
     * thread.
     */
    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addDisposable(RxEventManager.getInstance()
                .subscribe(getSchedulerProvider().computation(), getSchedulerProvider().mainThread())
                .subscribe(
                        event -> dispatchEvent(event),
                        error -> onEventError(error)
                ));
    }
}
