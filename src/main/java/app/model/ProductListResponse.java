/*
 * Gson maps a product catalogue into ProductListData. It holds charge data, coin products and VIP
 * products in string-keyed maps, a selected product id and a promote flag. It can also hold
 * another ProductListData under "vipList", so the same type can nest. CoinProduct is Comparable by
 * coin count, so a list of coin products sorts in ascending coin order. It also offers a create
 * factory and a shallow copy. VipProduct is a plain holder with a full-argument constructor. Each
 * product can also carry a Play Billing ProductDetails.
 */
package app.model;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Product catalogue response.
 */
public class ProductListResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    ProductListData responseData;

    public ProductListData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * getData and getStatus return the same fields as getResponseData and getResponseStatus.
     */
    public ProductListData getData() {
        return responseData;
    }

    public ResponseStatus getStatus() {
        return responseStatus;
    }

    public void setResponseData(ProductListData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class ProductListData{
        @SerializedName("chargeData")
        private ChargeStatusResponse.ChargeData chargeData;
        /**
         * Map keys are the JSON object keys. The map is null when "productList" is absent.
         */
        @SerializedName("productList")
        private Map<String, CoinProduct> productList;
        @SerializedName("vipProductList")
        private Map<String, VipProduct> vipProductList;
        /**
         * GooglePay.getProductListV2 nests the two maps under "vipList".
         */
        @SerializedName("vipList")
        private ProductListData vipList;
        /**
         * selectedProductId, promoteFlag and vipList have getters but no setters, so only
         * deserialization fills them. promoteFlag reads 0 when its key is missing.
         */
        @SerializedName("selectedProductId")
        private String selectedProductId;
        @SerializedName("promoteFlag")
        private int promoteFlag;

        public ProductListData getVipList() {
            return vipList;
        }

        public String getSelectedProductId() {
            return selectedProductId;
        }

        public int getPromoteFlag() {
            return promoteFlag;
        }

        public ChargeStatusResponse.ChargeData getChargeData() {
            return chargeData;
        }

        public Map<String, CoinProduct> getProductList() {
            return productList;
        }

        public Map<String, VipProduct> getVipProductList() {
            return vipProductList;
        }

        public void setChargeData(ChargeStatusResponse.ChargeData chargeData) {
            this.chargeData = chargeData;
        }

        public void setProductList(Map<String, CoinProduct> productList) {
            this.productList = productList;
        }

        public void setVipProductList(Map<String, VipProduct> vipProductList) {
            this.vipProductList = vipProductList;
        }
    }

    /**
     * Uses the raw Comparable. compareTo casts its argument to CoinProduct, so passing any other
     * type throws ClassCastException.
     */
    public static class CoinProduct implements Comparable{
        @SerializedName(value = "type")
        private int type;
        @SerializedName(value = "money")
        private double money;
        @SerializedName(value = "coins")
        private long coins;
        @SerializedName(value = "localMoney")
        private String localMoney;
        @SerializedName(value = "skuId")
        private String skuId;
        @SerializedName(value = "selected")
        private boolean selected;
        /**
         * copy() shares this reference instead of cloning it, so the original and its copies point
         * to the same ProductDetails.
         */
        @SerializedName("productDetails")
        private ProductDetails productDetails;
        @SerializedName("discount")
        private String discount;
        @SerializedName("isDoubleSizeItem")
        private boolean isDoubleSizeItem;

        /**
         * Only coins and skuId are set. Everything else keeps its default: type 0, money 0.0,
         * selected false, strings null. getLocalMoney still returns "" for such an item.
         */
        public static CoinProduct create(String skuId, long coins) {
            CoinProduct item = new CoinProduct();
            item.setCoins(coins);
            item.setSkuId(skuId);
            return item;
        }

        /**
         * A null argument returns 0, so null counts as equal to any product. Long.compare keeps
         * the sign right even for extreme values, where subtraction could overflow. Example: 100
         * coins against 500 gives a negative result, so the 100-coin item sorts first.
         */
        public int compareCoins(CoinProduct another) {
            if (another == null) return 0;
            return Long.compare(getCoins(), another.getCoins());
        }

        /**
         * Copies type, money, localMoney, coins, skuId, selected, productDetails and discount.
         * isDoubleSizeItem is not copied, so a copy reports false. Changing selected on the copy
         * leaves the original unchanged.
         */
        public CoinProduct copy() {
            CoinProduct copy = new CoinProduct();
            copy.type = type;
            copy.money = money;
            copy.localMoney = localMoney;
            copy.coins = coins;
            copy.skuId = skuId;
            copy.selected = selected;
            copy.productDetails = productDetails;
            copy.discount = discount;
            return copy;
        }

        public long getCoins() {
            return coins;
        }

        @Override
        public int compareTo(Object another) {
            return compareCoins((CoinProduct) another);
        }

        public String getDiscount() {
            return discount;
        }

        /**
         * Turns a null localMoney into "" so callers can show or concatenate it without a null
         * check. VipProduct.getLocalMoney has no such guard and can return null.
         */
        public String getLocalMoney() {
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

        public void setDiscount(String discount) {
            this.discount = discount;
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

        @Override
        public String toString() {
            // Leaves out productDetails, discount and isDoubleSizeItem, so two products that
            // differ only in those fields print the same.
            return "CoinProduct{" +
                    "type=" + type +
                    ", money=" + money +
                    ", coins=" + coins +
                    ", localMoney='" + localMoney + '\'' +
                    ", skuId='" + skuId + '\'' +
                    ", selected=" + selected +
                    '}';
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
    }

    /**
     * Unlike CoinProduct, this class is not Comparable. Its coins is an int rather than a long.
     */
    public static class VipProduct {
        @SerializedName("productDetails")
        private ProductDetails productDetails;
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("money")
        private double money;
        @SerializedName("month")
        private int month;
        @SerializedName("lv")
        private int level;

        @SerializedName("coins")
        private int coins;

        @SerializedName("localMoney")
        private String localMoney;
        @SerializedName("skuId")
        private String skuId;

        /**
         * The no-argument constructor leaves every field at its default, with productDetails,
         * localMoney and skuId null.
         */
        public VipProduct() {
        }

        /**
         * Leaves productDetails null.
         */
        public VipProduct(int id, int type, double money, int month, int level, int coins, String localMoney, String skuId) {
            this.id = id;
            this.type = type;
            this.money = money;
            this.month = month;
            this.level = level;
            this.coins = coins;
            this.localMoney = localMoney;
            this.skuId = skuId;
        }

        public int getCoins() {
            return coins;
        }

        public int getId() {
            return id;
        }

        public String getLocalMoney() {
            return localMoney;
        }

        public int getLevel() {
            return level;
        }

        public double getMoney() {
            return money;
        }

        public int getMonth() {
            return month;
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

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocalMoney(String localMoney) {
            this.localMoney = localMoney;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setProductDetails(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Unlike CoinProduct's toString, this one includes productDetails, using that object's
            // own string form.
            return "VipProduct{" +
                    "id=" + id +
                    ", type=" + type +
                    ", money=" + money +
                    ", month=" + month +
                    ", lv=" + level +
                    ", coins=" + coins +
                    ", localMoney='" + localMoney + '\'' +
                    ", skuId='" + skuId + '\'' +
                    ", productDetails=" + productDetails +
                    '}';
        }
    }
}
