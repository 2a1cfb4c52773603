package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Every accessor here also keeps only the low four bits of RuntimeState.counter before reading or
 * writing the field.
 */
public class GiftSendRequest {


    /**
     * The initializer fills action on every new instance, so callers need not set it. Gson then
     * writes "action":"gift.send" unless setAction replaced it.
     */
    @SerializedName("action")
    private String action = "gift.send";

    /**
     * 赠送用户id
     */
    @SerializedName("uid")
    private int uid;

    /**
     * 接收用户id
     */
    @SerializedName("toUid")
    private int toUid;

    /**
     * 序列号
     */
    @SerializedName("seq")
    private int seq;

    /**
     * 赠送类型
     */
    @SerializedName("type")
    private int type;

    /**
     * 礼物id
     */
    @SerializedName("gid")
    private int gid;

    /**
     * 礼物数量
     */
    @SerializedName("num")
    private int num;

    /**
     * 会话id
     */
    @SerializedName("sessionId")
    private String sessionId;

    public String getAction() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public int getGid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return gid;
    }

    public int getNum() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return num;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public String getSessionId() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return sessionId;
    }

    public int getToUid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return toUid;
    }

    public int getType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return type;
    }

    public int getUid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return uid;
    }

    /**
     * Replacing the default changes the action written to the JSON. Passing null makes Gson leave
     * the key out under its default settings.
     */
    public void setAction(String action) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.action = action;
    }

    public void setGid(int gid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.gid = gid;
    }

    public void setNum(int num) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.num = num;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    /**
     * sessionId stays null until set. Gson omits null fields by default, whereas unset int fields
     * are still written as 0.
     */
    public void setSessionId(String sessionId) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.sessionId = sessionId;
    }

    public void setToUid(int toUid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.toUid = toUid;
    }

    public void setType(int type) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.type = type;
    }

    public void setUid(int uid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.uid = uid;
    }
}
