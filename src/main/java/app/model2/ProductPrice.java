/*
 * Gson-mapped price entry for a coin product: prices and discount arrive as display strings, coins
 * and money as ints, plus the store product id and an optional original-price product id.
 * getProductIds gathers the ids to look up in the store, and toItemList wraps the entry as a
 * CoinProduct list.
 */
package app.model2;


import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.ProductListResponse;

public class ProductPrice {

    /**
     * 折扣
     */
    @SerializedName("discount")
    private String discount;
    /**
     * 当前价格
     */
    @SerializedName("currentPrice")
    private String currentPrice;
    /**
     * 原价
     */
    @SerializedName("originPrice")
    private String originPrice;
    /**
     * 金币数量
     */
    @SerializedName("coins")
    private int coins;
    /**
     * 售价
     */
    @SerializedName("money")
    private int money;
    /**
     * iap product id
     */
    @SerializedName("productId")
    private String productId;
    /**
     * iap 原价 product id
     */
    @SerializedName("originProductId")
    private String originProductId;

    public int getCoins() {
        return coins;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public int getMoney() {
        return money;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getOriginProductId() {
        return originProductId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns one or two ids in fixed order: productId first, added even when it is null, then
     * originProductId only when it is non-null and non-empty.
     */
    public ArrayList<String> getProductIds() {
        ArrayList<String> list = new ArrayList<>();
        list.add(productId);
        if (originProductId != null && originProductId.length() > 0) {
            list.add(originProductId);
        }
        return list;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setOriginProductId(String originProductId) {
        this.originProductId = originProductId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Builds a one-element list whose CoinProduct carries only productId as its sku id and the
     * coin count; prices, discount and the original id are not carried over.
     */
    public ArrayList<ProductListResponse.CoinProduct> toItemList() {
        ArrayList<ProductListResponse.CoinProduct> list = new ArrayList<>();
        ProductListResponse.CoinProduct product = new ProductListResponse.CoinProduct();
        product.setSkuId(productId);
        product.setCoins(coins);
        list.add(product);
        return list;
    }
}
