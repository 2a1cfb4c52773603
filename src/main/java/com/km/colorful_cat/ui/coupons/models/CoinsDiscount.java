/*
 * Describes one discounted coin package: the coins granted, current and original prices as display
 * strings, a discount string, and product ids for both prices. getProductList gathers the ids to
 * query, and toCoinsProductList turns the package into a list of CoinProduct.
 */
package com.km.colorful_cat.ui.coupons.models;

import com.km.colorful_cat.data.model.api.ProductListResponse;

import java.util.ArrayList;

public class CoinsDiscount {
    private int coins;
    private String currentPrice;
    private String discount;
    private int money;
    private String originPrice;
    private String originProductId;
    private String productId;

    public CoinsDiscount() {
    }

    /**
     * Builds a fixed sample. money stays 0 because it is never set here.
     */
    public static CoinsDiscount test() {
        CoinsDiscount discount = new CoinsDiscount();
        discount.discount = "50";
        discount.currentPrice = "$1.99";
        discount.coins = 300;
        discount.originPrice = "$3.99";
        discount.productId = "vchat_300_discount50";
        discount.originProductId = "vchat_300_discount50_org";
        return discount;
    }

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
     * productId is always added, even when null. originProductId is added only when non-empty, so
     * test() yields two ids and a package without an original id yields one.
     */
    public ArrayList<String> getProductList() {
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

    public void setOriginProductId(String originProduct) {
        this.originProductId = originProduct;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Always returns a one-element list that carries only the sku id and coin count. Prices,
     * discount and the original id are not carried over.
     */
    public ArrayList<ProductListResponse.CoinProduct> toCoinsProductList() {
        ArrayList<ProductListResponse.CoinProduct> list = new ArrayList<>();
        ProductListResponse.CoinProduct product = new ProductListResponse.CoinProduct();
        product.setSkuId(productId);
        product.setCoins(coins);
        list.add(product);
        return list;
    }
}
