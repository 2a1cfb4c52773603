/*
 * Model of an accept notice in call signalling. It carries action, seq, sessionId, the sender uid,
 * the target toUid, an int type and a CallTypedExtra. Gson maps each field by its own name, except
 * callTypedExtra, which comes from the key "extra".
 */
package com.km.colorful_cat.data.model.signal;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.data.model.api.CallTypedExtra;

public class SignalDataAcceptInform {

    private String action;
    /**
     * Binds this field to the "extra" key in both directions. The Java field can be renamed
     * freely, but changing the annotation value stops incoming "extra" data from being read.
     */
    @SerializedName("extra")
    private CallTypedExtra callTypedExtra;
    private int seq;
    private String sessionId;
    private int toUid;
    private int type;
    private int uid;

    public String getAction() {
        return action;
    }

    public CallTypedExtra getCallTypedExtra() {
        return callTypedExtra;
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

    public void setCallTypedExtra(CallTypedExtra callTypedExtra) {
        this.callTypedExtra = callTypedExtra;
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
