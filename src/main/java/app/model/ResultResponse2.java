/*
 * Pairs a status block with response_data read as a single string; Gson fails the parse if that
 * key holds a JSON object or array.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class ResultResponse2 {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private String result;

    public ResponseStatus getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The prefix is a fixed label; result prints as null when the key was absent.
     */
    @Override
    public String toString() {
        return "VMNJ{" +
                "responseStatus=" + status +
                ", result=" + result +
                '}';
    }
}
