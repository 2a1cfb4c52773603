package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model that reads "response_data" as a JSON array of emotions. When the key is missing, the
 * list stays null rather than empty.
 */
public class EmotionListResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private List<Emotion> emotionList;

    public List<Emotion> getEmotionList() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return emotionList;
    }
    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }
    public void setEmotionList(List<Emotion> emotionList) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.emotionList = emotionList;
    }
    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }


    public static class Emotion {

        @SerializedName("svga")
        private String svgaUrl;
        @SerializedName("image")
        private String imageUrl;
        @androidx.room.Ignore
        private String path;

        public String getImageUrl() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return imageUrl;
        }

        public String getPath() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return path;
        }

        public String getSvgaUrl() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return svgaUrl;
        }

        public void setImageUrl(String image) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.imageUrl = image;
        }

        /**
         * The parameter named imageUrl is stored in path; it does not change imageUrl.
         */
        public void setPath(String imageUrl) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.path = imageUrl;
        }

        public void setSvgaUrl(String svga) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.svgaUrl = svga;
        }

    }

}
