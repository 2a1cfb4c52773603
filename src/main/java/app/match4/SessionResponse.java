package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Session message mapped from JSON by Gson. Absent int fields read as 0, and sessionData stays
 * null when "sessionData" is missing.
 */
public class SessionResponse implements Serializable {

    @SerializedName("action")
    private String action;
    @SerializedName("uid")
    private int uid;
    @SerializedName("sessionData")
    private SessionData sessionData;
    @SerializedName("type")
    private int type;
    @SerializedName("seq")
    private int seq;
    /**
     * Stays 0 when the JSON has no "finishReason", so 0 cannot be told apart from a missing key.
     */
    @SerializedName("finishReason")
    private int finishReason;

    public String getAction() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public int getFinishReason() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return finishReason;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public SessionData getSessionData() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return sessionData;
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

    public void setFinishReason(int finishReason) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.finishReason = finishReason;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    public void setSessionData(SessionData sessionData) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.sessionData = sessionData;
    }

    public void setType(int type) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.type = type;
    }

    public void setUid(int uid) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.uid = uid;
    }

    @Override
    public String toString() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        // Logged under the label DLWP, not the class name. A null sessionData prints as "null".
        return "DLWP{" +
                "action='" + action + '\'' +
                ", uid=" + uid +
                ", sessionData=" + sessionData +
                ", type=" + type +
                ", seq=" + seq +
                ", finishReason=" + finishReason +
                '}';
    }

    /**
     * Holds the session's time pair. The JSON keys "atime" and "etime" map to startTime and
     * endTime.
     */
    public static class SessionData implements Serializable {

        @SerializedName("atime")
        private long startTime;
        @SerializedName("etime")
        private long endTime;

        public long getStartTime() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return startTime;
        }


        public long getEndTime() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return endTime;
        }


        public void setStartTime(long atime) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.startTime = atime;
        }


        public void setEndTime(long etime) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.endTime = etime;
        }


        @Override
        public String toString() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            // Prints the JSON key names atime and etime, not the Java field names, so the output
            // matches the wire payload.
            return "SessionData{" +
                    "atime=" + startTime +
                    ", etime=" + endTime +
                    '}';
        }

    }
}
