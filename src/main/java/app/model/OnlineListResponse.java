/*
 * Gson target for a reply whose response_data object carries two lists: online_users, parsed into
 * OnlineUser entries, and list, parsed into VChatRecord entries. VChatRecord extends HotClubInfo,
 * so fields declared there are filled from the same JSON element alongside duration, id, online,
 * record_time, status and userCode. OnlineUser is also reused by OnlineUserListResponse, where
 * response_data is a bare array of them. toString on the wrapper, ChatListData and OnlineUser
 * prints the parsed contents.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineListResponse {

    @SerializedName("response_status")
    ResponseStatus status;

    @SerializedName("response_data")
    ChatListData data;

    public ChatListData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ChatListData responseData) {
        this.data = responseData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    @Override
    public String toString() {
        return "MFMT{" +
                "responseStatus=" + status +
                ", responseData=" + data +
                '}';
    }

    /**
     * Either list stays null when its key is absent, so callers must check before iterating. The
     * history list is read through getRecords and written through setVChatHistory.
     */
    public static class ChatListData {

        @SerializedName("online_users")
        List<OnlineUser> onlineUsers;

        /**
         * The JSON key list maps to the chat history records.
         */
        @SerializedName("list")
        List<VChatRecord> vChatHistory;

        public List<OnlineUser> getOnlineUsers() {
            return onlineUsers;
        }

        public List<VChatRecord> getRecords() {
            return vChatHistory;
        }

        public void setOnlineUsers(List<OnlineUser> onlineUserList) {
            this.onlineUsers = onlineUserList;
        }

        public void setVChatHistory(List<VChatRecord> vChatHistoryList) {
            this.vChatHistory = vChatHistoryList;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "onlineUserList=" + onlineUsers +
                    ", vChatHistoryList=" + vChatHistory +
                    '}';
        }
    }


    /**
     * Gson walks superclass fields as well, so whatever HotClubInfo declares is read from the same
     * JSON object as the fields below.
     */
    public static class VChatRecord extends HotClubInfo {

        @SerializedName("duration")
        private int duration;

        @SerializedName("id")
        private int id;

        @SerializedName("online")
        private int online;

        /**
         * record_time is an int, so a JSON value beyond int range or with a fraction makes Gson
         * fail the whole parse.
         */
        @SerializedName("record_time")
        private int record_time;

        @SerializedName("status")
        private int status;
        /**
         * userCode has a getter but no setter, so only Gson writes it.
         */
        @SerializedName("userCode")
        private String userCode;

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public int getOnline() {
            return online;
        }

        public int getRecordTime() {
            return record_time;
        }

        public String getUserCode() {
            return userCode;
        }

        /**
         * getState and getStatus both return the same status field.
         */
        public int getState() {
            return status;
        }

        public int getStatus() {
            return status;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setRecordTime(int record_time) {
            this.record_time = record_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }


    }


    /**
     * uid and sex default to 0 when their keys are absent, while avatar and nick stay null.
     */
    public static class OnlineUser {

        @SerializedName("uid")
        private int uid;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("nick")
        private String nick;

        @SerializedName("sex")
        private int sex;


        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "OnlineUser{" +
                    "uid=" + uid +
                    ", avatar='" + avatar + '\'' +
                    ", nick='" + nick + '\'' +
                    ", sex=" + sex +
                    '}';
        }
    }


}
