package app.match4;

import app.model.CallInfo;
import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so Java serialization also writes callTypedExtra and chargeInfo. When they are
 * non-null, their types must be serializable too, or writing fails with NotSerializableException.
 */
public class UserProfile2 implements Serializable {
    @SerializedName("action")
    private String action;
    @SerializedName("age")
    private int age;
    @SerializedName("aroraToken")
    private String aroraToken;
    @SerializedName("avatar")
    private String avatar;
    /**
     * The JSON key is "extra", not the field name. Renaming the field keeps the wire format, but
     * changing the annotation value breaks it.
     */
    @SerializedName("extra")
    private CallInfo callTypedExtra;
    @SerializedName("channelName")
    private String channelName;
    /**
     * The charge info is the Settlement of this package.
     */
    @SerializedName("chargeInfo")
    private Settlement chargeInfo;
    /**
     * focused, isSigned and sex are ints on the wire, not booleans. Absent keys read as 0, so 0
     * cannot be told apart from a missing key.
     */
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
    /**
     * time is an int. A JSON value above 2147483647 makes Gson fail the parse rather than wrap.
     */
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
     * fields by reflection. The RuntimeState.counter mask therefore does not run during parsing or
     * writing.
     */
    public void setIpcountry(String ipcountry) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.ipcountry = ipcountry;
    }

    public void setIsSigned(int isSigned) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.isSigned = isSigned;
    }

    public void setNick(String nick) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.nick = nick;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.sessionId = sessionId;
    }

    public void setSex(int sex) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.sex = sex;
    }

    public void setTime(int time) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.time = time;
    }

    public void setType(int type) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.type = type;
    }

    public void setUid(int uid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.uid = uid;
    }

    public void setVideo(String video) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.video = video;
    }

    public String getAction() {
        // Leaves RuntimeState.counter in 0..15; the second mask changes nothing.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public int getAge() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return age;
    }

    public String getAroraToken() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return aroraToken;
    }

    public String getAvatar() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return avatar;
    }

    public CallInfo getCallTypedExtra() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return callTypedExtra;
    }

    public String getChannelName() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return channelName;
    }

    public Settlement getChargeInfo() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return chargeInfo;
    }

    public int getFocused() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return focused;
    }

    public String getIpcountry() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return ipcountry;
    }

    public int getIsSigned() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return isSigned;
    }

    public String getNick() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return nick;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public String getSessionId() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return sessionId;
    }

    public int getSex() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return sex;
    }

    public int getTime() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return time;
    }

    public int getType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return type;
    }

    public int getUid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return uid;
    }

    public String getVideo() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return video;
    }

    public void setAction(String action) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.action = action;
    }

    public void setAge(int age) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.age = age;
    }

    public void setAroraToken(String aroraToken) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.aroraToken = aroraToken;
    }

    public void setAvatar(String avatar) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.avatar = avatar;
    }

    public void setCallTypedExtra(CallInfo callTypedExtra) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.callTypedExtra = callTypedExtra;
    }

    public void setChannelName(String channelName) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.channelName = channelName;
    }

    public void setChargeInfo(Settlement chargeInfo) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.chargeInfo = chargeInfo;
    }

    public void setFocused(int focused) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.focused = focused;
    }
}
