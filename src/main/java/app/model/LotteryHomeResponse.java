/*
 * Holds the decoded home-screen reply of the lottery feature. Gson fills the outer status and a
 * HomeData, which holds lists of PopItem, BannerItem and OnlineUser values along with amounts, a
 * banner and a start time. The nested classes are plain holders whose getters and setters neither
 * check nor copy, so a list a getter returns is the same object Gson created. Several Java field
 * names differ from their JSON keys, and only the annotation decides the name used on the wire.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页接口响应
 */
public class LotteryHomeResponse {

    /**
     * status
     */
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * 数据
     */
    @SerializedName("response_data")
    private HomeData data;

    public HomeData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(HomeData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * A key absent from the JSON leaves its field at the Java default: the three lists and two
     * strings null, canReceive 0, both doubles 0.0 and startTimestamp 0, so lists need a null
     * check before iterating.
     */
    public static class HomeData {

        /**
         * 中奖弹窗
         */
        @SerializedName("popList")
        private List<PopItem> popList;

        /**
         * 是否可领取
         */
        @SerializedName("canReceive")
        private int canReceive;

        /**
         * 收到提现
         */
        @SerializedName("receiveDollar")
        private double receiveDollar;

        /**
         * 最低提现金额
         */
        @SerializedName("withdrawThreshold")
        private double withdrawThreshold;

        /**
         * 横幅图
         */
        @SerializedName("lotteryBanner")
        private String lotteryBanner;

        /**
         * 开始时间string
         */
        @SerializedName("startTime")
        private String startTime;

        /**
         * 开始时间 long
         */
        @SerializedName("startTimestamp")
        private long startTimestamp;

        /**
         * 活动item
         */
        @SerializedName("activityList")
        private List<BannerItem> activityList;

        /**
         * 在线用户
         */
        @SerializedName("onlineUser")
        private List<OnlineUser> onlineUsers;

        public List<BannerItem> getActivityList() {
            return activityList;
        }

        /**
         * Returns the raw int from "canReceive"; no particular value is given a meaning here, and
         * an absent key yields 0.
         */
        public int getCanReceive() {
            return canReceive;
        }

        public String getLotteryBanner() {
            return lotteryBanner;
        }

        /**
         * Backed by the singular JSON key "onlineUser"; renaming the Java field keeps the wire
         * format, but changing the annotation does not.
         */
        public List<OnlineUser> getOnlineUsers() {
            return onlineUsers;
        }

        public List<PopItem> getPopList() {
            return popList;
        }

        /**
         * Amounts are doubles, so a value such as 0.1 is kept as the nearest binary double, and
         * exact equality tests against getWithdrawThreshold can miss by a tiny amount.
         */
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

        public void setActivityList(List<BannerItem> bannerList) {
            this.activityList = bannerList;
        }

        public void setCanReceive(int canReceive) {
            this.canReceive = canReceive;
        }

        public void setLotteryBanner(String lotteryBanner) {
            this.lotteryBanner = lotteryBanner;
        }

        /**
         * Stores the given list itself, without copying, in the field mapped to "onlineUser".
         */
        public void setOnlineUsers(List<OnlineUser> maleList) {
            this.onlineUsers = maleList;
        }

        public void setPopList(List<PopItem> popList) {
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
     * Holds one pop-up entry whose only field comes from "popImg" and is null when that key is
     * missing.
     */
    public static class PopItem {

        /**
         * 中奖弹窗图片url
         */
        @SerializedName("popImg")
        private String popImg;

        public String getPopImg() {
            return popImg;
        }

        public void setPopImg(String popImg) {
            this.popImg = popImg;
        }
    }

    /**
     * Reads its image from the key "lotteryBanner", the same key HomeData uses for its own banner
     * string, but stores it in url; Gson matches keys only against the fields of the object being
     * filled, so the two never clash.
     */
    public static class BannerItem {

        /**
         * 展示图url
         */
        @SerializedName("lotteryBanner")
        private String url;

        /**
         * jump
         */
        @SerializedName("jump")
        private String jump;

        /**
         * 开始时间
         */
        @SerializedName("startTimestamp")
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
     * Maps short JSON keys to longer field names ("uid" to userId, "nick" to nickname, "bg" to
     * background); age, sex and status stay raw ints whose values are not interpreted here.
     */
    public static class OnlineUser {

        /**
         * 用户id
         */
        @SerializedName("uid")
        private int userId;

        /**
         * nickname
         */
        @SerializedName("nick")
        private String nickname;

        /**
         * 年龄
         */
        @SerializedName("age")
        private int age;

        /**
         * 性别
         */
        @SerializedName("sex")
        private int sex;

        /**
         * 头像url
         */
        @SerializedName("avatar")
        private String avatar;

        /**
         * bg url
         */
        @SerializedName("bg")
        private String background;

        /**
         * 状态
         */
        @SerializedName("status")
        private int status;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBackground() {
            return background;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBackground(String bg) {
            this.background = bg;
        }

        public void setNickname(String nick) {
            this.nickname = nick;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int uid) {
            this.userId = uid;
        }
    }
}
