/*
 * Holds a decoded task reply: Gson fills the status and a TaskData, which holds one TaskProgress
 * per task kind, each a pair of completed and required counts. Getters and setters pass values
 * through unchanged.
 */
package app.model;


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

    public TaskData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(TaskData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * The short-video entry comes from the snake_case key "short_video" while the others use
     * single-word keys; a kind missing from the JSON leaves its getter returning null.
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
            return diamond;
        }

        public TaskProgress getPhoto() {
            return photo;
        }

        public TaskProgress getShortVideo() {
            return shortVideo;
        }

        public TaskProgress getVideo() {
            return video;
        }

        public void setDiamond(TaskProgress diamond) {
            this.diamond = diamond;
        }

        public void setPhoto(TaskProgress photo) {
            this.photo = photo;
        }

        public void setShortVideo(TaskProgress shortVideo) {
            this.shortVideo = shortVideo;
        }

        public void setVideo(TaskProgress video) {
            this.video = video;
        }
    }

    /**
     * Fields are read from the keys "complete" and "require", so {"complete":2,"require":5} gives
     * getCompleted 2 and getRequired 5; a missing key leaves 0, so any ratio built from these must
     * allow getRequired to be 0.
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
            return completed;
        }

        public int getRequired() {
            return required;
        }

        public void setCompleted(int complete) {
            this.completed = complete;
        }

        public void setRequired(int require) {
            this.required = require;
        }
    }
}
