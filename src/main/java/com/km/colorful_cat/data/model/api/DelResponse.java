/*
 * Maps a delete reply whose response_data is a bare JSON boolean rather than an object. result
 * holds that boolean and stays false when the key is absent, so a missing value reads the same as
 * false.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class DelResponse {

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
