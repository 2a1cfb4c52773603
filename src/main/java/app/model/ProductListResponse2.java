/*
 * Parses a reply whose response_data holds two JSON objects of products, each turned by Gson into
 * a HashMap from string key to ProductListResponse.CoinProduct. getInAppProducts reads productList
 * and getSubsProducts reads vipProductList, so the getter names differ from the JSON keys.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ProductListResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ProductListData responseData;

    public static class ProductListData {
        @SerializedName("vipProductList")
        private HashMap<String, ProductListResponse.CoinProduct> vipProductList;
        @SerializedName("productList")
        private HashMap<String, ProductListResponse.CoinProduct> productList;

        /**
         * Returns the map itself, so a caller's changes alter this response; a reply without
         * productList gives null.
         */
        public HashMap<String, ProductListResponse.CoinProduct> getInAppProducts() {
            return this.productList;
        }

        public HashMap<String, ProductListResponse.CoinProduct> getSubsProducts() {
            return this.vipProductList;
        }

        public void setProductList(HashMap<String, ProductListResponse.CoinProduct> productList) {
            this.productList = productList;
        }

        public void setVipProductList(HashMap<String, ProductListResponse.CoinProduct> vipProductList) {
            this.vipProductList = vipProductList;
        }

        @Override
        public String toString() {
            // Each map prints through HashMap.toString as key=value pairs, using CoinProduct's own
            // toString for the values.
            return "Data{vipProductList=" + this.vipProductList + ", productList=" + this.productList + '}';
        }
    }

    public ProductListData getResponseData() {
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    public void setResponseData(ProductListData data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        this.responseStatus = status;
    }
}
