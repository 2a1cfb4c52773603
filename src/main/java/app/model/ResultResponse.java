/*
 * Gson model for a reply whose "response_data" is a bare JSON boolean rather than an object, read
 * into result next to the usual ResponseStatus.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    /**
     * When "response_data" is absent, result keeps its default of false, so false cannot be told
     * apart from a missing value.
     */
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
        // Concatenation prints the status through its own toString, or "null" when the status is
        // missing.
        return "VMNJ{" + "responseStatus=" + responseStatus + ", result=" + result + '}';
    }
}
