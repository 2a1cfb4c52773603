/*
 * Gson target whose response_data is a bare JSON boolean. result defaults to false when the key is
 * absent, so a missing result reads the same as a false one. toString reports it through isResult.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class UpdateResultResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private boolean result;

    public ResponseStatus getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "OJLX{" +
                "responseStatus=" + status +
                ", updateResult=" + isResult() +
                '}';
    }
}
