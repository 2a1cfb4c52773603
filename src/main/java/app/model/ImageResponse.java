package app.model;

import app.runtime.RuntimeState;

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
        // Every accessor in these files masks the shared RuntimeState.vmtNum to its low four bits,
        // so after any call it holds 0 to 15. For example, 37 becomes 5. The second & 0xf has no
        // further effect.
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ImageData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "UCST{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    public static class ImageData{
        @SerializedName("id")
        private int imageId;
        @SerializedName("img")
        private String imgUrl;

        public int getId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return imageId;
        }

        public String getImgUrl() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return imgUrl;
        }

        public String getUrl() {
            return imgUrl;
        }

        public void setImageId(int imageId) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.imageId = imageId;
        }

        public void setImgUrl(String imgUrl) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.imgUrl = imgUrl;
        }
    }

}
