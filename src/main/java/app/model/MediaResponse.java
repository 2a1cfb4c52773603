package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * The payload is a single object with id, img and video. Any of the three is null when its key is
 * absent.
 */
public class MediaResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private MediaData data;

    public MediaData getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public void setData(MediaData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }


    public static class MediaData{

        /**
         * Unlike the int ids in the other models, this id is a String, so a numeric id in the JSON
         * still binds, in its text form.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("img")
        private String img;

        /**
         * img and video are separate strings; nothing here requires either one to be set.
         */
        @SerializedName("video")
        private String video;

        public String getId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return id;
        }

        public String getImg() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return img;
        }

        public String getVideo() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return video;
        }

        public void setId(String id) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.id = id;
        }

        public void setImg(String img) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.img = img;
        }

        public void setVideo(String video) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.video = video;
        }

    }

}
