/*
 * Maps an exchange reply in which response_data wraps a single result object. Data holds Result,
 * and Result carries cost, gain, income, diamond and two income totals. Result's field names equal
 * the JSON keys, including the underscored ones, so they need no SerializedName.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class ExchangeResponse {

    /**
     * response_data : {"result":{"cost":0,"gain":0,"income":0,"diamond":0,"income_reward":0.0,"income_total":0.0}}
     * response_status : {"request_no":"471f3a5b","errors_code":0,"errors_msg":""}
     */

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

    public static class Data {
        /**
         * result : {"cost":0,"gain":0,"income":0,"diamond":0,"income_reward":0,"income_total":0}
         */

        private Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }
    }

    /**
     * Reading this takes two levels, getData().getResult(), and either may be null if the payload
     * lacks the matching object.
     */
    public static class Result {
        /**
         * cost : 0
         * gain : 0
         * income : 0
         * diamond : 0
         * income_reward : 0.0
         * income_total : 0.0
         */

        private int cost;
        /**
         * cost is an int, while gain and income are doubles. Integer JSON values such as 0 in the
         * gain or income keys are widened to 0.0.
         */
        private double gain;
        private double income;
        /**
         * diamond is a long, so values beyond the int range still fit.
         */
        private long diamond;
        private double income_reward;
        /**
         * income_total is a double like income_reward; both read 0.0 when absent.
         */
        private double income_total;

        public int getCost() {
            return cost;
        }

        public double getGain() {
            return gain;
        }

        public double getIncome() {
            return income;
        }

        public long getDiamond() {
            return diamond;
        }

        public double getIncome_reward() {
            return income_reward;
        }

        public double getIncome_total() {
            return income_total;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setGain(double gain) {
            this.gain = gain;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public void setIncome_reward(double income_reward) {
            this.income_reward = income_reward;
        }

        public void setIncome_total(double income_total) {
            this.income_total = income_total;
        }
    }
}
