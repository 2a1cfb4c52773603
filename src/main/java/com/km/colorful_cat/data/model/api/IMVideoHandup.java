/*
 * Event model extending AutoIMEvent with the fields of a hang-up: call time, channel id, money,
 * reason, retcode and vid.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class IMVideoHandup extends AutoIMEvent {

    @SerializedName(value = "calltime")
    private int callTime;

    /**
     * channel id
     */
    private int channelId;

    /**
     * 钱
     */
    private int money;

    /**
     * 挂断理由
     */
    private String reason;

    /**
     * retcode is a plain int whose values are not defined here; an absent key leaves it, like the
     * other ints, at 0.
     */
    private int retcode;

    private String vid;

    /**
     * As in IMVideoAccept, callTime is bound from the key "calltime", so both classes parse that
     * key the same way.
     */
    public int getCallTime() {
        return callTime;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }

    public int getRetcode() {
        return retcode;
    }

    public String getVid() {
        return vid;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
