/*
 * Models the reply to a withdrawal request: Gson reads response_status and a response_data object
 * that holds one tips string.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class WithdrawResponse {

    @SerializedName(value = "response_status")
    private ResponseStatus status;

    /**
     * The annotation maps response_data onto this differently named field, which stays null when
     * the key is missing.
     */
    @SerializedName(value = "response_data")
    private WithdrawResult withdrawResult;

    public ResponseStatus getStatus() {
        return status;
    }

    public WithdrawResult getWithdrawResult() {
        return withdrawResult;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setWithdrawResult(WithdrawResult withdrawResult) {
        this.withdrawResult = withdrawResult;
    }

    public static class WithdrawResult{
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
