/*
 * Gson model for the wallet reply: the "response_data" object is bound to ResponseData, exposed as
 * the wallet, with the status beside it.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class GetWalletResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private ResponseData wallet;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public ResponseData getWallet() {
        return wallet;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setWallet(ResponseData wallet) {
        this.wallet = wallet;
    }

    /**
     * Both amounts are long, so values beyond the int range parse without overflow. Absent keys
     * leave them at 0, and no unit or sign check is made here.
     */
    public static class ResponseData {

        /**
         * 余额
         */
        private long balance;

        /**
         * 钻石
         */
        private long diamond;

        public long getBalance() {
            return balance;
        }

        public long getDiamond() {
            return diamond;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "balance=" + balance +
                    ", diamond=" + diamond +
                    '}';
        }
    }
}
