/*
 * Describes a call request as a Gson-mapped object: the sender uid, the target toUid, a sequence
 * number, a type code, a session id and an extra CallInfo payload. Unlike SendMessageRequest and
 * InformMessage, action starts with no value, so a caller must set it or Gson's default output
 * leaves the key out.
 */
package app.match4;

import app.model.CallInfo;

import com.google.gson.annotations.SerializedName;

public class CallRequest {
    @SerializedName("action")
    private String action;
    @SerializedName("uid")
    private int uid;
    @SerializedName("toUid")
    private int toUid;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("sessionId")
    private String sessionId;
    /**
     * extra is written as a nested JSON object under the key extra, built from whatever fields
     * CallInfo holds, and a null value drops the key under Gson's default settings.
     */
    @SerializedName("extra")
    private CallInfo extra;

    public String getAction() {
        return this.action;
    }

    public CallInfo getExtra() {
        return this.extra;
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

    public void setExtra(CallInfo callTypedExtra) {
        this.extra = callTypedExtra;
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
