/*
 * Parses a reply whose response_data is a plain JSON string rather than an object, stored in
 * imgUrl; if response_data arrives as an object, Gson fails the parse.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class UploadAvatarResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private String         imgUrl;

    public String getImgUrl() {
        return this.imgUrl;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // imgUrl is single-quoted, so a null prints as 'null'.
        return "UploadAvatarResponse{responseStatus=" + this.responseStatus + ", imgUrl='" + this.imgUrl + '\'' + '}';
    }
}
