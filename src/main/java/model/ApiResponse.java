package model;

import app.model.ResponseStatus;
import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these from response_data and response_status. Either one stays null when its key is
 * missing from the JSON.
 */
public class ApiResponse {
    @SerializedName("response_data")
    private PageResult responseData;
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public PageResult getResponseData() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return this.responseStatus;
    }

    public void setResponseData(PageResult pageResult) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.responseData = pageResult;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
