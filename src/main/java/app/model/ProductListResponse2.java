package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ProductListResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ProductListData responseData;

    /**
     * Both lists arrive as JSON objects keyed by string and are read into HashMaps, so the key
     * order in the reply is not kept. The getters return the stored map itself, so a caller's
     * changes are seen by every holder of this object. A missing key leaves the map null.
     */
    public static class ProductListData {
        @SerializedName("vipProductList")
        private HashMap<String, ProductListResponse.CoinProduct> vipProductList;
        @SerializedName("productList")
        private HashMap<String, ProductListResponse.CoinProduct> productList;

        public HashMap<String, ProductListResponse.CoinProduct> getInAppProducts() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.productList;
        }

        public HashMap<String, ProductListResponse.CoinProduct> getSubsProducts() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.vipProductList;
        }

        public void setProductList(HashMap<String, ProductListResponse.CoinProduct> productList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.productList = productList;
        }

        public void setVipProductList(HashMap<String, ProductListResponse.CoinProduct> vipProductList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.vipProductList = vipProductList;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "Data{vipProductList=" + this.vipProductList + ", productList=" + this.productList + '}';
        }
    }

    public ProductListData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseStatus;
    }

    public void setResponseData(ProductListData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = status;
    }
}
