/*
 * Represents a lucky-wheel response deserialized by Gson. response_data becomes Data with the
 * wheel's prize slots, the remaining draw count, broadcast messages, the user's win records and a
 * season StageInfo. Data.getRouletteInfo(int) resolves an int prize id to its RouletteInfo slot.
 * Absent JSON fields keep Java defaults, so lists may be null and drawTimes may be 0.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 幸运转盘 响应数据
 */
public class AdvRouletteInfoResp {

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

        private ArrayList<BroadcastInfo>    broadcastList;              // 系统广播信息
        /**
         * Defaults to 0 when the key is missing, which looks the same as having no draws left.
         */
        private int                         drawTimes;                  // 可转盘次数
        private ArrayList<RewardRecordInfo> rewardRecordList;           // 中奖记录
        private ArrayList<RouletteInfo>     rouletteInfo;               // 转盘信息
        private StageInfo                   stageInfo;                  // 赛季信息


        public ArrayList<BroadcastInfo> getBroadcastList() {
            return broadcastList;
        }

        public int getDrawTimes() {
            return drawTimes;
        }

        public ArrayList<RewardRecordInfo> getRewardRecordList() {
            return rewardRecordList;
        }

        public ArrayList<RouletteInfo> getRouletteInfo() {
            return rouletteInfo;
        }

        /**
         * Overload of the list getter: scans rouletteInfo and returns the first slot whose id
         * matches, or null for a null or empty list or no match. The loop variable shadows the
         * field, so inside the loop rouletteInfo is the single element, while the for-each header
         * still reads the field.
         */
        public RouletteInfo getRouletteInfo(int id) {
            if( null == rouletteInfo || rouletteInfo.isEmpty() )
                return null;

            for (RouletteInfo rouletteInfo : rouletteInfo) {
                // id defaults to 0 for slots missing it, so a lookup for 0 may match such a slot.
                if( id == rouletteInfo.id )
                    return rouletteInfo;
            }
            return null;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public void setBroadcastList(ArrayList<BroadcastInfo> broadcastList) {
            this.broadcastList = broadcastList;
        }

        public void setDrawTimes(int drawTimes) {
            this.drawTimes = drawTimes;
        }

        public void setRewardRecordList(ArrayList<RewardRecordInfo> rewardRecordList) {
            this.rewardRecordList = rewardRecordList;
        }

        public void setRouletteInfo(ArrayList<RouletteInfo> rouletteInfo) {
            this.rouletteInfo = rouletteInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }
    }

    // 赛季信息
    public static class StageInfo {

        /**
         * Same values as the ranking StageInfo constants. A missing status deserializes to 0,
         * which reads as TYPE_ACTIVITY_OFF, and other ints are not rejected.
         */
        public final static int TYPE_ACTIVITY_OFF     = 0; // 活动未开始/关闭
        public final static int TYPE_ACTIVITY_WAIT    = 1; // 活动已结束，排行榜待结算
        public final static int TYPE_ACTIVITY_ON      = 2; // 活动进行中

        /**
         * Separate type from AdvRankingInfoResp.StageInfo despite identical fields, so neither can
         * be assigned to the other.
         */
        private String endDateStr;      // 结束日期
        private long   endTime;         // 结束时间戳
        private long   remainTime;      // 剩余时间
        private String startDateStr;    // 开始日期
        private long   startTime;       // 开始时间戳
        private int    status;          // 赛季状态，看类型常量定义
        private String timezone;        // 时区


        public String getEndDateStr() {
            return endDateStr;
        }

        public long getEndTime() {
            return endTime;
        }

        // 结束时间，带时区的
        public String getEndTimeStr() {
            // With endDateStr E and timezone Z this gives "E (Z)"; a null field shows up as the
            // word null.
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

        // 获取格式化的总时间，带时区
        public String getTotalTimeStr() {
            // Start S, end E and zone Z produce "S - E (Z)".
            return  startDateStr + " - " + endDateStr + " (" + timezone + ")";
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

    // 奖品信息
    public static class RouletteInfo {

        /**
         * amount and id come straight from the JSON. getRouletteInfo(int) matches on id only, so
         * when two slots share an id the later one is never returned.
         */
        private int amount; // 钻石数量
        private int id;     // 奖品ID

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
    }

    // 系统广播信息
    public static class BroadcastInfo {

        private int     diamonds;       // 钻石数量
        /**
         * Gson matches the JSON key isComingSoon to this field name. The getter and setter drop
         * the is prefix only in their own names, which does not affect deserialization.
         */
        private boolean isComingSoon;   // 是否大奖来临
        private String  nick;           // 主播昵称


        public int getDiamonds() {
            return diamonds;
        }

        public String getNick() {
            return nick;
        }

        public boolean isComingSoon() {
            return isComingSoon;
        }

        public void setComingSoon(boolean comingSoon) {
            isComingSoon = comingSoon;
        }

        public void setDiamonds(int diamonds) {
            this.diamonds = diamonds;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }

    // 中奖记录信息
    public static class RewardRecordInfo {
        private int    diamonds;    // 钻石数量
        /**
         * Kept as the server's string; nothing here parses or sorts it.
         */
        private String recordTime;  // 中奖时间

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
    }
}
