/*
 * Holds the recommended anchor reply: Data carries an ArrayList of RecommendAnchorInfo, a title
 * and countdown_time. It adds two checks so callers can tell whether there is a title to show and
 * whether any anchors came back.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetRecommendAnchorResp {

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

        private ArrayList<RecommendAnchorInfo> list;
        private String title;
        /**
         * countdown_time is stored as a plain int, with no unit or conversion applied here.
         */
        @SerializedName("countdown_time")
        private int countdownTime;

        public int getCountdownTime() {
            return countdownTime;
        }

        public ArrayList<RecommendAnchorInfo> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Whitespace counts as empty: null, an empty string and a title of only spaces all give
         * true, because trim runs before isEmpty.
         */
        public boolean isTitleEmpty() {
            return title == null || title.trim().isEmpty();
        }

        /**
         * Covers both a missing list key, which leaves the field null, and an empty JSON array.
         */
        public boolean noAnchors() {
            return list == null || list.isEmpty();
        }

        public void setCountdownTime(int countdownTime) {
            this.countdownTime = countdownTime;
        }

        public void setList(ArrayList<RecommendAnchorInfo> list) {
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
