/*
 * Models a reply that gives the client a channel name and a token string, parsed by Gson from
 * response_status and response_data. Both the outer and nested classes override toString, so
 * printing the outer object shows the status and both strings in one line.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class VideoRChannelResp {

    @SerializedName(value = "response_status")
    private ResponseStatus responseStatus;

    @SerializedName(value = "response_data")
    private ResponseData responseData;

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

    /**
     * Concatenating responseData calls the nested toString below, which is what puts both strings
     * into this output.
     */
    @Override
    public String toString() {
        return "LoginResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }


    public static class ResponseData {
        /**
         * No annotations here, so the JSON keys must be spelled exactly channelName and
         * aroraToken; either stays null when missing.
         */
        private String channelName;

        private String aroraToken;

        public String getAroraToken() {
            return aroraToken;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setAroraToken(String aroraToken) {
            this.aroraToken = aroraToken;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        @Override
        public String toString() {
            // Wraps each string in single quotes, so leading or trailing spaces stay visible in
            // the output.
            return "ResponseData{" +
                    "aroraToken='" + aroraToken + '\'' +
                    ", channelName='" + channelName + '\'' +
                    '}';
        }
    }
}
