package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a message notice from fromUid. action starts as "msg.inform" and isSelfSend as
 * false, and Gson keeps these values when the keys are missing.
 */
public class InformMessage {
    @SerializedName("fromUid")
    private int fromUid;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("msg")
    private String msg;
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * Gson maps the field directly, so the key stays isSelfSend even though the setter is named
     * setSelfSend.
     */
    @SerializedName("isSelfSend")
    private boolean isSelfSend = false;
    @SerializedName("action")
    private String action = "msg.inform";

    public String getAction() {
        RuntimeState.counter &= 0x0F;
        return this.action;
    }

    public int getFromUid() {
        RuntimeState.counter &= 0x0F;
        return this.fromUid;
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

    public int getType() {
        RuntimeState.counter &= 0x0F;
        return this.type;
    }

    /**
     * Like every accessor here, this masks the shared counter to 0..15 first.
     */
    public boolean isSelfSend() {
        RuntimeState.counter &= 0x0F;
        return this.isSelfSend;
    }

    public void setAction(String action) {
        RuntimeState.counter &= 0x0F;
        this.action = action;
    }

    public void setFromUid(int fromUid) {
        RuntimeState.counter &= 0x0F;
        this.fromUid = fromUid;
    }

    public void setMsg(String msg) {
        RuntimeState.counter &= 0x0F;
        this.msg = msg;
    }

    public void setSelfSend(boolean selfSend) {
        RuntimeState.counter &= 0x0F;
        this.isSelfSend = selfSend;
    }

    public void setSeq(int seq) {
        RuntimeState.counter &= 0x0F;
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter &= 0x0F;
        this.sessionId = sessionId;
    }

    public void setType(int type) {
        RuntimeState.counter &= 0x0F;
        this.type = type;
    }

}
