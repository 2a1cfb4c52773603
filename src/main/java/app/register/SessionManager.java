/*
 * Drives app startup from device identifiers to a ready session, then tells a DispatcherListener
 * once copywriting settings are loaded. start creates the disposable container and application
 * reference that every request method uses, so it must run first. It then loads the advertising
 * id, fetches and applies the server config, logs in with the Android ids, resolves the returned
 * host, restores user info from cache or the server, and finally requests copywriting settings.
 * Each step hands off to the next through a ResultCallback, so a step that never calls back stops
 * the chain there. dispose cancels pending Rx work.
 */
package app.register;

import android.provider.Settings;

import androidx.ads.identifier.AdvertisingIdClient;
import androidx.ads.identifier.AdvertisingIdInfo;

import app.api.ServerApi;
import app.api.ServerApi2;
import app.call2.AppState;
import app.download.ResultCallback;
import app.image.ImageSettings;
import app.model.AppConfig;
import app.model.ResponseStatus;
import app.model.SimpleResponse2;
import app.model.UserInfoResponse;
import app.model.UserLoginResponse;
import app.network2.JsonCallback;
import app.network2.JsonUtils;
import app.scheduler.AppSchedulerProvider;
import app.util3.AppUtils;
import giis.VChatSignal;
import app.util3.LanguageManager;
import app.util3.NetworkUtil;
import app.util3.PreferenceStore;
import application.MainApplication;

import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 会话管理主控器
public class SessionManager {

    private static final String TAG = "ZDIO";

    /**
     * Set by start and null before then, so fetchConfig, login and fetchUserInfo need start to
     * have run.
     */
    private MainApplication app;
    /**
     * Holds the Rx subscriptions of the ad-id, config and user-info requests so dispose can cancel
     * them; the login request is an enqueued call and is not added here.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Notified at the end of every pass through onDispatcherUpdated; when it is null, nothing is
     * notified.
     */
    private DispatcherListener dispatcherListener;

    public SessionManager(DispatcherListener dispatcherListener) {
        this.dispatcherListener = dispatcherListener;
    }

    public interface DispatcherListener {
        void onUpdated();
    }

    /**
     * Used as the filter in fetchConfig: responses with a non-zero code are dropped, so neither
     * onConfigResponse nor the error handler runs and the startup chain does not continue.
     */
    private static boolean isSuccess(SimpleResponse2 r) throws Exception {
        return r.getResponseStatus().getCode() == 0;
    }

    /**
     * Caches the result of b() under sp_google_ad_id so the next loadGoogleAdId returns it without
     * asking the provider again.
     */
    private static void onAdIdLoaded(ResultCallback callback, AdvertisingIdInfo adIdInfo) throws Exception {
        String adId = adIdInfo.b();
        PreferenceStore.getInstance().putString("sp_google_ad_id", adId);
        if (callback != null) callback.onResult(adId);
    }
    /**
     * An empty id lets startup carry on, so login is sent with an empty googleId.
     */
    private static void onAdIdError(ResultCallback callback, Throwable e) throws Exception{
        if (callback != null) callback.onResult("");
    }

    /**
     * Hands on the user data only for code 0; any other code gives null, which applyUserInfo
     * treats as no update.
     */
    private static void onUserInfoLoaded(ResultCallback callback,
                                         UserInfoResponse resp) throws Exception {
        if (resp.getResponseStatus().getCode() == 0) {
            callback.onResult(resp.getResponseData());
        } else {
            callback.onResult(null);
        }
    }

    private static void onUserInfoError(ResultCallback callback,
                                        Throwable e) throws Exception {
        callback.onResult(null);
    }

    /**
     * Both branches request copywriting settings, so the chain reaches the listener whether or not
     * user info came back; only non-null info replaces the AppState user.
     */
    private void applyUserInfo(UserInfoResponse.UserInfo ui) {
        if (ui != null) {
            bindDispatcher();
            AppState.getInstance().setUserInfo(ui);
        } else {
            bindDispatcher();
        }
    }

