/*
 * Reply envelope that reads response_data as a single boolean into result, and response_status
 * into ResponseStatus. Because result is a primitive, a reply without response_data yields false,
 * which cannot be told apart from an explicit false.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AutoResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private boolean result;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public boolean isResult() {
        return result;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResult(boolean result) {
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
