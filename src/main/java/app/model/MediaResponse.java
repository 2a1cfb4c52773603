/*
 * Gson target for a reply whose response_data is a single media record. MediaData holds its id
 * plus the img and video strings, and each is left null when its key is absent.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class MediaResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private MediaData data;

    public MediaData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(MediaData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }


    /**
     * Fields map one-to-one to the JSON keys id, img and video. Because id is a String, Gson reads
     * a numeric id in the JSON as text.
     */
    public static class MediaData{

        @SerializedName("id")
        private String id;

        @SerializedName("img")
        private String img;

        @SerializedName("video")
        private String video;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setVideo(String video) {
            this.video = video;
        }

    }

}
