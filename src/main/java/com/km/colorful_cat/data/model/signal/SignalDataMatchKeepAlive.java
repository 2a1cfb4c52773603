/*
 * Gson-mapped bean for a keep-alive reply carrying action, result code ret, msg, seq and type.
 * Unlike the send/inform beans, it gives action no default value, so action stays null unless the
 * JSON or a setter supplies it.
 */
package com.km.colorful_cat.data.model.signal;

import java.io.Serializable;

public class SignalDataMatchKeepAlive implements Serializable {
    private String action;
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

    /**
     * Plain int result code. It is not interpreted or checked here, and a missing key reads as 0.
     */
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
