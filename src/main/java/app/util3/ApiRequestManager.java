/*
 * Sends calls to the server's action API through the ServerApi. run subscribes each request on the
 * io scheduler and delivers the reply on the main thread to one method of an ApiCallback. A screen
 * first calls trackViewAttached with its tag, so that requests made under that tag are collected
 * in a CompositeDisposable. trackViewDetached later cancels them and drops the tag's registered
 * callbacks. Requests made with a null tag, or with a tag that was never attached, are not
 * collected and always run to the end. Anchor profile replies also go out to every callback
 * registered under any tag. The upload call builds multipart parts and a signature from the same
 * uid, token and timestamp values.
 */
package app.util3;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.api.ServerApi;
import app.call2.AppState;
import app.model.BonusResponse;
import app.model.BooleanResponse;
import app.model.EmotionListResponse;
import app.model.ImageResponse;
import app.model.IncomeResponse2;
import app.model.IncomeResponse3;
import app.model.InitResponse;
import app.model.IxteRenResponse;
import app.model.LotteryLogResponse;
import app.model.MatchResponse;
import app.model.MediaResponse;
import app.model.OnlineListResponse;
import app.model.TaskResponse;
import app.model.UpdateResultResponse2;
import app.model.UploadAuthResponse;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.model.WithdrawTaskResponse;
import app.media2.MediaPresenter;
import app.sign.Signer;
import application.MainApplication;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Callback-style requests on the app's ServerApi (MainApplication.getRetrofitKit()). Each request
 * is kept under the tag its screen gives (the tag's scope opens in trackViewAttached and is
 * disposed in trackViewDetached); the reply reaches the callback on the main thread, a failure
 * reaches onError.
 */
public class ApiRequestManager {

    /**
     * One method per reply type; every method has an empty default body (kept in ApiCallbacks), so a
     * caller overrides only the replies it waits for.
     */
    public interface ApiCallback {
        /**
         * run routes every stream error here with code -1 and the exception's message.
         * getUploadAuthInfo also uses it for a server status code other than 0.
         */
        default void onError(int code, String message) { ApiCallbacks.onError(this, code, message); }

        default void onApplied(boolean success) { ApiCallbacks.onApplied(this, success); }

        default void onUploaded(boolean success) { ApiCallbacks.onUploaded(this, success); }

        default void onBlocked(boolean success) { ApiCallbacks.onBlocked(this, success); }

        default void onUserList(List<OnlineListResponse.OnlineUser> userList) { ApiCallbacks.onUserList(this, userList); }

        /**
         * getOnlineList delivers its whole reply here, despite the method name.
         */
        default void onReward(MatchResponse response) { ApiCallbacks.onReward(this, response); }

        default void onLotteryLog(LotteryLogResponse response) { ApiCallbacks.onLotteryLog(this, response); }

        default void onAuthInfo(UploadAuthResponse.AuthInfo authInfo) { ApiCallbacks.onAuthInfo(this, authInfo); }

        default void onVideoUploaded(MediaResponse response) { ApiCallbacks.onVideoUploaded(this, response); }

        default void onPhotoUploaded(ImageResponse response) { ApiCallbacks.onPhotoUploaded(this, response); }

        default void onPhotoUrl(String url) { ApiCallbacks.onPhotoUrl(this, url); }

        default void onUserInfo(UserInfoResponse response) { ApiCallbacks.onUserInfo(this, response); }

        default void onOnlineList(EmotionListResponse response) { ApiCallbacks.onOnlineList(this, response); }

        default void onApplyAnchor(BooleanResponse response) { ApiCallbacks.onApplyAnchor(this, response); }

        default void onMatchBonus(IncomeResponse3 response) { ApiCallbacks.onMatchBonus(this, response); }

        default void onLotteryDollar(IncomeResponse2.IncomeInfo incomeInfo) { ApiCallbacks.onLotteryDollar(this, incomeInfo); }

