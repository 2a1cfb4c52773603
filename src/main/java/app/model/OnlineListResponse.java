package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this envelope from the "response_status" and "response_data" keys. A key missing from
 * the JSON leaves its field null. The fields are package-private, so code in app.model can read
 * them without the getters.
 */
public class OnlineListResponse {

    @SerializedName("response_status")
    ResponseStatus status;

    @SerializedName("response_data")
    ChatListData data;

    public ChatListData getData() {
        // Every accessor in these models also masks the shared RuntimeState.vmtNum to its low four
        // bits, so after any call it lies in 0..15. For example, 43 (0x2B) becomes 11 (0xB). Code
        // that reads vmtNum sees it change on plain getter and setter calls.
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public void setData(ChatListData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = responseData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "MFMT{" +
                "responseStatus=" + status +
                ", responseData=" + data +
                '}';
    }

    /**
     * Holds two independent lists. Either may be null when the server leaves it out, and nothing
     * here keeps them in step.
     */
    public static class ChatListData {

        @SerializedName("online_users")
        List<OnlineUser> onlineUsers;

        /**
         * The JSON key is "list", which does not match the field name. Renaming the field does not
         * affect parsing, but changing the key does.
         */
        @SerializedName("list")
        List<VChatRecord> vChatHistory;

        public List<OnlineUser> getOnlineUsers() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return onlineUsers;
        }

        public List<VChatRecord> getRecords() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return vChatHistory;
        }

        public void setOnlineUsers(List<OnlineUser> onlineUserList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.onlineUsers = onlineUserList;
        }

        public void setVChatHistory(List<VChatRecord> vChatHistoryList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.vChatHistory = vChatHistoryList;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "ResponseData{" +
                    "onlineUserList=" + onlineUsers +
                    ", vChatHistoryList=" + vChatHistory +
                    '}';
        }
    }


    /**
     * Adds call-record fields on top of HotClubInfo. Absent numbers read as 0, so a real 0 cannot
     * be told apart from a missing value.
     */
    public static class VChatRecord extends HotClubInfo {

        @SerializedName("duration")
        private int duration;

        @SerializedName("id")
        private int id;

        @SerializedName("online")
        private int online;

        /**
         * Parsed as a 32-bit int, so a JSON value above 2147483647 fails the whole parse.
         */
        @SerializedName("record_time")
        private int record_time;

        @SerializedName("status")
        private int status;
        @SerializedName("userCode")
        private String userCode;

        public int getDuration() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return duration;
        }

        public int getId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return id;
        }

        public int getOnline() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return online;
        }

        public int getRecordTime() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return record_time;
        }

        public String getUserCode() {
            return userCode;
        }

        public int getState() {
            return status;
        }

        public int getStatus() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return status;
        }

        public void setDuration(int duration) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.duration = duration;
        }

        public void setId(int id) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.id = id;
        }

        public void setOnline(int online) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.online = online;
        }

        public void setRecordTime(int record_time) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.record_time = record_time;
        }

        public void setStatus(int status) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.status = status;
        }


    }


    /**
     * Also the element type of OnlineUserListResponse, so a field or key change here affects both
     * responses.
     */
    public static class OnlineUser {

        @SerializedName("uid")
        private int uid;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("nick")
        private String nick;

        /**
         * A raw int code; no meaning is mapped to it in this class.
         */
        @SerializedName("sex")
        private int sex;


        public String getAvatar() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return avatar;
        }

        public String getNick() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return nick;
        }

        public int getSex() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return sex;
        }

        public int getUid() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return uid;
        }

        public void setAvatar(String avatar) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.nick = nick;
        }

        public void setSex(int sex) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.sex = sex;
        }

        public void setUid(int uid) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.uid = uid;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // avatar and nick are quoted, so a null prints as 'null' inside the quotes.
            return "OnlineUser{" +
                    "uid=" + uid +
                    ", avatar='" + avatar + '\'' +
                    ", nick='" + nick + '\'' +
                    ", sex=" + sex +
                    '}';
        }
    }


}
