/*
 * Maps an emotion-list reply whose response_data is a JSON array, read straight into a list of
 * Emotion entries. Each entry holds an image string and an svga string.
 */
package com.km.colorful_cat.data.model.api;

import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmotionListResp {

    @SerializedName("response_data")
    private List<Emotion> emotionList;
    @SerializedName("response_status")
    private ResponseStatus status;

    public List<Emotion> getEmotionList() {
        return emotionList;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setEmotionList(List<Emotion> emotionList) {
        this.emotionList = emotionList;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class Emotion {

        private String image;
        private String svga;
        @Ignore
        private String path;

        public String getImage() {
            return image;
        }

        public String getPath() {
            return path;
        }

        public String getSvga() {
            return svga;
        }

        public void setImage(String image) {

            this.image = image;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }
    }
}
