/*
 * Gson model for a pay-discount reply: response_status plus response_data, which carries a single
 * DiscountItem under pay_discount rather than a list. The item ties a discount id and type to a
 * money amount, a coin count, a product id and a hide flag.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class PayDiscountResponse {

    public static class DiscountItem {
        /**
         * The JSON keys id and type are renamed to discountId and discountType in Java, but the
         * setters keep the short key names as parameter names.
         */
        @SerializedName("id")         private int    discountId;
        @SerializedName("type")       private int    discountType;
        /**
         * The money amount is a double, while coins is a whole int.
         */
        @SerializedName("money")      private double money;
        @SerializedName("coins")      private int    coins;
        /**
         * An int flag rather than a boolean; the class gives its values no meaning, so callers
         * compare the number themselves.
         */
        @SerializedName("hide")       private int    hidden;
        @SerializedName("product_id") private String productId;

        public int getCoins() {
            return coins;
        }

        public int getHidden() {
            return hidden;
        }

        public int getDiscountId() {
            return discountId;
        }

        public double getMoney() {
            return money;
        }

        public String getProductId() {
            return productId;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setHidden(int hide) {
            this.hidden = hide;
        }

        public void setDiscountId(int id) {
            this.discountId = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setDiscountType(int type) {
            this.discountType = type;
        }
    }

    public static class PayDiscountData {
        /**
         * A single object; if the key is missing or null, getPayDiscount returns null.
         */
        @SerializedName("pay_discount") private DiscountItem payDiscount;

        public DiscountItem getPayDiscount() {
            return payDiscount;
        }

        public void setPayDiscount(DiscountItem payDiscount) {
            this.payDiscount = payDiscount;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private PayDiscountData responseData;

    public PayDiscountData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(PayDiscountData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
