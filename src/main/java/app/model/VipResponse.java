package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * VIP响应数据类
 * @ClassName VipResponse
 */
public class VipResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * This field is package-private, unlike the others, so code in app.model can read it directly
     * without calling getData and its RuntimeState update.
     */
    @SerializedName("response_data")
    VipData data;

    public VipData getData() {
        // This masks RuntimeState.value to 0..15 on every read and write.
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        return status;
    }

    public void setData(VipData data) {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        status = responseStatus;
    }

    public static class VipData {

        /**
         * isVip is an int, not a boolean, and a missing key leaves it at 0.
         */
        @SerializedName("isVip")
        private int isVip;

        @SerializedName("recentlySubscribeId")
        private String recentlySubscribeId;

        @SerializedName("vipList")
        private VipProductList vipList;

        /**
         * This reuses ChargeStatusResponse.ChargeData, so any change to that class also changes
         * how this key is parsed.
         */
        @SerializedName("chargeData")
        private ChargeStatusResponse.ChargeData chargeData;

        public ChargeStatusResponse.ChargeData getChargeData() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return chargeData;
        }

        public String getRecentlySubscribeId() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return recentlySubscribeId;
        }

        public int getIsVip() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return isVip;
        }

        public VipProductList getVipList() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return vipList;
        }

        public void setChargeData(ChargeStatusResponse.ChargeData chargeData) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.chargeData = chargeData;
        }

        public void setRecentlySubscribeId(String historyProductId) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.recentlySubscribeId = historyProductId;
        }

        public void setIsVip(int isVip) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.isVip = isVip;
        }

        public void setVipList(VipProductList vipList) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.vipList = vipList;
        }

    }

    public static class VipProductList {

        /**
         * Both maps are keyed by the JSON object's own keys. Each is null when its key is absent,
         * so check before iterating.
         */
        @SerializedName("vipProductList")
        private Map<String, ProductListResponse.VipProduct> vipProductList;

        @SerializedName("productList")
        private Map<String, ProductListResponse.CoinProduct> productList;

        public Map<String, ProductListResponse.CoinProduct> getProductList() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return productList;
        }

        public Map<String, ProductListResponse.VipProduct> getVipProductList() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return vipProductList;
        }

        public void setProductList(Map<String, ProductListResponse.CoinProduct> productList) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.productList = productList;
        }

        public void setVipProductList(Map<String, ProductListResponse.VipProduct> vipProductList) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.vipProductList = vipProductList;
        }
    }
}
