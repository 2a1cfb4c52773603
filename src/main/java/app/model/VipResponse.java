/*
 * Models a JSON VIP reply: Gson fills status and a data object with a VIP flag, the most recent
 * subscription id, a product catalogue and charge data. The catalogue splits into two string-keyed
 * maps, one of VIP products and one of coin products, whose item types come from
 * ProductListResponse. The charge data reuses ChargeStatusResponse.ChargeData. Callers go
 * getData() and then getVipList() to reach the maps, and each level may be null if its key is
 * absent.
 */
package app.model;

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
     * without calling getData.
     */
    @SerializedName("response_data")
    VipData data;

    public VipData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(VipData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        status = responseStatus;
    }

    public static class VipData {

        /**
         * isVip is an int flag, so it reads 0 both when the key is missing and when 0 is sent.
         */
        @SerializedName("isVip")
        private int isVip;

        @SerializedName("recentlySubscribeId")
        private String recentlySubscribeId;

        @SerializedName("vipList")
        private VipProductList vipList;

        @SerializedName("chargeData")
        private ChargeStatusResponse.ChargeData chargeData;

        public ChargeStatusResponse.ChargeData getChargeData() {
            return chargeData;
        }

        public String getRecentlySubscribeId() {
            return recentlySubscribeId;
        }

        public int getIsVip() {
            return isVip;
        }

        public VipProductList getVipList() {
            return vipList;
        }

        public void setChargeData(ChargeStatusResponse.ChargeData chargeData) {
            this.chargeData = chargeData;
        }

        /**
         * The parameter is named historyProductId but it sets recentlySubscribeId, so both names
         * refer to the same value.
         */
        public void setRecentlySubscribeId(String historyProductId) {
            this.recentlySubscribeId = historyProductId;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setVipList(VipProductList vipList) {
            this.vipList = vipList;
        }

    }

    public static class VipProductList {

        /**
         * Both maps come from keys nested inside "vipList", so reaching a VIP product takes
         * getData().getVipList().getVipProductList().
         */
        @SerializedName("vipProductList")
        private Map<String, ProductListResponse.VipProduct> vipProductList;

        @SerializedName("productList")
        private Map<String, ProductListResponse.CoinProduct> productList;

        public Map<String, ProductListResponse.CoinProduct> getProductList() {
            return productList;
        }

        public Map<String, ProductListResponse.VipProduct> getVipProductList() {
            return vipProductList;
        }

        public void setProductList(Map<String, ProductListResponse.CoinProduct> productList) {
            this.productList = productList;
        }

        public void setVipProductList(Map<String, ProductListResponse.VipProduct> vipProductList) {
            this.vipProductList = vipProductList;
        }
    }
}
