/*
 * Parses a reward reply whose response_data wraps a single result object. Gson fills Data and then
 * Result by field name, so the snake_case names such as income_total and withdraw_threshold must
 * stay exactly the same as the JSON keys; renaming one without adding @SerializedName leaves it at
 * its default value.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class RewardResponse {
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

    /**
     * Only wraps result, which is null if the reply lacks that key.
     */
    public static class Data{
        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }
    }

    /**
     * Holds diamond as a long, the income and threshold values as doubles, and init_task_target
     * and rewarded as ints; each stays 0 when its key is absent. TaskReward.Result has the same
     * first four fields but lacks the task and threshold ones.
     */
    public static class Result{
        private long diamond;
        private double income;
        private double income_total;
        private double income_reward;
        private double init_task_reward;
        private int init_task_target;
        private int rewarded;
        private double withdraw_threshold;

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

        public double getInit_task_reward() {
            return init_task_reward;
        }

        public int getInit_task_target() {
            return init_task_target;
        }

        public int getRewarded() {
            return rewarded;
        }

        public double getWithdraw_threshold() {
            return withdraw_threshold;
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

        public void setInit_task_reward(double init_task_reward) {
            this.init_task_reward = init_task_reward;
        }

        public void setInit_task_target(int init_task_target) {
            this.init_task_target = init_task_target;
        }

        public void setRewarded(int rewarded) {
            this.rewarded = rewarded;
        }

        public void setWithdraw_threshold(double withdraw_threshold) {
            this.withdraw_threshold = withdraw_threshold;
        }
    }
}
