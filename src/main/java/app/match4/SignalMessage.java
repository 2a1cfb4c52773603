/*
 * Signalling message mapped to and from JSON by Gson, where each field takes its key from its
 * SerializedName. Apart from the preset msg value, every field is a plain property with a getter
 * and a setter. Integer fields read as 0 when their key is missing, and string or object fields
 * read as null.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class SignalMessage {

    /**
     * Nested JSON object under the "extra" key, holding only sid.
     */
    public static class MessageExtra {

        @SerializedName("sid")
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
    /**
     * Gson fills a class that has a no-argument constructor by calling it first, so this "msg"
     * default stays in place when the JSON leaves out the key. If the JSON gives an explicit null,
     * the field is set to null.
     */
    @SerializedName("msg")
    private String msg = "msg";
    @SerializedName("action")
    private String action;
    /**
     * Primitive int fields are always written on output, including 0, so they cannot tell apart an
     * absent value and zero.
     */
    @SerializedName("uid")
    private int uid;
    @SerializedName("toUid")
    private int toUid;
    @SerializedName("type")
    private int type;
    @SerializedName("reqSex")
    private int reqSex;
    @SerializedName("seq")
    private int seq;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("reason")
    private int reason;
    @SerializedName("callFrom")
    private String callFrom;
    /**
     * Null unless the JSON has an "extra" object or setExtra is called, so check for null before
     * calling getExtra().getSid().
     */
    @SerializedName("extra")
    private MessageExtra extra;

    public String getAction() {
        return action;
    }

    public String getCallFrom() {
        return callFrom;
    }

    public MessageExtra getExtra() {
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

    public void setExtra(MessageExtra extra) {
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
}
