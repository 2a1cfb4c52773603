/*
 * Models the reply that lists withdrawal options. response_data carries an isSigned flag, a dollar
 * amount and a list of WithdrawItem entries, each with its own dollar value and needSigned flag.
 * The flags are ints rather than booleans, so each is read by comparing against a number.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawListResponse {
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

    /**
     * Keys needSigned and dollar match the field names, and both read as 0 when absent.
     */
    public static class WithdrawItem {
        private int needSigned;
        private int dollar;

        public int getDollar() {
            return dollar;
        }

        public int getNeedSigned() {
            return needSigned;
        }

        public void setDollar(int dollar) {
            this.dollar = dollar;
        }

        public void setNeedSigned(int needSigned) {
            this.needSigned = needSigned;
        }
    }

    public static class ResponseData {
        private int isSigned;
        private int dollar;
        /**
         * Null rather than empty when withdrawList is missing from the JSON, so callers must check
         * it before using its size or elements.
         */
        private List<WithdrawItem> withdrawList;

        public int getDollar() {
            return dollar;
        }

        public int getIsSigned() {
            return isSigned;
        }

        public List<WithdrawItem> getWithdrawList() {
            return withdrawList;
        }

        public void setDollar(int dollar) {
            this.dollar = dollar;
        }

        public void setIsSigned(int isSigned) {
            this.isSigned = isSigned;
        }

        public void setWithdrawList(List<WithdrawItem> withdrawList) {
            this.withdrawList = withdrawList;
        }
    }
}
