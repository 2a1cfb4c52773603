/*
 * Bean for an outgoing gift request. Action defaults to "gift.send", and a caller fills in the
 * sender uid, the receiver toUid, the gift id gid, the count num, the session id, seq and type
 * before serialising it. No field is checked, so an unset num or gid goes out as 0.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataSendGift {
    /**
     * Set at construction so a caller does not need setAction for the normal case. setAction can
     * still change it.
     */
    private String action = "gift.send";
    private int gid;
    private int num;
    private int seq;
    private String sessionId;
    /**
     * The receiver's id. The sender goes in uid. Inform beans carry fromUid instead of this pair.
     */
    private int toUid;
    private int type;
    private int uid;

    public String getAction() {
        return action;
    }

    public int getGid() {
        return gid;
    }

    public int getNum() {
        return num;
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

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setNum(int num) {
        this.num = num;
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
