package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for a match reply: the response status plus MatchData from "response_data".
 */
public class MatchResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private MatchData data;

    public MatchData getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public void setData(MatchData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }

    /**
     * Numeric fields missing from the JSON default to 0, and userList defaults to null, so check
     * the list before iterating over it.
     */
    public static class MatchData {

        @SerializedName("userList")
        private List<MatchUser> userList;

        @SerializedName("matchNumber")
        private int matchNumber;

        @SerializedName("newUserNumber")
        private int newUserNumber;

        /**
         * matchDiamond is a long, while the per-user diamond bounds in MatchUser are ints.
         */
        @SerializedName("matchDiamond")
        private long matchDiamond;

        public long getMatchDiamond() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return matchDiamond;
        }

        public int getMatchNumber() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return matchNumber;
        }

        public int getNewUserNumber() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return newUserNumber;
        }

        public List<MatchUser> getUserList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return userList;
        }

        public void setMatchDiamond(long matchDiamond) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.matchDiamond = matchDiamond;
        }

        public void setMatchNumber(int matchNumber) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.matchNumber = matchNumber;
        }

        public void setNewUserNumber(int newUserNumber) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.newUserNumber = newUserNumber;
        }

        public void setUserList(List<MatchUser> userList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.userList = userList;
        }
    }

    /**
     * Implements Serializable, so every field must stay serializable; all current fields are
     * primitives or String. No serialVersionUID is declared, so Java derives it from the class
     * shape, and adding or removing a field changes it.
     */
    public static class MatchUser implements Serializable {

        @SerializedName("age")
        private int age;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("birthday")
        private String birthday;

        @SerializedName("country")
        private String country;

        @SerializedName("defaultAvatar")
        private String defaultAvatar;

        /**
         * focused, isNew and online arrive as ints rather than booleans and read 0 when absent.
         */
        @SerializedName("focused")
        private int focused;

        @SerializedName("isNew")
        private int isNew;

        @SerializedName("isSigned")
        private int isSigned;

        /**
         * maxDiamond and minDiamond are both kept exactly as sent. Nothing here checks that min
         * does not exceed max.
         */
        @SerializedName("maxDiamond")
        private int maxDiamond;

        @SerializedName("minDiamond")
        private int minDiamond;

        @SerializedName("nick")
        private String nick;

        @SerializedName("online")
        private int online;

        @SerializedName("regtime")
        private long regtime;

        @SerializedName("sex")
        private int sex;

        @SerializedName("uid")
        private int uid;

        public void setSex(int sex) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.sex = sex;
        }

        public void setUid(int uid) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.uid = uid;
        }

        public int getAge() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return age;
        }

        /**
         * Prefers avatar and falls back to defaultAvatar when avatar is null or "". If both are
         * missing, it returns "", so the result is never null. For example, avatar "" with
         * defaultAvatar "a.png" returns "a.png".
         */
        public String getAvatar() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            if (avatar != null && !"".equals(avatar)) {
                return avatar;
            }
            if (defaultAvatar != null) {
                return defaultAvatar;
            }
            return "";
        }

        public String getBirthday() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return birthday;
        }

        public String getCountry() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return country;
        }

        public String getDefaultAvatar() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return defaultAvatar;
        }

        public int getFocused() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return focused;
        }

        public int getIsNew() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return isNew;
        }

        public int getIsSigned() {
            return isSigned;
        }

        public int getMaxDiamond() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return maxDiamond;
        }

        public int getMinDiamond() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return minDiamond;
        }

        public String getNick() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return nick;
        }

        public int getOnline() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return online;
        }

        /**
         * regtime is a long as sent, with no conversion here.
         */
        public long getRegtime() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return regtime;
        }

        public int getSex() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return sex;
        }

        public int getUid() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return uid;
        }

        public void setAge(int age) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.age = age;
        }

        public void setAvatar(String avatar) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.birthday = birthday;
        }

        public void setCountry(String country) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.country = country;
        }

        public void setDefaultAvatar(String defaultAvatar) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.defaultAvatar = defaultAvatar;
        }

        public void setFocused(int focused) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.focused = focused;
        }

        public void setIsNew(int isNew) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.isNew = isNew;
        }

        public void setMaxDiamond(int maxDiamond) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.maxDiamond = maxDiamond;
        }

        public void setMinDiamond(int minDiamond) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.minDiamond = minDiamond;
        }

        public void setNick(String nick) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.nick = nick;
        }

        public void setOnline(int online) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.online = online;
        }

        public void setRegtime(long regtime) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.regtime = regtime;
        }
    }
}
