package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemListResponse {

    /**
     * Entry whose payload shape is chosen by its type code.
     */
    public static final class TypedItem {
        /**
         * Expected type codes. The type field is not checked against them.
         */
        public static final int TYPE_FIRST  = 1001;
        public static final int TYPE_SECOND = 1002;
        public static final int TYPE_THIRD  = 1003;

        @SerializedName("type")    private int    type;
        /**
         * Declared as Object, so Gson produces maps, lists, strings, booleans or Doubles. Numbers
         * arrive as Double, for example 5 becomes 5.0.
         */
        @SerializedName("payload") private Object payload;

        public Object getPayload() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return payload;
        }

        public int getType() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return type;
        }

        public void setPayload(Object payload) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.payload = payload;
        }

        public void setType(int type) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.type = type;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // Leaves payload out, so printed items show only the type code.
            return "Typed{" + "type=" + type + '}';
        }
    }

    public static class ItemListData {
        @SerializedName("list") private ArrayList<TypedItem> items;

        public ArrayList<TypedItem> getItems() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return items;
        }

        public void setItems(ArrayList<TypedItem> items) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.items = items;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // Relies on TypedItem.toString for each element. A null list prints "null".
            return "Data{" + "list=" + items + '}';
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private ItemListData responseData;

    public ItemListData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ItemListData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
