/*
 * Models the JSON reply to a bag or goods request for Gson. The response_data object becomes Data,
 * which holds a numeric category and a list of GoodsInfo items. The response_status object becomes
 * the shared ResponseStatus. Getters and setters only pass references through.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;

import java.util.ArrayList;

public class BagGoodsResp {



    /**
     * response_data : {"category":1,"items":[{"product_id":8,"product_name":"睡觉","product_type":"emoji","svga_url":"","product_time":"","deadline":1185897600}]}
     * response_status : {"request_no":"7e16a1dc","errors_code":0,"errors_msg":""}
     */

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
         * category : 1
         * items : [{"product_id":8,"product_name":"睡觉","product_type":"emoji","svga_url":"","product_time":"","deadline":1185897600}]
         */
        private int category;
        /**
         * Filled from the items array. It stays null when the key is absent, so callers must check
         * for null before iterating. An empty JSON array gives an empty list.
         */
        private ArrayList<GoodsInfo> items;

        public int getCategory() {
            return category;
        }

        public ArrayList<GoodsInfo> getItems() {
            return items;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setItems(ArrayList<GoodsInfo> items) {
            this.items = items;
        }
    }
}
