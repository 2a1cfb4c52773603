/*
 * Models a JSON product-list reply: Gson fills status and a data object with an expire number and
 * a map of products keyed by string. Each ProductItem holds an id, an integer type, a money
 * string, a coin count and a sale-off string. Callers go getData().getProductList() and then look
 * items up by key or iterate the map's values.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * @ClassName ProductListResponse3
 */
public class ProductListResponse3 {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private ProductListData data;

    public ProductListData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ProductListData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * @ClassName ProductListData
     */
    public static class ProductListData {

        @SerializedName("expire")
        private long expire;

        /**
         * Declared as HashMap rather than Map, so Gson builds a HashMap, and iterating the
         * products does not follow the order of the JSON.
         */
        @SerializedName("productList")
        private HashMap<String, ProductItem> productList;

        public long getExpire() {
            return expire;
        }

        public HashMap<String, ProductItem> getProductList() {
            return productList;
        }

        public void setExpire(long expire) {
            this.expire = expire;
        }

        public void setProductList(HashMap<String, ProductItem> productMap) {
            this.productList = productMap;
        }
    }

    /**
     * @ClassName ProductItem
     */
    public static class ProductItem {

        @SerializedName("id")
        private int id;

        @SerializedName("type")
        private int type;

        /**
         * money and saleOff are strings, so any arithmetic on a price needs parsing first, and
         * both stay null if their keys are missing.
         */
        @SerializedName("money")
        private String money;

        /**
         * Coins are an int while money is text, so one item can, for example, pair a price string
         * with 500 coins.
         */
        @SerializedName("coins")
        private int coins;

        @SerializedName("sale_off")
        private String saleOff;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getSaleOff() {
            return saleOff;
        }

        public int getCoins() {
            return coins;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setSaleOff(String saleOff) {
            this.saleOff = saleOff;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
