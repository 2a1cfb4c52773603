package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * 任务响应包
 */
public class TaskResponse {

    /**
     * 响应状态
     */
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * 响应数据
     */
    @SerializedName("response_data")
    private TaskData data;

    /**
     * Returns null when the response has no "response_data" key.
     */
    public TaskData getData() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return status;
    }

    public void setData(TaskData data) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.status = status;
    }

    /**
     * Each of the four tasks can be null on its own when its key is absent. The key "short_video"
     * maps to shortVideo, so JSON and field names differ here.
     */
    public static class TaskData {

        /**
         * 照片任务
         */
        @SerializedName("photo")
        private TaskProgress photo;

        /**
         * 钻石任务
         */
        @SerializedName("diamond")
        private TaskProgress diamond;

        /**
         * 视频任务
         */
        @SerializedName("video")
        private TaskProgress video;

        /**
         * 短视频任务
         */
        @SerializedName("short_video")
        private TaskProgress shortVideo;

        public TaskProgress getDiamond() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return diamond;
        }

        public TaskProgress getPhoto() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return photo;
        }

        public TaskProgress getShortVideo() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return shortVideo;
        }

        public TaskProgress getVideo() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return video;
        }

        public void setDiamond(TaskProgress diamond) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.diamond = diamond;
        }

        public void setPhoto(TaskProgress photo) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.photo = photo;
        }

        public void setShortVideo(TaskProgress shortVideo) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.shortVideo = shortVideo;
        }

        public void setVideo(TaskProgress video) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.video = video;
        }
    }

    /**
     * completed is read from "complete" and required from "require". Nothing caps completed at
     * required, so a progress ratio must guard required == 0 and may exceed 1 (5 of 3). Integer
     * division truncates, so 2 / 3 gives 0.
     */
    public static class TaskProgress {

        /**
         * 完成情况
         */
        @SerializedName("complete")
        private int completed;

        /**
         * 进度要求
         */
        @SerializedName("require")
        private int required;

        public int getCompleted() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return completed;
        }

        public int getRequired() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return required;
        }

        public void setCompleted(int complete) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.completed = complete;
        }

        public void setRequired(int require) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.required = require;
        }
    }
}
