/*
 * Models the reply to a photo upload. Gson reads response_status and response_data into the two
 * package-private fields, and response_data yields a string under the key img and a numeric id.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class UploadPhotoResponse {

    @SerializedName(value = "response_status")
    ResponseStatus responseStatus;
    @SerializedName(value = "response_data")
    ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * ResponseData has no toString of its own, so responseData prints as the default object text
     * rather than its values.
     */
    @Override
    public String toString() {
        return "UploadPhotoResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class ResponseData {


        /**
         * The JSON key is img, so renaming this field leaves parsing unchanged as long as the
         * annotation stays.
         */
        @SerializedName(value = "img")
        private String imgUrl;

        /**
         * Bound to the key id; stays 0 when the server omits it, since a primitive int cannot be
         * null.
         */
        private int id;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
