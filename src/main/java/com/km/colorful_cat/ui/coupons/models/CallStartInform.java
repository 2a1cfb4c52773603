/*
 * Holds the fields reported when a call starts: the call type, an established timestamp kept as a
 * string, a free-seconds count and the peer uid. isCouponsCall is the one derived check.
 */
package com.km.colorful_cat.ui.coupons.models;

public class CallStartInform {

    private int callType;
    private String establishedTs;
    private int freeSec;
    private int peerUid;

    public CallStartInform() {
    }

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
     * True only when callType is exactly 3.
     */
    public boolean isCouponsCall() {
        return callType == 3;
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
