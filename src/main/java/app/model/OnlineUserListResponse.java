/*
 * Gson target for a reply whose response_data is a plain JSON array of users, reusing
 * OnlineListResponse.OnlineUser as the element type. A JSON object in that place instead of an
 * array makes Gson fail the parse. toString prints the status and the list.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineUserListResponse {
    @SerializedName("response_status")
    ResponseStatus status;

    @SerializedName("response_data")
    List<OnlineListResponse.OnlineUser> onlineUsers;

    public List<OnlineListResponse.OnlineUser> getOnlineUsers() {
        return onlineUsers;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setOnlineUsers(List<OnlineListResponse.OnlineUser> onlineUserList) {
        this.onlineUsers = onlineUserList;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    @Override
    public String toString() {
        return "UATG{" +
                "responseStatus=" + status +
                ", onlineUserList=" + onlineUsers +
                '}';
    }
}