        default void onUserUpdated(UpdateResultResponse2 response) { ApiCallbacks.onUserUpdated(this, response); }

        default void onRewardDone(boolean success) { ApiCallbacks.onRewardDone(this, success); }

        default void onLogin(UserLoginResponse response) { ApiCallbacks.onLogin(this, response); }

        default void onProfile(IxteRenResponse profile) { ApiCallbacks.onProfile(this, profile); }

        /**
         * Receives the reply of getMatchBonusInfo.
         */
        default void onAnchorStatus(BonusResponse response) { ApiCallbacks.onAnchorStatus(this, response); }

        default void onShowTask(WithdrawTaskResponse response) { ApiCallbacks.onShowTask(this, response); }

        default void onVmtCheck(InitResponse response) { ApiCallbacks.onVmtCheck(this, response); }

        default void onStart() { ApiCallbacks.onStart(this); }

        default void onFinish() { ApiCallbacks.onFinish(this); }

        default void onApplyInfo(TaskResponse response) { ApiCallbacks.onApplyInfo(this, response); }
    }

    /**
     * Media type of every text part in the multipart upload.
     */
    private static final String TEXT = "text/plain;charset=UTF-8";

    /**
     * One CompositeDisposable per attached tag. Only calls made while their tag is here can be
     * cancelled.
     */
    private final Map<String, CompositeDisposable> scopes = new HashMap<>();
    /**
     * Callbacks per tag that also hear anchor profiles requested by other callers.
     */
    private final Map<String, List<ApiCallback>> listeners = new HashMap<>();

    /**
     * The ServerApi is fetched from the application on each call rather than kept in a field.
     */
    private ServerApi api() {
        return MainApplication.getInstance().getDataManager();
    }

    /** Opens the scope that the requests made under tag are kept in. */
    public void trackViewAttached(String tag) {
        // Attaching a tag twice keeps the first scope, so requests already collected under it stay
        // cancellable.
        if (!scopes.containsKey(tag)) {
            scopes.put(tag, new CompositeDisposable());
        }
    }

    /** Cancels the requests made under tag and drops its listeners. */
    public void trackViewDetached(String tag) {
        // Disposing cancels every request still pending under the tag, so its callbacks get no
        // reply. Requests made after this are not collected until the tag is attached again.
        CompositeDisposable scope = scopes.remove(tag);
        if (scope != null) {
            scope.dispose();
        }
        listeners.remove(tag);
    }