    /**
     * Runs after every login attempt, successful or not. After a failure, the AppState uid is
     * still 0 from the reset in login.
     */
    private void restoreSession(String token) {
        // Reads the uid that login left in AppState.
        AppState app = AppState.getInstance();
        int uid = app.getUid();

        MainApplication ctx = MainApplication.getInstance();
        PreferenceStore prefs = PreferenceStore.getInstance();

        boolean fetch = true;
        String userCache = prefs.getString("user_info_cache", "");
        // A cached user whose id equals the logged-in uid is reused and no network fetch is made.
        // For example, cache id 42 with uid 42 skips fetchUserInfo, while uid 43 fetches again.
        if (userCache != null && !userCache.isEmpty()) {
            UserInfoResponse.UserInfo cached = ctx.getGson().fromJson(
                    userCache,
                    UserInfoResponse.UserInfo.class
            );
            if (cached.getUserId() == uid) {
                app.setUserInfo(cached);
                fetch = false;
                bindDispatcher();
            }
        }

        if (fetch) {
            // The fetched info goes to applyUserInfo, which then binds the dispatcher.
            fetchUserInfo(String.valueOf(uid), this::applyUserInfo);
        }
    }

    /**
     * Runs once config arrives, with cfg null after a config error; login goes ahead either way,
     * and restoreSession receives the token or null.
     */
    private void loginAfterConfig(String adId,
                                  AppConfig cfg) {
        // When AppUtils.isAllowed() is true, the host is switched to the debug server before
        // login sends its request.
        if (AppUtils.isAllowed()) {
            ImageSettings.INSTANCE.setEnabled(true);
            ServerApi api = MainApplication.getInstance().getDataManager();
            if (api != null) api.configureHost(api.debugServer);
        }
        // The second id is the one stored after the last successful login, falling back to the
        // live id.
        login(
                getAndroidId(),
                getCachedAndroidId(),
                adId,
                this::restoreSession
        );
    }

    private void fetchConfigAndLogin(String adId) {
        fetchConfig(cfg -> loginAfterConfig(adId, cfg));
    }

