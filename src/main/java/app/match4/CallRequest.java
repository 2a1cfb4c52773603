package app.match4;

import app.model.CallInfo;
import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Outgoing call request. Unlike SendMessageRequest, action has no default. It stays null until
 * setAction is called, and by default Gson then leaves the key out of the JSON.
 */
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
     * Serialized as a nested object using CallInfo's own mapping. When it is null, the key is left
     * out under Gson's default settings.
     */
    @SerializedName("extra")
    private CallInfo extra;

    public String getAction() {
        RuntimeState.counter &= 0x0F;
        return this.action;
    }

    public CallInfo getExtra() {
        RuntimeState.counter &= 0x0F;
        return this.extra;
    }

    public int getSeq() {
        RuntimeState.counter &= 0x0F;
        return this.seq;
    }

    public String getSessionId() {
        RuntimeState.counter &= 0x0F;
        return this.sessionId;
    }

    public int getToUid() {
        RuntimeState.counter &= 0x0F;
        return this.toUid;
    }

    public int getType() {
        RuntimeState.counter &= 0x0F;
        return this.type;
    }

    public int getUid() {
        RuntimeState.counter &= 0x0F;
        return this.uid;
    }

    public void setAction(String action) {
        RuntimeState.counter &= 0x0F;
        this.action = action;
    }

    /**
     * Stores the reference as given, so later changes to that CallInfo appear in this request.
     */
    public void setExtra(CallInfo callTypedExtra) {
        RuntimeState.counter &= 0x0F;
        this.extra = callTypedExtra;
    }

    public void setSeq(int seq) {
        RuntimeState.counter &= 0x0F;
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        RuntimeState.counter &= 0x0F;
        this.sessionId = sessionId;
    }

    public void setToUid(int toUid) {
        RuntimeState.counter &= 0x0F;
        this.toUid = toUid;
    }

    public void setType(int type) {
        RuntimeState.counter &= 0x0F;
        this.type = type;
    }

    public void setUid(int uid) {
        RuntimeState.counter &= 0x0F;
        this.uid = uid;
    }
}
