/*
 * Bridges a native signalling library to the app through a process-wide singleton. The singleton
 * runs a keep-alive timer, drives native login and logout, and turns JSON callbacks from native
 * code into app events. startKeepLive must run before login, which sends a device description to
 * LoginJNI.login; the outcome returns later through callbackProto and moves loginStatus between
 * kNoLogin, kLogining and kLogined. Callbacks of type 21 go to dispatchAction, which reads an
 * action name and either posts a typed payload on RxEventManager under a numeric code or shows a
 * popup on the top activity. Popups are retried on the main thread while that activity is
 * finishing.
 */
package JNI.pack;

import android.app.Activity;
import android.os.Build;

import com.faceunity.myrelfu.ui.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.km.vidmeet.R;

import model2.CallInfo;

import giis.AnalyticsEvents;
import giis.VChatSignal;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.videorecord.VideoRecordActivity;

import app.util3.LanguageManager;
import app.util3.NetworkUtil;
import app.util3.AppUtils;
import app.util3.PopupDialogs;
import app.util3.DevicePermissionHelper;
import app.util3.JumpRouter;
import app.util3.LocaleUtils;

import org.json.JSONObject;

import app.purchase.MatchActivity;
import app.purchase.PurchasePopupHelper;

import app.call2.AppState;
import app.call2.LuckyCallConfig;

import application.MainApplication;

import app.model3.EarningRecord;
import app.model3.RewardSummary;
import app.model3.UserInfo;

import app.eventbus.RxEventManager;

import app.call.CallInviteManager;

import app.stats.PageCodes;


import app.match4.AckMessage;
import app.match4.CallRequest;
import app.match4.CardMessage;
import app.match4.GiftNotice;
import app.match4.InformMessage;
import app.match4.InstructNotice;
import app.match4.InstructResponse;
import app.match4.InstructSendMessage;
import app.match4.JsBridgeCall;
import app.match4.Response2;
import app.match4.ServerResponse;
import app.match4.SessionResponse;
import app.match4.SignalMessage;
import app.match4.Settlement;
import app.match4.UserProfile2;
import app.match4.WalletRefreshMessage;

public class ProtoInterface {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ProtoInterface instance;

    static {
        // Runs once, when the class is first initialized, so the native library is loaded before
        // getInstance can build the instance or any native call here is made.
        ProtoNative.loadLibrary(); // was System.loadLibrary("proto-jni"): the native side is JNI/pack/ProtoNative (stubs)
    }

    private final String logTag = "ProtoInterface";
    private Gson gson;
    /**
     * Holds the last striker order from a notify.inform with msgType 4. The call.start branch with
     * callStartPending set reads its uid, so it must be filled before such a call.start arrives.
     */
    public UserInfo strikerOrder;
    private Disposable keepLiveDisposable; // 定时任务

    /**
     * This class never sets these two fields, apart from clearing the flag. The next call.start
     * consumes them: the flag is reset, and the task id is either shown in a task popup on failure
     * or copied into the response.
     */
    public String pendingTaskId;
    public boolean callStartPending;

    /**
     * Holds "ip:port" from the last login call, even one that returned early for lack of network.
     * It is sent with every login-result analytics event.
     */
    private String serverAddress;

    /**
     * kLogining is set as soon as native login starts, so repeated login calls are ignored until a
     * result moves the status to kLogined or back to kNoLogin.
     */
    private enum LoginStatus {
        kNoLogin,
        kLogining,
        kLogined
    }

    private LoginStatus loginStatus;

    private ProtoInterface() {
        gson = MainApplication.getInstance().getGson();
        serverAddress = "";
        loginStatus = LoginStatus.kNoLogin;
        retryCount = 0;
    }

