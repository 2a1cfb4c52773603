/*
 * Holds one pending incoming invite and opens the video chat screen with auto-accept turned on
 * once a matching call is recorded. setInviteInfo and setCallTimeAndUid each store a timestamp and
 * recompute isRecent, and isMatchedUid checks the call's uid against the invite's. scheduleLaunch
 * waits 200 ms, builds the Intent from the stored invite, starts the activity and then calls
 * reset, so each stored invite is launched at most once.
 */
package com.km.colorful_cat.ui.chat.one2one.autoaccept;

import android.content.Intent;
import android.os.Bundle;

import com.km.colorful_cat.data.local.CallState;
import com.km.colorful_cat.data.model.signal.ChargeInfo;
import com.km.colorful_cat.data.model.signal.SignalDataInviteInform;
import com.km.colorful_cat.ui.chat.one2one.One2OneVideoChatActivity;
import com.km.colorful_cat.utils.AppUtils;
import com.km.colorful_cat.utils.BunnyCardCache;

public class AutoAcceptCallManager {

    public static final String ACTION_AUTO_ACCEPT_CALL = "action_auto_accept_call";

    private static volatile AutoAcceptCallManager instance;
    /**
     * -1 means no call uid has been recorded, and isMatchedUid returns false for it.
     */
    private int matchedUid = -1;
    private boolean isRecent;
    private long inviteTime;
    private long callTime;
    /**
     * Null when no invite is pending; buildChatIntent then returns null and launchChat only
     * resets.
     */
    private SignalDataInviteInform inviteInform;

    private AutoAcceptCallManager() {
        reset();
    }

    // Invite and call count as recent when they arrive within 500 ms of each other.
    private void updateRecentFlag() {
        // Until both times are positive the flag keeps its previous value. Example: callTime 1000
        // and inviteTime 1300 differ by 300, so isRecent becomes true; a 600 ms gap sets it false.
        if (callTime > 0 && inviteTime > 0) {
            this.isRecent = Math.abs(callTime - inviteTime) < 500;
        }
    }

    public static AutoAcceptCallManager getInstance() {
        if (instance == null) {
            synchronized (AutoAcceptCallManager.class) {
                if (instance == null) {
                    instance = new AutoAcceptCallManager();
                }
            }
        }
        return instance;
    }

    private Intent buildChatIntent() {
        if (inviteInform == null) {
            return null;
        }
        ChargeInfo chargeInfo = inviteInform.getChargeInfo();
        String nick = inviteInform.getNick();
        int age = inviteInform.getAge();
        int focused = inviteInform.getFocused();
        int uid = inviteInform.getUid();
        String avatar = inviteInform.getAvatar();
        String aroraToken = inviteInform.getAroraToken();
        String channelName = inviteInform.getChannelName();
        String sessionId = inviteInform.getSessionId();
        int sex = inviteInform.getSex();
        String video = inviteInform.getVideo();
        int isSigned = inviteInform.getIsSigned();
        String ipcountry = inviteInform.getIpcountry();
        Intent app = new Intent(AppUtils.getApp(), One2OneVideoChatActivity.class);
        CallState callState = new CallState();
        callState.setNick(nick);
        callState.setAge(age);
        callState.setFocused(focused);
        callState.setToUid(uid);
        callState.setAvatar(avatar);
        callState.setTokenAgora(aroraToken);
        callState.setChannelName(channelName);
        callState.setSessionId(sessionId);
        callState.setChargeInfo(chargeInfo);
        callState.setSex(sex);
        callState.setVideoUrlCall(video);
        callState.setIsSigned(isSigned);
        callState.setIpcountry(ipcountry);
        Bundle arguments = new Bundle();
        arguments.putInt("extra_video_chat_type", 1);
        arguments.putBoolean(ACTION_AUTO_ACCEPT_CALL, true);
        app.putExtras(arguments);
        // The CallState is handed over through the shared holder, so the Intent itself carries
        // only chat type 1 and the auto-accept flag.
        BunnyCardCache.SharedConfigHolder.setConfig(callState);
        app.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return app;
    }

    private void launchChat() {
        Intent intent = buildChatIntent();
        if (intent != null) {
            // setFlags replaces the CLEAR_TOP flag set in buildChatIntent. NEW_TASK allows the
            // launch when the context from AppUtils.getApp() is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AppUtils.getApp().startActivity(intent);
        }
        // Runs even when no intent was built, so a stale invite or uid never carries over to the
        // next call.
        reset();
    }

    public void scheduleLaunch() {
        AppUtils.postDelayed(()-> {
            launchChat();
        }, 200);
    }

    public boolean isMatchedUid() {
        if (inviteInform == null) {
            return false;
        }
        return this.matchedUid != -1 && this.matchedUid == inviteInform.getUid();
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void reset() {
        inviteTime = 0;
        // callTime returns to zero, so updateRecentFlag leaves isRecent false until a call time
        // is recorded for the next invite.
        callTime = 0;
        inviteInform = null;
        matchedUid = -1;
        isRecent = false;
    }

    public void setInviteInfo(long time, SignalDataInviteInform inform) {
        this.inviteTime = time;
        this.inviteInform = inform;
        updateRecentFlag();
    }

    public void setCallTimeAndUid(long time, int uid) {
        this.callTime = time;
        this.matchedUid = uid;
        updateRecentFlag();
    }
}
