/*
 * Holds the parsed reply that lists coin packs and VIP plans together with a charge offer. Gson
 * splits the JSON into response_status and response_data, then fills ResponseData by field name
 * with two string-keyed maps of CoinProduct and VipProduct and a PushUserListResp.ChargeData.
 * After parsing, callers can attach a ProductDetails value to each item, mark a CoinProduct as selected or
 * double size, sort packs by coins through compareTo and take detached copies with copy().
 */
package com.km.colorful_cat.data.model.api;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductListResponse {

    @SerializedName("response_data")
    ResponseData data;

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class ResponseData{
        private Map<String, CoinProduct> productList;
        private Map<String, VipProduct> vipProductList;
        private PushUserListResp.ChargeData chargeData;

        public PushUserListResp.ChargeData getChargeData() {
            return chargeData;
        }

        public Map<String, CoinProduct> getProductList() {
            return productList;
        }


        public void setChargeData(PushUserListResp.ChargeData chargeData) {
            this.chargeData = chargeData;
        }

        public void setProductList(Map<String, CoinProduct> productList) {
            this.productList = productList;
        }

        public void setVipProductList(Map<String, VipProduct> vipProductList) {
            this.vipProductList = vipProductList;
        }

        public Map<String, VipProduct> getVipProductList() {
            return vipProductList;
        }
    }

    /**
     * The selected, isDoubleSizeItem and productDetails fields stay false or null after parsing
     * unless the reply has keys with those names; setters fill them afterwards.
     */
    public static class CoinProduct implements Comparable<CoinProduct>{
        private int type;
        private double money;
        private long coins;
        private String localMoney;
        private String skuId;
        private boolean selected;
        private boolean isDoubleSizeItem;
        private ProductDetails productDetails;

        public long getCoins() {
            return coins;
        }

        public String getLocalMoney() {
            // Never returns null: when localMoney was absent from the reply or set to null, the
            // empty string comes back, so callers can show or join it without a check.
            return localMoney == null ? "" : localMoney;
        }

        public double getMoney() {
            return money;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getType() {
            return type;
        }

        public boolean isDoubleSizeItem() {
            return isDoubleSizeItem;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCoins(long coins) {
            this.coins = coins;
        }

        public void setDoubleSizeItem(boolean doubleSizeItem) {
            isDoubleSizeItem = doubleSizeItem;
        }

        public void setLocalMoney(String localMoney) {
            this.localMoney = localMoney;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Builds a new CoinProduct with the same type, money, localMoney, coins, skuId, selected
         * and productDetails, so toggling selected on the copy leaves the original unchanged.
         * isDoubleSizeItem is not copied and is false on the result. productDetails is copied by
         * reference, so both objects point at the same ProductDetails value.
         */
        public CoinProduct copy() {
            CoinProduct coinProduct = new CoinProduct();
            coinProduct.type = type;
            coinProduct.money = money;
            coinProduct.localMoney = localMoney;
            coinProduct.coins = coins;
            coinProduct.skuId = skuId;
            coinProduct.selected = selected;
            coinProduct.productDetails = productDetails;
            return coinProduct;
        }

        @Override
        public String toString() {
            return "CoinProduct{" +
                    "type=" + type +
                    ", money=" + money +
                    ", coins=" + coins +
                    ", localMoney='" + localMoney + '\'' +
                    ", skuId='" + skuId + '\'' +
                    ", selected=" + selected +
                    '}';
        }

        /**
         * Orders packs by coin count, smallest first when sorted; for example, 100 coins against
         * 500 gives a negative result. Long.compare avoids the overflow that subtracting two longs
         * into an int could cause. A null argument returns 0 instead of throwing, and equal coin
         * counts also return 0, so a stable sort keeps such packs in their existing order.
         */
        @Override
        public int compareTo(CoinProduct o) {
            if(o == null){
                return 0;
            }
            return Long.compare(this.getCoins(),o.getCoins());
        }
    }

    /**
     * One VIP plan from vipProductList. Unlike CoinProduct, its coins is an int, it has no
     * selection or double-size state, and it is not Comparable.
     */
    public static class VipProduct{
        private int lv;
        private int coins;
        private int month;
        private int type;
        private double money;
        private String localMoney;
        private String skuId;

        private ProductDetails productDetails;

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public void setLocalMoney(String localMoney) {
            this.localMoney = localMoney;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCoins() {
            return coins;
        }

        public int getLv() {
            return lv;
        }

        public int getMonth() {
            return month;
        }

        public double getMoney() {
            return money;
        }

        /**
         * May return null when the reply lacks localMoney, unlike CoinProduct.getLocalMoney, which
         * turns null into an empty string.
         */
        public String getLocalMoney() {
            return localMoney;
        }

        public String getSkuId() {
            return skuId;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            return "VipProduct{" +
                    "type=" + type +
                    ", money=" + money +
                    ", month=" + month +
                    ", lv=" + lv +
                    ", coins=" + coins +
                    ", localMoney='" + localMoney + '\'' +
                    ", skuId='" + skuId + '\'' +
                    '}';
        }
    }
}
