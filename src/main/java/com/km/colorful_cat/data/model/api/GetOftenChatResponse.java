/*
 * Models the frequent-chat contacts reply: response_data wraps an object whose list key holds
 * OftenUserInfo entries, and response_status carries the outcome. Gson fills each entry from JSON
 * keys matching its field names. Each entry implements MultiItemEntity by reporting one fixed item
 * type.
 */
package com.km.colorful_cat.data.model.api;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOftenChatResponse {

    @SerializedName("response_data")
    private ResponseData data;
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Has getters but no setters, so its values come only from deserialization. duration is kept
     * as the String the JSON sends, with no numeric parsing here.
     */
    public static class OftenUserInfo implements MultiItemEntity {

        private String duration;
        private int uid;
        private String nick;
        private String avatar;
        /**
         * defaultAvatar is a separate string next to avatar, and no fallback from one to the other
         * happens in this class.
         */
        private String defaultAvatar;
        private int age;
        private int sex;//性别
        private int online;//在线状态
        private int focused;//是否已关注
        private int isSigned;
        /**
         * blocked and blocked_me are kept as two separate raw integers, and nothing here combines
         * or interprets them.
         */
        private int blocked;
        private int blocked_me;
        private String ipcountry;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBlocked() {
            return blocked;
        }

        public int getBlocked_me() {
            return blocked_me;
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

        /**
         * Quotes the string fields and prints the numbers bare, so a null string shows as 'null'
         * inside quotes.
         */
        @Override
        public String toString() {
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
                    ", blocked_me=" + blocked_me +
                    ", ipcountry='" + ipcountry + '\'' +
                    '}';
        }

        /**
         * This is the only type constant, and getItemType returns it for every entry, so all
         * entries report type 0.
         */
        public static final int TYPE_NORMAL = 0;

        @Override
        public int getItemType() {
            return TYPE_NORMAL;
        }
    }


    public static class ResponseData {

        private List<OftenUserInfo> list;

        public List<OftenUserInfo> getList() {
            return list;
        }

        public void setList(List<OftenUserInfo> list) {
            this.list = list;
        }
    }

}
