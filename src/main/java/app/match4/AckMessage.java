/*
 * Holds a reply message as Gson maps it, with five fields that are each bound to a JSON key by
 * @SerializedName and reached only through plain getters and setters. Because it is Serializable,
 * an instance can also go through Java serialization.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AckMessage implements Serializable {
    @SerializedName("action")
    private String action;
    @SerializedName("msg")
    private String msg;
    /**
     * ret, seq and type are primitive ints, so a JSON body that lacks any of these keys yields 0
     * for it, never null.
     */
    @SerializedName("ret")
    private int ret;
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;

    public String getAction() {
        return this.action;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getRet() {
        return this.ret;
    }

    public int getSeq() {
        return this.seq;
    }

    public int getType() {
        return this.type;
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
