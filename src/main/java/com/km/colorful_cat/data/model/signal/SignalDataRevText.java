/*
 * Bean for an incoming text message. Action defaults to "msg.inform", and the JSON fields fromUid,
 * msg, seq, sessionId and type are stored untouched. isSelfSend is an extra boolean with a
 * non-standard accessor pair, described below.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataRevText  {
    private String action = "msg.inform";
    private int fromUid;
    private String msg;
    private int seq;
    private String sessionId;
    private int type;
    /**
     * Under Gson's default naming this field maps to the key "isSelfSend". The accessors are named
     * isSelfSend/setSelfSend, so bean tools that go through getters see a property called
     * "selfSend". It defaults to false.
     */
    private boolean isSelfSend;

    public String getAction() {
        return action;
    }

    public int getFromUid() {
        return fromUid;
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

    public int getType() {
        return type;
    }

    public boolean isSelfSend() {
        return isSelfSend;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSelfSend(boolean selfSend) {
        isSelfSend = selfSend;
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
}
