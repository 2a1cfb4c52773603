/*
 * Reply envelope that reads response_data as one string into result, and response_status into
 * ResponseStatus. A missing response_data leaves result null. If an object arrives there instead
 * of a string, Gson fails to parse the whole reply.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AutoStringResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private String result;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DelResponse{" +
                "responseStatus=" + responseStatus +
                ", result=" + result +
                '}';
    }
}
