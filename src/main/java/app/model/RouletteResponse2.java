/*
 * Gson model for a roulette reply: "response_status" holds a ResponseStatus and "response_data"
 * holds a RouletteData. RouletteData groups a StageInfo, a draw count and three lists of
 * RouletteItem, BroadcastItem and RewardRecord. Gson fills the nested classes from the same JSON
 * tree by their @SerializedName keys. Most methods are plain accessors; only findRoulette and two
 * StageInfo text builders compute anything.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RouletteResponse2 {


    public static class RouletteData {
        public ArrayList<BroadcastItem> getBroadcastList() {
            return broadcastList;
        }

        public int getDrawTimes() {
            return drawTimes;
        }

        public ArrayList<RewardRecord> getRewardRecordList() {
            return rewardRecordList;
        }

        public ArrayList<RouletteItem> getRouletteInfo() {
            return rouletteInfo;
        }

        /**
         * Linear scan that returns the first item whose id equals rouletteId; with items of id 3
         * and 7, findRoulette(7) returns the second, and with two items of id 7 the earlier one
         * wins.
         */
        public RouletteItem findRoulette(int rouletteId) {
            // A null list (key absent) and an empty list both skip the loop, so the method returns
            // null rather than throwing.
            if (rouletteInfo != null && !rouletteInfo.isEmpty()) {
                for (RouletteItem item : rouletteInfo) {
                    if (rouletteId == item.id) {
                        return item;
                    }
                }
            }
            // Null also means no item matched, so callers must check the result before reading its
            // amount.
            return null;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public void setBroadcastList(ArrayList<BroadcastItem> broadcastList) {
            this.broadcastList = broadcastList;
        }

        public void setDrawTimes(int drawTimes) {
            this.drawTimes = drawTimes;
        }

        public void setRewardRecordList(ArrayList<RewardRecord> rewardRecordList) {
            this.rewardRecordList = rewardRecordList;
        }

        public void setRouletteInfo(ArrayList<RouletteItem> rouletteInfo) {
            this.rouletteInfo = rouletteInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        @SerializedName("stageInfo")
        private StageInfo stageInfo;

        @SerializedName("drawTimes")
        private int drawTimes;

        @SerializedName("rouletteInfo")
        private ArrayList<RouletteItem> rouletteInfo;

        @SerializedName("broadcastList")
        private ArrayList<BroadcastItem> broadcastList;
        @SerializedName("rewardRecordList")
        private ArrayList<RewardRecord> rewardRecordList;
    }

    public static class StageInfo {
        /**
         * Named values for the status field; no code in this class compares status against them.
         */
        public static final int STATUS_VALUE_2 = 2;
        public static final int STATUS_VALUE_1 = 1;
        public static final int STATUS_VALUE_0 = 0;

        @SerializedName("status")
        private int status;

        /**
         * The time fields are longs, so large values such as millisecond timestamps fit; this
         * class never converts or checks them.
         */
        @SerializedName("remainTime")
        private long remainTime;

        @SerializedName("startTime")
        private long startTime;

        @SerializedName("endTime")
        private long endTime;

        @SerializedName("startDateStr")
        private String startDateStr;

        @SerializedName("endDateStr")
        private String endDateStr;

        @SerializedName("timezone")
        private String timezone;


        public String getEndDateStr() {
            return endDateStr;
        }

        public long getEndTime() {
            return endTime;
        }

        /**
         * Joins the end date and zone as sent, e.g. end "E" and zone "Z" give "E (Z)"; a missing
         * field prints as "null".
         */
        public String getEndDateWithZone() {
            return endDateStr + " (" + timezone + ")";
        }

        public long getRemainTime() {
            return remainTime;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTimezone() {
            return timezone;
        }


        /**
         * Builds "start - end (zone)" from the raw strings, e.g. "S", "E", "Z" give "S - E (Z)";
         * no date parsing or formatting takes place.
         */
        public String getDateRangeText() {
            return startDateStr + " - " + endDateStr + " (" + timezone + ")";
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setRemainTime(long remainTime) {
            this.remainTime = remainTime;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

    public static class RouletteItem {
        public int getAmount() {
            return amount;
        }

        public int getId() {
            return id;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * findRoulette matches on this id.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("amount")
        private int amount;

    }


    public static class BroadcastItem {
        public int getDiamonds() {
            return diamonds;
        }

        public String getNick() {
            return nick;
        }

        public boolean isComingSoon() {
            return isComingSoon;
        }

        /**
         * The setter drops the "is" prefix, but Gson writes the field directly under the
         * "isComingSoon" key, so the setter name has no effect on parsing.
         */
        public void setComingSoon(boolean comingSoon) {
            isComingSoon = comingSoon;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        @SerializedName("nick")
        private String nick;

        @SerializedName("diamonds")
        private int diamonds;

        @SerializedName("isComingSoon")
        private boolean isComingSoon;


    }

    public static class RewardRecord {

        public int getDiamonds() {
            return diamonds;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        @SerializedName("diamonds")
        private int diamonds;

        @SerializedName("recordTime")
        private String recordTime;
    }

    /**
     * The wrapper's own fields are declared after the nested classes; their order does not affect
     * Gson.
     */
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private RouletteData responseData;


    public RouletteData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(RouletteData data) {
        responseData = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }


}
