/*
 * Generic message wrapper in which an action, a numeric type, a sequence number and a message type
 * sit beside a payload of type T. Because of type erasure, Gson can fill payload as T only when it
 * is given the full parameterized type, for example through a TypeToken.
 */
package app.model3;


import com.google.gson.annotations.SerializedName;

public class Envelope<T> {
    @SerializedName("action")
    private String action;
    @SerializedName("type")
    private int type;
    @SerializedName("seq")
    private int seq;
    @SerializedName("msgType")
    private int msgType;
    @SerializedName("payload")
    private T payload;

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
