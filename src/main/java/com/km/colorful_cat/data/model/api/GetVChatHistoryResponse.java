/*
 * Gson model for a video-chat history reply. ResponseData binds a list of VChatHistory records
 * from the "list" key and a list of OnlineUser entries from "online_users". Each VChatHistory adds
 * call fields to whatever BaseUInfo supplies, while OnlineUser carries only a uid, avatar, nick
 * and sex. Both lists are returned as parsed, without copying or filtering, and stay null when
 * their key is absent.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVChatHistoryResponse {

    @SerializedName("response_status")
    ResponseStatus responseStatus;

    @SerializedName("response_data")
    ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "GetVChatHistoryResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    /**
     * Unannotated int fields bound by their exact names, including record_time; any key missing
     * from the JSON leaves its value at 0. This class has no toString of its own, so what
     * ResponseData.toString prints for each record depends on BaseUInfo.
     */
    public static class VChatHistory extends BaseUInfo {

        private int id;
        private int online;
        private int duration;
        private int status;
        private int record_time;

        public int getDuration() {
            return duration;
        }

        public int getId() {
            return id;
        }

        public int getOnline() {
            return online;
        }

        public int getRecord_time() {
            return record_time;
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

        public void setRecord_time(int record_time) {
            this.record_time = record_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * A plain user summary kept apart from the history records. uid and sex are ints and avatar
     * and nick are strings, all bound by field name.
     */
    public static class OnlineUser {

        private int uid;
        private String avatar;
        private String nick;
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

    /**
     * Both fields are package-private and renamed by annotation, so their Java names can change
     * while the JSON keys stay fixed.
     */
    public static class ResponseData {

        @SerializedName("online_users")
        List<OnlineUser> onlineUserList;

        @SerializedName("list")
        List<VChatHistory> vChatHistoryList;

        public List<OnlineUser> getOnlineUserList() {
            return onlineUserList;
        }

        /**
         * The getter and setter return and store the same list instance, so changes made through
         * either one are seen by every holder of this ResponseData.
         */
        public List<VChatHistory> getvChatHistoryList() {
            return vChatHistoryList;
        }

        public void setOnlineUserList(List<OnlineUser> onlineUserList) {
            this.onlineUserList = onlineUserList;
        }

        public void setvChatHistoryList(List<VChatHistory> vChatHistoryList) {
            this.vChatHistoryList = vChatHistoryList;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "onlineUserList=" + onlineUserList +
                    ", vChatHistoryList=" + vChatHistoryList +
                    '}';
        }
    }
}
