/*
 * Models a reply with a titled list of UserItem entries and a countdown, read from the
 * "response_status" and "response_data" keys. ContentData adds emptiness checks so callers can
 * treat a missing list or title the same as an empty one.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContentResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ContentData      responseData;

    public ContentData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ContentData data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        this.responseStatus = status;
    }

    public static class ContentData {
        @SerializedName("list")
        private ArrayList<UserItem> list;
        @SerializedName("title")
        private String title;
        /**
         * Stays 0 when the key is absent. It is kept as a plain int with no unit conversion.
         */
        @SerializedName("countdown_time")
        private int countdownTime;

        public int getCountdownTime() {
            return countdownTime;
        }

        public ArrayList<UserItem> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        /**
         * 标题是否为空
         */
        public boolean isTitleEmpty() {
            // Trims before testing, so a title of "   " counts as empty and " A " does not.
            return title == null || title.trim().isEmpty();
        }

        /**
         * 列表是否为空
         */
        public boolean isListEmpty() {
            // Returns true for both a missing "list" key (null) and an empty array, so callers can
            // skip a separate null check.
            return list == null || list.isEmpty();
        }

        public void setCountdownTime(int countdownTime) {
            this.countdownTime = countdownTime;
        }

        public void setList(ArrayList<UserItem> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "list=" + list +
                    ", title='" + title + '\'' +
                    ", countdownTime=" + countdownTime +
                    '}';
        }
    }
}
