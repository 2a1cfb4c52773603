/*
 * Bean for an outgoing text message. Action defaults to "msg.send", and a caller sets msg, uid
 * (sender), toUid (receiver), sessionId, seq and type. It mirrors SignalDataSendGift except that
 * it carries a text msg instead of gift id and count.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataSendText {
    private String action = "msg.send";
    /**
     * Sent as a plain string. No length or null check happens here.
     */
    private String msg;
    private int seq;
    private String sessionId;
    private int toUid;
    private int type;
    private int uid;

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getToUid() {
        return toUid;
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
