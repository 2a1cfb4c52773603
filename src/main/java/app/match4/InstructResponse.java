package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reply. action has no default here and stays null unless the JSON sends it.
 */
public class InstructResponse {
    @SerializedName("action")
    private String action;
    /**
     * data is null when the reply has no data key, so callers of getData must check before reading
     * gid.
     */
    @SerializedName("data")
    private ResultData data;
    @SerializedName("msg")
    private String msg;
    /**
     * ret and msg are stored as sent; this class gives no meaning to any ret value.
     */
    @SerializedName("ret")
    private int ret;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;

    /**
     * Static, so Gson can build it without an outer InstructResponse instance; a missing gid reads
     * as 0.
     */
    public static class ResultData {
        @SerializedName("gid")
        private int gid;

        public int getGid() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return gid;
        }

        public void setGid(int gid) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.gid = gid;
        }
    }

    public String getAction() {
        // Same 0..15 mask on RuntimeState.counter as the other accessors.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public ResultData getData() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return data;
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

    public void setData(ResultData data) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.data = data;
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
