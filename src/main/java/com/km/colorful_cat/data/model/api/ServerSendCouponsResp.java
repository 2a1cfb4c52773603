/*
 * Parses a reply that delivers coupons as a list of messages. Gson fills Data.list with
 * SendCoupons entries, each pairing an int msgType with a Payload that carries an itemId, a nums
 * count and a list of item strings.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServerSendCouponsResp {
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
         * Declared as ArrayList, so Gson builds an ArrayList directly; it is null when list is
         * missing from the reply.
         */
        private ArrayList<SendCoupons> list;

        public ArrayList<SendCoupons> getList() {
            return list;
        }

        public void setList(ArrayList<SendCoupons> list) {
            this.list = list;
        }
    }

    public static class SendCoupons {
        private int msgType;
        private Payload payload;

        public int getMsgType() {
            return msgType;
        }

        public Payload getPayload() {
            return payload;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setPayload(Payload payload) {
            this.payload = payload;
        }
    }

    /**
     * items, itemId and nums map by name. nums is 0 and the other two are null when absent, and
     * this class does not check that items and itemId agree.
     */
    public static class Payload {
        private ArrayList<String> items;
        private String itemId;
        private int nums;

        public String getItemId() {
            return itemId;
        }

        public ArrayList<String> getItems() {
            return items;
        }

        public int getNums() {
            return nums;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItems(ArrayList<String> items) {
            this.items = items;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }
    }
}
