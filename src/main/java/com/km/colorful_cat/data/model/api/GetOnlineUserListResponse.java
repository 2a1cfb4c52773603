/*
 * Wraps the online user list reply: response_data is read into a list of
 * GetVChatHistoryResponse.OnlineUser, so the entries take that class's shape, and response_status
 * carries the outcome. The nested OnelineUser is a separate uid-and-avatar pair with its own
 * accessors.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOnlineUserListResponse {


    /**
     * The element type is the OnlineUser class declared in GetVChatHistoryResponse, not the
     * OnelineUser declared below.
     */
    @SerializedName("response_data")
    List<GetVChatHistoryResponse.OnlineUser> onlineUserList;
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public List<GetVChatHistoryResponse.OnlineUser> getOnlineUserList() {
        return onlineUserList;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setOnlineUserList(List<GetVChatHistoryResponse.OnlineUser> onlineUserList) {
        this.onlineUserList = onlineUserList;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "GetOnlineUserListResponse{" +
                "responseStatus=" + responseStatus +
                ", onlineUserList=" + onlineUserList +
                '}';
    }

    public static class OnelineUser {

        private int uid;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Prints uid bare and the avatar in single quotes, so a null avatar appears as 'null'.
         */
        @Override
        public String toString() {
            return "OnelineUser{" +
                    "uid=" + uid +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }
}
