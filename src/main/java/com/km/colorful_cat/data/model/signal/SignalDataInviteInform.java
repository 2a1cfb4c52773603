/*
 * Serializable invite notice. It combines the caller profile (age, avatar, nick, sex, uid, video,
 * focused, isSigned, ipcountry), the call setup (aroraToken, channelName, sessionId, time, type,
 * seq, action), a ChargeInfo, and a CallTypedExtra read from the key "extra". Most fields overlap
 * PushData, but type is an int here, and action, seq, ipcountry and the extra are added. Accessors
 * only store and return, so no value is checked.
 */
package com.km.colorful_cat.data.model.signal;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.data.model.api.CallTypedExtra;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field that is set to hold a Serializable object.
 * That applies to chargeInfo and callTypedExtra whenever they are non-null.
 */
public class SignalDataInviteInform implements Serializable {

    private String action;
    private int age;
    private String aroraToken;
    private String avatar;
    private String channelName;
    private int focused;
    private int isSigned;
    private String nick;
    private int seq;
    private String sessionId;
    private int sex;
    private int time;
    private int type;
    private int uid;
    private String video;
    /**
     * ChargeInfo and its Charge are Serializable, so charge info set on an invite is written out
     * along with it.
     */
    private ChargeInfo chargeInfo;
    private String ipcountry;

    /**
     * Same "extra" mapping as SignalDataAcceptInform, so both notices decode their extra payload
     * into one type.
     */
    @SerializedName("extra")
    private CallTypedExtra callTypedExtra;

    public String getAction() {
        return action;
    }

    public int getAge() {
        return age;
    }

    public String getAroraToken() {
        return aroraToken;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns null when the notice carried no "extra" value.
     */
    public CallTypedExtra getCallTypedExtra() {
        return callTypedExtra;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    public int getFocused() {
        return focused;
    }

    public String getIpcountry() {
        return ipcountry;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public String getNick() {
        return nick;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSex() {
        return sex;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAroraToken(String aroraToken) {
        this.aroraToken = aroraToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCallTypedExtra(CallTypedExtra callTypedExtra) {
        this.callTypedExtra = callTypedExtra;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setIpcountry(String ipcountry) {
        this.ipcountry = ipcountry;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
