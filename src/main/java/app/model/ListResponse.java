/*
 * ListData wraps one ArrayList of VideoFeedItem read from the JSON key "list". The envelope and
 * ListData both expose their fields directly, and each is null when its key is missing.
 */
package app.model;

import app.call2.VideoFeedItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response envelope whose payload is a ListData under "response_data".
 */
public class ListResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private ListData responseData;

    public ListData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ListData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // Output starts with "ARQE", and the nested payload prints as "Data{list=...}". Each
        // item's text comes from VideoFeedItem's own toString.
        return "ARQE{" +
                "responseStatus=" + responseStatus +
                ", data=" + responseData +
                '}';
    }

    public static class ListData{
        @SerializedName("list")
        private ArrayList<VideoFeedItem> items;

        /**
         * Returns the stored list itself, not a copy, so callers that add or remove items change
         * this response.
         */
        public ArrayList<VideoFeedItem> getList() {
            return items;
        }

        public void setItems(ArrayList<VideoFeedItem> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "list=" + items +
                    '}';
        }
    }
}
