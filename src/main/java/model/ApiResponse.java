/*
 * Gson-mapped envelope that pairs one page of chat users with a response status. The annotations
 * bind the fields to the snake_case JSON keys "response_data" and "response_status".
 */
package model;

import app.model.ResponseStatus;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("response_data")
    private PageResult responseData;
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public PageResult getResponseData() {
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    public void setResponseData(PageResult pageResult) {
        this.responseData = pageResult;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