    /**
     * Double-checked locking: only the first caller on an unset field enters the synchronized
     * block, and the second null check stops a racing thread from building a second instance.
     */
    public static ProtoInterface getInstance() {
        if (instance == null) {
            synchronized (ProtoInterface.class) {
                if (instance == null) {
                    instance = new ProtoInterface();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without a native call in three cases. With no network it posts 10249; with a missing
     * or dead keep-alive it throws; with status already kLogining or kLogined it returns silently.
     * The network check comes first, so offline calls never throw.
     */
    public void login(final int loginType, final String ip, final int port, final int uid, final String token) {
        serverAddress = ip + ":" + port;
        if (!NetworkUtil.isNetworkAvailable()) {
            RxEventManager.getInstance().post(10249, "");
            return;
        }
        // startKeepLive() must have run first; login throws if there is no keep-live subscription
        // or if isDisposed() reports it.
        if (keepLiveDisposable == null || keepLiveDisposable.isDisposed()) {
            throw new RuntimeException("-----------KeepLive already dead--------------");
        }
        if (loginStatus != LoginStatus.kLogining && loginStatus != LoginStatus.kLogined) {
            loginStatus = LoginStatus.kLogining;
            // Builds the user-agent as comma-separated key=value pairs: platform, version code and
            // name, language, device id, package, OS release, current millis, brand, model and
            // network type.
            String builder = "pt=Android" +
                    ",verId=" + AppUtils.getVersionCode() +
                    ",version=" + AppUtils.getVersionName() +
                    ",lang=" + LocaleUtils.getConfigLanguage(MainApplication.getInstance()) +
                    ",deviceId=" + DevicePermissionHelper.getAndroidId() +
                    ",bundleId=" + AppUtils.getPackageName2() +
                    ",system=" + Build.VERSION.RELEASE +
                    ",ms=" + System.currentTimeMillis() +
                    ",brand=" + DevicePermissionHelper.getManufacturer() +
                    ",model=" + DevicePermissionHelper.getModel() +
                    ",net=" + NetworkUtil.getNetworkInfo().getTypeName() +
                    ",appFrom=1";
            // Wraps the user-agent as a one-key JSON object, for example
            // {"ua":"pt=Android,verId=..."}, with the values inserted as they are.
            String ua = "{\"ua\":\"" + builder + "\"}";
            new StringBuilder().append("Login ua = ").append(ua).append("\n  ip = ").append(ip).append("  port = ")
                    .append(port);
            // The call is asynchronous; the result comes back through callbackProto with
            // callback_type 1.
            LoginJNI.login(ip, port, uid, token, 10000, ua);
        }
    }

    /**
     * Starts at 0 and is only read in this class; getKeepLiveDelay and getRetryCount both derive
     * from it.
     */
    private int retryCount;
    /**
     * TIME_STEP is 10000 ms, so MAX_DELAY is 60000 ms. MAX_RETRY_COUNT caps what getRetryCount
     * reports.
     */
    private final static int TIME_STEP = 10 * 1000;
    private final static int MAX_DELAY = 6 * TIME_STEP;
    private final static int MAX_RETRY_COUNT = 10;

    /**
     * Subscribes once, with a tick every 10 ms on the io scheduler that calls the native keeplive.
     * Returns true only when it creates the subscription. A later call returns false even if the
     * old subscription has ended, until release clears the field.
     */
    public boolean startKeepLive() {
        if (keepLiveDisposable == null) {
            keepLiveDisposable = io.reactivex.Flowable.interval(10, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribe(this::onKeepLiveTick, Throwable::printStackTrace);
            return true;
        }
        return false;
    }

    /**
     * Linear backoff capped at MAX_DELAY. A retryCount of 3 gives 3 × 10000 = 30000 ms; 8 gives
     * 80000, which is cut to 60000.
     */
    private long getKeepLiveDelay() {
        int delay = retryCount * TIME_STEP;
        if (delay > MAX_DELAY) {
            delay = MAX_DELAY;
        }
        return delay;
    }

    // 重试次数，最多返回 MAX_RETRY_COUNT
    public int getRetryCount() {
        int count = retryCount;
        // For example, a retryCount of 12 reports 10 and a retryCount of 4 reports 4.
        return count >= MAX_RETRY_COUNT ? MAX_RETRY_COUNT : count;
    }

    /**
     * The tick counter is ignored; each tick only calls the native keeplive.
     */
    private void onKeepLiveTick(Long aLong) throws Exception {
        keeplive();
    }

    private void keeplive() { ProtoNative.keeplive(); }

    /**
     * Stops the keep-alive; clears the field so startKeepLive() can subscribe again. The native release always runs,
     * even when nothing was subscribed.
     */
    public void release() {
        if (null != keepLiveDisposable) {
            keepLiveDisposable.dispose();
            keepLiveDisposable = null;
        }
        releaseKeepLive();
    }

    private void releaseKeepLive() { ProtoNative.releaseKeepLive(); }

    /**
     * Entry point for native JSON callbacks. callback_type 21 passes the raw string on to
     * dispatchAction, 1 goes to handleLoginResult, and any other value is dropped. Malformed JSON
     * or a missing or non-integer callback_type throws JSONException, which is caught and only
     * printed.
     */
    void callbackProto(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int callbackType = jsonObject.getInt("callback_type");
            switch (callbackType) {
                case 21:
                    dispatchAction(json);
                    break;
                case 1:
                    handleLoginResult(jsonObject);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every result is first reported to analytics with the server address. sub_type 1 sets
     * kLogined, stores two heartbeat intervals in AppState and posts 10250. sub_type 0 resets to
     * kNoLogin and posts 10249 without a native logout. sub_type 2 with reason 1 only shows a
     * toast and keeps the status; with any other reason it logs out natively and posts 10249.
     * Other sub_types change nothing.
     */
    private void handleLoginResult(JSONObject jsonObject) {
        try {
            int sub_type = jsonObject.getInt("sub_type");
            int ret = jsonObject.getInt("reason");
            AnalyticsEvents.trackReLogin(sub_type, ret, serverAddress);
            if (sub_type == 2) {
                if (ret == 1) {
                    ToastUtil.showNormalToast(MainApplication.getInstance(), LanguageManager.getInstance().getString(R.string.aaf));
                } else {
                    loginStatus = ProtoInterface.LoginStatus.kNoLogin;
                    logout();
                    RxEventManager.getInstance().post(10249, "");
                }
            } else if (sub_type == 1) {
                loginStatus = ProtoInterface.LoginStatus.kLogined;
                // getString means "user" arrives as a string holding JSON, which is parsed a
                // second time here. A missing interval key throws, and the caught exception skips
                // the 10250 post, although the status is already kLogined.
                JSONObject userJson = new JSONObject(jsonObject.getString("user"));
                int chatHeartInterval = userJson.getInt("chatHeartInterval");
                int matchHeartInterval = userJson.getInt("matchHeartInterval");
                AppState.getInstance().setChatHeartInterval(chatHeartInterval);
                AppState.getInstance().setMatchHeartInterval(matchHeartInterval);
                RxEventManager.getInstance().post(10250, "");
            } else if (sub_type == 0) {
                loginStatus = ProtoInterface.LoginStatus.kNoLogin;
                RxEventManager.getInstance().post(10249, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always prints the stack trace and then throws; it never returns normally.
     */
    public static void triggerNativeCrash() {
        final RuntimeException e = new RuntimeException("crashed here (native trace should follow after the Java trace)");
        e.printStackTrace();
        throw e;
    }

    /**
     * Returns true only in kLogined. In kLogining it returns false and posts nothing; otherwise it
     * posts 10249, the same event as a failed login, and returns false.
     */
    public boolean ensureLoggedIn() {
        if (loginStatus != LoginStatus.kLogined && loginStatus != LoginStatus.kLogining) {
            loginStatus = LoginStatus.kNoLogin;
            RxEventManager.getInstance().post(10249, "");
        }
        return loginStatus == LoginStatus.kLogined;
    }

    /**
     * The native message is a wrapper whose getJson() holds a second JSON document, and that
     * document's "action" field picks the handler. A missing action makes get() return null, and
     * the resulting exception is caught, so nothing is posted or logged.
     */
    private void dispatchAction(String msg) {
        try {
            JsBridgeCall bridgeCall = gson.fromJson(msg, JsBridgeCall.class);
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(bridgeCall.getJson()).getAsJsonObject();
            String action = jsonObject.get("action").getAsString();
            // The first pass reports these inform actions through VChatSignal.sendAction before
            // any handling. The report therefore goes out even when the second switch returns
            // early, as in call.inform or call.accept.inform.
            switch (action) {
                case "match.inform":
                case "match.card":
                case "call.inform":
                case "call.cancel.inform":
                case "call.accept.inform":
                case "call.start.inform":
                case "call.deny.inform":
                case "call.finish.inform":
                case "msg.inform":
                case "gift.inform":
                case "follow.inform":
                case "notify.inform":
                case "instruct.inform":
                    VChatSignal.getInstance().sendAction(action, 1);
                    break;
            }
            // The second pass routes each action; an unknown action falls through both switches
            // and is only logged.
            switch (action) {
                case "banned.inform":
                    RxEventManager.getInstance().post(10346, "");
                    break;
                // A send failure is handled like a rejected login: status reset, native logout,
                // and 10249 posted.
                case "send.fail":
                    loginStatus = ProtoInterface.LoginStatus.kNoLogin;
                    logout();
                    RxEventManager.getInstance().post(10249, "");
                    break;
                case "call.inform":
                    UserProfile2 pushCallInfo = gson.fromJson(bridgeCall.getJson(), UserProfile2.class);
                    // While isVideoCallActive is true, the incoming call is denied at once and
                    // nothing else runs. The return also skips the final debug log.
                    if (this.isVideoCallActive()) {
                        VChatSignal.getInstance().sendCallDeny(AppState.getInstance().getUid(), pushCallInfo.getUid(), pushCallInfo.getSessionId(), 0);
                        return;
                    }
                    // A VideoRecordActivity on top is closed before 10253 is posted, and the
                    // invitation is stored with its arrival time.
                    Activity currentActivity = MainApplication.getInstance().getTopActivity();
                    if (currentActivity instanceof VideoRecordActivity) {
                        currentActivity.finish();
                    }
                    RxEventManager.getInstance().post(10253, pushCallInfo);
                    CallInviteManager.getInstance().setInvitation(System.currentTimeMillis(), pushCallInfo);
                    break;
                case "call.accept":
                    ServerResponse serverResponse = gson.fromJson(bridgeCall.getJson(), ServerResponse.class);
                    RxEventManager.getInstance().post(10254, serverResponse);
                    break;
                case "call.accept.inform":
                    CallRequest callRequest = gson.fromJson(bridgeCall.getJson(), CallRequest.class);
                    Activity activity = MainApplication.getInstance().getTopActivity();
                    // If a screen other than MatchActivity is on top, the call is finished at once
                    // instead of posting 10252. With no top activity, or a null payload, 10252 is
                    // posted.
                    if (activity != null && !(activity instanceof MatchActivity) && callRequest != null) {
                        // 自身已退出视频页面，直接挂断视频
                        VChatSignal.getInstance().sendCallFinish(AppState.getInstance().getUid(),
                                callRequest.getToUid(), callRequest.getSessionId(), 0);
                        AppUtils.logMessage("收到对方接受视频：" + callRequest.getToUid() + " ,自身已退出视频页面，直接挂断通话...");
                        return;
                    }

                    RxEventManager.getInstance().post(10252, callRequest);
                    break;
                case "call.start":
                    Response2 callStart = gson.fromJson(bridgeCall.getJson(), Response2.class);
                    // The flag is cleared first, so only this one response takes the striker
                    // branch. A non-zero ret shows the task popup for pendingTaskId and stops. A
                    // ret of 0 marks the response, builds a chat-type-12 CallInfo from
                    // strikerOrder and the response data, launches the call and posts 10251 one
                    // second later.
                    if (callStartPending) {
                        callStartPending = false;
                        if (callStart.getRet() != 0) {
                            postToActivity(MainApplication.getInstance().getTopActivity(), pendingTaskId);
                            break;
                        }
                        callStart.strikerOrder = true;
                        callStart.strikerTaskId = pendingTaskId;
                        CallInfo strikerCall = new CallInfo();
                        // With null data nothing is set on the CallInfo, yet it is still passed to
                        // JumpRouter.
                        if (callStart.getData() != null) {
                            strikerCall.setUid(strikerOrder.getUid())
                                    .setChatType(12).setAgoraSession(callStart.getData().getAroraToken(),
                                            callStart.getData().getChannelName(), callStart.getData().getSessionId());
                            Response2.ReceiverInfo receiverInfo = callStart.getData().getReceiverInfo();
                            if (receiverInfo != null) {
                                strikerCall.setProfile(receiverInfo.getNick(), receiverInfo.getUid(),
                                        receiverInfo.getFocused(), strikerOrder.getUid(),
                                        receiverInfo.getAvatar(), receiverInfo.getSex(), receiverInfo.getIsSigned());
                            }
                            Settlement settlement = callStart.getData().getChargeInfo();
                            if (settlement != null) {
                                Settlement.ChargeRule rule = settlement.getCharge();
                                if (rule != null) {
                                    strikerCall.setBonusRange(rule.formatBonusRange());
                                }
                            }
                        }
                        JumpRouter.startCallWithInfo(MainApplication.getInstance(), strikerCall);
                        AppUtils.runOnMainThreadDelayed(() -> notifyCallStart(callStart), 1000);
                        PageCodes.actionCode = "1021";
                        PageCodes.sendEnd();
                    } else {
                        // The striker fields are reset to false and null, and 10251 is posted at
                        // once. This is the same event the striker path posts after its delay.
                        callStart.strikerOrder = false;
                        callStart.strikerTaskId = null;
                        RxEventManager.getInstance().post(10251, callStart);
                    }
                    break;
                case "call.start.inform":
                    // Unlike the other cases, this maps the already parsed inner object into
                    // app.model2.CallInfo, not the imported model2.CallInfo. 10513 carries only
                    // the established timestamp, then 10610 carries the whole object.
                    app.model2.CallInfo callInfo = gson.fromJson(jsonObject.toString(), app.model2.CallInfo.class);
                    RxEventManager.getInstance().post(10513, callInfo.getEstablishedTs());
                    RxEventManager.getInstance().post(10610, callInfo);
                    break;
                case "call.heartbeat":
                    RxEventManager.getInstance().post(10257, "");
                    break;
                case "call.finish.inform":
                    SessionResponse sessionResponse = gson.fromJson(bridgeCall.getJson(), SessionResponse.class);
                    RxEventManager.getInstance().post(10256, sessionResponse);
                    break;
                case "call.deny.inform":
                    RxEventManager.getInstance().post(10258, "");
                    break;
                case "call.cancel.inform":
                    RxEventManager.getInstance().post(10259, "");
                    break;
                case "match.start":
                    RxEventManager.getInstance().post(10263, "");
                    break;
                case "match.heartbeat":
                    AckMessage ackMessage = gson.fromJson(bridgeCall.getJson(), AckMessage.class);
                    RxEventManager.getInstance().post(10260, ackMessage);
                    break;
                // The braces give this cardMessage its own scope, so match.card can declare a
                // variable of the same name in the shared switch block. A matchType of 1 posts
                // 10261; any other value posts 10262.
                case "match.inform": {
                    CardMessage cardMessage = gson.fromJson(bridgeCall.getJson(), CardMessage.class);
                    int type;
                    if (cardMessage.getMatchUinfo().getMatchType() == 1) {
                        type = 10261;
                    } else {
                        type = 10262;
                    }
                    RxEventManager.getInstance().post(type, cardMessage);
                    break;
                }
                case "match.card":
                    CardMessage cardMessage = gson.fromJson(bridgeCall.getJson(), CardMessage.class);
                    RxEventManager.getInstance().post(10275, cardMessage);
                    break;
                case "msg.inform":
                    InformMessage informMessage = gson.fromJson(bridgeCall.getJson(), InformMessage.class);
                    // Marked as not sent by this user before it is posted.
                    informMessage.setSelfSend(false);
                    RxEventManager.getInstance().post(10264, informMessage);
                    break;
                case "gift.inform":
                    GiftNotice giftNotice = gson.fromJson(bridgeCall.getJson(), GiftNotice.class);
                    RxEventManager.getInstance().post(10265, giftNotice);
                    break;
                case "wallet.refresh":
                    WalletRefreshMessage walletRefreshMessage = gson.fromJson(bridgeCall.getJson(), WalletRefreshMessage.class);
                    RxEventManager.getInstance().post(10266, walletRefreshMessage);
                    break;
                case "gift.send":
                    InstructResponse instructResponse = gson.fromJson(bridgeCall.getJson(), InstructResponse.class);
                    RxEventManager.getInstance().post(10267, instructResponse);
                    break;
                case "instruct.inform":
                    InstructNotice instruct = gson.fromJson(bridgeCall.getJson(), InstructNotice.class);
                    // The notice's msg is itself JSON and is parsed again into a command. cmd 1000
                    // or 1001 posts the whole notice as 10268; 2000 and 3000 post only the
                    // command, as 10271 and 10273. Other cmd values are dropped.
                    InstructNotice.InstructCommand instructCommand = gson.fromJson(instruct.getMsg(), InstructNotice.InstructCommand.class);
                    if (instructCommand.getCmd() == 1000
                            || instructCommand.getCmd() == 1001) {
                        RxEventManager.getInstance().post(10268, instruct);
                    } else if (instructCommand.getCmd() == 2000) {
                        RxEventManager.getInstance().post(10271, instructCommand);
                    } else if (instructCommand.getCmd() == 3000) {
                        RxEventManager.getInstance().post(10273, instructCommand);
                    }
                    break;
                case "instruct.send":
                    InstructSendMessage instructSendMessage = gson.fromJson(bridgeCall.getJson(), InstructSendMessage.class);
                    // Only a reply with seq 1013 is passed on; other instruct.send replies are
                    // ignored.
                    if (instructSendMessage.getSeq() == 1013) {
                        RxEventManager.getInstance().post(10272, instructSendMessage);
                    }
                    break;
                case "follow.inform":
                    SignalMessage signalMessage = gson.fromJson(bridgeCall.getJson(), SignalMessage.class);
                    RxEventManager.getInstance().post(10269, signalMessage);
                    break;
                case "call.cancel":
                    SignalMessage cancelMessage = gson.fromJson(bridgeCall.getJson(), SignalMessage.class);
                    RxEventManager.getInstance().post(10270, cancelMessage);
                    break;
                case "notify.inform": {
                    // msgType and payload are read from the inner object itself. For msgType 2, a
                    // summary whose hasEarning() is true goes to the same-payer invite check, and
                    // any other result, including null, goes to the reward popup. msgType 3 posts
                    // an earning record as 10512, and 4 replaces strikerOrder and shows it. Other
                    // values are dropped.
                    int msgType = jsonObject.get("msgType").getAsInt();
                    JsonObject payload = jsonObject.getAsJsonObject("payload");
                    switch (msgType) {
                        case 2:
                            RewardSummary incomeUser = gson.fromJson(payload, RewardSummary.class);
                            if (incomeUser != null && incomeUser.hasEarning()) {
                                showIncomeDiamondsSecondary(MainApplication.getInstance().getTopActivity(), incomeUser);
                            } else {
                                showIncomeDiamonds(MainApplication.getInstance().getTopActivity(), incomeUser);
                            }
                            break;
                        case 3:
                            EarningRecord earningRecord = gson.fromJson(payload, EarningRecord.class);
                            RxEventManager.getInstance().post(10512, earningRecord);
                            break;
                        case 4:
                            this.strikerOrder = gson.fromJson(payload, UserInfo.class);
                            postStrikerOrder(MainApplication.getInstance().getTopActivity(), strikerOrder);
                            break;
                    }
                    break;
                }
            }
            // Reached only when no case returned early and nothing threw; the raw native message
            // is logged.
            if (!action.isEmpty()) {
                logDebug(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logDebug(String info) {
        AppUtils.logMessage("信令数据: " + info);
    }

    /**
     * Checks purchase popups, not call state. Returns true only when the helper instance exists
     * and reports a popup showing.
     */
    private boolean isVideoCallActive() {
        return PurchasePopupHelper.getInstance() != null && PurchasePopupHelper.getInstance().isAnyPopupShowing();
    }

    /**
     * Because this method is static, the delayed lambda in call.start captures only the response.
     */
    private static void notifyCallStart(Response2 response) {
        RxEventManager.getInstance().post(10251, response);
    }

    public void setLoginStatus(LoginStatus mLoginStatus) {
        loginStatus = mLoginStatus;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public boolean isLoggedIn() {
        return loginStatus == LoginStatus.kLogined;
    }

    /**
     * The status is reset before the native logout, so isLoggedIn is already false while the
     * native call runs.
     */
    public void logout() {
        loginStatus = LoginStatus.kNoLogin;
        LoginJNI.logout();
        logDebug("User proto sign logout ...");
    }

    /**
     * A null activity drops the request; otherwise showWithRetry runs on the main thread.
     */
    public void postToActivity(final Activity activity, String taskId) {
        if (activity == null) {
            return;
        }
        AppUtils.runOnMainThread(() -> showWithRetry(activity, taskId));
    }

    /**
     * If the activity is finishing, this waits 100 ms, looks up the new top activity and starts
     * over through postToActivity. It repeats while each top activity is finishing and stops once
     * no top activity is found.
     */
    private void showWithRetry(Activity activity, String taskId) {
        if (activity != null && activity.isFinishing()) {
            AppUtils.runOnMainThreadDelayed(() -> retryNotifyTask(taskId), 100);
            return;
        }
        PopupDialogs.showTaskPopup(activity, taskId);
    }

    /**
     * Uses the same finishing retry as showWithRetry, looping back through dispatchStrikerOrder
     * and postStrikerOrder.
     */
    private void showStrikerOrder(final Activity activity, UserInfo userInfo) {
        if (activity != null && activity.isFinishing()) {
            AppUtils.runOnMainThreadDelayed(() -> dispatchStrikerOrder(userInfo), 100);
            return;
        }
        PopupDialogs.showStrikerOrder(activity, userInfo);
    }

    private void retryNotifyTask(String taskId) {
        postToActivity(MainApplication.getInstance().getTopActivity(), taskId);
    }

    private void dispatchStrikerOrder(UserInfo userInfo) {
        postStrikerOrder(MainApplication.getInstance().getTopActivity(), userInfo);
    }

    private void showIncomeDiamonds(final Activity activity, final RewardSummary userInfo) {
        if (activity == null) {
            return;
        }
        AppUtils.runOnMainThread(() -> showIncomeDialog(activity, userInfo));
    }

    /**
     * Uses the same finishing retry; the reward popup's Integer result is discarded by
     * ignoreIntegerResult.
     */
    private void showIncomeDialog(Activity activity, RewardSummary income) {
        if (activity != null && activity.isFinishing()) {
            AppUtils.runOnMainThreadDelayed(() -> retryShowIncome(income), 100);
            return;
        }
        PopupDialogs.showRewardPopup(activity, income, true, ProtoInterface::ignoreIntegerResult);
    }

    private static void ignoreIntegerResult(Integer integer) {
    }

    private void retryShowIncome(final RewardSummary userInfo) {
        showIncomeDiamonds(MainApplication.getInstance().getTopActivity(), userInfo);
    }

    private void postStrikerOrder(Activity activity, UserInfo userInfo) {
        if (activity == null) {
            return;
        }
        AppUtils.runOnMainThread(() -> showStrikerOrder(activity, userInfo));
    }

    private void showIncomeDiamondsSecondary(final Activity activity, final RewardSummary userInfo) {
        if (activity == null) {
            return;
        }
        AppUtils.runOnMainThread(() -> showIncomeIfSameLevel(activity, userInfo));
    }

    private void retryShowIncomeSecondary(final RewardSummary userInfo) {
        showIncomeDiamondsSecondary(MainApplication.getInstance().getTopActivity(), userInfo);
    }

    /**
     * Retries while the activity is finishing. After that, the invite popup shows only when the
     * lucky-call chat uid equals the summary's payer; otherwise nothing is shown.
     */
    private void showIncomeIfSameLevel(Activity activity, RewardSummary income) {
        if (activity != null && activity.isFinishing()) {
            AppUtils.runOnMainThreadDelayed(() -> retryShowIncomeSecondary(income), 100);
            return;
        }
        if (LuckyCallConfig.buildSettings().getChatUid() == income.getPayer()) {
            PopupDialogs.showInvitePopup(activity, income, true, LuckyCallConfig.buildSettings(), ProtoInterface::ignoreLevelResult);
        }
    }

    private static void ignoreLevelResult(Integer integer) {
    }
}
