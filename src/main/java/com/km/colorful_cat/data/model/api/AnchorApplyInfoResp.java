/*
 * Models today's signing-progress response deserialized by Gson. response_data becomes Data with
 * four Obj counters for diamond, photo, short video and video, and response_status becomes
 * ResponseStatus. Each Obj pairs a complete count with a require count.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

// 今日签约信息
public class AnchorApplyInfoResp {

    @SerializedName("response_data")
    private Data data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class Data {
        private Obj diamond;
        private Obj photo;
        /**
         * Needs an explicit key because the JSON uses short_video while the field is camel case;
         * the other three fields match their JSON keys by name.
         */
        @SerializedName("short_video")
        private Obj shortVideo;
        private Obj video;

        public Obj getDiamond() {
            return diamond;
        }

        public Obj getPhoto() {
            return photo;
        }

        public Obj getShortVideo() {
            return shortVideo;
        }

        public Obj getVideo() {
            return video;
        }

        public void setDiamond(Obj diamond) {
            this.diamond = diamond;
        }

        public void setPhoto(Obj photo) {
            this.photo = photo;
        }

        public void setShortVideo(Obj shortVideo) {
            this.shortVideo = shortVideo;
        }

        public void setVideo(Obj video) {
            this.video = video;
        }
    }

    /**
     * Two independent ints: nothing here compares them or caps complete at require, and both read
     * 0 when missing.
     */
    public static class Obj {
        private int complete;
        private int require;

        public int getComplete() {
            return complete;
        }

        public int getRequire() {
            return require;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public void setRequire(int require) {
            this.require = require;
        }
    }
}
