/*
 * Gson target for a visitor-list reply: response_data is an object with total_visitors and
 * total_unread counters and a list array of ChatUser entries. The counters are read as given
 * rather than derived from the list, so they can differ from visitors.size().
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import model.ChatUser;

public class VisitorListResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private VisitorList data;

    public VisitorList getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(VisitorList data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public static class VisitorList{

        /**
         * Both counters default to 0 when their keys are absent.
         */
        @SerializedName("total_visitors")
        private int totalVisitors;

        @SerializedName("total_unread")
        private int totalUnread;

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList directly. The field
         * stays null when list is absent.
         */
        @SerializedName("list")
        private ArrayList<ChatUser> visitors;

        public ArrayList<ChatUser> getVisitors() {
            return visitors;
        }

        public int getTotalUnread() {
            return totalUnread;
        }

        public int getTotalVisitors() {
            return totalVisitors;
        }

        public void setVisitors(ArrayList<ChatUser> visitors) {
            this.visitors = visitors;
        }

        public void setTotalUnread(int totalUnread) {
            this.totalUnread = totalUnread;
        }

        public void setTotalVisitors(int totalVisitors) {
            this.totalVisitors = totalVisitors;
        }
    }
}
