/*
 * Bean for a received command reply with ret, msg, seq and type. Its action starts as
 * "instruct.send", the same default SignalGeneralCmd uses, and Gson overwrites it only when the
 * JSON carries an action key.
 */
package com.km.colorful_cat.data.model.signal;

public class SignalDataRevCMD {
    /**
     * Field initialisers run in the no-arg constructor Gson uses, so this default survives parsing
     * of JSON that has no action.
     */
    private String action = "instruct.send";
    private String msg;
    private int ret;
    private int seq;
    private int type;

    public String getAction() {
        return action;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }
}
