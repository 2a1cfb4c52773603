/*
 * Holds an instruction-send message for Gson. A new instance already has action set to
 * "instruct.send", so a sender fills only seq, type, msg and ret.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class InstructSendMessage {
    @SerializedName("action")
    private String action = "instruct.send";
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("msg")
    private String msg;
    @SerializedName("ret")
    private int ret;

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }
}
