package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson leaves either part null when the response lacks "response_status" or "response_data".
 */
public class ContentResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ContentData      responseData;

    public ContentData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ContentData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = status;
    }

    public static class ContentData {
        @SerializedName("list")
        private ArrayList<UserItem> list;
        @SerializedName("title")
        private String title;
        /**
         * Stays 0 when "countdown_time" is absent.
         */
        @SerializedName("countdown_time")
        private int countdownTime;

        public int getCountdownTime() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return countdownTime;
        }

        public ArrayList<UserItem> getList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return list;
        }

        public String getTitle() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return title;
        }

        /**
         * 标题是否为空
         */
        public boolean isTitleEmpty() {
            // Trimming makes a whitespace-only title count as empty. For example, "  " gives true,
            // and null also gives true.
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return title == null || title.trim().isEmpty();
        }

        /**
         * 列表是否为空
         */
        public boolean isListEmpty() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // A null list and an empty list both count as empty, so callers need not check for
            // null first.
            return list == null || list.isEmpty();
        }

        public void setCountdownTime(int countdownTime) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.countdownTime = countdownTime;
        }

        public void setList(ArrayList<UserItem> list) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.list = list;
        }

        public void setTitle(String title) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.title = title;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "Data{" +
                    "list=" + list +
                    ", title='" + title + '\'' +
                    ", countdownTime=" + countdownTime +
                    '}';
        }
    }
}
