/*
 * Heartbeat packet for a session, carrying action, seq, sessionId, type, uid and
 * currentTimeMillis. Each field is a plain getter and setter pair with no checks.
 */
package com.km.colorful_cat.data.model.signal;

/**
 * Desc. 心跳保持数据包
 */
public class SignalDataKeepAlive {

    private String action;
    /**
     * Held as a long because current epoch milliseconds are far above the int maximum of
     * 2147483647 and would overflow an int.
     */
    private long currentTimeMillis;
    /**
     * seq is 0 until setSeq is called, so a packet built without it carries 0.
     */
    private int seq;
    private String sessionId;
    private int type;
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
