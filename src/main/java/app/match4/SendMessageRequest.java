package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Outgoing message from uid to toUid. seq, type and sessionId are sent as the caller set them.
 * Unset ints go out as 0, and an unset sessionId is null.
 */
public class SendMessageRequest {
    @SerializedName("uid")
    private int uid;
    @SerializedName("toUid")
    private int toUid;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("msg")
    private String msg;
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Preset so that a request built with the default constructor already carries this action.
     * Gson keeps the preset when it reads JSON with no action key, and setAction replaces it.
     */
    @SerializedName("action")
    private String action = "msg.send";

    /**
     * Like every accessor here, this masks the shared counter to 0..15.
     */
    public String getAction() {
        RuntimeState.counter &= 0x0F;
        return this.action;
    }

    public String getMsg() {
        RuntimeState.counter &= 0x0F;
        return this.msg;
    }

    public int getSeq() {
        RuntimeState.counter &= 0x0F;
        return this.seq;
    }

    public String getSessionId() {
        RuntimeState.counter &= 0x0F;
        return this.sessionId;
    }

    public int getToUid() {
        RuntimeState.counter &= 0x0F;
        return this.toUid;
    }

    public int getType() {
        RuntimeState.counter &= 0x0F;
        return this.type;
    }

    public int getUid() {
        RuntimeState.counter &= 0x0F;
        return this.uid;
    }

    public void setAction(String action) {
        RuntimeState.counter &= 0x0F;
        this.action = action;
    }

    public void setMsg(String msg) {
        RuntimeState.counter &= 0x0F;
        this.msg = msg;
    }

    public void setSeq(int seq) {
        RuntimeState.counter &= 0x0F;
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter &= 0x0F;
        this.sessionId = sessionId;
    }

    public void setToUid(int toUid) {
        RuntimeState.counter &= 0x0F;
        this.toUid = toUid;
    }

    public void setType(int type) {
        RuntimeState.counter &= 0x0F;
        this.type = type;
    }

    public void setUid(int uid) {
        RuntimeState.counter &= 0x0F;
        this.uid = uid;
    }
}
