/*
 * Gson model where "response_data" is an object holding a single "success" boolean, unlike
 * ResultResponse, where the boolean sits directly under that key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private SuccessData responseData;


    /**
     * Returns null when "response_data" is absent, so check it before calling isSuccess.
     */
    public SuccessData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(SuccessData data) {
        responseData = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static final class SuccessData {
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Stays false when the key is missing, so false alone does not prove the server reported
         * failure.
         */
        @SerializedName("success")
        private boolean success;
    }
}
