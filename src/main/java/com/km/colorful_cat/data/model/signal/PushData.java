/*
 * Serializable holder of pushed call data. It combines the other user's profile (age, avatar,
 * nick, sex, uid, video, focused, isSigned), the call setup (aroraToken, channelName, sessionId,
 * time, type) and a nested ChargeInfo. Every accessor only stores or returns, with no checks, so
 * unset strings stay null and unset ints stay 0. Serializable lets the whole object, charge info
 * included, go through java.io serialization.
 */
package com.km.colorful_cat.data.model.signal;

import java.io.Serializable;

public class PushData implements Serializable {

    private int age;
    private String aroraToken;
    private String avatar;
    private String channelName;
    /**
     * ChargeInfo and its Charge are both Serializable, which is what keeps serializing a PushData
     * with this field set from failing at runtime.
     */
    private ChargeInfo chargeInfo;
    private int focused;
    private int isSigned;
    private String nick;
    private String sessionId;
    private int sex;
    private int time;
    /**
     * Held as a String here, while the signal models in this package keep type as an int. Values
     * from the two therefore can't be compared directly.
     */
    private String type;
    private int uid;
    private String video;

    public int getAge() {
        return age;
    }

    public String getAroraToken() {
        return aroraToken;
    }

    public String getAvatar() {
        return avatar;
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

    public int getIsSigned() {
        return isSigned;
    }

    public String getNick() {
        return nick;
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

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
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

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChargeInfo(ChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public void setNick(String nick) {
        this.nick = nick;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
