/*
 * Holds the parsed reply of the lottery-coin call. Gson maps "response_status" to status and
 * "response_data" to Data, which holds income and lotteryNumber.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 抽大奖币
 *
 */
public class LotteryDollar {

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
     * Both fields are doubles, so whole and fractional JSON numbers parse the same way. An absent
     * key leaves 0.0, which cannot be told apart from a real zero.
     */
    public static class Data {
        private double income;
        private double lotteryNumber;

        public double getIncome() {
            return income;
        }

        public double getLotteryNumber() {
            return lotteryNumber;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setLotteryNumber(double lotteryNumber) {
            this.lotteryNumber = lotteryNumber;
        }
    }

}
