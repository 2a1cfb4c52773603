/*
 * Reply that holds a single image URL. response_data is read as a string into imgUrl, and
 * response_status into ResponseStatus. imgUrl is null when the reply carries no response_data, so
 * readers must check it before using it.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AvatarResponse {
    @SerializedName("response_data")
    private String imgUrl;

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public String getImgUrl() {
        return imgUrl;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "UploadAvatarResponse{" +
                "responseStatus=" + responseStatus +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
