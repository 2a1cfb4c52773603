/*
 * Parses a task-reward reply: response_status plus a response_data body that wraps one result
 * object. The nesting matches RewardResponse, so both replies are read the same way down to
 * Result.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class TaskReward {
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
     * Only wraps result, which is null when that key is absent.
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
     * Holds diamond as a long and three income doubles, matched by their exact snake_case names.
     * Gson skips keys that this class does not declare, so it reads only these four even when the
     * reply carries more.
     */
    public static class Result{
        private long diamond;
        private double income;
        private double income_total;
        private double income_reward;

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
    }
}
