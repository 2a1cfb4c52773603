/*
 * Holds a user's profile together with call and charge details. Gson fills it from JSON by the
 * annotated keys, and implementing Serializable lets the whole object, nested ones included, be
 * written by Java serialization. Two fields are nested models, so one profile carries the call
 * extras and the settlement with it. Getters and setters only copy the field; no value is checked
 * or derived.
 */
package app.match4;

import app.model.CallInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization walks every non-transient field, so CallInfo and Settlement must also be
 * Serializable, or writing a profile with either set fails with NotSerializableException.
 */
public class UserProfile2 implements Serializable {
    /**
     * Renaming a Java field is safe for Gson because the annotation fixes the key; changing the
     * annotation string is not.
     */
    @SerializedName("action")
    private String action;
    @SerializedName("age")
    private int age;
    @SerializedName("aroraToken")
    private String aroraToken;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("extra")
    private CallInfo callTypedExtra;
    @SerializedName("channelName")
    private String channelName;
    /**
     * The charge info is the Settlement of this package.
     */
    @SerializedName("chargeInfo")
    private Settlement chargeInfo;
    @SerializedName("focused")
    private int focused;
    @SerializedName("ipcountry")
    private String ipcountry;
    @SerializedName("isSigned")
    private int isSigned;
    @SerializedName("nick")
    private String nick;
    @SerializedName("seq")
    private int seq;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("sex")
    private int sex;
    @SerializedName("time")
    private int time;
    @SerializedName("type")
    private int type;
    @SerializedName("uid")
    private int uid;
    @SerializedName("video")
    private String video;

    /**
     * Setters come before getters here. Order has no effect on Gson, which reads and writes the
     * fields by reflection.
     */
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

    public CallInfo getCallTypedExtra() {
        return callTypedExtra;
    }

    public String getChannelName() {
        return channelName;
    }

    public Settlement getChargeInfo() {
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

    public void setCallTypedExtra(CallInfo callTypedExtra) {
        this.callTypedExtra = callTypedExtra;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChargeInfo(Settlement chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }
}
