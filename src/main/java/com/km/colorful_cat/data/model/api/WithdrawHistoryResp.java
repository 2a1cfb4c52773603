/*
 * Models the reply for withdrawal history. Gson reads response_status and a response_data object
 * holding three integer totals and a list of past withdrawals under the key withdrawLog. Each list
 * entry is a WithdrawHistory with the amount as text, integer status and type codes, a creation
 * time string and a payPal string.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawHistoryResp {
    @SerializedName(value = "response_status")
    private ResponseStatus status;

    @SerializedName(value = "response_data")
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
         * The JSON key is withdrawLog. The list is null, not empty, when that key is missing, so
         * check it before iterating.
         */
        @SerializedName(value = "withdrawLog")
        private List<WithdrawHistory> historyList;

        /**
         * These totals are primitive ints and read as 0 when their keys are absent.
         */
        private int dollar;

        private int exchange;

        private int reward;

        public int getDollar() {
            return dollar;
        }

        public int getExchange() {
            return exchange;
        }

        public List<WithdrawHistory> getHistoryList() {
            return historyList;
        }

        public int getReward() {
            return reward;
        }

        public void setDollar(int dollar) {
            this.dollar = dollar;
        }

        public void setExchange(int exchange) {
            this.exchange = exchange;
        }

        public void setHistoryList(List<WithdrawHistory> historyList) {
            this.historyList = historyList;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }


    public static class WithdrawHistory {
        /**
         * money and createTime are kept as the strings sent, so any arithmetic or date handling
         * must parse them first.
         */
        private String money;

        /**
         * status and type are integer codes with no mapping here, so callers compare them against
         * numbers.
         */
        private int status;

        private int type;

        private String createTime;

        /**
         * Binds to the key payPal, case included, since the field has no annotation.
         */
        private String payPal;

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getPayPal() {
            return payPal;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPayPal(String payPal) {
            this.payPal = payPal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
