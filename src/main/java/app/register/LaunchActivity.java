/*
 * Routes the app's first screen through a chain of callbacks: onCreate starts initAppConfig, whose
 * referrer callback feeds fetchInviteDetails, whose server callback feeds applyInviteInfo, which
 * calls checkOnlineCallAndRoute, whose login-check callback ends in routeByRegisterState. That
 * last step either sends the user to SplashActivity with a fragment id (registration not finished,
 * or camera or microphone permission missing) or builds nextIntent for HomeActivity. A push launch
 * opens HomeActivity at once, while a plain launch hands off to a SessionManager timer that ends
 * in proceedAfterDelay. Both of these paths first try tryOpenCallPush, which prefers a call push
 * cached in MMKV within the last 60 seconds. The fields nextIntent, fromPush, pushPayload and
 * delayedTask carry state between these asynchronous steps.
 */
package app.register;


import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.api.ServerApi2;

import com.km.vidmeet.R;
import com.tencent.mmkv.MMKV;

import app.referrer.InstallReferrerHelper;

import app.model.InitResponse;

import app.util3.AppUtils;
import app.util3.InviteMapper;
import app.util3.StatsReporter;
import app.util3.LocaleUtils;
import app.util3.PermissionChecker;
import app.util3.PreferenceStore;
import app.util3.CallingPrefKeys;

import org.json.JSONObject;

import app.call2.RegisterState;
import app.call2.AppState;

import tunp.HomeActivity;

import application.MainApplication;

import app.match4.UserProfile;
import app.match4.UserProfile2;

import app.referrer.DiversionInfo;

/**
 * 启动页
 *
 * <p>获取安装来源与邀请配置后,按通话状态和注册状态分流:
 * <ul>
 * <li>未完成注册或缺少权限 -> 跳转SplashActivity对应页面</li>
 * <li>其余情况 -> 打开HomeActivity(可附带推送数据)</li>
 * </ul>
 *
 * <h3>启动流程</h3>
 * <ol>
 * <li>initAppConfig() - 获取安装来源信息</li>
 * <li>fetchInviteDetails()/applyInviteInfo() - 请求并应用邀请配置</li>
 * <li>checkOnlineCallAndRoute() - 检查在线通话状态</li>
 * <li>routeByRegisterState() - 按注册状态分流路由</li>
 * <li>scheduleDelayedFinish() - 非推送启动时延迟执行跳转</li>
 * </ol>
 */
@SuppressLint("CustomSplashScreen")
public class LaunchActivity extends Activity {
    /**
     * Built by routeByRegisterState for the HomeActivity path; started at once on a push launch,
     * or later by proceedAfterDelay, in both cases only when tryOpenCallPush returns false.
     */
    private Intent nextIntent;
    /**
     * Created by scheduleDelayedFinish; proceedAfterDelay disposes it and sets it back to null
     * once it has fired.
     */
    private SessionManager delayedTask;
    /**
     * True when the launching intent carried an extra_push_type extra, that is any value other
     * than the -1 default; it chooses the immediate path over the delayed one.
     */
    private boolean fromPush;
    /**
     * Call payload parsed from a type-0 push; tryOpenCallPush compares its session id with the
     * cached call so the same call is not opened twice. It is reset to null on every launch that
     * reaches the permission check.
     */
    private UserProfile pushPayload;

    /**
     * 获取安装来源信息,回调后交给fetchInviteDetails()继续处理.
     */
    private void initAppConfig() {
        LaunchActivity context = this;
        // The four callback values are passed by position into fetchInviteDetails, whose parameter
        // names differ from the callback's; the order, not the names, decides which value lands
        // where.
        new InstallReferrerHelper(this).requestReferrer((isGooglePlay, referrerClient, installReferrer, shortLink) -> context.fetchInviteDetails(isGooglePlay, referrerClient, installReferrer, shortLink));

    }

