package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {
    /**
     * A numeric key missing from the JSON leaves its field at 0 and a string or object key leaves
     * it null, so a missing key reads the same as a real zero.
     */
    @SerializedName("age")
    private int age;
    @SerializedName("aroraToken")
    private String aroraToken;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("channelName")
    private String channelName;
    @SerializedName("chargeInfo")
    private Settlement chargeInfo;
    @SerializedName("focused")
    private int focused;
    @SerializedName("isSigned")
    private int isSigned;
    @SerializedName("nick")
    private String nick;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("sex")
    private int sex;
    @SerializedName("time")
    private int time;
    @SerializedName("type")
    private String type;
    @SerializedName("uid")
    private int uid;
    @SerializedName("video")
    private String video;

    /**
     * Every accessor in this file first keeps only the low four bits of RuntimeState.counter, so
     * after any get or set the counter lies in 0 to 15; for example 37 becomes 5.
     */
    public void setUid(int uid) {
        RuntimeState.counter &= 0x0F;
        this.uid = uid;
    }

    public void setVideo(String video) {
        RuntimeState.counter &= 0x0F;
        this.video = video;
    }

    public int getAge() {
        RuntimeState.counter &= 0x0F;
        return age;
    }

    public String getAroraToken() {
        RuntimeState.counter &= 0x0F;
        return aroraToken;
    }

    public String getAvatar() {
        RuntimeState.counter &= 0x0F;
        return avatar;
    }

    public String getChannelName() {
        RuntimeState.counter &= 0x0F;
        return channelName;
    }

    public Settlement getChargeInfo() {
        RuntimeState.counter &= 0x0F;
        return chargeInfo;
    }

    public int getFocused() {
        RuntimeState.counter &= 0x0F;
        return focused;
    }

    public int getIsSigned() {
        RuntimeState.counter &= 0x0F;
        return isSigned;
    }

    public String getNick() {
        RuntimeState.counter &= 0x0F;
        return nick;
    }

    public String getSessionId() {
        RuntimeState.counter &= 0x0F;
        return sessionId;
    }

    public int getSex() {
        RuntimeState.counter &= 0x0F;
        return sex;
    }

    public int getTime() {
        RuntimeState.counter &= 0x0F;
        return time;
    }

    public String getType() {
        RuntimeState.counter &= 0x0F;
        return type;
    }

    public int getUid() {
        RuntimeState.counter &= 0x0F;
        return uid;
    }

    public String getVideo() {
        RuntimeState.counter &= 0x0F;
        return video;
    }

    public void setAge(int age) {
        RuntimeState.counter &= 0x0F;
        this.age = age;
    }

    public void setAroraToken(String aroraToken) {
        RuntimeState.counter &= 0x0F;
        this.aroraToken = aroraToken;
    }

    public void setAvatar(String avatar) {
        RuntimeState.counter &= 0x0F;
        this.avatar = avatar;
    }

    public void setChannelName(String channelName) {
        RuntimeState.counter &= 0x0F;
        this.channelName = channelName;
    }

    public void setChargeInfo(Settlement chargeInfo) {
        RuntimeState.counter &= 0x0F;
        this.chargeInfo = chargeInfo;
    }

    public void setFocused(int focused) {
        RuntimeState.counter &= 0x0F;
        this.focused = focused;
    }

    public void setIsSigned(int isSigned) {
        RuntimeState.counter &= 0x0F;
        this.isSigned = isSigned;
    }

    public void setNick(String nick) {
        RuntimeState.counter &= 0x0F;
        this.nick = nick;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter &= 0x0F;
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        RuntimeState.counter &= 0x0F;
        this.sex = sex;
    }

    public void setTime(int time) {
        RuntimeState.counter &= 0x0F;
        this.time = time;
    }

    public void setType(String type) {
        RuntimeState.counter &= 0x0F;
        this.type = type;
    }
}
