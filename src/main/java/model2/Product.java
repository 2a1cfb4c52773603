package model2;

import com.google.gson.annotations.SerializedName;

/**
 * The new-user recharge offer (Pay.newUserRechargePopup): the product to buy, its optional
 * subscription product, the coins it gives and the media shown with it.
 */
public class Product {

    @SerializedName("skuId")
    private String skuId;
    @SerializedName("subSkuId")
    private String subSkuId;
    @SerializedName("coins")
    private String coins;
    @SerializedName("discounted")
    private boolean discounted;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getSkuId() {
        return skuId;
    }

    public String getSubSkuId() {
        return subSkuId;
    }

    public String getCoins() {
        return coins;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
