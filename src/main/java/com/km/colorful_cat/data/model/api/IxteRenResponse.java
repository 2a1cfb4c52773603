/*
 * Carries the user list reply for anchor tasks. response_data becomes Data, which holds a diamond
 * total, a match count, a new-user count and the list, and response_status becomes ResponseStatus.
 * Each list entry is an IxteRen, a flat profile that Gson fills from keys equal to its field
 * names. IxteRen implements Serializable so a single entry can be written out with Java
 * serialization. Its avatar getter falls back to a default so readers always get a non-null
 * string.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IxteRenResponse {
    @SerializedName("response_data")
    private Data data;

    @SerializedName("response_status")
    private ResponseStatus status;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class Data {
        /**
         * 匹配钻石
         */
        private long matchDiamond;
        /**
         * 匹配数
         */
        private int matchNumber;
        /**
         * 新人数量
         */
        private int newUserNumber;
        /**
         * 任务用户列表
         */
        @SerializedName("userList")
        private List<IxteRen> taskList;

        public long getMatchDiamond() {
            return matchDiamond;
        }

        public int getMatchNumber() {
            return matchNumber;
        }

        public int getNewUserNumber() {
            return newUserNumber;
        }

        public List<IxteRen> getTaskList() {
            return taskList;
        }

        public void setMatchDiamond(long matchDiamond) {
            this.matchDiamond = matchDiamond;
        }

        public void setMatchNumber(int matchNumber) {
            this.matchNumber = matchNumber;
        }

        public void setNewUserNumber(int newUserNumber) {
            this.newUserNumber = newUserNumber;
        }

        public void setTaskList(List<IxteRen> taskList) {
            this.taskList = taskList;
        }
    }

    /**
     * Every field is a primitive or a String, which keeps Java serialization of this class
     * working. Any new field must also be Serializable.
     */
    public static class IxteRen implements Serializable {
        private int age;
        private String avatar;
        private String birthday;
        private String country;
        private String defaultAvatar;
        /**
         * focused, isNew and online are raw ints from the reply, and 0 when their keys are absent.
         */
        private int focused;
        private int isNew;
        /**
         * No check here that minDiamond is at most maxDiamond; both are stored as sent.
         */
        private int maxDiamond;
        private int minDiamond;
        private String nick;
        private int online;
        /**
         * A long, so large numeric values fit without overflow; no conversion is done on it.
         */
        private long regtime;
        private int sex;
        private int uid;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            // Returns avatar unless it is null or empty, then defaultAvatar, then "" if that is
            // null too, so the result is never null. For example, avatar "" with defaultAvatar
            // null gives "", while avatar null with defaultAvatar "d.png" gives "d.png".
            return avatar == null || "".equals(avatar) ? defaultAvatar == null ? "" : defaultAvatar : avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCountry() {
            return country;
        }

        public String getDefaultAvatar() {
            // Returns the raw field, which can be null, unlike getAvatar.
            return defaultAvatar;
        }

        public int getFocused() {
            return focused;
        }

        public int getIsNew() {
            return isNew;
        }

        public int getMaxDiamond() {
            return maxDiamond;
        }

        public int getMinDiamond() {
            return minDiamond;
        }

        public String getNick() {
            return nick;
        }

        public int getOnline() {
            return online;
        }

        public long getRegtime() {
            return regtime;
        }

        public int getSex() {
            return sex;
        }

        public int getUid() {
            return uid;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            this.defaultAvatar = defaultAvatar;
        }

        public void setFocused(int focused) {
            this.focused = focused;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setMaxDiamond(int maxDiamond) {
            this.maxDiamond = maxDiamond;
        }

        public void setMinDiamond(int minDiamond) {
            this.minDiamond = minDiamond;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setRegtime(long regtime) {
            this.regtime = regtime;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
