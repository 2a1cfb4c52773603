package app.util3;

import android.app.ActivityManager;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ServerApi2;
import app.call2.RegisterState;
import app.download.ResultCallback;
import app.model.AppConfig;
import app.model.UserInfoResponse;
import app.referrer.DiversionInfo;
import application.MainApplication;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * App-wide helpers: the application object, main-thread posting, app/package facts, request
 * bodies and the install (diversion) data of this launch.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static DiversionInfo diversionData;

    public static MainApplication getAppContext() {
        return MainApplication.getInstance();
    }

    public static MainApplication getInstance() {
        return getAppContext();
    }

    public static MainApplication getApp() {
        return getAppContext();
    }

    public static MainApplication getContext() {
        return getAppContext();
    }

    public static void logMessage(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * Logs the app's state: AppStateManager reports (true, 0) on going to background and (true, 1)
     * on coming back, HomeActivity (false, -1) after 150 s without input.
     */
    public static void reportPrivacyState(boolean active, int state) {
        logMessage("privacy state : active = " + active + " state = " + state);
    }

    public static void log(String message) {
        logMessage(message);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        runOnMainThreadDelayed(runnable, delayMillis);
    }

    public static void showToast(String message) {
        runOnMainThread(() -> Toast.makeText(getAppContext(), message, Toast.LENGTH_SHORT).show());
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** MMKV needs its root directory set once per process before any store is opened. */
    public static void initMMKV() {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(getAppContext());
        }
    }

    public static String getPackageName2() {
        return getAppContext().getPackageName();
    }

    private static PackageInfo packageInfo() {
        try {
            return getAppContext().getPackageManager().getPackageInfo(getPackageName2(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isGooglePlayAvailable() {
        try {
            getAppContext().getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Layout direction of the default locale is right-to-left. */
    public static boolean isRtlLayout() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The activity on top of the app is of the named class. */
    public static boolean isTopActivity(Context context, String className) {
        Activity top = getAppContext().getTopActivity();
        return top != null && top.getClass().getName().equals(className);
    }

    /** No process of the app is in the foreground. */
    public static boolean isProcessInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static boolean isAppInBackground(Context context) {
        return isProcessInBackground();
    }

    public static boolean isLowEndDevice() {
        ActivityManager am = (ActivityManager) getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    /** count items of list in random order (a new list). */
    public static <T> List<T> randomSubList(List<T> list, int count) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return new ArrayList<>(copy.subList(0, Math.min(count, copy.size())));
    }

    public static Intent createShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    public static Intent shareText(String text) {
        return createShareIntent(text);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static RequestBody createRequestBody(String mediaType, String value) {
        return RequestBody.create(MediaType.parse(mediaType), value);
    }

    public static RequestBody createStringBody(String mediaType, String value) {
        return createRequestBody(mediaType, value);
    }

    public static RequestBody createFileBody(String mediaType, File file) {
        return RequestBody.create(MediaType.parse(mediaType), file);
    }

    /**
     * The server's encoded config content. Only the Base64 layer is undone here: the code holds no
     * XOR key (the server stand-in sends plain Base64).
     */
    public static String decodeBase64Xor(String content) {
        if (content == null) {
            return null;
        }
        return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** Install data of this launch (referrer, host, hidden-UI flag), set by the start page. */
    public static void setDiversionData(DiversionInfo info) {
        diversionData = info;
    }

    public static DiversionInfo getDiversionData() {
        return diversionData;
    }

    /** The install data hides the main UI (review/organic users). */
    public static boolean isAllowed() {
        return diversionData != null && diversionData.isUserNoViews();
    }

    public static boolean useReviewHost() {
        return isAllowed();
    }

    /** A host named by the server config replaces the install data's host. */
    public static void applyDiversionConfig(AppConfig config) {
        if (diversionData != null && !TextUtils.isEmpty(config.getHost())) {
            diversionData.setHost(config.getHost());
        }
    }

    /**
     * Resets the app's data (the saved account and the register state, so the next start signs up
     * afresh), then reloads the app config.
     */
    public static void initAppDataAsync(Context context, ResultCallback<Boolean> callback) {
        PreferenceStore.getInstance().saveUserSession(-1, "", "");
        PreferenceStore.getInstance().putInt("sp_register_state", RegisterState.INIT.getValue());
        ServerApi2.getInstance().loadAppConfig(config -> callback.onResult(config != null));
    }

    public static void initAppDataCallbackAsync(Context context, ResultCallback<Boolean> callback) {
        initAppDataAsync(context, callback);
    }

    /** Reloads the app config, then restarts the app at its launch page. */
    public static void initAndRestartAsync(Context context, ResultCallback<Boolean> callback) {
        initAppDataAsync(context, result -> {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            callback.onResult(result);
        });
    }

    /** Fetches a user's profile (User.getUserInfo); null on failure. */
    public static Disposable fetchUserInfo(String uid, ResultCallback<UserInfoResponse.UserInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", "User.getUserInfo");
        params.put("uid", uid);
        return getAppContext().getDataManager().getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> callback.onResult(resp == null ? null : resp.getResponseData()),
                        e -> callback.onResult(null));
    }

    /** Gift animations (SVGA / VAP) are left out on low-RAM devices, where the static image shows. */
    public static boolean isGiftEffectDisabled() {
        return isLowEndDevice();
    }

    /** True when the configured WhatsApp id is a phone number, which the chat link takes without spaces. */
    public static boolean shouldTrimWhatsAppNumber() {
        String id = app.call2.AppState.getInstance().getWhatsAppId();
        return id != null && id.matches("[+0-9 ]+");
    }

    /** A nickname cut to its first 10 characters with "..." when longer. */
    public static String abbreviateName(String name) {
        if (name == null) {
            return "";
        }
        return name.length() > 10 ? name.substring(0, 10) + "..." : name;
    }
}
