/*
 * Gson model for replies whose only useful part is response_status; response_data binds to
 * EmptyData, which has no fields.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class EmptyResponse {
    /**
     * With no fields declared, Gson ignores whatever keys response_data carries, so any object
     * there decodes to an empty instance.
     */
    public static class EmptyData {
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private EmptyData responseData;

    public EmptyData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(EmptyData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
