/*
 * Describes the JSON body of a gift-sending request. Gson maps each field to the key in its
 * SerializedName, and action is preset to "gift.send", so a caller only fills in sender, receiver,
 * sequence, type, gift id, count and session through the setters before serializing.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class GiftSendRequest {


    /**
     * Set when the object is built, so a fresh instance already carries its action. The int fields
     * have no preset value and are written as 0 unless set.
     */
    @SerializedName("action")
    private String action = "gift.send";

    /**
     * 赠送用户id
     */
    @SerializedName("uid")
    private int uid;

    /**
     * 接收用户id
     */
    @SerializedName("toUid")
    private int toUid;

    /**
     * 序列号
     */
    @SerializedName("seq")
    private int seq;

    /**
     * 赠送类型
     */
    @SerializedName("type")
    private int type;

    /**
     * 礼物id
     */
    @SerializedName("gid")
    private int gid;

    /**
     * 礼物数量
     */
    @SerializedName("num")
    private int num;

    /**
     * 会话id
     */
    @SerializedName("sessionId")
    private String sessionId;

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

    /**
     * Under Gson's default settings, a null sessionId is left out of the JSON rather than written
     * as null.
     */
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