    /** Lets callback hear every anchor profile fetched while tag is attached. */
    public void registerCallback(String tag, ApiCallback callback) {
        // Callbacks are not deduplicated, so one callback registered twice hears each profile
        // twice.
        List<ApiCallback> list = listeners.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(tag, list);
        }
        list.add(callback);
    }

    private <T> void run(String tag, Single<T> request, Consumer<T> onReply, ApiCallback callback) {
        // Errors are delivered on the main thread as well, through onError(-1, message).
        Disposable d = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onReply, e -> callback.onError(-1, e.getMessage()));
        // With a null or unattached tag the disposable is dropped, and the callback fires whenever
        // the reply arrives.
        CompositeDisposable scope = tag == null ? null : scopes.get(tag);
        if (scope != null) {
            scope.add(d);
        }
    }

    private static Map<String, Object> action(String action) {
        // A LinkedHashMap keeps "action" as the first parameter, followed by the fields in the
        // order they are added.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("action", action);
        return params;
    }

    public void getUserInfo(String tag, int uid, ApiCallback callback) {
        Map<String, Object> params = action("Vmt.getUserInfo");
        params.put("userId", uid);
        run(tag, api().getUserInfo(params), callback::onUserInfo, callback);
    }

    /** Asks the server about the install source (the referrer) before the start page goes on. */
    public void checkIsAdt(String referer, ApiCallback callback) {
        Map<String, Object> params = action("Vmt.isAdt");
        params.put("referer", referer);
        // This call has no tag, so nothing can cancel it.
        run(null, api().init(params), callback::onVmtCheck, callback);
    }

    /** The anchor (host) profile: tasks, review state and settings. */
    public void requestAnchorProfile(String tag, ApiCallback callback) {
        // The caller's own callback is called first. Then every callback registered under any tag
        // hears the same profile, except the caller's own.
        run(tag, api().getAnchorTasks(action("Anchor.getAnchorProfile")), profile -> {
            callback.onProfile(profile);
            // Copies of the map values and of each list let a callback register or detach during
            // the loop without breaking the iteration.
            for (List<ApiCallback> list : new ArrayList<>(listeners.values())) {
                for (ApiCallback listener : new ArrayList<>(list)) {
                    if (listener != callback) {
                        listener.onProfile(profile);
                    }
                }
            }
        }, callback);
    }

    public void getAnchorApplyInfo(ApiCallback callback) {
        run(null, api().getTasks(action("Anchor.getApplyInfo")), callback::onApplyInfo, callback);
    }

    /** Applies as anchor, alone (type 1) or through an agent, with the uploaded video's url. */
    public void applyAnchor(int type, String agentName, String videoUrl, ApiCallback callback) {
        // agentName and videoUrl are sent only when non-null, so a request without one simply
        // lacks that field.
        Map<String, Object> params = action("Anchor.apply");
        params.put("type", type);
        if (agentName != null) {
            params.put("agentName", agentName);
        }
        if (videoUrl != null) {
            params.put("videoUrl", videoUrl);
        }
        run(null, api().applyAnchor(params),
                resp -> callback.onApplied(resp.getResponseStatus().getCode() == 0 && resp.isResult()), callback);
    }

    public void getShowTask(String tag, ApiCallback callback) {
        run(tag, api().getWithdrawTasks(action("Anchor.getShowTask")), callback::onShowTask, callback);
    }

    public void getMatchBonusInfo(ApiCallback callback) {
        run(null, api().getBonus(action("Match.getBonusInfo")), callback::onAnchorStatus, callback);
    }

    public void blockUser(String tag, int uid, ApiCallback callback) {
        Map<String, Object> params = action("User.block");
        // The blocked user's id is sent under the key "bid".
        params.put("bid", uid);
        run(tag, api().setBlockState(params),
                resp -> callback.onBlocked(resp.getResponseStatus().getCode() == 0 && resp.isResult()), callback);
    }

    /** Reports a user (type 1) for the reason picked from the report list. */
    public void reportFeedback(String tag, int reportedUid, int reason, ApiCallback callback) {
        Map<String, Object> params = action("Feedback.report");
        // The type is fixed at 1, so this method always files a user report.
        params.put("type", 1);
        params.put("reportedUid", reportedUid);
        params.put("reason", reason);
        run(tag, api().report(params),
                resp -> callback.onUploaded(resp.getResponseStatus().getCode() == 0 && resp.isResult()), callback);
    }

    /** Online users of one list (type, page, pageSize), with the match numbers. */
    public void getOnlineList(String tag, int type, int page, int pageSize, ApiCallback callback) {
        Map<String, Object> params = action("Vchat.getOnlineList");
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The same action as getRandomUsers, sent through the startMatch endpoint. The caller
        // receives the whole reply.
        run(tag, api().startMatch(params), callback::onReward, callback);
    }

    /** Like getOnlineList, but hands on just the users. */
    public void getRandomUsers(String tag, int type, int page, int pageSize, ApiCallback callback) {
        Map<String, Object> params = action("Vchat.getOnlineList");
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", pageSize);
        // A reply without data gives an empty list instead of null.
        run(tag, api().getVchatHistory(params), resp -> callback.onUserList(
                resp.getData() == null ? new ArrayList<>() : resp.getData().getOnlineUsers()), callback);
    }

    /** num random online users of the given sex. */
    public void getRandomUsersBySex(String tag, int num, int sex, ApiCallback callback) {
        Map<String, Object> params = action("Vmt.randomOnlineUsers");
        params.put("num", num);
        params.put("sex", sex);
        run(tag, api().getRandomOnlineUsers(params), resp -> callback.onUserList(
                resp.getOnlineUsers() == null ? new ArrayList<>() : resp.getOnlineUsers()), callback);
    }

    public void updateNick(String tag, String nick, ApiCallback callback) {
        Map<String, Object> params = action("Vmt.updateUserInfo");
        params.put("nick", nick);
        // The nickname change goes through the register endpoint with the updateUserInfo action.
        run(tag, api().register(params), callback::onUserUpdated, callback);
    }

    /** The upload credentials for a video (type 1) or a picture (type 2). */
    public void getUploadAuthInfo(String tag, int type, ApiCallback callback) {
        Map<String, Object> params = action("User.getUploadAuthInfo");
        params.put("type", type);
        run(tag, api().getUploadAuthInfo(params), resp -> {
            // The credentials are handed on only for status 0 with data present. Any other reply
            // reaches onError with the server's own code and error text.
            if (resp.getResponseStatus().getCode() == 0 && resp.getResponseData() != null) {
                callback.onAuthInfo(resp.getResponseData().getAuthInfo());
            } else {
                callback.onError(resp.getResponseStatus().getCode(), resp.getResponseStatus().getError());
            }
        }, callback);
    }

    /** The album screen's signed photo request (MediaPresenter.photoRequest), for a compressed photo. */
    public void uploadPhoto(String tag, File photo, ApiCallback callback) {
        // Unix time in whole seconds, for example 12345678 ms becomes "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        run(tag, MediaPresenter.photoRequest(api(), photo, timestamp), callback::onPhotoUploaded, callback);
    }

    /** Tells the server the uploaded video's key, with its cover picture. */
    public void uploadVideo(String coverPath, String videoKey, ApiCallback callback) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        File cover = new File(coverPath);
        // The form parts and the signature below are built from the same action, key and value,
        // and both use the one timestamp from the line above.
        Map<String, RequestBody> params = signedParts("User.uploadVideo", "videoKey", videoKey);
        // The cover goes as the "cover" form part under its own file name, with the media type
        // text/plain.
        MultipartBody.Part part = MultipartBody.Part.createFormData("cover", cover.getName(),
                AppUtils.createFileBody("text/plain", cover));
        // No tag is passed, so this upload cannot be cancelled through a scope.
        run(null, api().uploadVideo(params, part, timestamp, sign("User.uploadVideo", "videoKey", videoKey, timestamp)),
                callback::onVideoUploaded, callback);
    }

    private static Map<String, RequestBody> signedParts(String action, String key, String value) {
        // The order is action, uid, token, then the optional field, the same order sign() uses.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        params.put("action", AppUtils.createStringBody(TEXT, action));
        params.put("uid", AppUtils.createStringBody(TEXT, "" + AppState.getInstance().getUid()));
        params.put("token", AppUtils.createStringBody(TEXT, "" + AppState.getInstance().getToken()));
        // A null key leaves out the extra field.
        if (key != null) {
            params.put(key, AppUtils.createStringBody(TEXT, value));
        }
        return params;
    }

    private static String sign(String action, String key, String value, String timestamp) {
        // The map holds the same fields as the multipart parts, so the signature covers the values
        // that are actually sent.
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("action", action);
        param.put("uid", AppState.getInstance().getUid() + "");
        param.put("token", AppState.getInstance().getToken());
        if (key != null) {
            param.put(key, value);
        }
        // Signer takes the application context, the ordered fields and the timestamp the request
        // also sends.
        return new Signer().signParams(MainApplication.getInstance(), param, timestamp);
    }
}
