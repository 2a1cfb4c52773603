/*
 * Holds a server reply whose payload lists avatar entries and adds two strings and a minute count,
 * inside the shared response_status and response_data envelope. Data and PopAnchor are plain
 * holders mapped by field name.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewUserPopResp {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private Data data;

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
         * Null when the JSON has no anchorList key. Each PopAnchor carries only an avatar string.
         */
        private List<PopAnchor> anchorList;
        private String receiver;
        private String caller;
        /**
         * The field and its JSON key are spelled minuter, and the accessors keep that spelling, so
         * search for it as written.
         */
        private int minuter;

        public List<PopAnchor> getAnchorList() {
            return anchorList;
        }

        public String getCaller() {
            return caller;
        }

        public int getMinuter() {
            return minuter;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setAnchorList(List<PopAnchor> anchorList) {
            this.anchorList = anchorList;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public void setMinuter(int minuter) {
            this.minuter = minuter;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }
    }
    /**
     * Holds one avatar value, which is null when its key is absent.
     */
    public static class PopAnchor {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
