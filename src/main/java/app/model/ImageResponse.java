/*
 * Gson maps the envelope into this object, with a status and one ImageData payload. ImageData maps
 * "id" to an int and "img" to a URL string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * 返回的图片数据
 */
public class ImageResponse {

    @SerializedName("response_status")
    ResponseStatus responseStatus;

    @SerializedName("response_data")
    ImageData responseData;

    public ImageData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ImageData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // Output starts with the label "UCST". Searches in logs must use that prefix.
        return "UCST{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class ImageData{
        /**
         * An int, so it reads 0 when "id" is absent.
         */
        @SerializedName("id")
        private int imageId;
        @SerializedName("img")
        private String imgUrl;

        public int getId() {
            return imageId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * getUrl and getImgUrl both return the same "img" field.
         */
        public String getUrl() {
            return imgUrl;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

}
