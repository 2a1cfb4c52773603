package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an "instruct.send" message. Absent int keys read as 0 and absent string keys as
 * null.
 */
public class InstructSendMessage {
    /**
     * This default holds only while the JSON carries no action key; a present key overwrites it.
     */
    @SerializedName("action")
    private String action = "instruct.send";
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("msg")
    private String msg;
    /**
     * ret is kept as sent; this class gives no meaning to any value.
     */
    @SerializedName("ret")
    private int ret;

    public String getAction() {
        // Leaves RuntimeState.counter in 0..15, as in every accessor here.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public String getMsg() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return msg;
    }

    public int getRet() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return ret;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public int getType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return type;
    }

    public void setAction(String action) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.action = action;
    }

    public void setMsg(String msg) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.msg = msg;
    }

    public void setRet(int ret) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.ret = ret;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    public void setType(int type) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.type = type;
    }
}
