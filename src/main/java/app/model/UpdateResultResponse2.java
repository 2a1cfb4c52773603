/*
 * Gson model with the same shape as ResultResponse: a ResponseStatus beside a bare boolean read
 * from "response_data".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UpdateResultResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    /**
     * A missing "response_data" leaves updateResult false, the same value as an explicit false.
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
        // Prints the status through its own toString, or "null" when it is missing.
        return "OJLX{" + "responseStatus=" + responseStatus + ", updateResult=" + updateResult + '}';
    }
}
