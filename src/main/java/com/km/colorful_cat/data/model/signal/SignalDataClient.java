/*
 * Signal message carrying action, the sender uid and target toUid, a requested sex, session and
 * task ids, type, reason, callFrom, seq, and a nested Extra holding only a sid. Every accessor
 * just stores or returns. msg is the one field with a starting value; ints start at 0 and the
 * other strings and extra at null.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataClient {

    private String action;
    /**
     * Defaults to the literal text "msg" rather than null, so an object whose setMsg is never
     * called still carries that text.
     */
    private String msg = "msg";
    private int reqSex;
    private String sessionId;
    private String taskId;
    private int toUid;
    private int type;
    private int uid;
    /**
     * reason is a bare int with no named values here, and it is 0 unless set.
     */
    private int reason;
    private String callFrom;
    private int seq;
    private Extra extra;

    public String getAction() {
        return action;
    }

    public String getCallFrom() {
        return callFrom;
    }

    public Extra getExtra() {
        return extra;
    }

    public String getMsg() {
        return msg;
    }

    public int getReason() {
        return reason;
    }

    public int getReqSex() {
        return reqSex;
    }

    public int getSeq() {
        return seq;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTaskId() {
        return taskId;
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

    public void setCallFrom(String callFrom) {
        this.callFrom = callFrom;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setReqSex(int reqSex) {
        this.reqSex = reqSex;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    /**
     * Wraps only sid. A null extra and an Extra with a null sid are different states, and calling
     * getExtra().getSid() throws in the first.
     */
    public static class Extra {

        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
