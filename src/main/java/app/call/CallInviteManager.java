/*
 * Process-wide singleton that records an incoming invitation and an outgoing call attempt, each
 * with its timestamp, and decides whether the call is accepted automatically. setInvitation and
 * setSelfCall may arrive in either order, and each one re-runs the auto-accept check. That check
 * only acts once both timestamps are nonzero. buildCallInfo and isSelfCall read the stored
 * invitation, and reset clears all state for the next call.
 */
package app.call;


import android.os.Bundle;

import app.call2.CallInfo;

import app.match4.Settlement;
import app.match4.UserProfile2;

/**
 * 主动呼叫对方 和 被对方呼叫的通话邀请
 *
 */
public class CallInviteManager {

    /**
     * Key set to true in the extras from buildAutoAcceptExtras, so a receiver can tell that the
     * call was auto-accepted.
     */
    public static final String ACTION_AUTO_ACCEPT_CALL = "action_auto_accept_call";

    private long selfCallTimestamp;
    private long inviteTimestamp;
    private UserProfile2 invitedInfo;
    private int selfCallUid = -1;
    private boolean autoAccept;

    private CallInviteManager() {
        reset();
    }

    /**
     * Auto-accept holds when the two timestamps are less than 500 apart, in either order. For
     * example, 10000 and 10300 differ by 300 and give true, while 10000 and 10600 differ by 600
     * and give false. While either timestamp is zero, the flag keeps its earlier value.
     */
    private void updateAutoAccept() {
        if (selfCallTimestamp > 0 && inviteTimestamp > 0) {
            autoAccept = Math.abs(selfCallTimestamp - inviteTimestamp) < 500;
        }
    }

    private static volatile CallInviteManager instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static CallInviteManager getInstance() {
        if (instance == null) {
            synchronized (CallInviteManager.class) {
                if (instance == null) {
                    instance = new CallInviteManager();
                }
            }
        }
        return instance;
    }

    public Bundle buildAutoAcceptExtras() {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_video_chat_type", 1);
        bundle.putBoolean(ACTION_AUTO_ACCEPT_CALL, true);
        return bundle;
    }

    /**
     * Returns null when no invitation is stored; otherwise copies the invitation's fields into a
     * new CallInfo.
     */
    public CallInfo buildCallInfo() {
        UserProfile2 matchData = invitedInfo;
        if (matchData == null) {
            return null;
        }
        Settlement chargeInfo = matchData.getChargeInfo();

        String nick = matchData.getNick();
        int age = matchData.getAge();
        int focused = matchData.getFocused();
        int toUid = matchData.getUid();
        String avatar = matchData.getAvatar();
        String tokenAgora = matchData.getAroraToken();
        String channelName = matchData.getChannelName();
        String sessionId = matchData.getSessionId();
        int sex = matchData.getSex();
        String videoUrlCall = matchData.getVideo();
        int isSigned = matchData.getIsSigned();
        String ipcountry = matchData.getIpcountry();

        CallInfo callInfo = new CallInfo();
        callInfo.setNick(nick);
        callInfo.setAge(age);
        callInfo.setFocused(focused);
        callInfo.setToUid(toUid);
        callInfo.setAvatar(avatar);
        callInfo.setTokenAgora(tokenAgora);
        callInfo.setChannelName(channelName);
        callInfo.setSessionId(sessionId);
        callInfo.setChargeInfo(chargeInfo);
        callInfo.setSex(sex);
        callInfo.setVideoUrlCall(videoUrlCall);
        callInfo.setIsSigned(isSigned);
        callInfo.setIpcountry(ipcountry);
        return callInfo;
    }

    public boolean isSelfCall() {
        UserProfile2 matchData = invitedInfo;
        return matchData != null && selfCallUid != -1 && selfCallUid == matchData.getUid();
    }

    /**
     * 是否自动接受会话
     *
     * @return true:自动接受 false :用户手动
     */
    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void reset() {
        inviteTimestamp = 0;
        // The call time returns to zero, so updateAutoAccept leaves autoAccept false until a call
        // time is recorded for the next invitation.
        selfCallTimestamp = 0;
        invitedInfo = null;
        selfCallUid = -1;
        autoAccept = false;
    }

    public void setInvitation(long beInvitedTimeStamp, UserProfile2 matchData) {
        inviteTimestamp = beInvitedTimeStamp;
        invitedInfo = matchData;
        updateAutoAccept();
    }

    public void setSelfCall(long selfCallTimeStamp, int uid) {
        selfCallTimestamp = selfCallTimeStamp;
        selfCallUid = uid;
        updateAutoAccept();
    }
}
