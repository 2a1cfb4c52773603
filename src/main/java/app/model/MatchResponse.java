/*
 * Models a Gson-parsed match reply: a ResponseStatus plus MatchData, which carries the list of
 * matched MatchUser entries and three counters. MatchUser mirrors each candidate's JSON profile
 * field by field and implements Serializable, so a single user can be handed on through Java
 * serialization once the list is read. The only derived value is getAvatar, which falls back from
 * the avatar to the default avatar and then to an empty string.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private MatchData data;

    public MatchData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(MatchData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Groups the user list with matchNumber, newUserNumber and matchDiamond. These counters are
     * read as sent and are not computed from the list, and matchDiamond is a long while the
     * per-user diamond bounds are ints.
     */
    public static class MatchData {

        /**
         * This is null when the reply omits userList, and an empty JSON array yields an empty list
         * instead.
         */
        @SerializedName("userList")
        private List<MatchUser> userList;

        @SerializedName("matchNumber")
        private int matchNumber;

        @SerializedName("newUserNumber")
        private int newUserNumber;

        @SerializedName("matchDiamond")
        private long matchDiamond;

        public long getMatchDiamond() {
            return matchDiamond;
        }

        public int getMatchNumber() {
            return matchNumber;
        }

        public int getNewUserNumber() {
            return newUserNumber;
        }

        public List<MatchUser> getUserList() {
            return userList;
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

        public void setUserList(List<MatchUser> userList) {
            this.userList = userList;
        }
    }

    /**
     * Every field is a primitive or a String, so serializing a MatchUser needs no other
     * Serializable types. The class declares no serialVersionUID, so the runtime derives one from
     * the class shape, and adding or removing fields changes it.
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
         * focused, isNew, isSigned and online arrive as int codes and are returned unchanged,
         * since nothing here maps them to booleans.
         */
        @SerializedName("focused")
        private int focused;

        @SerializedName("isNew")
        private int isNew;

        @SerializedName("isSigned")
        private int isSigned;

        /**
         * The per-user diamond bounds are returned as sent, and no ordering between minDiamond and
         * maxDiamond is enforced here.
         */
        @SerializedName("maxDiamond")
        private int maxDiamond;

        @SerializedName("minDiamond")
        private int minDiamond;

        @SerializedName("nick")
        private String nick;

        @SerializedName("online")
        private int online;

        /**
         * regtime is kept as the long the server sends, and birthday stays a raw String, because
         * this class parses neither one.
         */
        @SerializedName("regtime")
        private long regtime;

        @SerializedName("sex")
        private int sex;

        @SerializedName("uid")
        private int uid;

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getAge() {
            return age;
        }

        /**
         * Never returns null: a non-empty avatar wins, otherwise a non-null defaultAvatar,
         * otherwise an empty string. For example, avatar "a.png" gives "a.png", and avatar "" with
         * defaultAvatar "d.png" gives "d.png". When both are null the result is "". An empty
         * defaultAvatar is returned as it is.
         */
        public String getAvatar() {
            if (avatar != null && !"".equals(avatar)) {
                return avatar;
            }
            if (defaultAvatar != null) {
                return defaultAvatar;
            }
            return "";
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCountry() {
            return country;
        }

        public String getDefaultAvatar() {
            return defaultAvatar;
        }

        public int getFocused() {
            return focused;
        }

        public int getIsNew() {
            return isNew;
        }

        public int getIsSigned() {
            return isSigned;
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
    }
}
