/*
 * Maps a missed-calls reply. response_data becomes Data, holding a missNum count and a list of
 * User entries, and response_status becomes ResponseStatus. User is a small profile with uid,
 * nick, avatar, age, an isVip int and ipcountry, each read from a key of the same name.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CallingMissedListResp {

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
         * missNum is read independently of list. Nothing here keeps it equal to list.size(), so
         * the count and the list length can differ.
         */
        private int missNum;
        /**
         * Null when the list key is missing; an empty JSON array gives an empty list.
         */
        private ArrayList<User> list;

        public int getMissNum() {
            return missNum;
        }

        public ArrayList<User> getList() {
            return list;
        }

        public void setMissNum(int missNum) {
            this.missNum = missNum;
        }

        public void setList(ArrayList<User> list) {
            this.list = list;
        }


    }
    public static class User {

        private int uid;
        private String nick;
        private String avatar;
        private int age;
        /**
         * isVip is kept as an int rather than a boolean, so callers compare it numerically. It is
         * 0 when absent.
         */
        private int isVip;
        private String ipcountry;

        public int getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getIpcountry() {
            return ipcountry;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setIpcountry(String ipcountry) {
            this.ipcountry = ipcountry;
        }
    }
}
