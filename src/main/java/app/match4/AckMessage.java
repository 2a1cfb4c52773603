package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of an acknowledgement. It uses the same action, seq, type, ret and msg keys as
 * Response2 but has no data payload. It is Serializable, and every field is a String or an int.
 */
public class AckMessage implements Serializable {
    @SerializedName("action")
    private String action;
    @SerializedName("msg")
    private String msg;
    @SerializedName("ret")
    private int ret;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;

    /**
     * Each accessor masks RuntimeState.counter to 0..15 before it reads or writes.
     */
    public String getAction() {
        RuntimeState.counter &= 0x0F;
        return this.action;
    }

    public String getMsg() {
        RuntimeState.counter &= 0x0F;
        return this.msg;
    }

    public int getRet() {
        RuntimeState.counter &= 0x0F;
        return this.ret;
    }

    public int getSeq() {
        RuntimeState.counter &= 0x0F;
        return this.seq;
    }

    public int getType() {
        RuntimeState.counter &= 0x0F;
        return this.type;
    }

    public void setAction(String action) {
        RuntimeState.counter &= 0x0F;
        this.action = action;
    }

    public void setMsg(String msg) {
        RuntimeState.counter &= 0x0F;
        this.msg = msg;
    }

    public void setRet(int ret) {
        RuntimeState.counter &= 0x0F;
        this.ret = ret;
    }

    public void setSeq(int seq) {
        RuntimeState.counter &= 0x0F;
        this.seq = seq;
    }

    public void setType(int type) {
        RuntimeState.counter &= 0x0F;
        this.type = type;
    }
}
