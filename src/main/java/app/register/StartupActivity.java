/*
 * Decides where the app goes on launch. onCreate forwards a launch that is not its task's root to
 * LaunchActivity; otherwise startup runs as a chain of callbacks: install referrer, install config
 * fetch, diversion setup in applyCacheAndProceed, then init, which stops if a call is active and
 * otherwise waits for the cached-login check before routeByLoginState. That method opens
 * SplashActivity on a fragment chosen by the stored register state, or prepares a HomeActivity
 * intent carrying push extras. With push the intent starts at once; without push a DelayedTask
 * later runs proceedAndFinish. In both paths resumePendingCall may replace that intent with a call
 * saved less than a minute earlier.
 */
package app.register;


import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import api.ConfigApi;

import com.km.vidmeet.R;
import com.tencent.mmkv.MMKV;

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
import call.AppState;

import tunp.HomeActivity;

import application.MainApplication;

import match.Invitee;
import app.match4.UserProfile;

import app.referrer.InstallReferrerHelper;
import app.referrer.DiversionInfo;

public class StartupActivity extends AppCompatActivity {
    /**
     * Destination prepared by routeByLoginState for a fully registered user and read later by
     * proceedAndFinish; the earlier register-state branches use a local of the same name instead.
     */
    private Intent mIntent;
    /**
     * True when the launch intent carried any extra_push_type other than -1, including values no
     * branch handles.
     */
    private boolean hasPush; //是否有推送参数

    /**
     * Call parsed from a type-0 push; resumePendingCall compares its session id with the saved
     * call so the same call is not launched twice.
     */
    private UserProfile callData;

    /**
     * Countdown started only for launches without push; cancelled and cleared in proceedAndFinish.
     */
    private DelayedTask mTask;

    private void init(){
        
        AppUtils.initMMKV();
        // A persisted online_calling flag that is still backed by a live call ends startup; a flag
        // with no live call is stale and is reset to false.
        boolean onlineCallin = MMKV.defaultMMKV().getBoolean("online_calling", false);
        boolean onlineCalling  = AppState.getInstance().isOnlineCalling();
        if (onlineCallin) {
            if(onlineCalling){
                //正在通话中，不进行任何操作
                finish();
                return;
            } else {
                MMKV.defaultMMKV().putBoolean("online_calling", false);
            }
        }

        // isCallingOrInvited is checked separately, so an invitation that is still pending also
        // stops startup.
        boolean isCalling = AppState.getInstance().isCallingOrInvited();
        if (isCalling){
            //正在通话中，不进行任何操作
            finish();

            return;
        }

        LocaleUtils.applyCurrentLocale(MainApplication.getInstance());
        // Routing waits for the cached-login check; its callback is the only caller of
        // routeByLoginState.
        new CachedLoginChecker()
                .setCallback(hasValidLogin -> routeByLoginState(hasValidLogin))
                .checkCachedLogin();
    }

    /**
     * Starts the startup chain by requesting install referrer details; no permission is checked
     * here.
     */
    private void checkPermissionsThenLoad() {
        InstallReferrerHelper mReferrerHelper = new InstallReferrerHelper(this);
        mReferrerHelper.requestReferrer((showInvite, inviterPresenterType, remoteUid, isInstalled) ->
                onPushInfoLoaded(showInvite,inviterPresenterType,remoteUid,isInstalled)
        );
    }

