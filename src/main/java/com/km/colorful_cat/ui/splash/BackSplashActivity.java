/*
 * Decides where a launch goes. It first stops when an online call or game mode is active. It then
 * checks the cached user and routes by the stored registration step, either to a StartActivity
 * fragment or to MainActivity. For a registered user with camera and audio permission, it builds
 * mainIntent from the push extras and starts it at once for push launches. Otherwise it waits for
 * a StationPageDispatcher callback. On both paths launchCallIfActive runs first and may replace
 * that launch with one carrying a call saved less than a minute ago. The fields pushData,
 * mainIntent and fromPush carry state between these methods.
 */
package com.km.colorful_cat.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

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

public class BackSplashActivity extends Activity {

    /**
     * This is set only by a type 0 push. launchCallIfActive compares it with the saved call so the
     * same session is not opened twice.
     */
    private PushData pushData;
    /**
     * It is kept so routeAfterSplash can dispose of it once it has fired.
     */
    private StationPageDispatcher delayedTask;
    /**
     * This is built in routeByRegisterState and started later by routeAfterSplash. scheduleRouting
     * is therefore only called after it has been assigned.
     */
    private Intent mainIntent;
    /**
     * True when the intent carried any extra_push_type other than the default -1.
     */
    private boolean fromPush = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundColor(0xFFFFFF);
        setContentView(linearLayout);
        checkLaunchState();
    }

    /**
     * Returns false when no call is saved, when the saved call is 60 seconds old or older, or when
     * it matches the session of pushData. In those cases the caller starts mainIntent. It returns
     * true after it has started MainActivity with the saved call. An exception thrown on the way
     * ends in false, so the caller starts mainIntent.
     */
    private boolean launchCallIfActive() {
        try {
            long callingTimestamp = MMKV.defaultMMKV().getLong("calling_time", -1);
            String callingJson = MMKV.defaultMMKV().getString("calling_data", "");
            // Both a timestamp and non-empty JSON are needed. The -1 and "" defaults mean the keys
            // are absent.
            if (callingTimestamp != -1 && !callingJson.equals("")) {
                // Example: a timestamp written 75,000 ms ago gives 75 seconds, so the saved state
                // is cleared and false is returned. Math.abs makes a timestamp in the future count
                // by its distance as well.
                long elapsed = Math.abs(System.currentTimeMillis() - callingTimestamp) / 1000;
                if (elapsed >= 60) {
                    CallingPrefs.resetCallingState();
                    return false;
                }
                PushData callingPushData = VMeetApp.getInstance().getGson().fromJson(callingJson, PushData.class);
                // The push being opened already carries this session, so the saved copy is dropped
                // and the normal mainIntent delivers it.
                if (pushData != null && callingPushData != null && callingPushData.getSessionId().equals(pushData.getSessionId())){
                    CallingPrefs.resetCallingState();
                    return false;
                }
                // The saved state is cleared before launching, so a saved call is used at most
                // once.
                CallingPrefs.resetCallingState();
                Intent intentWithData = new Intent(BackSplashActivity.this, MainActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instance and removes
                // the activities above it.
                intentWithData.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentWithData.putExtra("extra_push_data_json", callingJson);
                intentWithData.putExtra("extra_invitee", callingPushData != null ? ModelConverter.toInviteInform(callingPushData) : null);
                try {
                    JSONObject jsonObject = new JSONObject(callingJson);
                    String type = jsonObject.optString("type");
                    if("call.inform".equals(type)){
                        PlaybackProxy.reportSessionEvent(jsonObject.optString("sessionId"),2);
                    }
                    int id = BackSplashActivity.this.getIntent().getIntExtra("extra_push_id",0);
                    int templateId = BackSplashActivity.this.getIntent().getIntExtra("extra_push_statsid",0);
                    String title = BackSplashActivity.this.getIntent().getStringExtra("extra_push_type2");
                    // This reports with first argument 1, while the push branches in
                    // routeByRegisterState report 2.
                    PlaybackProxy.reportPushOpen(1,id,title,templateId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The saved call is marked with push type 0, the same value the invite branch of
                // routeByRegisterState puts on mainIntent.
                intentWithData.putExtra("extra_push_type",0);
                startActivity(intentWithData);
            } else {
                return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Used only for non-push launches. When routeAfterSplash runs is decided by
     * StationPageDispatcher.
     */
    private void scheduleRouting() {
        delayedTask = new StationPageDispatcher(BackSplashActivity.this::routeAfterSplash);
        delayedTask.start();
    }

    /**
     * The stored online_calling flag alone does not stop the launch. The activity finishes only
     * when UserSession also reports an online call. A flag that is true only in storage is reset
     * and the launch continues.
     */
    private void checkLaunchState() {
        boolean onlineCallingFromDB = MMKV.defaultMMKV().getBoolean("online_calling", false);
        boolean onlineCallingFromPrefs = UserSession.getInstance().isOnlineCalling();

        if (onlineCallingFromDB) {
            if (onlineCallingFromPrefs) {
                finish();
                return;
            }
            MMKV.defaultMMKV().putBoolean("online_calling",false);
        }

        // In game mode the activity finishes without routing anywhere.
        if (UserSession.getInstance().isGameEnabled()) {
            finish();
            return;
        }

        LocaleUtils.applyLocale(VMeetApp.getInstance());

        // routeByRegisterState receives the result, but it never reads its Boolean argument.
        UserLoginChecker userLoginChecker = new UserLoginChecker();
        userLoginChecker.setResultCallback(BackSplashActivity.this::routeByRegisterState);
        userLoginChecker.checkCachedUser();
    }

    /**
     * This is reached only through scheduleRouting, which runs only when fromPush is false.
     */
    private void routeAfterSplash() {
        // The callback may arrive after the activity has begun finishing, and then nothing is
        // started.
        if (isFinishing())
            return;
        AppConfigHolder.setSplashShown(fromPush);
        if (fromPush) {
            AppConfigHolder.setAppCnf(null);
        }
        if (!launchCallIfActive())
            this.startActivity(mainIntent);
        // The dispatcher is disposed of and dropped after use so it does not keep referring to
        // this activity.
        if (this.delayedTask != null) {
            this.delayedTask.dispose();
            this.delayedTask = null;
        }
        this.finish();
    }

    /**
     * Restores uid and token into UserSession only when both are stored. The stored registration
     * step then decides the screen, with INIT as the default. INIT opens fragment_start, START
     * opens fragment_init_nick and UPLOAD_U_INFO opens uploadAvatarFragment. Any other value is
     * treated as fully registered.
     */
    private void routeByRegisterState(Boolean flag) {
        int uid = MmkvHelper.getInstance().getInt("uid", -1);
        String token = MmkvHelper.getInstance().getString("token","");

        if ((uid != -1) && (!"".equals(token))) {
            UserSession.getInstance().setUid(uid);
            UserSession.getInstance().setToken(token);
            PlaybackProxy.onSessionRestored();
        }

        int registerState = MmkvHelper.getInstance().getInt("sp_register_state", InitState.INIT.getState());
        if (registerState == InitState.INIT.getState()) {
            Intent intent = new Intent(BackSplashActivity.this, StartActivity.class);
            intent.putExtra("extra_frag_id", R.id.fragment_start);
            startActivity(intent);
            finish();
        } else if (registerState == InitState.START.getState()) {
            Intent intent = new Intent(BackSplashActivity.this, StartActivity.class);
            intent.putExtra("extra_frag_id", R.id.fragment_init_nick);
            startActivity(intent);
            finish();
        } else if (registerState == InitState.UPLOAD_U_INFO.getState()) {
            Intent intent = new Intent(BackSplashActivity.this, StartActivity.class);
            intent.putExtra("extra_frag_id", R.id.uploadAvatarFragment);
            startActivity(intent);
            finish();
        } else {
            // Cleared so that launchCallIfActive only compares against a push parsed during this
            // launch.
            pushData = null;

            boolean hasCameraPermission = PermissionChecker.hasCameraPermission(BackSplashActivity.this);
            boolean hasReadAudioPermission = PermissionChecker.hasRecordAudioPermission(BackSplashActivity.this);

            // Without both permissions, the permission fragment of StartActivity is opened and no
            // push data is forwarded.
            if (hasCameraPermission && hasReadAudioPermission) {
                mainIntent = new Intent(BackSplashActivity.this, MainActivity.class);
                // Push types: 0 is parsed as a call invite, 1 forwards the raw JSON, and 2 only
                // reports. Any other value, including the -1 default, falls to the JSON action or
                // IM sender lookup below.
                int pushInfo = BackSplashActivity.this.getIntent().getIntExtra("extra_push_type", -1);
                fromPush = pushInfo != -1;
                if (pushInfo == 0) {
                    String pushJson = BackSplashActivity.this.getIntent().getStringExtra("extra_push_data_json");
                    pushData = VMeetApp.getInstance().getGson().fromJson(pushJson, PushData.class);
                    SignalDataInviteInform invite = ModelConverter.toInviteInform(pushData);
                    mainIntent.putExtra("extra_invitee", invite);
                    try {
                        JSONObject jsonObject = new JSONObject(pushJson);
                        String type = jsonObject.optString("type");
                        if("call.inform".equals(type)){
                            PlaybackProxy.reportSessionEvent(jsonObject.optString("sessionId"),2);
                        }

                        int id = BackSplashActivity.this.getIntent().getIntExtra("extra_push_id",0);
                        int templateId = BackSplashActivity.this.getIntent().getIntExtra("extra_push_statsid",0);
                        String title = BackSplashActivity.this.getIntent().getStringExtra("extra_push_type2");
                        // All three push branches report with first argument 2.
                        PlaybackProxy.reportPushOpen(2,id,title,templateId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (pushInfo == 1) {
                    int id = BackSplashActivity.this.getIntent().getIntExtra("extra_push_id",0);
                    int templateId = BackSplashActivity.this.getIntent().getIntExtra("extra_push_statsid",0);
                    String title = BackSplashActivity.this.getIntent().getStringExtra("extra_push_type2");
                    PlaybackProxy.reportPushOpen(2,id,title,templateId);
                    String pushJson = BackSplashActivity.this.getIntent().getStringExtra("extra_push_data_json");
                    mainIntent.putExtra("extra_push_data_json",pushJson);
                } else if(pushInfo == 2) {
                    int id = BackSplashActivity.this.getIntent().getIntExtra("extra_push_id",0);
                    int templateId = BackSplashActivity.this.getIntent().getIntExtra("extra_push_statsid",0);
                    String title = BackSplashActivity.this.getIntent().getStringExtra("extra_push_type2");
                    PlaybackProxy.reportPushOpen(2,id,title,templateId);
                } else {
                    try {
                        String json = BackSplashActivity.this.getIntent().getStringExtra("extra_push_data_json");
                        if (json != null && json.length() > 0) {
                            JSONObject jsonObject = new JSONObject(json);
                            // getJSONObject and getString throw when a key is missing. The empty
                            // catch then leaves mainIntent without an anchor.
                            JSONObject action = jsonObject.getJSONObject("action");
                            JSONObject androidAction = action.getJSONObject("android");
                            String jump = androidAction.getString("jump");
                            if (jump.startsWith("app://homePage")) {
                                pushInfo = 3;
                                String anchorUid = jump.substring(jump.indexOf("="));
                                anchorUid = anchorUid.replaceAll("[=]", "");
                                if (anchorUid != null) {
                                    mainIntent.putExtra("anchor_uid", anchorUid);
                                }
                            }
                        } else {
                            // The IM sender comes from the extras first. Otherwise it is read once
                            // from MMKV and cleared there. A stored empty value becomes null. None
                            // of this happens when the intent has no extras bundle.
                            Bundle bundle = BackSplashActivity.this.getIntent().getExtras();
                            if (bundle != null) {
                                String from = bundle.getString("IM_BACKGROUND_SENDER");
                                if (from == null) {
                                    from = MmkvHelper.getInstance().getString("IM_BACKGROUND_SENDER", null);
                                    if (from != null && from.length() > 0) {
                                        MmkvHelper.getInstance().putString("IM_BACKGROUND_SENDER", null);
                                    } else {
                                        from = null;
                                    }
                                }
                                mainIntent.putExtra("IM_BACKGROUND_SENDER", from);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // The value is forwarded as is, so MainActivity can receive -1 or 3 as well as 0
                // to 2.
                mainIntent.putExtra("extra_push_type", pushInfo);// can be -1
                // Push launches route straight away and skip the dispatcher.
                if (fromPush) {
                    AppConfigHolder.setSplashShown(true);
                    if (!launchCallIfActive())
                        startActivity(mainIntent);
                    finish();
                } else {
                    scheduleRouting();
                }
            } else {
                // The mainIntent field is reused here for the StartActivity launch.
                mainIntent = new Intent(BackSplashActivity.this, StartActivity.class);
                mainIntent.putExtra("extra_frag_id", R.id.fragment_permission);
                startActivity(mainIntent);
                finish();
            }

        }
    }
}
