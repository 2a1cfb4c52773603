package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Reply whose "response_data" is a bare JSON boolean rather than an object.
 */
public class BooleanResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    /**
     * A missing "response_data" leaves result false, so false alone does not prove the server said
     * false.
     */
    @SerializedName("response_data")
    private boolean result;

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public boolean isResult() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return result;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    public void setResult(boolean result) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.result = result;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "VMNJ{" +
            "responseStatus=" + responseStatus +
            ", result=" + result +
            '}';
    }
}
