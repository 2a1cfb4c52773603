/*
 * Gson model for a reply with two product tables, each a JSON object whose keys map to
 * ProductSampleInfo values.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class IMProductsResp {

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
         * Declared as HashMap, so Gson builds a HashMap and the key order of the JSON object is
         * not kept; code that needs a fixed order must sort the keys. Both tables are bound by
         * their field names, and a missing table is null rather than empty.
         */
        private HashMap<String, ProductSampleInfo> vipProductList;

        private HashMap<String, ProductSampleInfo> productList;

        public HashMap<String, ProductSampleInfo> getProductList() {
            return productList;
        }

        public HashMap<String, ProductSampleInfo> getVipProductList() {
            return vipProductList;
        }

        public void setProductList(HashMap<String, ProductSampleInfo> productList) {
            this.productList = productList;
        }

        public void setVipProductList(HashMap<String, ProductSampleInfo> vipProductList) {
            this.vipProductList = vipProductList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "vipProductList=" + vipProductList +
                    ", productList=" + productList +
                    '}';
        }

    }

}
