/*
 * Holds a decoded countdown reply: Gson maps "response_status" and "response_data" onto the outer
 * fields and fills CountdownData with a countdown, a diamond requirement, today's diamonds, a
 * start time given both as text and as a long timestamp, and an end timestamp. Every getter and
 * setter passes its value through with no checks.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

/**
 * 倒计时响应
 */
public class CountdownResponse {

    /**
     * 响应状态
     */
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * data
     */
    @SerializedName("response_data")
    private CountdownData data;

    public CountdownData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(CountdownData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Gson builds this through its implicit no-argument constructor, so needDiamond starts at 10
     * and keeps that value when the JSON has no "needDiamond" key, while the other ints and longs
     * stay 0 and startTime stays null in that case.
     */
    public static class CountdownData {

        /**
         * 倒计时
         */
        @SerializedName("countdown")
        private int countdown;

        /**
         * 要求 钻石数
         */
        @SerializedName("needDiamond")
        private int needDiamond = 10;

        /**
         * 开始时间 格式化
         */
        @SerializedName("startTime")
        private String startTime;

        /**
         * long
         */
        @SerializedName("startTimestamp")
        private long startTimestamp;

        /**
         * long 结束时间
         */
        @SerializedName("endTimestamp")
        private long endTimestamp;

        /**
         * 今天的钻石数
         */
        @SerializedName("todayDiamond")
        private int todayDiamond;

        public int getCountdown() {
            return countdown;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        /**
         * Returns 10 unless the JSON or setNeedDiamond supplied another value; for example a reply
         * without the key gives 10, and one with "needDiamond": 25 gives 25.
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
