/*
 * Gson-mapped record of one call: the peer's uid, when the call was set up (kept as the raw string
 * received), the call scenario code and the granted free seconds, with plain accessors.
 */
package app.model2;


import com.google.gson.annotations.SerializedName;

/**
 * 通话信息
 */
public class CallInfo {

    /**
     * 对方uid
     */
    @SerializedName("peerUid")
    private int peerUid;
    /**
     * 通话建立时间
     */
    @SerializedName("establishedTs")
    private String establishedTs;
    /**
     * 呼叫场景
     */
    @SerializedName("callType")
    private int callType;
    /**
     * 赠送的秒数
     */
    @SerializedName("freeSec")
    private int freeSec;

    public int getCallType() {
        return callType;
    }

    public String getEstablishedTs() {
        return establishedTs;
    }

    public int getFreeSec() {
        return freeSec;
    }

    public int getPeerUid() {
        return peerUid;
    }

    /**
     * Only callType 3 counts as a video call; every other value, including the default 0 when the
     * field is absent from the JSON, gives false.
     */
    public boolean isVideoCall() {
        return this.callType == 3;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setEstablishedTs(String establishedTs) {
        this.establishedTs = establishedTs;
    }

    public void setFreeSec(int freeSec) {
        this.freeSec = freeSec;
    }

    public void setPeerUid(int peerUid) {
        this.peerUid = peerUid;
    }
}
