/*
 * Gson model for a reply that delivers text snippets: an array from "accost" and two string lists
 * renamed from "slogons_match_top" and "slogons_match_bottom".
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class IMCopyWritingResp {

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
         * 精彩开场白
         */
        private String[] accost;

        /**
         * 精彩top语录
         */
        @SerializedName(value = "slogons_match_top")
        private List<String> matchingTitles;

        /**
         * 精彩bottom语录
         */
        @SerializedName(value = "slogons_match_bottom")
        private List<String> matchingChat;

        /**
         * The array is returned as stored, not copied, so changes to its elements are seen by
         * every holder of this Data.
         */
        public String[] getAccost() {
            return accost;
        }

        public List<String> getMatchingChat() {
            return matchingChat;
        }

        public List<String> getMatchingTitles() {
            return matchingTitles;
        }

        public void setAccost(String[] accost) {
            this.accost = accost;
        }

        public void setMatchingChat(List<String> matchingChat) {
            this.matchingChat = matchingChat;
        }

        public void setMatchingTitles(List<String> matchingTitles) {
            this.matchingTitles = matchingTitles;
        }

        /**
         * Only accost is printed, and the two lists are left out. Arrays.toString is used because
         * an array's own toString shows no elements; it prints "null" for a null array.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "accost=" + Arrays.toString(accost) +
                    '}';
        }
    }
}
