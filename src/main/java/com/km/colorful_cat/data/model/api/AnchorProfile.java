/*
 * Carries an anchor's profile response deserialized by Gson. Data combines the anchor's account
 * figures (AnchorInfo, JSON key uinfo), server configuration (Conf), the last application
 * (LastApplyInfo, key last_apply_info) and a rebate task ladder (TaskDetail with LuckMoneyTask
 * nodes). Data.isCanWithDraw combines AnchorInfo.income with Conf.withdraw_threshold to decide
 * whether withdrawal is allowed. Every nested class implements Serializable because Java
 * serialization throws NotSerializableException when any object in the graph lacks it.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnchorProfile implements Serializable{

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

    public static class Data implements Serializable {
        /**
         * uinfo is the JSON key. Renaming the field leaves deserialization unchanged, while
         * changing the annotation changes which key is read.
         */
        @SerializedName("uinfo")
        private AnchorInfo anchorInfo;
        private Conf conf;
        @SerializedName("last_apply_info")
        private LastApplyInfo lastApplyInfo;
        /**
         * Has no SerializedName, so the JSON key is task_detail, the same as the field name.
         */
        private TaskDetail task_detail;

        public AnchorInfo getAnchorInfo() {
            return anchorInfo;
        }

        public Conf getConf() {
            return conf;
        }

        public LastApplyInfo getLastApplyInfo() {
            return lastApplyInfo;
        }

        public TaskDetail getTask_detail() {
            return task_detail;
        }

        /**
         * True only when both conf and anchorInfo are present and income is at least
         * withdraw_threshold, with the int threshold widened to double. Example: income 49.5
         * against threshold 50 gives false, and 50.0 gives true. A missing threshold key reads as
         * 0, so any non-negative income then passes.
         */
        public boolean isCanWithDraw(){
            return conf != null && anchorInfo != null
                    && anchorInfo.getIncome() >= conf.getWithdraw_threshold();
        }

        public void setAnchorInfo(AnchorInfo anchorInfo) {
            this.anchorInfo = anchorInfo;
        }

        public void setConf(Conf conf) {
            this.conf = conf;
        }

        public void setLastApplyInfo(LastApplyInfo lastApplyInfo) {
            this.lastApplyInfo = lastApplyInfo;
        }

        public void setTask_detail(TaskDetail task_detail) {
            this.task_detail = task_detail;
        }
    }

    public static class AnchorInfo implements Serializable {
        /**
         * The snake_case names double as the JSON keys. income, income_reward and income_total are
         * doubles while diamond is a long, and nothing here ties them together.
         */
        private int anchor_status;
        private String avatar;
        private long diamond;
        private double income;
        private double income_reward;
        private double income_total;
        private String nick;
        private int rewarded;
        private int sex;
        private int uid;

        public int getAnchor_status() {
            return anchor_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getDiamond() {
            return diamond;
        }

        public double getIncome() {
            return income;
        }

        public double getIncome_reward() {
            return income_reward;
        }

        public double getIncome_total() {
            return income_total;
        }

        public String getNick() {
            return nick;
        }

        public int getRewarded() {
            return rewarded;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }

        public void setAnchor_status(int anchor_status) {
            this.anchor_status = anchor_status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setIncome_reward(double income_reward) {
            this.income_reward = income_reward;
        }

        public void setIncome_total(double income_total) {
            this.income_total = income_total;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRewarded(int rewarded) {
            this.rewarded = rewarded;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * withdraw_threshold is the only Conf field that logic in these classes reads, through
     * Data.isCanWithDraw.
     */
    public static class Conf implements Serializable {
        private String apply_video_sample;
        private int init_task_reward;
        private int init_task_target;
        private int withdraw_threshold;

        public String getApply_video_sample() {
            return apply_video_sample;
        }

        public int getInit_task_reward() {
            return init_task_reward;
        }

        public int getInit_task_target() {
            return init_task_target;
        }

        public int getWithdraw_threshold() {
            return withdraw_threshold;
        }

        public void setApply_video_sample(String apply_video_sample) {
            this.apply_video_sample = apply_video_sample;
        }

        public void setInit_task_reward(int init_task_reward) {
            this.init_task_reward = init_task_reward;
        }

        public void setInit_task_target(int init_task_target) {
            this.init_task_target = init_task_target;
        }

        public void setWithdraw_threshold(int withdraw_threshold) {
            this.withdraw_threshold = withdraw_threshold;
        }
    }

    public static class LastApplyInfo implements Serializable {
        // 代理名称
        private String agent_name;
        // 视频类型
        private int type;
        /**
         * Separate from AnchorInfo.uid; nothing here checks that the two match.
         */
        private int uid;
        // 视频链接
        private String video_url;

        public String getAgent_name() {
            return agent_name;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    public static class TaskDetail implements Serializable {
        // 返点率
        private int rate;
        // 返点目标
        private int target;
        /**
         * The JSON key nodes maps to luckMoneyTasks. List order is whatever the server sent, and
         * nothing here sorts the nodes by target.
         */
        @SerializedName("nodes")
        private List<LuckMoneyTask> luckMoneyTasks;

        /**
         * Null when nodes is missing, so iterate only after a null check.
         */
        public List<LuckMoneyTask> getLuckMoneyTasks() {
            return luckMoneyTasks;
        }

        public int getRate() {
            return rate;
        }

        public int getTarget() {
            return target;
        }

        public void setLuckMoneyTasks(List<LuckMoneyTask> luckMoneyTasks) {
            this.luckMoneyTasks = luckMoneyTasks;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }

    /**
     * One step of the task ladder: reward_qty is a double while target, status and hide_reward are
     * ints, and all read 0 when absent.
     */
    public static class LuckMoneyTask implements Serializable {
        private int hide_reward;
        private int id;
        private double reward_qty;
        private int status;
        private int target;

        public int getHide_reward() {
            return hide_reward;
        }

        public int getId() {
            return id;
        }

        public double getReward_qty() {
            return reward_qty;
        }

        public int getStatus() {
            return status;
        }

        public int getTarget() {
            return target;
        }

        public void setHide_reward(int hide_reward) {
            this.hide_reward = hide_reward;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReward_qty(double reward_qty) {
            this.reward_qty = reward_qty;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }

}
