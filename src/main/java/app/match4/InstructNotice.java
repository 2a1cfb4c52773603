/*
 * Maps an instruction notice to and from JSON with Gson, using the annotated names as wire keys.
 * action starts as "instruct.inform" and keeps that value when the parsed JSON has no action key.
 * The nested command type is a separate model with its own keys.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class InstructNotice {
    @SerializedName("action")
    private String action = "instruct.inform";
    @SerializedName("fromUid")
    private int fromUid;
    @SerializedName("msg")
    private String msg;
    @SerializedName("seq")
    private int seq;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("type")
    private int type;
    @SerializedName("uid")
    private int uid;


    /**
     * Being static, it holds no reference to an enclosing notice and can be read or written by
     * Gson on its own; absent keys leave cmd at 0 and image null.
     */
    public static class InstructCommand {
        @SerializedName("cmd")
        private int cmd;
        @SerializedName("image")
        private String image;

        public int getCmd() {
            return cmd;
        }

        public String getImage() {
            return image;
        }

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    public String getAction() {
        return action;
    }

    public int getFromUid() {
        return fromUid;
    }

    public String getMsg() {
        return msg;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
