/*
 * Wraps one message: integer msgType and type, a sequence number, an action string and a payload
 * of caller-chosen type T, all set and read through plain accessors.
 */
package JNI.pack.models;

import com.google.gson.annotations.SerializedName;

public class Order<T> {

    private int msgType;

    private int type;

    private int seq;

    private String action;

    /**
     * Gson fills this from the JSON key "payload"; T is erased at runtime, so Gson needs the full
     * parameterized type to build a T.
     */
    @SerializedName("payload")
    private T      payload;

    public String getAction() {
        return action;
    }

    public int getMsgType() {
        return msgType;
    }

    public T getPayload() {
        return payload;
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

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }
}
