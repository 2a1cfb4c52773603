/*
 * Models a JSON withdraw reply: Gson fills status and a result object whose only field is a tips
 * string, read through getData().getTips(). Either level is null when its key is missing from the
 * JSON.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现响应
 * @ClassName WithdrawResponse
 */
public class WithdrawResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private WithdrawResult data;

    public ResponseStatus getStatus() {
        return status;
    }

    public WithdrawResult getData() {
        return data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setData(WithdrawResult withdrawResult) {
        data = withdrawResult;
    }

    /**
     * WithdrawResult
     */
    public static class WithdrawResult {
        /**
         * The only payload field; a reply without "tips" leaves it null.
         */
        @SerializedName("tips")
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
