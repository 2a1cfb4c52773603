/*
 * Builds the body of a send-message call: sender uid, target toUid, sequence number, type code,
 * message text and session id, each written by Gson under the JSON key of the same name. Only
 * action starts with a value, so a new instance already names its action and needs only its data
 * fields set.
 */
package app.match4;


import com.google.gson.annotations.SerializedName;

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
     * Defaults to msg.send. setAction replaces it, and a null action is left out of Gson's output
     * under its default settings.
     */
    @SerializedName("action")
    private String action = "msg.send";

    public String getAction() {
        return this.action;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getSeq() {
        return this.seq;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public int getToUid() {
        return this.toUid;
    }

    public int getType() {
        return this.type;
    }

    public int getUid() {
        return this.uid;
    }

    public void setAction(String action) {
        this.action = action;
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

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
