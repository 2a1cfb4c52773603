/*
 * Keeps a flat user and session snapshot that joins fields held in two places in Response2. The
 * call details aroraToken, channelName, sessionId and chargeInfo match ResponseData, and the
 * profile fields uid, nick, sex, avatar, age, video, isSigned and focused match ReceiverInfo.
 * Nothing in this class copies values between them, so whoever fills a UserProfile must set each
 * field one by one. Being Serializable, it can pass through Java serialization as well as Gson.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable {
    @SerializedName("age")
    private int age;
    @SerializedName("aroraToken")
    private String aroraToken;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("channelName")
    private String channelName;
    /**
     * chargeInfo has the same Settlement type as ResponseData.chargeInfo, so an instance read from
     * a response can be handed straight to setChargeInfo.
     */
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
    /**
     * time is an int with no unit stated in this class, and an absent key reads as 0.
     */
    @SerializedName("time")
    private int time;
    /**
     * type is a String here, while the message classes in this package hold type as an int, so a
     * value moved between them has to be converted.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("uid")
    private int uid;
    /**
     * video is also a plain string, like its ReceiverInfo counterpart, and this class neither
     * checks nor parses its contents.
     */
    @SerializedName("video")
    private String video;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideo(String video) {
        this.video = video;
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

    public String getChannelName() {
        return channelName;
    }

    public Settlement getChargeInfo() {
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

    public void setChargeInfo(Settlement chargeInfo) {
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
}
