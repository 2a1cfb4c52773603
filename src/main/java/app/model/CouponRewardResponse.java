/*
 * Models a Gson-parsed reply holding a ResponseStatus, one ShopItem under the coupons key and a
 * LotteryResponse.RewardDetail under rewardDetails. Unlike the sibling replies, these keys sit at
 * the top level and not under response_data.
 */
package app.model;

import app.model2.ShopItem;

import com.google.gson.annotations.SerializedName;

public class CouponRewardResponse {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("coupons")
    private ShopItem coupons;

    @SerializedName("rewardDetails")
    private LotteryResponse.RewardDetail rewardDetails;

    public ShopItem getCoupons() {
        return coupons;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public LotteryResponse.RewardDetail getDetail() {
        return rewardDetails;
    }

    public void setCoupons(ShopItem coupons) {
        this.coupons = coupons;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public void setRewardDetails(LotteryResponse.RewardDetail rewardDetails) {
        this.rewardDetails = rewardDetails;
    }

    /**
     * Prints only the status, under the label JFYD, so coupons and reward details never appear in
     * log output.
     */
    @Override
    public String toString() {
        return "JFYD{" +
                "responseStatus=" + status + '}';
    }
}
