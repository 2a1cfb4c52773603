package app.model2;

import app.runtime.RuntimeState;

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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return callType;
    }

    /**
     * Kept as the raw JSON string; nothing here parses it.
     */
    public String getEstablishedTs() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return establishedTs;
    }

    public int getFreeSec() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return freeSec;
    }

    public int getPeerUid() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return peerUid;
    }

    /**
     * Only callType 3 counts as a video call. Every other value, including the default 0 when the
     * field is absent, is treated as not video.
     */
    public boolean isVideoCall() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.callType == 3;
    }

    public void setCallType(int callType) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.callType = callType;
    }

    public void setEstablishedTs(String establishedTs) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.establishedTs = establishedTs;
    }

    public void setFreeSec(int freeSec) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.freeSec = freeSec;
    }

    public void setPeerUid(int peerUid) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.peerUid = peerUid;
    }
}
