package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * @ClassName ProductListResponse3
 */
public class ProductListResponse3 {

    /**
     * This is the same envelope as the other responses: status comes from 'response_status' and
     * data from 'response_data', and either is null when absent.
     */
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private ProductListData data;

    public ProductListData getData() {
        // This keeps RuntimeState.value within 0 to 15, as every accessor in these models does.
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        return status;
    }

    public void setData(ProductListData data) {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        this.status = status;
    }

    /**
     * @ClassName ProductListData
     */
    public static class ProductListData {

        /**
         * expire is read as a long, and this class does not fix its unit.
         */
        @SerializedName("expire")
        private long expire;

        /**
         * This field is declared as a HashMap, so Gson builds a HashMap and iteration order does
         * not follow the key order in the JSON. Sort explicitly if display order matters; the
         * field is null when the key is absent.
         */
        @SerializedName("productList")
        private HashMap<String, ProductItem> productList;

        public long getExpire() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return expire;
        }

        public HashMap<String, ProductItem> getProductList() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return productList;
        }

        public void setExpire(long expire) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.expire = expire;
        }

        public void setProductList(HashMap<String, ProductItem> productMap) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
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
         * money and sale_off arrive as text. Parse them before any arithmetic, and expect null
         * when the server omits them.
         */
        @SerializedName("money")
        private String money;

        @SerializedName("coins")
        private int coins;

        @SerializedName("sale_off")
        private String saleOff;

        public int getId() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return id;
        }

        public int getType() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return type;
        }

        public String getMoney() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return money;
        }

        public String getSaleOff() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return saleOff;
        }

        public int getCoins() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return coins;
        }

        public void setCoins(int coins) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.coins = coins;
        }

        public void setId(int id) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.id = id;
        }

        public void setMoney(String money) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.money = money;
        }

        public void setSaleOff(String saleOff) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.saleOff = saleOff;
        }

        public void setType(int type) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.type = type;
        }

    }
}
