/*
 * Maps a focus or unfocus reply whose response_data is a bare JSON boolean, stored in result and
 * defaulting to false when absent.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class FocusUnFocusResponse {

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

    public void setResult(boolean updateResult) {
        this.result = updateResult;
    }

    /**
     * Reads result through isResult, so the printed value is what callers see.
     */
    @Override
    public String toString() {
        return "UpdateUserInfoResponse{" +
                "responseStatus=" + responseStatus +
                ", updateResult=" + isResult() +
                '}';
    }
}
