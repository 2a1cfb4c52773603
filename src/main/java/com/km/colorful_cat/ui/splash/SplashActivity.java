/*
 * Decides where the app goes after launch. onCreate sends a non-root launch to BackSplashActivity;
 * otherwise init checks the call and game flags and starts a cached-user check whose callback is
 * routeByRegisterState. That method picks a target from the stored registration state, the camera
 * and microphone permissions and the push extras, and builds launchIntent. Push launches leave at
 * once; other launches wait for a StationPageDispatcher to call navigateNext. Both paths first try
 * launchIncomingCall, which can open MainActivity for a call cached in MMKV instead of using
 * launchIntent.
 */
package com.km.colorful_cat.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.km.colorful_cat.R;
import com.km.colorful_cat.VMeetApp;
import com.km.colorful_cat.data.local.InitState;
import com.km.colorful_cat.data.local.UserSession;
import com.km.colorful_cat.data.model.signal.PushData;
import com.km.colorful_cat.data.model.signal.SignalDataInviteInform;
import com.km.colorful_cat.ui.main.MainActivity;
import com.km.colorful_cat.utils.CallingPrefs;
import com.km.colorful_cat.utils.LocaleUtils;
import com.km.colorful_cat.utils.ModelConverter;
import com.km.colorful_cat.utils.MmkvHelper;
import com.km.colorful_cat.utils.PermissionChecker;
import com.km.colorful_cat.utils.PlaybackProxy;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Target screen built by routeByRegisterState; started directly, or later by navigateNext,
     * when launchIncomingCall returns false.
     */
    private Intent launchIntent;
    /**
     * Kept so navigateNext can dispose of it once it has fired.
     */
    private StationPageDispatcher delayedLaunch;
    /**
     * True when the splash intent carried an extra_push_type other than -1; picks between the
     * immediate exit and the dispatcher path.
     */
    private boolean isPushLaunch;
    /**
     * Set only for an extra_push_type of 0; launchIncomingCall compares its session id with the
     * cached call.
     */
    private PushData pushData;

    /**
     * Returns true when it has taken over navigation by starting MainActivity for a cached call,
     * and false when the caller should start launchIntent. Every branch that gets past the first
     * check clears the cached call state, so it is used at most once.
     */
    private boolean launchIncomingCall() {
        try {

            MMKV from = MMKV.defaultMMKV();
            Long aLong = from.getLong("calling_time", -1);
            String aString = from.getString("calling_data", "");

            // With no stored time or no stored call JSON there is nothing to resume.
            if (aLong == -1 || aString.equals("")) {
                return false;
            }

            long duration = System.currentTimeMillis() - aLong;
            // The absolute value makes a stored time in the future count the same as one in the
            // past, so it is still bound by the age limit.
            long ABS = Math.abs(duration);

            long l = ABS / 1000;

            //60 超过 清除来电数据
            if (l >= 60) {
                CallingPrefs.resetCallingState();
                return false;
            }

            //拿到缓存的 INVITED 数据
            PushData pushDataCache = VMeetApp.getInstance().getGson().fromJson(aString, PushData.class);

            // When the push that opened the splash is the same session as the cached call, the
            // cache is dropped and the push is handled through launchIntent instead.
            if (pushData != null && pushDataCache != null) {
                if (pushDataCache.getSessionId().equals(pushData.getSessionId())) {
                    CallingPrefs.resetCallingState();
                    return false;
                }
            }

            //清除标记
            CallingPrefs.resetCallingState();

            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on the stack instead of
            // stacking a new one.
            Intent mIntent = new Intent(this, MainActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mIntent.putExtra("extra_push_data_json", aString);

            // Stays null when Gson returns null for the cached JSON, so MainActivity can get a
            // null invitee.
            SignalDataInviteInform invitee = null;
            if (pushDataCache != null) invitee = ModelConverter.toInviteInform(pushDataCache);

            mIntent.putExtra("extra_invitee", invitee);

            try {

                JSONObject jsonObject = new JSONObject(aString);

                final String type = jsonObject.optString("type");

                if ("call.inform".equals(type)) {
                    final String sessionId = jsonObject.optString("sessionId");
                    PlaybackProxy.reportCallInform(sessionId, 2);
                }

                // These statistics extras come from the splash's own intent, not from the cached
                // call; this report passes 1 as its first argument where routeByRegisterState
                // passes 2.
                int mQid = getIntent().getIntExtra("extra_push_id", 0);
                int mPushStatsidId = getIntent().getIntExtra("extra_push_statsid", 0);
                String mS = getIntent().getStringExtra("extra_push_type2");

                PlaybackProxy.reportPushOpened(1, mQid, mS, mPushStatsidId);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // 0 is the same extra_push_type value that routeByRegisterState treats as a push
            // carrying call data.
            mIntent.putExtra("extra_push_type", 0);
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached after MainActivity was started for the cached call, so the caller then skips
        // launchIntent.
        return true;
    }

    /**
     * Passes navigateNext to a StationPageDispatcher as its callback and starts it.
     */
    private void startDelayedLaunch() {
        delayedLaunch = new StationPageDispatcher(this::navigateNext);
        delayedLaunch.start();
    }

    private void navigateNext() {
        // If the activity is already finishing, the callback does nothing, so no second screen
        // opens.
        if (isFinishing()) return;
        AppConfigHolder.setSplashShown(isPushLaunch);
        if (isPushLaunch) AppConfigHolder.setAppCnf(null);
        // A cached incoming call takes precedence over the target chosen by routeByRegisterState.
        if (!launchIncomingCall()) startActivity(launchIntent);
        if (delayedLaunch != null) {
            delayedLaunch.dispose();
            delayedLaunch = null;
        }
        finish();
    }

    /**
     * Callback of UserLoginChecker. It first restores the stored uid and token into UserSession,
     * but only when both are present: uid other than -1 and token not empty. It then picks the
     * screen.
     */
    private void routeByRegisterState(Boolean isSucc) {

        int mUid = MmkvHelper.getInstance().getInt("uid", -1);
        String mToken = MmkvHelper.getInstance().getString("token", "");

        if (!(mUid == -1 || "".equals(mToken))) {

            UserSession.getInstance().setUserId(mUid);
            UserSession.getInstance().setToken(mToken);

            PlaybackProxy.bindUser();

        }

        //展示正常页面逻辑
        int state = MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState());

        boolean cameraPermission = PermissionChecker.hasCameraPermission(this);
        boolean micPermission = PermissionChecker.hasRecordAudioPermission(this);

        //检测用户状态
        if (state == InitState.INIT.getState()) {
            // StartActivity.init reads extra_frag_id as the start destination of its navigation
            // graph, so each registration step resumes on its own fragment.
            launchIntent = new Intent(this, StartActivity.class);
            launchIntent.putExtra("extra_frag_id", R.id.fragment_start);
            startActivity(launchIntent);
            finish();
        } else if (state == InitState.START.getState()) {
            launchIntent = new Intent(this, StartActivity.class);
            launchIntent.putExtra("extra_frag_id", R.id.fragment_init_nick);
            startActivity(launchIntent);
            finish();
        } else if (state == InitState.UPLOAD_U_INFO.getState()) {
            launchIntent = new Intent(this, StartActivity.class);
            launchIntent.putExtra("extra_frag_id", R.id.uploadAvatarFragment);
            startActivity(launchIntent);
            finish();
        } else {

            // Cleared so that only a call-data push handled below can set it for
            // launchIncomingCall.
            pushData = null;

            if (cameraPermission && micPermission) {

                launchIntent = new Intent(SplashActivity.this, MainActivity.class);
                int launchId = getIntent().getIntExtra("extra_push_type", -1);
                // The default of -1 marks a normal launch; any value present counts as a push
                // launch, including ones matched by no branch below.
                isPushLaunch = launchId != -1;
                // 0: the JSON is a call push, parsed to PushData and passed on as a
                // SignalDataInviteInform.
                if (launchId == 0) {

                    String jsonData = getIntent().getStringExtra("extra_push_data_json");

                    pushData = VMeetApp.getInstance().getGson().fromJson(jsonData, PushData.class);

                    SignalDataInviteInform inviteInFr = ModelConverter.toInviteInform(pushData);

                    launchIntent.putExtra("extra_invitee", inviteInFr);

                    try {
                        JSONObject jsonObject = new JSONObject(jsonData);

                        final String type = jsonObject.optString("type");
                        if ("call.inform".equals(type)) {
                            final String sessionId = jsonObject.optString("sessionId");
                            PlaybackProxy.reportCallInform(sessionId, 2);
                        }

                        int mQid = getIntent().getIntExtra("extra_push_id", 0);
                        int mPushStatsidId = getIntent().getIntExtra("extra_push_statsid", 0);
                        String mS = getIntent().getStringExtra("extra_push_type2");

                        PlaybackProxy.reportPushOpened(2, mQid, mS, mPushStatsidId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (launchId == 1) {
                    int mQid = getIntent().getIntExtra("extra_push_id", 0);
                    int mPushStatsidId = getIntent().getIntExtra("extra_push_statsid", 0);
                    String mS = getIntent().getStringExtra("extra_push_type2");

                    PlaybackProxy.reportPushOpened(2, mQid, mS, mPushStatsidId);

                    String dataJson = getIntent().getStringExtra("extra_push_data_json");

                    launchIntent.putExtra("extra_push_data_json", dataJson);
                } else if (launchId == 2) {
                    int mQid = getIntent().getIntExtra("extra_push_id", 0);
                    int mPushStatsidId = getIntent().getIntExtra("extra_push_statsid", 0);
                    String mS = getIntent().getStringExtra("extra_push_type2");

                    PlaybackProxy.reportPushOpened(2, mQid, mS, mPushStatsidId);
                } else {
                    try {

                        String dataJson = getIntent().getStringExtra("extra_push_data_json");

                        if (null != dataJson && dataJson.length() > 0) {

                            JSONObject jsonObject = new JSONObject(dataJson);
                            String jump = jsonObject.getJSONObject("action").getJSONObject("android").getString("jump");

                            if (jump.startsWith("app://homePage")) {

                                jump = jump.substring(jump.indexOf("="));
                                jump = jump.replaceAll("[=]", "");

                                if (jump != null) launchId = 3;

                                launchIntent.putExtra("anchor_uid", jump);
                            }

                        } else {
                            Bundle extras = getIntent().getExtras();
                            if (null != extras) {
                                String data = extras.getString("IM_BACKGROUND_SENDER");
                                if (data == null) {

                                    // Fallback to a stored value, which is overwritten with null
                                    // right after reading so it is delivered only once; an empty
                                    // stored value is passed on as null.
                                    data = MmkvHelper.getInstance().getString("IM_BACKGROUND_SENDER", null);
                                    if (data != null && data.length() > 0) {
                                        MmkvHelper.getInstance().putString("IM_BACKGROUND_SENDER", null);
                                    } else {
                                        data = null;
                                    }

                                }
                                launchIntent.putExtra("IM_BACKGROUND_SENDER", data);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // Written after the branches so that the 3 from a homePage jump replaces the
                // original value.
                launchIntent.putExtra("extra_push_type", launchId);
                // Push launches skip the dispatcher and finish at once; normal launches go through
                // startDelayedLaunch, which ends in navigateNext.
                if (isPushLaunch) {
                    AppConfigHolder.setSplashShown(true);
                    if (!launchIncomingCall()) {
                        startActivity(launchIntent);
                    }
                    finish();
                } else {
                    startDelayedLaunch();
                }
            } else {
                //准备权限页面
                launchIntent = new Intent(this, StartActivity.class);
                // Without both camera and microphone permission the user is sent to the permission
                // fragment, whatever push data came in.
                launchIntent.putExtra("extra_frag_id", R.id.fragment_permission);
                startActivity(launchIntent);
                finish();
            }
        }

    }

    private void init() {

        // A stored online_calling flag is only believed when UserSession also reports a call in
        // progress; otherwise it is cleared as stale.
        boolean aBoolean = MMKV.defaultMMKV().getBoolean("online_calling", false);

        //正在打电话
        boolean onlineCalling = UserSession.getInstance().isOnlineCalling();

        if (aBoolean) {
            //判断是否在通话中
            if (onlineCalling) {
                // The splash closes without routing, so it does not interrupt a running call.
                finish();//直接结束
                return;
            } else {

                MMKV.defaultMMKV().putBoolean("online_calling", false);

            }
        }

        // When game mode is on, the splash closes without routing as well.
        if (UserSession.getInstance().isGameEnabled()) {
            finish();
            return;
        }
        LocaleUtils.applyLocale(VMeetApp.getInstance());
        // Routing happens only when routeByRegisterState is called back with the result of
        // checkCachedUser.
        new UserLoginChecker()
                .setResultCallback(this::routeByRegisterState)
                .checkCachedUser();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the splash is not the root of its task, it hands its flags and extras to
        // BackSplashActivity and closes, marking the ad as shown.
        if (!isTaskRoot()) {
            AppConfigHolder.setAdShown(true);
            Intent intent = new Intent(this, BackSplashActivity.class);
            if (getIntent() != null) {
                intent.addFlags(getIntent().getFlags());
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
            }
            startActivity(intent);
            finish();
            return;
        }
        // Only a root launch resets the ad flag and runs the full routing.
        AppConfigHolder.setAdShown(false);
        init();
    }

}
