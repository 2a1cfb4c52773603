/*
 * Models a ranking reply parsed by Gson: a status block under response_status and, under
 * response_data, a RankListData holding a missNum count and a list of RankUser entries. Callers
 * reach a user through getData().getList(), and either link can be null when its key is absent
 * from the JSON, so both need checking before iteration.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RankListResponse {

    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private RankListData data;

    public RankListData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(RankListData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class RankListData {

        @SerializedName("missNum")
        private int missNum;
        @SerializedName("list")
        private ArrayList<RankUser> list;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries changes this
         * object; an absent or null list key gives null rather than an empty list.
         */
        public ArrayList<RankUser> getList() {
            return list;
        }

        public int getMissNum() {
            return missNum;
        }

        public void setList(ArrayList<RankUser> list) {
            this.list = list;
        }

        public void setMissNum(int missNum) {
            this.missNum = missNum;
        }
    }

    /**
     * Missing numeric keys leave uid, age and isVip at 0, which cannot be told apart from a 0 that
     * was actually sent; isVip has no boolean helper, so callers compare its value themselves.
     */
    public static class RankUser {

        @SerializedName("uid")
        private int uid;
        @SerializedName("nick")
        private String nick;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("ipcountry")
        private String ipCountry;
        @SerializedName("age")
        private int age;
        @SerializedName("isVip")
        private int isVip;

        public int getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIpCountry() {
            return ipCountry;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getNick() {
            return nick;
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

        public void setIpCountry(String ipcountry) {
            this.ipCountry = ipcountry;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
