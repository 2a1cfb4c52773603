/*
 * Models a Gson-parsed reply whose response_data is a list of Emotion entries. Each entry carries
 * an svga address and an image address read straight from the JSON, plus a local path that is
 * filled in afterwards through setPath. getEmotionList returns the list as parsed, or null if the
 * key is missing.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmotionListResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private List<Emotion> emotionList;

    public List<Emotion> getEmotionList() {
        return emotionList;
    }
    public ResponseStatus getStatus() {
        return status;
    }
    public void setEmotionList(List<Emotion> emotionList) {
        this.emotionList = emotionList;
    }
    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }


    public static class Emotion {

        @SerializedName("svga")
        private String svgaUrl;
        @SerializedName("image")
        private String imageUrl;
        /**
         * Room's Ignore keeps this field out of any Room entity built from the class. The field
         * has no SerializedName, so Gson fills it only from a key spelled path.
         */
        @androidx.room.Ignore
        private String path;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPath() {
            return path;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public void setImageUrl(String image) {
            this.imageUrl = image;
        }

        public void setPath(String imageUrl) {
            this.path = imageUrl;
        }

        public void setSvgaUrl(String svga) {
            this.svgaUrl = svga;
        }

    }

}
