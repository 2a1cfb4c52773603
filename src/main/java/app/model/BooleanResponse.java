/*
 * Maps a reply whose response_status key fills a ResponseStatus and whose response_data key is
 * read as a single boolean through Gson's @SerializedName. Getters and setters expose both fields,
 * and toString prints them for logging.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class BooleanResponse {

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
        return "VMNJ{" +
            "responseStatus=" + responseStatus +
            ", result=" + result +
            '}';
    }
}
