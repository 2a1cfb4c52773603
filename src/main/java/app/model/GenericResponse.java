package app.model;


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
        return status;
    }

    public Object getData() {
        return data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public void setData(Object response_data) {
        this.data = response_data;
    }
}
