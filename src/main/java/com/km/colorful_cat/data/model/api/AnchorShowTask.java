/*
 * Represents the response of a reward-claim request deserialized by Gson: response_data maps to a
 * ShowTask, which holds one rebate ladder step plus totals, and response_status maps to
 * ResponseStatus. The field for response_data is named task, not data as in the other responses
 * here.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

// 领奖 对象
public class AnchorShowTask {

    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private ShowTask task;


    public ResponseStatus getStatus() {
        return status;
    }

    public ShowTask getTask() {
        return task;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setTask(ShowTask task) {
        this.task = task;
    }

    /**
     * Mixes snake_case and camelCase names. Each field name is its JSON key, so the spelling must
     * match the server's exactly. allDiamond is a long, reward_qty and totalDollar are doubles,
     * and the rest are ints that read 0 when absent.
     */
    public static class ShowTask {
        private long allDiamond;      // 总钻石数
        private int  hide_reward;      // 阶梯奖励等级
        private int  nodeId;      // 阶梯编号
        private int  rate;      // 阶梯返点率
        private double  reward_qty;      // 阶梯奖励
        private int  status;      // 阶梯状态
        private int  target;      // 阶梯目标
        /**
         * Supplied by the server: nothing here derives it from allDiamond, so the two drift apart
         * if either is changed through its setter.
         */
        private double totalDollar; //总钻石转美元后的数量
        /**
         * The same name also appears as Conf.withdraw_threshold in AnchorProfile; the two are read
         * independently.
         */
        private int withdraw_threshold; //阶梯提现门槛

        public double getTotalDollar() {
            return totalDollar;
        }

        public void setTotalDollar(double totalDollar) {
            this.totalDollar = totalDollar;
        }

        public int getWithdraw_threshold() {
            return withdraw_threshold;
        }

        public void setWithdraw_threshold(int withdraw_threshold) {
            this.withdraw_threshold = withdraw_threshold;
        }

        public long getAllDiamond() {
            return allDiamond;
        }

        public int getHide_reward() {
            return hide_reward;
        }

        public int getNodeId() {
            return nodeId;
        }

        public int getRate() {
            return rate;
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

        public void setAllDiamond(long allDiamond) {
            this.allDiamond = allDiamond;
        }

        public void setHide_reward(int hide_reward) {
            this.hide_reward = hide_reward;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public void setRate(int rate) {
            this.rate = rate;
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
