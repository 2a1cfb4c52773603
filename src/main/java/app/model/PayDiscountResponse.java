package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class PayDiscountResponse {

    public static class DiscountItem {
        @SerializedName("id")         private int    discountId;
        @SerializedName("type")       private int    discountType;
        /**
         * The price is a double, so amounts like 0.1 are not held exactly. coins is a whole count,
         * and Gson throws if the JSON gives it a fraction.
         */
        @SerializedName("money")      private double money;
        @SerializedName("coins")      private int    coins;
        /**
         * Raw int read from "hide". No meaning is attached to it here.
         */
        @SerializedName("hide")       private int    hidden;
        /**
         * Null when "product_id" is absent.
         */
        @SerializedName("product_id") private String productId;

        public int getCoins() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return coins;
        }

        public int getHidden() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return hidden;
        }

        public int getDiscountId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return discountId;
        }

        public double getMoney() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return money;
        }

        public String getProductId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return productId;
        }

        public int getDiscountType() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return discountType;
        }

        public void setCoins(int coins) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.coins = coins;
        }

        public void setHidden(int hide) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.hidden = hide;
        }

        public void setDiscountId(int id) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.discountId = id;
        }

        public void setMoney(double money) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.money = money;
        }

        public void setProductId(String productId) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.productId = productId;
        }

        public void setDiscountType(int type) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.discountType = type;
        }
    }

    public static class PayDiscountData {
        /**
         * Null when the response holds no "pay_discount" object.
         */
        @SerializedName("pay_discount") private DiscountItem payDiscount;

        public DiscountItem getPayDiscount() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return payDiscount;
        }

        public void setPayDiscount(DiscountItem payDiscount) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.payDiscount = payDiscount;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private PayDiscountData responseData;

    public PayDiscountData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(PayDiscountData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
