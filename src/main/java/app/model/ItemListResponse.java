/*
 * Gson model for a list reply: response_data holds a list of TypedItem entries, each pairing an
 * integer type code with a payload declared as Object. The type field is the only thing that tells
 * payloads apart, because the payload's declared type says nothing about its shape.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemListResponse {

    public static final class TypedItem {
        /**
         * Named type codes; the field is a plain int, so values other than these three still
         * decode without error.
         */
        public static final int TYPE_FIRST  = 1001;
        public static final int TYPE_SECOND = 1002;
        public static final int TYPE_THIRD  = 1003;

        @SerializedName("type")    private int    type;
        /**
         * Declared as Object, so Gson builds its generic forms here: a JSON object becomes a map,
         * an array becomes a list, and a number becomes a Double.
         */
        @SerializedName("payload") private Object payload;

        public Object getPayload() {
            return payload;
        }

        public int getType() {
            return type;
        }

        public void setPayload(Object payload) {
            this.payload = payload;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Shows only the type code and leaves the payload out, so the list's toString prints
            // one type code per entry.
            return "Typed{" + "type=" + type + '}';
        }
    }

    public static class ItemListData {
        @SerializedName("list") private ArrayList<TypedItem> items;

        public ArrayList<TypedItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<TypedItem> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "Data{" + "list=" + items + '}';
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private ItemListData responseData;

    public ItemListData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ItemListData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
