package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a ping. Unlike the other messages here, action has no default and stays null
 * until set.
 */
public class SessionPingRequest {
    @SerializedName("action")
    private String action;
    /**
     * This is a long so epoch milliseconds fit; an int would overflow.
     */
    @SerializedName("currentTimeMillis")
    private long currentTimeMillis;
    @SerializedName("seq")
    private int seq;
    /**
     * A null sessionId is left out when written, since Gson skips null fields by default.
     */
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("type")
    private int type;
    @SerializedName("uid")
    private int uid;

    public String getAction() {
        // Same 0..15 mask on RuntimeState.counter as the other accessors.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public long getCurrentTimeMillis() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return currentTimeMillis;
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

    public void setCurrentTimeMillis(long currentTimeMillis) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.currentTimeMillis = currentTimeMillis;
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