    /**
     * 通话恢复
     * 检查保存的通话数据：超时或与当前推送通话相同时清除保存状态，否则分发该通话
     */
    private boolean resumePendingCall() {
        try {
            // Only a saved call younger than 60 seconds is resumed. Example: saved 59,999 ms ago
            // gives 59 after integer division and is resumed, while 60,000 ms gives 60 and is
            // dropped. Math.abs makes a saved time in the future count by its distance too.
            long callingTime = MMKV.defaultMMKV().getLong("calling_time", -1L);
            String callingDataJson = MMKV.defaultMMKV().getString("calling_data", "");
            // No saved time or empty data means there is nothing to resume.
            if (callingTime == -1 || callingDataJson.equals(""))
                return false;

            long diff = Math.abs(System.currentTimeMillis() - callingTime);
            boolean timeout = diff / 1000 >= 60;
            if (timeout) { // 超时了，清除保存状态
                CallingPrefKeys.resetCallingState();
                return false;
            }

            UserProfile callingData =  MainApplication.getInstance().getGson().fromJson(callingDataJson, UserProfile.class);
            if (callData != null && callingData != null && callingData.getSessionId().equals(callData.getSessionId())) {
                // 清除存储的状态
                CallingPrefKeys.resetCallingState();
                return false;
            }
			
			// Saved state is cleared before launching, so the same call is not resumed again on
			// the next start.
			CallingPrefKeys.resetCallingState();
            Intent callingIntent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and removes the activities
            // above it instead of stacking a new instance.
            callingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            callingIntent.putExtra("extra_push_data_json", callingDataJson);
            callingIntent.putExtra("extra_invitee", callingData != null ? InviteMapper.buildPushMessage(callingData) : null);
            try {
                JSONObject dataObj = new JSONObject(callingDataJson);
                if ("call.inform".equals(dataObj.optString("type"))) {
                    StatsReporter.reportSession(dataObj.optString("sessionId"), 2);
                }

                // The push ids still come from the current launch intent, even though the call
                // data comes from storage.
                int pushId = getIntent().getIntExtra("extra_push_id", 0);
                int c = getIntent().getIntExtra("extra_push_statsid", 0);
                StatsReporter.reportPush(1, pushId, getIntent().getStringExtra("extra_push_type2"), c);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callingIntent.putExtra("extra_push_type", 0);
            startActivity(callingIntent);
        } catch (Exception e) {
            // Any failure, including unparsable saved JSON, returns false so the caller falls back
            // to its own intent.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private void startCountdown(){
        // DelayedTask runs proceedAndFinish when it fires.
        mTask = new DelayedTask(() -> proceedAndFinish());
        mTask.start();
    }

    private void applyCacheAndProceed(DiversionInfo mDiversionModel, InitResponse.InitData data) {
        // Config arrives asynchronously. A finishing activity stops startup here and init is
        // never called. Null data stores nothing, but init still routes.
        if (isFinishing() || isDestroyed()){
            return;
        }
        if (data == null) {
            init();
            return;
        }

        // Diversion data always gets the enabled flag and host; which card and referrer fields are
        // filled depends on the branches below.
        mDiversionModel.setUserNoViews(data.isEnabled());
        mDiversionModel.setHost(data.getHost());

        if (data.isEnabled()) {
            // An enabled config, or an Android switch of 1, sets the static PreferenceStore name
            // and marks the inviter card as shown; this happens before init reads PreferenceStore
            // in routeByLoginState.
            PreferenceStore.PREFS_NAME = "sp_cache_log";
            mDiversionModel.setShowedInviterCard(true);
        } else {
            if (data.getAndroidSwitch() == 1) {
                PreferenceStore.PREFS_NAME = "sp_cache_log";
                mDiversionModel.setShowedInviterCard(true);
            } else {
                String referrer = data.getInstallReferrer();
                // A referrer is parsed only when it contains both markers; the card flag then
                // comes from whether the inviter page was already shown.
                if (referrer != null && referrer.contains("vmt_official") && referrer.contains("vmtopen")) {
                    mDiversionModel.parseReferrer(referrer);
                    mDiversionModel.setShowedInviterCard(PreferenceStore.getInstance().getBoolean("sp_showed_inviter_page", false));
                }
                Uri uri = getIntent().getData();
                if (uri != null) {
                    // A deep-link data URI may carry the inviteAction query parameter; it is
                    // recorded even when the referrer was not parsed.
                    mDiversionModel.setSchemeJumpAction(uri.getQueryParameter("inviteAction"));
                }
            }
        }

        AppUtils.setDiversionData(mDiversionModel);
        // The host is stored on the data manager as well as in the diversion data before routing
        // starts.
        MainApplication.getInstance().getDataManager().setHost(data.getHost());
        init();
    }

    private void onPushInfoLoaded(boolean push, int pushType, String pushData, boolean isCache) {
        // The referrer values become a DiversionInfo that applyCacheAndProceed fills in once the
        // install config arrives.
        final DiversionInfo mDiversionModel = new DiversionInfo(push, pushData, pushType, isCache);
        // No fetch starts if the activity is already going away, so startup ends here in that
        // case.
        if (!isFinishing() && !isDestroyed()) {
            ConfigApi.getInstance().fetchInstallConfig(pushData, data -> {
                applyCacheAndProceed(mDiversionModel,data);
            });
        }
    }

    private void proceedAndFinish() {
        // The countdown can fire after the activity began finishing; the guard keeps it from
        // starting a second activity.
        if (!isFinishing()) {
            CallSession.setFromPush(hasPush);

            if (hasPush) CallSession.setPendingCall(null);
            // A resumed saved call replaces the prepared HomeActivity intent.
            if (!resumePendingCall()) {
                startActivity(mIntent);
            }

            if (mTask != null) {
                mTask.cancel();
                mTask = null;
            }

            finish();
        }
    }

    //根据用户登录状态进行路由跳转
    private void routeByLoginState(Boolean hasValidLogin) {
        // uid and token are copied into AppState only when both are present; a missing uid reads
        // -1 and a missing token reads empty.
        int userId = PreferenceStore.getInstance().getInt("uid", -1);
        String userToken = PreferenceStore.getInstance().getString("token", "");

        //预存token
        if (userId != -1 && !"".equals(userToken)) {
            AppState.getInstance().setUid(userId);
            AppState.getInstance().setToken(userToken);

            StatsReporter.reportPending();
        }

        // A missing register state counts as INIT. Each of the first three states reopens
        // SplashActivity on a different fragment id and finishes; any other value is treated as
        // fully registered.
        int previousRegisterState = PreferenceStore.getInstance().getInt("sp_register_state", RegisterState.INIT.getCode());
        //未进行注册
        if (previousRegisterState == RegisterState.INIT.getCode()) {
            Intent mIntent = new Intent(this, SplashActivity.class);
            mIntent.putExtra("extra_frag_id",R.id.nw);
            startActivity(mIntent);
            finish();
        } else if (previousRegisterState == RegisterState.START.getCode()) {
            //注册中
            Intent mIntent = new Intent(this, SplashActivity.class);
            mIntent.putExtra("extra_frag_id",R.id.nu);
            startActivity(mIntent);
            finish();
        } else if (previousRegisterState == RegisterState.UPLOAD_U_INFO.getCode()) {
            Intent mIntent = new Intent(this, SplashActivity.class);
            mIntent.putExtra("extra_frag_id",R.id.as9);
            startActivity(mIntent);
            finish();
        } else {//用户已进行注册且信息完善
            callData = null;

            //判断权限申请情况
            boolean cameraPermission = PermissionChecker.hasCameraPermission(this);
            boolean recordAudioPermission = PermissionChecker.hasRecordAudioPermission(this);
            if (!cameraPermission || !recordAudioPermission) {
				mIntent = new Intent(this, SplashActivity.class);
				mIntent.putExtra("extra_frag_id",R.id.nv);
				startActivity(mIntent);
				
                finish();
            } else {
                // have permissions, do params read from push bundle
                mIntent = new Intent(this, HomeActivity.class);
                // extra_push_type decides both the extras copied to HomeActivity and hasPush: -1,
                // the default when absent, means no push; 0 carries call data, 1 forwards its data
                // JSON, 2 only reports stats, and any other value falls to the last branch.
                int pushType = getIntent().getIntExtra("extra_push_type", -1);
                hasPush = pushType != -1;

                if (pushType == 0) { //  通话
                    String callDataJson = getIntent().getStringExtra("extra_push_data_json");
                     // The parsed call is kept in callData so resumePendingCall can skip a saved
                     // call with the same session id.
                     callData = MainApplication.getInstance().getGson().fromJson(callDataJson, UserProfile.class);
                    Invitee inviteeData = InviteMapper.buildPushMessage(callData);
                    mIntent.putExtra("extra_invitee", inviteeData);
                    try {
                        JSONObject dataObj = new JSONObject(callDataJson);
                        if ("call.inform".equals(dataObj.optString("type"))) {
                            StatsReporter.reportSession(dataObj.optString("sessionId"), 2);
                        }

                        int pushId = getIntent().getIntExtra("extra_push_id", 0);
                        int c = getIntent().getIntExtra("extra_push_statsid", 0);
                        // Stats are reported with 2 here, while resumePendingCall reports with 1.
                        StatsReporter.reportPush(2, pushId, getIntent().getStringExtra("extra_push_type2"), c);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (pushType == 1) {
                    int pushId = getIntent().getIntExtra("extra_push_id", 0);
                    int c = getIntent().getIntExtra("extra_push_statsid", 0);
                    StatsReporter.reportPush(2, pushId, getIntent().getStringExtra("extra_push_type2"), c);

                    String chatJson = getIntent().getStringExtra("extra_push_data_json");
                    mIntent.putExtra("extra_push_data_json", chatJson);
                } else if (pushType == 2) {
                    int pushId = getIntent().getIntExtra("extra_push_id", 0);
                    int c = getIntent().getIntExtra("extra_push_statsid", 0);
                    StatsReporter.reportPush(2, pushId, getIntent().getStringExtra("extra_push_type2"), c);
                } else {
                    try {
                        String pushArgs = getIntent().getStringExtra("extra_push_data_json");
                        if (pushArgs != null && pushArgs.length() > 0) {
                            JSONObject dataObj = new JSONObject(pushArgs);
                            String jumpAction = dataObj.getJSONObject("action").getJSONObject("android").getString("jump");
                            if (jumpAction.startsWith("app://homePage")) {
                                int index = jumpAction.indexOf("=");
                                String anchorUid = jumpAction.substring(index).replaceAll("[=]", "");
                                if (anchorUid != null) {
									pushType = 3;
                                    mIntent.putExtra("anchor_uid", anchorUid);
                                }
                            }
                        } else {
                            // Without push JSON, an IM sender is taken from the extras or else
                            // from the stored value, which is cleared once read so it is delivered
                            // only once.
                            Bundle bundle = getIntent().getExtras();
                            if (bundle != null) {
                                String sender = bundle.getString("IM_BACKGROUND_SENDER");
                                if (sender == null) {
                                    String storedSender = PreferenceStore.getInstance().getString("IM_BACKGROUND_SENDER", null);
                                    if (storedSender != null && storedSender.length() > 0) {
                                        PreferenceStore.getInstance().putString("IM_BACKGROUND_SENDER", null);
                                        sender = storedSender;
                                    }
                                }
                                mIntent.putExtra("IM_BACKGROUND_SENDER", sender);
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                // pushType may have been changed to 3 above, but hasPush was computed from the
                // original value.
                mIntent.putExtra("extra_push_type", pushType);
                // With push, HomeActivity or a resumed call opens at once; without push the
                // countdown decides when proceedAndFinish runs.
                if (hasPush) { // 有推送
                    CallSession.setFromPush(true);
                    if (!resumePendingCall()) {
                        startActivity(mIntent);
                    }
                    finish();
                } else {
                    startCountdown();
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that is not the root of its task is forwarded to LaunchActivity with the same
        // flags, extras and data, and this instance finishes before any startup work.
        if (!isTaskRoot()) {
            CallSession.setRedirected(true);
            Intent intent = new Intent(this, LaunchActivity.class);
            if (getIntent() != null) {
                intent.addFlags(getIntent().getFlags());
                if (getIntent().getExtras() != null)
                    intent.putExtras(getIntent().getExtras());
                if (getIntent().getData() != null)
                    intent.setData(getIntent().getData());
            }
            startActivity(intent);
            finish();
            return;
        }
        
        CallSession.setRedirected(false);
        checkPermissionsThenLoad();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent reads, such as the push extras in
        // routeByLoginState and resumePendingCall, see the newest launch.
        setIntent(intent);
    }
}
