/*
 * The fields are set through chained setters, most of which return this; setExtraType and
 * setExtraCallType return void. Several setters write the same field, so the last call wins: uid
 * is set by both setProfile and setUid, and ipCountry, goodsSid and videoUrl are set by
 * setMediaInfo and by their own setters. The object is Serializable, and its fields carry Gson
 * names. The two conversions pick different fields: toBundle takes only the chat type and the
 * matching flag, and toCallSession takes the rest, except the two extra type fields.
 */
package model2;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Call parameters collected through chained setters. They are then split into a Bundle by toBundle
 * and an app.call2.CallInfo (the call session MatchActivity takes) by toCallSession.
 */
public class CallInfo implements Serializable {
    @SerializedName("chatType")
    private int chatType;
    @SerializedName("isMatchingVideo")
    private boolean isMatchingVideo;
    @SerializedName("callFrom")
    private int callFrom;
    /**
     * agoraToken, channelName and sessionId start empty rather than null, so toCallSession passes
     * "" unless setAgoraSession was called.
     */
    @SerializedName("agoraToken")
    private String agoraToken = "";
    @SerializedName("channelName")
    private String channelName = "";
    @SerializedName("sessionId")
    private String sessionId = "";
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("ipCountry")
    private String ipCountry;
    @SerializedName("goodsSid")
    private String goodsSid;
    @SerializedName("notReleaseCallVideo")
    private boolean notReleaseCallVideo;
    @SerializedName("bonusRange")
    private String bonusRange;
    @SerializedName("isMakeNewFriend")
    private boolean isMakeNewFriend;
    @SerializedName("extraType")
    private int extraType;
    @SerializedName("extraCallType")
    private int extraCallType;
    @SerializedName("nick")
    private String nick;
    @SerializedName("age")
    private int age;
    @SerializedName("focused")
    private int focused;
    @SerializedName("uid")
    private int uid;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("sex")
    private int sex;
    @SerializedName("isSigned")
    private int isSigned;

    public CallInfo() {
    }

    /**
     * Sets the same seven profile fields as setProfile, but at construction time.
     */
    public CallInfo(String nick, int age, int focused, int uid, String avatar, int sex, int isSigned) {
        this.nick = nick;
        this.age = age;
        this.focused = focused;
        this.uid = uid;
        this.avatar = avatar;
        this.sex = sex;
        this.isSigned = isSigned;
    }

    public int getExtraCallType() {
        return extraCallType;
    }

    public int getExtraType() {
        return extraType;
    }

    public CallInfo setBonusRange(String bonusRange) {
        this.bonusRange = bonusRange;
        return this;
    }

    public CallInfo setCallFrom(int callFrom) {
        this.callFrom = callFrom;
        return this;
    }

    public CallInfo setAgoraSession(String agoraToken, String channelName, String sessionId) {
        this.agoraToken = agoraToken;
        this.channelName = channelName;
        this.sessionId = sessionId;
        return this;
    }

    public CallInfo setChatType(int chatType) {
        this.chatType = chatType;
        return this;
    }

    /**
     * Returns void, so it cannot sit in a setter chain, and neither conversion copies the value.
     */
    public void setExtraCallType(int extraCallType) {
        this.extraCallType = extraCallType;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public CallInfo setGoodsSid(String goodsSid) {
        this.goodsSid = goodsSid;
        return this;
    }

    /**
     * Also written by setMediaInfo; whichever of the two runs last decides the value.
     */
    public CallInfo setIpCountry(String ipCountry) {
        this.ipCountry = ipCountry;
        return this;
    }

    public CallInfo setMakeNewFriend(boolean makeNewFriend) {
        isMakeNewFriend = makeNewFriend;
        return this;
    }

    public CallInfo setMatchingVideo(boolean matchingVideo) {
        isMatchingVideo = matchingVideo;
        return this;
    }

    public CallInfo setNotReleaseCallVideo(boolean notReleaseCallVideo) {
        this.notReleaseCallVideo = notReleaseCallVideo;
        return this;
    }

    public CallInfo setMediaInfo(String videoUrl, String ipCountry, String goodsSid) {
        this.videoUrl = videoUrl;
        this.ipCountry = ipCountry;
        this.goodsSid = goodsSid;
        return this;
    }

    /**
     * Overwrites the uid set by setProfile or the constructor; toCallSession passes it on as the
     * callee id through setToUid.
     */
    public CallInfo setUid(int uid) {
        this.uid = uid;
        return this;
    }

    public CallInfo setProfile(String nick, int age, int focused, int uid, String avatar, int sex, int isSigned) {
        this.nick = nick;
        this.age = age;
        this.focused = focused;
        this.uid = uid;
        this.avatar = avatar;
        this.sex = sex;
        this.isSigned = isSigned;
        return this;
    }

    public CallInfo setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    /**
     * Carries only two values, under "extra_video_chat_type" and "extra_pager_matching"; every
     * other field goes through toCallSession.
     */
    public Bundle toBundle() {
        Bundle params = new Bundle();
        params.putInt("extra_video_chat_type", chatType);
        params.putBoolean("extra_pager_matching", isMatchingVideo);
        return params;
    }

    /**
     * Builds a new session from the profile, Agora, media and flag fields; chatType,
     * isMatchingVideo, extraType and extraCallType are not copied.
     */
    public app.call2.CallInfo toCallSession() {
        app.call2.CallInfo callSession = new app.call2.CallInfo();
        callSession.setNick(nick);
        callSession.setAge(age);
        callSession.setFocused(focused);
        callSession.setToUid(uid);
        callSession.setAvatar(avatar);
        callSession.setSex(sex);
        callSession.setIsSigned(isSigned);
        callSession.setTokenAgora(agoraToken);
        callSession.setChannelName(channelName);
        callSession.setSessionId(sessionId);
        callSession.setCallFrom(callFrom);
        callSession.setVideoUrl(videoUrl);
        callSession.setIpcountry(ipCountry);
        callSession.setGoodsSid(goodsSid);
        callSession.setNotReleaseCallVideo(notReleaseCallVideo);
        callSession.setBonusRange(bonusRange);
        callSession.setIsMakeNewFriend(isMakeNewFriend);
        return callSession;
    }
}
