/*
 * Gson-mapped response carrying a list of typed messages. "response_data" holds a "list" array,
 * and each entry pairs an integer msgType with a payload object. Each payload holds an item id, a
 * list of item strings and a count. Callers walk getData().getList() and then read each entry's
 * getPayload(). The shared "response_status" block accompanies the data.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemListResponse2 {
    @SerializedName("response_data")
    private ItemListData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class ItemInfo {
        @SerializedName("itemId")
        private String itemId;
        @SerializedName("items")
        private ArrayList<String> items;
        @SerializedName("nums")
        private int nums;

        public String getItemId() {
            return this.itemId;
        }

        public ArrayList<String> getItems() {
            return this.items;
        }

        public int getNums() {
            return this.nums;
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

    public static class ItemListData {
        @SerializedName("list")
        private ArrayList<ItemMessage> list;

        public ArrayList<ItemMessage> getList() {
            return this.list;
        }

        public void setList(ArrayList<ItemMessage> list) {
            this.list = list;
        }
    }

    public static class ItemMessage {
        @SerializedName("msgType")
        private int msgType;
        @SerializedName("payload")
        private ItemInfo payload;

        public int getMsgType() {
            return this.msgType;
        }

        public ItemInfo getPayload() {
            return this.payload;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setPayload(ItemInfo itemInfo) {
            this.payload = itemInfo;
        }
    }

    public ItemListData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(ItemListData itemListData) {
        this.data = itemListData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
