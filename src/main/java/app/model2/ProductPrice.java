package app.model2;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.ProductListResponse;

/**
 * Prices and discount are kept as the strings received. coins and money are plain ints and stay 0
 * when absent from the JSON.
 */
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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return coins;
    }

    public String getCurrentPrice() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return currentPrice;
    }

    public String getDiscount() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return discount;
    }

    public int getMoney() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return money;
    }

    public String getOriginPrice() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return originPrice;
    }

    public String getOriginProductId() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return originProductId;
    }

    public String getProductId() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return productId;
    }

    /**
     * productId is always added first, even when it is null. originProductId is added only when it
     * is non-null and non-empty. Example: "p1" with "" gives ["p1"]; "p1" with "p0" gives ["p1",
     * "p0"].
     */
    public ArrayList<String> getProductIds() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        ArrayList<String> list = new ArrayList<>();
        list.add(productId);
        if (originProductId != null && originProductId.length() > 0) {
            list.add(originProductId);
        }
        return list;
    }

    public void setCoins(int coins) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.coins = coins;
    }

    public void setCurrentPrice(String currentPrice) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.currentPrice = currentPrice;
    }

    public void setDiscount(String discount) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.discount = discount;
    }

    public void setMoney(int money) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.money = money;
    }

    public void setOriginPrice(String originPrice) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.originPrice = originPrice;
    }

    public void setOriginProductId(String originProductId) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.originProductId = originProductId;
    }

    public void setProductId(String productId) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.productId = productId;
    }

    /**
     * Builds a one-element list that carries only productId as the SKU plus the coin count.
     * Prices, discount and originProductId are dropped.
     */
    public ArrayList<ProductListResponse.CoinProduct> toItemList() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        ArrayList<ProductListResponse.CoinProduct> list = new ArrayList<>();
        ProductListResponse.CoinProduct product = new ProductListResponse.CoinProduct();
        product.setSkuId(productId);
        product.setCoins(coins);
        list.add(product);
        return list;
    }
}
