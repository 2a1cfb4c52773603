/*
 * Serializable hang-up notice carrying action, seq, type, uid, an int finishReason, and a nested
 * SessionData with two long times, atime and etime. Both classes override toString to print every
 * field. Logging a notice therefore shows the session times instead of an object hash.
 */
package com.km.colorful_cat.data.model.signal;

import java.io.Serializable;

/**
 * Desc. 挂断通知者返回模型
 */
public class SignalDataFinishInform implements Serializable {

    private String action;
    private int finishReason;
    private int seq;
    private SessionData sessionData;
    private int type;
    private int uid;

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
        // The concatenation calls SessionData.toString implicitly and prints "null" when
        // sessionData is unset, so logging a notice without session data doesn't throw.
        return "SignalDataFinishInform{" +
                "action='" + action + '\'' +
                ", uid=" + uid +
                ", sessionData=" + sessionData +
                ", type=" + type +
                ", seq=" + seq +
                ", finishReason=" + finishReason +
                '}';
    }

    /**
     * Two long times that are 0 when absent; nothing here checks that etime is not before atime.
     * For example, atime 1000 and etime 1700 print as "SessionData{atime=1000, etime=1700}".
     */
    public static class SessionData {

        private long atime;
        private long etime;

        public long getAtime() {
            return atime;
        }

        public long getEtime() {
            return etime;
        }

        public void setAtime(long atime) {
            this.atime = atime;
        }

        public void setEtime(long etime) {
            this.etime = etime;
        }

        @Override
        public String toString() {
            return "SessionData{" + "atime=" + atime + ", etime=" + etime + '}';
        }
    }


}
