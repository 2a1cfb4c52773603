/*
 * Models the reply about a user's charge info, parsed by Gson from response_status and a
 * response_data object with a success flag, an integer money amount and a currency string.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class UserChargeInfoResponse {

    @SerializedName(value = "response_status")
    private ResponseStatus status;

    @SerializedName(value = "response_data")
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class ResponseData {
        /**
         * Keys succ, money and currency match the field names. A missing succ reads as false and a
         * missing money as 0, so an absent key looks the same as an explicit false or 0.
         */
        private boolean succ;
        private int money;
        private String currency;

        public String getCurrency() {
            return currency;
        }

        public int getMoney() {
            return money;
        }

        public boolean isSucc() {
            return succ;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setSucc(boolean succ) {
            this.succ = succ;
        }
    }
}
