/*
 * Models a reply that carries a response status plus two objects, a GoodsInfo under coupons and
 * MDLotteryResponse reward details. These two sit at the top level of the JSON rather than inside
 * response_data.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.ui.coupons.models.GoodsInfo;

public class ValidResponse {

    @SerializedName(value = "response_status")
    private ResponseStatus responseStatus;

    /**
     * With no annotations these bind to the top-level keys coupons and rewardDetails, and each
     * stays null when its key is absent.
     */
    private GoodsInfo coupons;

    private MDLotteryResponse.RewardDetails rewardDetails;

    public GoodsInfo getCoupons() {
        return coupons;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public MDLotteryResponse.RewardDetails getRewardDetails() {
        return rewardDetails;
    }

    public void setCoupons(GoodsInfo coupons) {
        this.coupons = coupons;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setRewardDetails(MDLotteryResponse.RewardDetails rewardDetails) {
        this.rewardDetails = rewardDetails;
    }

    /**
     * Prints only the status, so coupon and reward contents never appear in this text.
     */
    @Override
    public String toString() {
        return "ValidResponse{" +
                "responseStatus=" + responseStatus +
                '}';
    }
}
