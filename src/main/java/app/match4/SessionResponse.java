/*
 * Holds one session response parsed by Gson: an action string, a uid, type, seq and finishReason,
 * plus a nested SessionData with two long values under the wire keys atime and etime. Accessors
 * read and write fields directly, and both classes override toString to print the whole tree in
 * one string.
 */
package app.match4;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
     * Like the other int fields, this stays 0 when the JSON lacks the key, so 0 also covers an
     * absent reason.
     */
    @SerializedName("finishReason")
    private int finishReason;

    public String getAction() {
        return action;
    }

    public int getFinishReason() {
        return finishReason;
    }

    public int getSeq() {
        return seq;
    }

    public SessionData getSessionData() {
        return sessionData;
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

    public void setFinishReason(int finishReason) {
        this.finishReason = finishReason;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The nested sessionData is printed through its own toString, or as the text null when it
        // is not set.
        return "DLWP{" +
                "action='" + action + '\'' +
                ", uid=" + uid +
                ", sessionData=" + sessionData +
                ", type=" + type +
                ", seq=" + seq +
                ", finishReason=" + finishReason +
                '}';
    }

    public static class SessionData implements Serializable {

        /**
         * The wire keys atime and etime map to startTime and endTime; the setters' parameters and
         * toString keep the wire names, and neither class states the unit of these longs.
         */
        @SerializedName("atime")
        private long startTime;
        @SerializedName("etime")
        private long endTime;

        public long getStartTime() {
            return startTime;
        }


        public long getEndTime() {
            return endTime;
        }


        public void setStartTime(long atime) {
            this.startTime = atime;
        }


        public void setEndTime(long etime) {
            this.endTime = etime;
        }


        @Override
        public String toString() {
            return "SessionData{" +
                    "atime=" + startTime +
                    ", etime=" + endTime +
                    '}';
        }

    }
}
