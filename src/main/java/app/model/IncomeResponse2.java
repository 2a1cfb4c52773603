/*
 * Models a JSON income reply whose figures sit one level down: response_data holds a "result"
 * object, and that object carries the numbers. Gson fills the diamond count, income, total and
 * reward income, a rewarded value, an initial task target and reward, and a withdraw threshold.
 * Callers go getData().getResult() to reach the numbers, and either step may be null when its key
 * is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName IncomeResponse2
 */
public class IncomeResponse2 {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private IncomeData data;

    public IncomeData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(IncomeData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class IncomeData {

        /**
         * Holds the single "result" object; IncomeData has no other field, so getResult is the
         * only way to reach the figures.
         */
        @SerializedName("result")
        private IncomeInfo result;

        public IncomeInfo getResult() {
            return result;
        }

        public void setResult(IncomeInfo result) {
            this.result = result;
        }
    }

    public static class IncomeInfo {

        @SerializedName("diamond")
        private long diamond;

        @SerializedName("income")
        private double income;

        @SerializedName("income_total")
        private double incomeTotal;

        @SerializedName("income_reward")
        private double incomeReward;

        /**
         * Kept as a plain int from "rewarded", and it stays 0 when the key is absent.
         */
        @SerializedName("rewarded")
        private int rewarded;

        /**
         * These three fields keep snake_case Java names while their accessors use camelCase, such
         * as getInitTaskTarget for init_task_target. Renaming the fields would not change the JSON
         * keys, which come from the annotations.
         */
        @SerializedName("init_task_target")
        private int init_task_target;

        @SerializedName("init_task_reward")
        private double init_task_reward;

        @SerializedName("withdraw_threshold")
        private double withdraw_threshold;

        public long getDiamond() {
            return diamond;
        }

        public double getIncome() {
            return income;
        }

        public double getIncomeReward() {
            return incomeReward;
        }

        public double getIncomeTotal() {
            return incomeTotal;
        }

        public double getInitTaskReward() {
            return init_task_reward;
        }

        public int getInitTaskTarget() {
            return init_task_target;
        }

        public int getRewarded() {
            return rewarded;
        }

        public double getWithdrawThreshold() {
            return withdraw_threshold;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setIncomeReward(double incomeReward) {
            this.incomeReward = incomeReward;
        }

        public void setIncomeTotal(double incomeTotal) {
            this.incomeTotal = incomeTotal;
        }

        public void setInitTaskReward(double init_task_reward) {
            this.init_task_reward = init_task_reward;
        }

        public void setInitTaskTarget(int init_task_target) {
            this.init_task_target = init_task_target;
        }

        public void setRewarded(int rewarded) {
            this.rewarded = rewarded;
        }

        public void setWithdrawThreshold(double withdraw_threshold) {
            this.withdraw_threshold = withdraw_threshold;
        }
    }
}
