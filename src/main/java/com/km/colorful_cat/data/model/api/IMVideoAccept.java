/*
 * Event model extending AutoIMEvent with the fields of a call acceptance: call time, channel id,
 * charge, ckey and free time, all bound by Gson.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The subclass adds only int and String fields. Each defaults to 0 or null when its key is absent,
 * and none is validated here.
 */
public class IMVideoAccept extends AutoIMEvent {

    /**
     * 通话计费
     */
    @SerializedName(value = "calltime")
    private int callTime;

    /**
     * IM频道id (通话的id)
     */
    private int channelId;

    /**
     * 通话资费
     */
    private int charge;

    private String ckey;

    /**
     * 免费时间
     */
    @SerializedName(value = "freeTime")
    private int freeTime;

    /**
     * callTime is read from the key "calltime", not "callTime", because of the annotation on the
     * field.
     */
    public int getCallTime() {
        return callTime;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getCharge() {
        return charge;
    }

    public String getCkey() {
        return ckey;
    }

    /**
     * The annotation on freeTime repeats its field name, so renaming the Java field leaves the
     * JSON key unchanged.
     */
    public int getFreeTime() {
        return freeTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }
}
