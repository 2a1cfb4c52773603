/*
 * Holds a server reply whose payload is a list of typed entries, each pairing an int type code
 * with a payload object, inside the shared response envelope. The constants in Typed name the
 * codes a reader can compare each entry's type against.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PopupsSetResponse {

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

    /**
     * The constants name only type codes 1001 and 1002. Any other type from the server is kept as
     * it is, with no matching constant.
     */
    public static final class Typed {
        /**
         * 男性轮盘
         */
        public final static int TYPE_MALE_LOTTERY = 1001;
        /**
         * 小白兔玩偶
         */
        public final static int TYPE_BUNNY_CARD = 1002;
        private int type;
        /**
         * Fully qualified because inside this class the simple name Data would resolve to
         * PopupsSetResponse.Data, and this field needs the separate api Data class.
         */
        private com.km.colorful_cat.data.model.api.Data payload;

        public com.km.colorful_cat.data.model.api.Data getPayload() {
            return payload;
        }

        public int getType() {
            return type;
        }

        public void setPayload(com.km.colorful_cat.data.model.api.Data payload) {
            this.payload = payload;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Prints only type, so payload contents never appear in this output.
         */
        @Override
        public String toString() {
            return "Typed{" +
                    "type=" + type +
                    '}';
        }
    }

    public static class Data {
        /**
         * Null when the list key is missing from the JSON.
         */
        private ArrayList<Typed> list;

        public ArrayList<Typed> getList() {
            return list;
        }

        public void setList(ArrayList<Typed> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "list=" + list +
                    '}';
        }
    }
}
