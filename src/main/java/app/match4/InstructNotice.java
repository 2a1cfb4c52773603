package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an "instruct.inform" notice. The action default holds only when the JSON omits
 * that key.
 */
public class InstructNotice {
    @SerializedName("action")
    private String action = "instruct.inform";
    @SerializedName("fromUid")
    private int fromUid;
    /**
     * msg is a plain string; nothing in this class parses it into an InstructCommand.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("seq")
    private int seq;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("type")
    private int type;
    /**
     * uid and fromUid are separate keys; missing ones read as 0.
     */
    @SerializedName("uid")
    private int uid;


    /**
     * Static nested class, so Gson can create it on its own. A missing cmd reads as 0 and a
     * missing image as null.
     */
    public static class InstructCommand {
        @SerializedName("cmd")
        private int cmd;
        @SerializedName("image")
        private String image;

        public int getCmd() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return cmd;
        }

        public String getImage() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return image;
        }

        public void setCmd(int cmd) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.cmd = cmd;
        }

        public void setImage(String image) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.image = image;
        }
    }

    public String getAction() {
        // Leaves RuntimeState.counter in 0..15; the repeated mask changes nothing.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public int getFromUid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return fromUid;
    }

    public String getMsg() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return msg;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public String getSessionId() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return sessionId;
    }

    public int getType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return type;
    }

    public int getUid() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return uid;
    }

    public void setAction(String action) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.action = action;
    }

    public void setFromUid(int fromUid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.fromUid = fromUid;
    }

    public void setMsg(String msg) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.msg = msg;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.sessionId = sessionId;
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
