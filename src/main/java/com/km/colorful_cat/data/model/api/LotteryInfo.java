/*
 * Holds the parsed reply of the lottery-info call, with the draw schedule and diamond figures in
 * Data. Gson fills status and data from "response_status" and "response_data". The fields of Data
 * are matched to JSON keys by their own names.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 抽大奖接口
 *
 */
public class LotteryInfo {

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

    public static class Data {
        /**
         * Gson builds Data through its implicit no-arg constructor, so field initializers run
         * before parsing. A key missing from the reply keeps that initial value: 0 for the numeric
         * fields and 10 for needDiamond.
         */
        private int countdown;
        /**
         * Both timestamps are longs, so epoch values in milliseconds fit without overflow.
         * startTime is kept as the raw string and is never parsed here.
         */
        private long endTimestamp;
        /**
         * 需要多少钻抽奖 默认10钻
         */
        private int needDiamond = 10;
        private String startTime;
        private long startTimestamp;
        private int todayDiamond;

        public int getCountdown() {
            return countdown;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        /**
         * Returns 10 unless the reply sent needDiamond. A value that is sent replaces the default,
         * even when it is 0.
         */
        public int getNeedDiamond() {
            return needDiamond;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public int getTodayDiamond() {
            return todayDiamond;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public void setEndTimestamp(long endTimestamp) {
            this.endTimestamp = endTimestamp;
        }

        public void setNeedDiamond(int needDiamond) {
            this.needDiamond = needDiamond;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public void setTodayDiamond(int todayDiamond) {
            this.todayDiamond = todayDiamond;
        }
    }
}
