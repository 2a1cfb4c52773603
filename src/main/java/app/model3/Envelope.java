package app.model3;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Message wrapper whose payload type varies. Gson cannot recover T through erasure, so
 * deserializing needs the full parameterized type.
 */
public class Envelope<T> {
    @SerializedName("action")
    private String action;
    @SerializedName("type")
    private int type;
    @SerializedName("seq")
    private int seq;
    @SerializedName("msgType")
    private int msgType;
    @SerializedName("payload")
    private T payload;

    /**
     * Getters and setters are plain field access; they do no validation.
     */
    public String getAction() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return action;
    }

    public int getMsgType() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return msgType;
    }

    public T getPayload() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return payload;
    }

    public int getSeq() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return seq;
    }

    public int getType() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return type;
    }

    public void setAction(String action) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.action = action;
    }

    public void setMsgType(int msgType) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.msgType = msgType;
    }

    public void setPayload(T payload) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.payload = payload;
    }

    public void setSeq(int seq) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.seq = seq;
    }

    public void setType(int type) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.type = type;
    }
}
