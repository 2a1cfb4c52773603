/*
 * Builds a session request for Gson from the caller's clock, session and user fields. Unlike the
 * notice classes, action has no default and stays null until it is set.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class SessionPingRequest {
    @SerializedName("action")
    private String action;
    @SerializedName("currentTimeMillis")
    private long currentTimeMillis;
    @SerializedName("seq")
    private int seq;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("type")
    private int type;
    @SerializedName("uid")
    private int uid;

    public String getAction() {
        return action;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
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

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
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