    /**
     * Hand parser used when Gson cannot map the decoded config. Each absent key keeps the fallback
     * given in its call (0, 0.0, an empty string, or null for lang_package). Sections whose value
     * is not the expected JSON type stay unset. A JSONException, such as unparsable text, sends
     * null to the callback instead of a config.
     */
    private void parseAppConfig(String json, ResultCallback<AppConfig> callback) {
        try {
            AppConfig cfg = new AppConfig();
            JSONObject root = new JSONObject(json);
            Object o;

            // admin_config
            o = JsonUtils.getObject(root, "admin_config");
            if (o instanceof JSONObject) {
                JSONObject ad = (JSONObject) o;
                AppConfig.AdminConfig ac = new AppConfig.AdminConfig();
                ac.setLangPackage(JsonUtils.getString(ad, "lang_package", null));
                cfg.setAdminConfig(ac);
            }

            // flag, host, androidSwitch, show_delete_switch, index_coupon_switch
            cfg.setFlag(JsonUtils.getInt(root, "flag", 0));
            cfg.setHost(JsonUtils.getString(root, "host", ""));
            cfg.setAndroidSwitch(JsonUtils.getInt(root, "androidSwitch", 0));
            cfg.setShowDeleteSwitch(JsonUtils.getInt(root, "show_delete_switch", 0));
            cfg.setIndexCouponSwitch(JsonUtils.getInt(root, "index_coupon_switch", 0));
            cfg.setAnchorReward(JsonUtils.getDouble(root, "anchorReward", 0.0));
            cfg.setFacebook(JsonUtils.getString(root, "facebook", ""));
            cfg.setWhatsapp(JsonUtils.getString(root, "whatsapp", ""));
            cfg.setMail(JsonUtils.getString(root, "mail", ""));
            cfg.setVipFlag(JsonUtils.getInt(root, "vipFlag", 0));

            // permission_settings
            o = JsonUtils.getObject(root, "permission_settings");
            if (o instanceof JSONObject) {
                JSONObject p = (JSONObject) o;
                AppConfig.PermissionSettings ps = new AppConfig.PermissionSettings();
                ps.setEnableAppFeedback(JsonUtils.getInt(p, "enable_app_feedback", 0));
                ps.setEnableAlbumVideo(JsonUtils.getInt(p, "enable_album_video", 0));
                cfg.setPermissionSettings(ps);
            }

            // slogons_match_top
            o = JsonUtils.getObject(root, "slogons_match_top");
            // Array items are kept in their toString form, so numbers or objects in the list
            // become strings.
            if (o instanceof JSONArray) {
                JSONArray a = (JSONArray) o;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < a.length(); ++i) {
                    list.add(a.get(i).toString());
                }
                cfg.setSlogonsMatchTop(list);
            }

            // slogons_match_bottom
            o = JsonUtils.getObject(root, "slogons_match_bottom");
            if (o instanceof JSONArray) {
                JSONArray a = (JSONArray) o;
                List<String> list = new ArrayList<>();
                for (int i = 0; i < a.length(); ++i) {
                    list.add(a.get(i).toString());
                }
                cfg.setSlogonsMatchBottom(list);
            }

            // notice
            o = JsonUtils.getObject(root, "notice");
            if (o instanceof JSONObject) {
                JSONObject n = (JSONObject) o;
                // LinkedHashMap keeps the keys in the order the JSON iterator returns them; notice
                // values stay as raw JSON values, while homepage values are read as strings.
                Map<String, Object> m = new LinkedHashMap<>();
                Iterator<String> i = n.keys();
                while (i.hasNext()) {
                    String k = i.next();
                    m.put(k, JsonUtils.getObject(n, k));
                }
                cfg.setNotice(m);
            }

            // homepage
            o = JsonUtils.getObject(root, "homepage");
            if (o instanceof JSONObject) {
                JSONObject h = (JSONObject) o;
                Map<String, String> hm = new LinkedHashMap<>();
                Iterator<String> i = h.keys();
                while (i.hasNext()) {
                    String k = i.next();
                    hm.put(k, JsonUtils.getString(h, k, ""));
                }
                cfg.setHomepage(hm);
            }

            // Applying before the callback means login runs with AppState already holding the
            // config.
            applyAppConfig(cfg);
            callback.onResult(cfg);

        } catch (JSONException e) {
            callback.onResult(null);
        }
    }

    /**
     * Copies config values into VChatSignal and AppState; the turntable flag is set only when that
     * section exists.
     */
    private void applyAppConfig(AppConfig appCnf) {
        VChatSignal.setConfig(appCnf);
        AppState.getInstance().setAppCnf(appCnf);
        AppState.getInstance().addExtraTitles(appCnf.getSlogonsMatchTop());
        AppState.getInstance().addTitles(appCnf.getSlogonsMatchBottom());
        AppState.getInstance().setEmail(appCnf.getMail());
        AppState.getInstance().setFacebookId(appCnf.getFacebook());
        AppState.getInstance().setWhatsAppId(appCnf.getWhatsapp());
        AppState.getInstance().setAnchorReward(appCnf.getAnchorReward());
        if (appCnf.getTurntableGame() != null) {
            AppState.getInstance().setTurntableGameOpen(appCnf.getTurntableGame().isOn());
        }
        // The file name between the last slash and the last dot is compared with sp_lang_md5: a
        // URL ending in /abc123.zip gives abc123. On a match the download is skipped; otherwise
        // the package is fetched as lang.zip.
        String lpUrl = appCnf.getAdminConfig().getLangPackage();
        if (lpUrl != null && !lpUrl.isEmpty()) {
            int s = lpUrl.lastIndexOf("/");
            int e = lpUrl.lastIndexOf(".");
            String md5 = lpUrl.substring(s + 1, e);
            PreferenceStore sps = PreferenceStore.getInstance();
            if (sps.getString("sp_lang_md5", "").equals(md5)) {
                return;
            }
            LanguageManager.getInstance().downloadPackage(lpUrl, "lang.zip");
        }
    }
    /**
     * The result goes to onDispatcherUpdated, the last step of startup.
     */
    private void bindDispatcher() {
        ServerApi2.getInstance().getCopyWritingConf(
                this::onDispatcherUpdated
        );
    }
    private String getAndroidId() {
        return Settings.System.getString(
                AppUtils.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID
        );
    }

    /**
     * A non-empty cached id is returned at once, but only when a callback is given. Otherwise the
     * provider is asked on the computation scheduler and the answer is delivered on the main
     * thread. With no provider available, the callback gets an empty string.
     */
    private void loadGoogleAdId(ResultCallback<String> callback) {
        String cached = PreferenceStore.getInstance().getString("sp_google_ad_id", "");

        if (cached != null && !cached.isEmpty() && callback != null) {
            callback.onResult(cached);
            return;
        }

        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(AppUtils.getAppContext())) {
            ListenableFuture<AdvertisingIdInfo> future =
                    AdvertisingIdClient.getAdvertisingIdInfo(AppUtils.getAppContext().getApplicationContext());

            disposables.add(
                    Flowable.fromFuture(future)
                            .subscribeOn(app.getSchedulerProvider().computation())
                            .observeOn(app.getSchedulerProvider().mainThread())
                            .subscribe(
                                    adIdInfo -> onAdIdLoaded(callback, adIdInfo),
                                    e -> onAdIdError(callback,e)
                            )
            );
        } else {
            if (callback != null) {
                callback.onResult("");
            }
        }
    }

    private String getCachedAndroidId() {
        // Falls back to the live system id until a successful login stores sp_android_id.
        return PreferenceStore.getInstance().getString("sp_android_id", getAndroidId());
    }

    private void initAdId() {
        loadGoogleAdId(this::fetchConfigAndLogin);
    }
    /**
     * Titles are added only when the result and the ServerApi2 copywriting data are all present,
     * but the listener is notified in every case.
     */
    private void onDispatcherUpdated(String[] result) {
        if (result != null &&
                ServerApi2.getInstance().copyWritingConf != null &&
                ServerApi2.getInstance().copyWritingConf.getResponseData() != null) {
            AppState.getInstance().addExtraTitles(
                    ServerApi2.getInstance().copyWritingConf.getResponseData().getSlogonsMatchTop()
            );
            AppState.getInstance().addTitles(
                    ServerApi2.getInstance().copyWritingConf.getResponseData().getSlogonsMatchBottom()
            );
        }

        if (dispatcherListener != null) {
            dispatcherListener.onUpdated();
        }
    }

    /**
     * A bad status returns without calling back, so login is not attempted. The content is decoded
     * with AppUtils.decodeBase64Xor and mapped by Gson. If anything in the try throws, including
     * applyAppConfig or the callback, parseAppConfig hand-parses the decoded text, then applies it
     * and calls back again. An empty decoded string gets no callback at all.
     */
    private void onConfigResponse(ResultCallback callback,SimpleResponse2 resp) throws Exception {
        if (!isStatusOk(resp.getResponseStatus())) {
            return;
        }

        String encoded = resp.getResponseData().getContent();
        String decoded = AppUtils.decodeBase64Xor(encoded);

        try {
            AppConfig cfg = app.getGson().fromJson(decoded, AppConfig.class);
            applyAppConfig(cfg);
            callback.onResult(cfg);
        } catch (Exception e) {
            if (decoded != null && !decoded.isEmpty()) {
                parseAppConfig(decoded, callback);
            }
            e.printStackTrace();
        }
    }

    /**
     * Clears the VChatSignal config and sends null on, so loginAfterConfig still logs in.
     */
    private static void onConfigError(ResultCallback callback,Throwable e) throws Exception {
        VChatSignal.setConfig(null);
        callback.onResult(null);
    }
    /**
     * Exceptions are swallowed, so calling this before start, while disposables is still null, has
     * no effect.
     */
    public void dispose() {
        try {
            disposables.dispose();
        } catch (Exception ignored) {
        }
    }

    /**
     * Each call creates a fresh CompositeDisposable, so dispose can no longer reach subscriptions
     * from an earlier start.
     */
    public void start() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
        app = AppUtils.getAppContext();
        initAdId();
    }

    /**
     * Requests Vmt.getConfig with platform 1; the work runs on the computation scheduler and
     * results come back on the main thread.
     */
    public void fetchConfig(ResultCallback<AppConfig> callback) {
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("action", "Vmt.getConfig");
        req.put("platform", 1);

        AppSchedulerProvider sp = app.getSchedulerProvider();

        disposables.add(
                app.getDataManager()
                        .getConfig(req)
                        .filter(SessionManager::isSuccess)
                        .subscribeOn(sp.computation())
                        .observeOn(sp.mainThread())
                        .subscribe(
                                resp -> onConfigResponse(callback,resp),
                                e -> onConfigError(callback,e)
                        )
        );
    }

    /**
     * Token and uid are cleared before sending, so a failed attempt leaves no account in AppState,
     * which restoreSession relies on. The request is enqueued rather than added to disposables, so
     * dispose does not cancel it. The callback gets the token after host resolution, or null on a
     * network error or a non-zero code.
     */
    public void login(String androidId,
                       String androidIdCached,
                       String googleId,
                       ResultCallback<String> callback) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", "Vmt.doLogin");
        payload.put("accountType", 1);
        payload.put("sysAndroidId", androidId);
        payload.put("locAndroidId", androidIdCached);
        payload.put("ver", 1);
        payload.put("googleId", googleId);

        AppState.getInstance().setToken(null);
        AppState.getInstance().setUid(0);
        app.getDataManager()
                .callApi(payload)
                .enqueue(new JsonCallback<>(
                        UserLoginResponse.class,
                        new app.network2.ResultCallback() {
                            // Stores the resolved host and the port from the login data before
                            // handing on the token, so the callback sees the server address
                            // already set.
                            private static void finishLogin(
                                    int port,
                                    ResultCallback callback,
                                    String token,
                                    String host
                            ) {
                                AppState.getInstance().setMyServerAddress(host);
                                AppState.getInstance().setMyServerPort(port);
                                callback.onResult(token);
                            }
                            @Override
                            public void onError(String error) {
                                callback.onResult(null);
                            }

                            @Override
                            public void onSuccess(Object response, String raw) {
                                handleLoginResponse((UserLoginResponse) response, raw);
                            }

                            public void handleLoginResponse(UserLoginResponse resp,
                                                            String raw) {
                                // When the typed response is null, the raw body is rebuilt by hand
                                // with fallbacks. A body lacking response_status keeps code 0 and
                                // so counts as success: a raw {} yields uid 0 and an empty token.
                                // Unparsable text sends null.
                                if (resp == null) {
                                    try {
                                        JSONObject jo = new JSONObject(raw);
                                        UserLoginResponse r = new UserLoginResponse();
                                        ResponseStatus rs = new ResponseStatus();
                                        JSONObject rsObj =
                                                JsonUtils.getJsonObject(jo, "response_status");
                                        if (rsObj != null) {
                                            rs.setError(
                                                    JsonUtils.getString(rsObj, "error", ""));
                                            rs.setCode(JsonUtils.getInt(rsObj, "code", 0));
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
                                                    JsonUtils.getString(
                                                            ro,
                                                            "tencentSign",
                                                            ""
                                                    )
                                            );
                                            d.setHost(JsonUtils.getString(ro, "host", ""));
                                            d.setInitUserData(
                                                    JsonUtils.getBoolean(
                                                            ro,
                                                            "initUserData",
                                                            false
                                                    )
                                            );
                                            d.setNewUser(
                                                    JsonUtils.getBoolean(
                                                            ro,
                                                            "newUser",
                                                            false
                                                    )
                                            );
                                            d.setRefreshRet(
                                                    JsonUtils.getBoolean(
                                                            ro,
                                                            "refreshRet",
                                                            false
                                                    )
                                            );
                                            d.setPort(
                                                    JsonUtils.getInt(ro, "port", 0)
                                            );
                                        }
                                        r.setData(d);
                                        resp = r;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        callback.onResult(null);
                                        return;
                                    }
                                }

                                // On success, the account goes to analytics, AppState, stored
                                // preferences and crash reports before the host is resolved.
                                // sp_android_id records the live id sent in this request, and
                                // getCachedAndroidId returns it next time.
                                if (resp.getStatus().getCode() == 0) {
                                    SensorsDataAPI.sharedInstance().login(
                                            "" + resp.getData().getUid()
                                    );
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
                                    PreferenceStore.getInstance().putString(
                                            "sp_android_id",
                                            androidId
                                    );
                                    CrashReport.setUserId(
                                            String.valueOf(uid)
                                    );
                                    int port =
                                            resp.getData().getPort();
                                    // Host resolution is asynchronous; the login callback fires
                                    // only when resolveHost calls back with a host.
                                    NetworkUtil.resolveHost(
                                            resp.getData().getHost(),
                                            h -> finishLogin(port, callback, token, h)
                                    );
                                } else {
                                    callback.onResult(null);
                                }
                            }

                        }
                ));
    }

    /**
     * Requests Vmt.getUserInfo with the uid as a string; a network error gives the callback null,
     * the same as a non-zero code.
     */
    public void fetchUserInfo(String uid,
                              ResultCallback<UserInfoResponse.UserInfo> callback) {
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("action", "Vmt.getUserInfo");
        req.put("userId", uid);

        disposables.add(
                app.getDataManager()
                        .getUserInfo(req)
                        .subscribeOn(app.getSchedulerProvider().computation())
                        .observeOn(app.getSchedulerProvider().mainThread())
                        .subscribe(
                                resp -> onUserInfoLoaded(callback, resp),
                                e -> onUserInfoError(callback, e)
                        )
        );
    }

    /**
     * Null-safe counterpart to isSuccess.
     */
    protected boolean isStatusOk(ResponseStatus status) {
        return status != null && status.getCode() == 0;
    }
}
