/*
 * Parses the reply to a user-info update, where the body is a bare boolean rather than an object.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    /**
     * response_data is read straight into a boolean, so the reply must give a JSON boolean here. A
     * reply without the key leaves updateResult false, the same as an update that did not succeed.
     */
    @SerializedName("response_data")
    private boolean updateResult;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public boolean isUpdateResult() {
        return updateResult;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUpdateResult(boolean updateResult) {
        this.updateResult = updateResult;
    }

    @Override
    public String toString() {
        return "UpdateUserInfoResponse{" +
                "responseStatus=" + responseStatus +
                ", updateResult=" + updateResult +
                '}';
    }
}
