package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class GenericResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * Bound to key "response_data" as a plain Object. Gson then yields maps for objects, lists for arrays and
     * Double for every number, so 5 arrives as 5.0.
     */
    @SerializedName("response_data")
    private Object data;

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public Object getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }

    public void setData(Object response_data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = response_data;
    }
}
