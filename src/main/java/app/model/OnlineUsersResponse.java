/*
 * Models a JSON reply that lists online users: Gson fills status and a data object whose "list"
 * array becomes OnlineUser entries. Each entry carries identity, profile, presence and relation
 * fields. It implements MultiItemEntity from com.chad.library so it can be passed straight to that
 * library's multi-type adapter, where getItemType picks the layout. Callers read
 * getData().getList() and hand the users to such an adapter; list is null if its key is missing.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 线上用户查询响应
 * @ClassName OnlineUsersResponse
 */
public class OnlineUsersResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private OnlineUsersData data;

    public OnlineUsersData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(OnlineUsersData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        status = responseStatus;
    }

    public static class OnlineUsersData {

        @SerializedName("list")
        private List<OnlineUser> list;

        public List<OnlineUser> getList() {
            return list;
        }

        public void setList(List<OnlineUser> list) {
            this.list = list;
        }
    }

    /**
     * OnlineUser has getters but no setters, so its values come only from Gson filling the fields
     * during parsing.
     */
    public static class OnlineUser implements MultiItemEntity {

        /**
         * Every OnlineUser reports type 0 from getItemType, so in a mixed adapter list any other
         * row kind that also uses 0 would get the same layout.
         */
        public static final int ITEM_TYPE = 0;

        @SerializedName("uid")
        private int uid;

        @SerializedName("nick")
        private String nick;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("age")
        private int age;

        @SerializedName("sex")
        private int sex;

        /**
         * online, isSigned, focused, blocked and blockedMe are ints, not booleans, so each reads 0
         * when its key is absent.
         */
        @SerializedName("online")
        private int online;

        @SerializedName("isSigned")
        private int isSigned;

        @SerializedName("focused")
        private int focused;

        /**
         * duration and ipcountry are strings, not numbers, and both stay null if their keys are
         * missing.
         */
        @SerializedName("duration")
        private String duration;

        /**
         * 位置(国籍码)
         */
        @SerializedName("ipcountry")
        private String ipcountry;

        /**
         * 默认头像
         */
        @SerializedName("defaultAvatar")
        private String defaultAvatar;

        /**
         * 是否被屏蔽
         */
        @SerializedName("blocked")
        private int blocked;

        /**
         * The JSON key "blocked_me" differs from the Java name blockedMe, and the annotation is
         * what links them.
         */
        @SerializedName("blocked_me")
        private int blockedMe;

        @Override
        public int getItemType() {
            return ITEM_TYPE;
        }

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBlocked() {
            return blocked;
        }

        public int getBlockedMe() {
            return blockedMe;
        }

        public String getDefaultAvatar() {
            return defaultAvatar;
        }

        public String getDuration() {
            return duration;
        }

        public int getFocused() {
            return focused;
        }

        public String getIpcountry() {
            return ipcountry;
        }

        public int getIsSigned() {
            return isSigned;
        }

        public String getNick() {
            return nick;
        }

        public int getOnline() {
            return online;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }

        @Override
        public String toString() {
            // The printed label is "OftenUserInfo", not the class name, and the blockedMe value is
            // printed as "blocked_me", so searches in logs must use those strings.
            return "OftenUserInfo{" +
                    "duration='" + duration + '\'' +
                    ", uid=" + uid +
                    ", nick='" + nick + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", defaultAvatar='" + defaultAvatar + '\'' +
                    ", age=" + age +
                    ", sex=" + sex +
                    ", online=" + online +
                    ", focused=" + focused +
                    ", isSigned=" + isSigned +
                    ", blocked=" + blocked +
                    ", blocked_me=" + blockedMe +
                    ", ipcountry='" + ipcountry + '\'' +
                    '}';
        }
    }
}