    /**
     * 尝试打开缓存的通话推送
     *
     * <p>从MMKV读取通话推送的JSON数据和时间戳,
     * 如果推送时间距今超过60秒则视为过期并清除;
     * 与当前推送为同一会话时也清除并跳过;
     * 否则清除缓存并携带推送数据打开HomeActivity.</p>
     *
     * @return 无数据、已过期或同一会话时为false,其余为true
     */
    private boolean tryOpenCallPush() {
        try {
            long timestamp = MMKV.defaultMMKV().getLong("calling_time", -1);
            String callingData = MMKV.defaultMMKV().getString("calling_data", "");
            // -1 and the empty string are the "nothing cached" markers, so both keys must be
            // present for a cached call push to be considered.
            if (timestamp == -1 || callingData.equals("")) {
                return false;
            }
            // Math.abs treats a timestamp in the future like one in the past; for example 45,000
            // ms away gives 45 seconds and the push is used, while 60,000 ms gives 60 and the
            // cache is reset.
            long diffSeconds = Math.abs(System.currentTimeMillis() - timestamp) / 1000;
            if (diffSeconds >= 60) {
                CallingPrefKeys.resetCallingState();
                return false;
            }
            UserProfile newProfile = MainApplication.getInstance().getGson().fromJson(callingData, UserProfile.class);
            // pushPayload is set only when this launch itself came from a type-0 call push; if the
            // cached call has the same session id, nextIntent already carries it, so the cache is
            // cleared and the caller starts nextIntent instead.
            if (pushPayload != null && newProfile != null && newProfile.getSessionId().equals(pushPayload.getSessionId())) {
                CallingPrefKeys.resetCallingState();
                return false;
            }
            // The cache is cleared before HomeActivity starts, so a later launch does not open the
            // same call again.
            CallingPrefKeys.resetCallingState();
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            //设置push信息
            intent.putExtra("extra_push_data_json", callingData);
            intent.putExtra("extra_invitee", newProfile != null ? InviteMapper.buildPushMessage(newProfile) : null);
            try {
                JSONObject jsonObject = new JSONObject(callingData);
                String type = jsonObject.optString("type");
                if ("call.inform".equals(type)) {
                    String sessionId = jsonObject.optString("sessionId");
                    StatsReporter.reportSession(sessionId, 2);
                }
                // These push extras come from the intent that launched this activity, not from the
                // cached JSON; a missing extra gives 0 or null.
                int pushId = getIntent().getIntExtra("extra_push_id", 0);
                int eventId = getIntent().getIntExtra("extra_push_statsid", 0);
                StatsReporter.reportPush(1, pushId, getIntent().getStringExtra("extra_push_type2"), eventId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Type 0 is the same value routeByRegisterState treats as a call push.
            intent.putExtra("extra_push_type", 0);
            startActivity(intent);
        } catch (Exception e) {
            // Any failure before startActivity, including JSON that Gson cannot parse, reports
            // false so the caller falls back to nextIntent.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 设置延迟跳转任务
     *
     * <p>启动SessionManager,到时后执行proceedAfterDelay()完成最终跳转.</p>
     */
    private void scheduleDelayedFinish() {
        LaunchActivity activity = this;
        delayedTask = new SessionManager(() -> activity.proceedAfterDelay());
        // SessionManager owns the timing; this activity only supplies the proceedAfterDelay
        // callback.
        delayedTask.start();
    }

    /**
     * 检查在线通话状态并决定路由方向
     *
     * <p>初始化后查询三个标志位:
     * <ul>
     * <li>onlineCalling - MMKV中记录的通话状态</li>
     * <li>isOnlineCalling - AppState内存中的通话状态</li>
     * <li>isCallingOrInvited - 当前是否处于通话或邀请状态</li>
     * </ul>
     * 两处记录都表明通话中,或处于通话/邀请状态时finish() Activity;
     * 仅MMKV中有记录时将其清除.
     * 否则继续走CachedLoginChecker登录验证流程.</p>
     */
    private void checkOnlineCallAndRoute() {
        // MMKV is initialised here before the online_calling read below.
        AppUtils.initMMKV();
        boolean onlineCallingSp = MMKV.defaultMMKV().getBoolean("online_calling", false);
        boolean onlineCallingState = AppState.getInstance().isOnlineCalling();
        if (onlineCallingSp) {
            // The stored flag and the in-memory state agree that a call is running, so this screen
            // closes without starting any activity.
            if (onlineCallingState) {
                finish();
                return;
            }
            // Only the stored flag claims a call, so it is treated as stale, cleared, and routing
            // continues.
            MMKV.defaultMMKV().putBoolean("online_calling", false);
        }
        if (AppState.getInstance().isCallingOrInvited()) {
            finish();
            return;
        }
        LocaleUtils.applyCurrentLocale(MainApplication.getInstance());
        LaunchActivity activity = this;
        // The callback's result is passed on, but routeByRegisterState decides from stored
        // preferences, not from it.
        new CachedLoginChecker()
                .setCallback(isLoggedIn -> activity.routeByRegisterState(isLoggedIn))
                .checkCachedLogin();
    }

    /**
     * 处理服务器返回的安装配置并继续路由
     *
     * <p>检查Activity状态有效性,将配置写入DiversionInfo并保存,
     * 记录配置中的host,最后调用checkOnlineCallAndRoute()继续路由.</p>
     *
     * @param diversionInfo 安装来源信息
     * @param data 服务器返回的配置数据,为null时不处理
     */
    private void applyInviteInfo(DiversionInfo diversionInfo, InitResponse.InitData data) {
        // When the activity is going away, nothing is stored and routing does not continue from
        // here. When no data came back, nothing is stored but routing still continues.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (data != null) {
            diversionInfo.setUserNoViews(data.isEnabled());
            diversionInfo.setHost(data.getHost());
            // The enabled flag or androidSwitch == 1 both set the static
            // PreferenceStore.PREFS_NAME to "sp_cache_log" and mark the inviter card as shown;
            // neither path reads the referrer or the deep link.
            if (data.isEnabled()) {
                PreferenceStore.PREFS_NAME = "sp_cache_log";
                diversionInfo.setShowedInviterCard(true);
            } else {
                if (data.getAndroidSwitch() == 1) {
                    PreferenceStore.PREFS_NAME = "sp_cache_log";
                    diversionInfo.setShowedInviterCard(true);
                } else {
                    String referrer = data.getInstallReferrer();
                    if (referrer != null) {
                        // The referrer is parsed only when it contains both markers; otherwise
                        // DiversionInfo keeps the values given to it in fetchInviteDetails.
                        if (referrer.contains("vmt_official") && referrer.contains("vmtopen")) {
                            diversionInfo.parseReferrer(referrer);
                            diversionInfo.setShowedInviterCard(PreferenceStore.getInstance().getBoolean("sp_showed_inviter_page", false));
                        }
                    }
                    // When the activity was opened with a URI, its inviteAction query parameter is
                    // stored as the scheme jump action; with no URI nothing is set.
                    Uri intent = getIntent().getData();
                    if (intent != null) {
                        diversionInfo.setSchemeJumpAction(intent.getQueryParameter("inviteAction"));
                    }
                }
            }
            // The diversion data and host are stored only for non-null data; the call below runs
            // for null and non-null data alike.
            AppUtils.setDiversionData(diversionInfo);
            MainApplication.getInstance().getDataManager().setHost(data.getHost());
        }
        checkOnlineCallAndRoute();
    }

    /**
     * 通过API服务器请求安装配置
     *
     * <p>以安装来源信息构建DiversionInfo,按host请求服务器配置,
     * 回调applyInviteInfo()处理返回数据.</p>
     */
    private void fetchInviteDetails(boolean isGooglePlay, int userType, String host, boolean isHasWebVideo) {
        // The constructor takes host before userType, the reverse of this method's parameter
        // order.
        DiversionInfo diversionInfo = new DiversionInfo(isGooglePlay,host,userType,isHasWebVideo);
        // A finishing or destroyed activity sends no request, so the launch chain stops here.
        if (!isFinishing() && !isDestroyed()) {
            LaunchActivity activity = this;
            ServerApi2.getInstance().fetchInstallConfig(host, data -> activity.applyInviteInfo(diversionInfo, data));
        }
    }

    /**
     * 延迟时间到时执行最终跳转
     *
     * <p>记录是否来自推送(来自推送时同时清空配置),
     * 未打开缓存的通话推送时启动nextIntent,
     * 最后销毁定时器并关闭本Activity.</p>
     */
    private void proceedAfterDelay() {
        // Reached only through scheduleDelayedFinish, which routeByRegisterState calls only when
        // fromPush is false; if the activity is already finishing, nothing runs and delayedTask
        // stays set.
        if (!isFinishing()) {
            LaunchState.setFromNotify(fromPush);
            if (fromPush) {
                LaunchState.setAppConfig(null);
            }
            // A fresh cached call push wins over nextIntent.
            if (!tryOpenCallPush()) {
                startActivity(nextIntent);
            }
            if (delayedTask != null) {
                delayedTask.dispose();
                delayedTask = null;
            }
            finish();
        }
    }

    /**
     * 恢复本地登录信息后按注册状态分流路由
     *
     * @param isLoggedIn 登录检查结果(未使用)
     */
    private void routeByRegisterState(Boolean isLoggedIn) {
        //判断是否具有本地登录登录状态
        int userId = PreferenceStore.getInstance().getInt("uid", -1);
        // The session is restored into AppState only when both uid and token are stored; if either
        // is missing, AppState is left untouched.
        String userToken = PreferenceStore.getInstance().getString("token", "");
        if (userId != -1 && !"".equals(userToken)) {
            AppState.getInstance().setUid(userId);
            AppState.getInstance().setToken(userToken);
            StatsReporter.reportPending();
        }
        //判断register状态
        int registerState = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getValue());
        if (registerState == RegisterState.INIT.getValue()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("extra_frag_id", R.id.nw);
            startActivity(intent);
            finish();
        } else if (registerState == RegisterState.START.getValue()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("extra_frag_id", R.id.nu);
            startActivity(intent);
            finish();
        } else if (registerState == RegisterState.UPLOAD_U_INFO.getValue()) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("extra_frag_id", R.id.as9);
            startActivity(intent);
            finish();
        } else {
            pushPayload = null;
            // Both camera and audio permissions are needed; lacking either one sends nextIntent to
            // the SplashActivity permission fragment instead.
            boolean hasCameraPermission = PermissionChecker.hasCameraPermission(this);
            boolean hasAudioPermission = PermissionChecker.hasRecordAudioPermission(this);
            if (hasCameraPermission && hasAudioPermission) {
                nextIntent = new Intent(LaunchActivity.this, HomeActivity.class);
                int pushTypeOuter = getIntent().getIntExtra("extra_push_type", -1);//0 通话推送
                // fromPush is fixed here, before the switch, so the default branch changing
                // pushTypeOuter to 3 does not turn the launch into a push launch.
                fromPush = pushTypeOuter != -1;
                switch (pushTypeOuter) {
                    case 0:
                        String callingDataJson = getIntent().getStringExtra("extra_push_data_json");
                        // Kept in pushPayload so tryOpenCallPush can skip a cached call with the
                        // same session id.
                        pushPayload = MainApplication.getInstance().getGson().fromJson(callingDataJson, UserProfile.class);
                        UserProfile2 userProfile = InviteMapper.buildPushMessage(pushPayload);
                        nextIntent.putExtra("extra_invitee", userProfile);
                        try {
                            JSONObject jsonObject = new JSONObject(callingDataJson);
                            String type = jsonObject.optString("type");
                            if ("call.inform".equals(type)) {
                                String sessionId = jsonObject.optString("sessionId");
                                StatsReporter.reportSession(sessionId, 2);
                            }
                            int pushId = getIntent().getIntExtra("extra_push_id", 0);
                            int eventId = getIntent().getIntExtra("extra_push_statsid", 0);
                            StatsReporter.reportPush(2, pushId, getIntent().getStringExtra("extra_push_type2"), eventId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Type 1 reports stats and forwards the raw message JSON to HomeActivity.
                    case 1:
                        int pushId = getIntent().getIntExtra("extra_push_id", 0);
                        int eventId = getIntent().getIntExtra("extra_push_statsid", 0);
                        StatsReporter.reportPush(2, pushId, getIntent().getStringExtra("extra_push_type2"), eventId);
                        String messageDataJson = getIntent().getStringExtra("extra_push_data_json");
                        nextIntent.putExtra("extra_push_data_json", messageDataJson);
                        break;
                    // Type 2 only reports stats; nextIntent gets nothing but the type.
                    case 2:
                        int pushId2 = getIntent().getIntExtra("extra_push_id", 0);
                        int eventId2 = getIntent().getIntExtra("extra_push_statsid", 0);
                        StatsReporter.reportPush(2, pushId2, getIntent().getStringExtra("extra_push_type2"), eventId2);
                        break;
                    // Also taken when the intent has no extra_push_type at all (-1).
                    default:
                        try {
                            String actionJson = getIntent().getStringExtra("extra_push_data_json");
                            if (actionJson != null && actionJson.length() > 0) {
                                JSONObject jo = new JSONObject(actionJson);
                                String url = jo.getJSONObject("action").getJSONObject("android").getString("jump");
                                if (url.startsWith("app://homePage")) {
                                    url = url.substring(url.indexOf("="));
                                    url = url.replaceAll("[=]", "");
                                    if (url != null) {
                                        pushTypeOuter = 3;
                                        nextIntent.putExtra("anchor_uid", url);
                                    }
                                }
                            } else {
                                // With no action JSON, the sender comes from the extras, falling
                                // back to a cached preference that is cleared once read so it is
                                // forwarded only once; with no extras nothing is added.
                                Bundle args = getIntent().getExtras();
                                if (args != null) {
                                    String sender = args.getString("IM_BACKGROUND_SENDER");
                                    if (sender == null) {
                                        String cachedSender = PreferenceStore.getInstance().getString("IM_BACKGROUND_SENDER", null);
                                        if (cachedSender != null && cachedSender.length() > 0) {
                                            PreferenceStore.getInstance().putString("IM_BACKGROUND_SENDER", null);
                                            sender = cachedSender;
                                        }
                                    }
                                    nextIntent.putExtra("IM_BACKGROUND_SENDER", sender);
                                }
                            }
                        } catch (Exception e) {

                        }
                }
                // Written after the switch, so a homePage jump reaches HomeActivity as type 3.
                nextIntent.putExtra("extra_push_type", pushTypeOuter);
                // Push launches go straight on without the timer; plain launches wait for
                // SessionManager.
                if (fromPush) {
                    LaunchState.setFromNotify(true);
                    if (!tryOpenCallPush()) {
                        startActivity(nextIntent);
                    }
                    finish();
                } else {
                    scheduleDelayedFinish();
                }
            } else {
                nextIntent = new Intent(this, SplashActivity.class);
                nextIntent.putExtra("extra_frag_id", R.id.nv);//进入权限fragment
                startActivity(nextIntent);
                finish();
            }
        }
    }

    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reports the new intent to the analytics helper; getIntent() keeps returning the
        // original launch intent because setIntent is not called.
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bare LinearLayout is the whole UI of this screen.
        LinearLayout view = new LinearLayout(this);
        view.setBackgroundColor(16777215);
        setContentView(view);
        // Starts the asynchronous chain that ends in routeByRegisterState.
        initAppConfig();
    }
}
