/*
 * Carries a message notice with the sender uid, sequence number, type code, text and session id.
 * Two fields start with values, so a new instance is already marked as not self-sent and names its
 * action before any setter runs.
 */
package app.match4;


import com.google.gson.annotations.SerializedName;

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
     * Defaults to false. The getter keeps the boolean form isSelfSend(), while the setter drops
     * the prefix and is named setSelfSend.
     */
    @SerializedName("isSelfSend")
    private boolean isSelfSend = false;
    /**
     * When Gson builds this class through its implicit no-argument constructor, a JSON object
     * without an action key keeps msg.inform, and an explicit action key overwrites it.
     */
    @SerializedName("action")
    private String action = "msg.inform";

    public String getAction() {
        return this.action;
    }

    public int getFromUid() {
        return this.fromUid;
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

    public int getType() {
        return this.type;
    }

    public boolean isSelfSend() {
        return this.isSelfSend;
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

    public void setSelfSend(boolean selfSend) {
        this.isSelfSend = selfSend;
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

}
