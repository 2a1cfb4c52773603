package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Here response_data is a bare string holding the uploaded image URL, not an object. Gson
 * therefore needs a JSON string or null under that key and rejects an object.
 */
public class UploadAvatarResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private String         imgUrl;

    public String getImgUrl() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.imgUrl;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseStatus;
    }

    public void setImgUrl(String imgUrl) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.imgUrl = imgUrl;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "UploadAvatarResponse{responseStatus=" + this.responseStatus + ", imgUrl='" + this.imgUrl + '\'' + '}';
    }
}
