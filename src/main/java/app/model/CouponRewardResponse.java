package app.model;

import app.runtime.RuntimeState;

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
        // Every accessor in these models masks RuntimeState.vmtNum to its low four bits, so
        // afterward it holds 0 to 15. For example, 0x2B becomes 0xB, and masking twice gives the
        // same result as masking once.
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return coupons;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public LotteryResponse.RewardDetail getDetail() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return rewardDetails;
    }

    public void setCoupons(ShopItem coupons) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.coupons = coupons;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }

    public void setRewardDetails(LotteryResponse.RewardDetail rewardDetails) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.rewardDetails = rewardDetails;
    }

    /**
     * Only the status is printed; coupons and reward details do not appear in the string.
     */
    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "JFYD{" +
                "responseStatus=" + status + '}';
    }
}
