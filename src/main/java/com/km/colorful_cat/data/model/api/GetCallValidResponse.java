/*
 * Carries the call session check reply: a response_status block plus a one-field ResponseData
 * whose status code callers test through isSessionValid.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class GetCallValidResponse {

    @SerializedName("response_data")
    ResponseData responseData;
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public ResponseData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "GetUserVideoResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    /**
     * Only the integer status is read from response_data, and any other keys in that object are
     * ignored.
     */
    public static class ResponseData {
        private int status;

        public int getStatus() {
            return status;
        }

        /**
         * Status 0 means valid and every other code means invalid. A reply whose response_data
         * lacks status leaves the int at 0, so it also reads as valid.
         */
        public boolean isSessionValid() {
            return status == 0;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "status=" + status +
                    '}';
        }
    }

}
