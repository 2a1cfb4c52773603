package app.model;

import app.call2.VideoFeedItem;
import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response envelope whose payload is a ListData under "response_data". Each accessor also masks
 * RuntimeState.vmtNum to 0 to 15.
 */
public class ListResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private ListData responseData;

    public ListData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ListData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "ARQE{" +
                "responseStatus=" + responseStatus +
                ", data=" + responseData +
                '}';
    }

    public static class ListData{
        /**
         * Filled from the JSON key "list". It stays null when the key is missing, so callers must
         * check for null before iterating.
         */
        @SerializedName("list")
        private ArrayList<VideoFeedItem> items;

        public ArrayList<VideoFeedItem> getList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // Returns the held list itself, so changes the caller makes are seen by this object.
            return items;
        }

        public void setItems(ArrayList<VideoFeedItem> items) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.items = items;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "Data{" +
                    "list=" + items +
                    '}';
        }
    }
}
