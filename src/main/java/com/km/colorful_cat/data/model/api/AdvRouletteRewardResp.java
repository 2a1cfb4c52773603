/*
 * Carries the result of a wheel draw deserialized by Gson: response_data becomes Data with one
 * int, rouletteId, and response_status becomes ResponseStatus.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * 抽奖 响应数据
 */
public class AdvRouletteRewardResp {

    @SerializedName("response_data")
    private Data                      data;
    @SerializedName("response_status")
    private ResponseStatus            status;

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

    // 主要数据
    public static class Data {

        /**
         * Stays 0 when the key is missing, so a 0 here may mean no id was sent.
         */
        private int rouletteId; // 中奖数据ID

        public int getRouletteId() {
            return rouletteId;
        }

        public void setRouletteId(int rouletteId) {
            this.rouletteId = rouletteId;
        }
    }
}
