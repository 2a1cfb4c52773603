/*
 * Holds a server reply whose payload is two counters, a current bonus count and its maximum,
 * inside the usual response_status and response_data envelope.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class MatchBonusInfoResp {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Both counts are 0 when their keys are absent, and nothing here keeps bonusNum at or below
     * maxBonusNum.
     */
    public static class Data {
        private int maxBonusNum;
        private int bonusNum;

        public int getBonusNum() {
            return bonusNum;
        }

        public int getMaxBonusNum() {
            return maxBonusNum;
        }

        public void setBonusNum(int bonusNum) {
            this.bonusNum = bonusNum;
        }

        public void setMaxBonusNum(int maxBonusNum) {
            this.maxBonusNum = maxBonusNum;
        }
    }
}
