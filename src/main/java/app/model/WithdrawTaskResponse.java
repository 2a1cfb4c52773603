/*
 * Models a withdraw-task reply parsed by Gson: a status block plus a WithdrawTaskData that carries
 * the target, status, node, reward, rate, totals and threshold fields found under response_data.
 * It only stores and returns these values; no method combines them or checks that they agree.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class WithdrawTaskResponse {

    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private WithdrawTaskData data;

    public ResponseStatus getStatus() {
        return status;
    }

    public WithdrawTaskData getData() {
        return data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setData(WithdrawTaskData task) {
        this.data = task;
    }

    public static class WithdrawTaskData {

        @SerializedName("target")
        private int target;
        /**
         * This status is inside response_data and distinct from the outer response_status block.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("nodeId")
        private int nodeId;
        /**
         * Parsed as a double, so fractional amounts such as 0.5 survive; rate and
         * withdrawThreshold are ints, so a JSON value like 1.5 under those keys makes Gson fail
         * the parse.
         */
        @SerializedName("reward_qty")
        private double rewardQty;
        @SerializedName("rate")
        private int rate;
        @SerializedName("totalDollar")
        private double totalDollar;
        /**
         * A long holds totals above 2147483647, which an int field would reject during parsing.
         */
        @SerializedName("allDiamond")
        private long allDiamond;

        @SerializedName("withdraw_threshold")
        private int withdrawThreshold;
        /**
         * Kept as a raw int with no boolean helper, unlike the flag checks in TimerTaskData, so
         * callers compare its value themselves.
         */
        @SerializedName("hide_reward")
        private int hideReward;

        public long getAllDiamond() {
            return allDiamond;
        }

        public int getHideReward() {
            return hideReward;
        }

        public int getNodeId() {
            return nodeId;
        }

        public int getRate() {
            return rate;
        }

        public double getRewardQty() {
            return rewardQty;
        }

        public int getStatus() {
            return status;
        }

        public int getTarget() {
            return target;
        }

        public double getTotalDollar() {
            return totalDollar;
        }

        public int getWithdrawThreshold() {
            return withdrawThreshold;
        }

        public void setAllDiamond(long allDiamond) {
            this.allDiamond = allDiamond;
        }

        public void setHideReward(int hide_reward) {
            this.hideReward = hide_reward;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setRewardQty(double reward_qty) {
            this.rewardQty = reward_qty;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTotalDollar(double totalDollar) {
            this.totalDollar = totalDollar;
        }

        public void setWithdrawThreshold(int withdraw_threshold) {
            this.withdrawThreshold = withdraw_threshold;
        }
    }
}
