/*
 * Holds a server reply that combines a list of online users, activity banners and pop images with
 * reward and withdrawal figures, inside the shared response_status and response_data envelope.
 * Gson fills Data by renaming onlineUser to maleList and activityList to bannerList, and the other
 * fields map by their own names. Every class is a plain holder, and nothing here computes values
 * from the fields.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineMaleList {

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
         * JSON key onlineUser. The list is null when the key is absent, so guard before iterating.
         */
        @SerializedName("onlineUser")
        private List<OnlineMale> maleList;
        /**
         * JSON key activityList. Each LotteryBanner reads its url from its own lotteryBanner key,
         * which is different from the lotteryBanner string field of Data below.
         */
        @SerializedName("activityList")
        private List<LotteryBanner> bannerList;
        private List<Pop> popList;

        /**
         * An int, 0 when the key is missing, and this class gives its values no further meaning.
         */
        private int canReceive;
        /**
         * startTimestamp, a long, and startTime, a String, arrive under separate keys. Nothing
         * ties them together, so one can be set without the other.
         */
        private long startTimestamp;
        private String startTime;
        /**
         * Read from the key lotteryBanner at this level, apart from LotteryBanner.url inside
         * bannerList.
         */
        private String lotteryBanner;
        /**
         * Money values are doubles, so sums or comparisons with withdrawThreshold carry binary
         * rounding error. For example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double receiveDollar;
        private double withdrawThreshold;

        public List<LotteryBanner> getBannerList() {
            return bannerList;
        }

        public int getCanReceive() {
            return canReceive;
        }

        public String getLotteryBanner() {
            return lotteryBanner;
        }

        public List<OnlineMale> getMaleList() {
            return maleList;
        }

        public List<Pop> getPopList() {
            return popList;
        }

        public double getReceiveDollar() {
            return receiveDollar;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public double getWithdrawThreshold() {
            return withdrawThreshold;
        }

        public void setBannerList(List<LotteryBanner> bannerList) {
            this.bannerList = bannerList;
        }

        public void setCanReceive(int canReceive) {
            this.canReceive = canReceive;
        }

        public void setLotteryBanner(String lotteryBanner) {
            this.lotteryBanner = lotteryBanner;
        }

        public void setMaleList(List<OnlineMale> maleList) {
            this.maleList = maleList;
        }

        public void setPopList(List<Pop> popList) {
            this.popList = popList;
        }

        public void setReceiveDollar(double receiveDollar) {
            this.receiveDollar = receiveDollar;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public void setWithdrawThreshold(double withdrawThreshold) {
            this.withdrawThreshold = withdrawThreshold;
        }
    }

    /**
     * One online user, mapped by field name. Numbers are 0 and strings null when their keys are
     * missing.
     */
    public static class OnlineMale {
        private int uid;
        private String avatar;
        private String bg;
        private String nick;
        private int sex;
        private int age;
        private int status;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBg() {
            return bg;
        }

        public String getNick() {
            return nick;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Banner entry of activityList. url is read from the JSON key lotteryBanner, and jump and
     * startTimestamp map by their own names.
     */
    public static class LotteryBanner {
        @SerializedName("lotteryBanner")
        private String url;
        private String jump;
        private long startTimestamp;

        public String getJump() {
            return jump;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public String getUrl() {
            return url;
        }

        public void setJump(String jump) {
            this.jump = jump;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One pop entry holding just an image string.
     */
    public static class Pop {
        private String popImg;

        public String getPopImg() {
            return popImg;
        }

        public void setPopImg(String popImg) {
            this.popImg = popImg;
        }
    }
}
