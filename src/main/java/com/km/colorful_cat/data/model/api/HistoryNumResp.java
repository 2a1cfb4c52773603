/*
 * Gson model for a reply that carries a missed count and the server's time inside its
 * "response_data" object.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class HistoryNumResp {

    @SerializedName("response_data")
    private Data data;

    @SerializedName("response_status")
    private ResponseStatus status;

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

    public static class Data {

        private int missNum;
        /**
         * serverTime is a long, so large values fit; its unit is not fixed here. Both serverTime
         * and missNum read 0 when their keys are absent.
         */
        private long serverTime;

        public int getMissNum() {
            return missNum;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setMissNum(int missNum) {
            this.missNum = missNum;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }
    }
}
