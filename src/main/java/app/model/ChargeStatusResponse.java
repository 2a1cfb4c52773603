/*
 * Holds the parsed form of a JSON reply whose top level has a response_status object and a
 * response_data object, with Gson filling the private fields by their @SerializedName keys.
 * ChargeStatusData carries a list of ChargeUser entries, an int hasCharge, one ChargeData record
 * and an int result. Several getters are second names for the same field: getResponseData and
 * getData return one object, as do getResponseStatus and getStatus. Changing a field's type
 * therefore changes what every alias returns. Nothing here checks the parsed values.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeStatusResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ChargeStatusData responseData;

    /**
     * One priced item from the reply. money is parsed as a double and coins as an int, so a
     * fractional or out-of-range coins value in the JSON makes Gson fail the whole parse.
     */
    public static class ChargeData {
        @SerializedName("id")
        private int id;
        @SerializedName("type")
        private int type;
        @SerializedName("money")
        private double money;
        @SerializedName("coins")
        private int coins;
        @SerializedName("hide")
        private int hide;
        @SerializedName("productId")
        private String productId;

        public int getCoins() {
            return this.coins;
        }

        public int getHide() {
            return this.hide;
        }

        public int getId() {
            return this.id;
        }

        public double getMoney() {
            return this.money;
        }

        public String getProductId() {
            return this.productId;
        }

        public int getType() {
            return this.type;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Only productId is wrapped in single quotes, so a null productId prints as 'null',
            // while the numeric fields print bare.
            return "ChargeData{id=" + this.id + ", type=" + this.type + ", money=" + this.money + ", coins=" + this.coins + ", hide=" + this.hide + ", productId='" + this.productId + '\'' + '}';
        }
    }

    /**
     * When a key is missing from the JSON, Gson leaves the object fields null and the int fields
     * 0, so userList and chargeData need null checks before use.
     */
    public static class ChargeStatusData {
        @SerializedName("userList")
        private List<ChargeUser> userList;
        @SerializedName("hasCharge")
        private int hasCharge;
        @SerializedName("chargeData")
        private ChargeData chargeData;
        /**
         * GooglePay.getReceipt: 0 when the purchase was credited.
         */
        @SerializedName("result")
        private int result;

        public int getResult() {
            return this.result;
        }

        /**
         * getPromote and getPageCount both return the chargeData record, and getMaxConversationNum
         * and getTotalCount both return hasCharge; either name gives the same value.
         */
        public ChargeData getPromote() {
            return this.chargeData;
        }

        public int getMaxConversationNum() {
            return this.hasCharge;
        }

        /**
         * getChargeUserList and getCardList return the same list instance, so a change made
         * through one is seen through the other.
         */
        public List<ChargeUser> getChargeUserList() {
            return this.userList;
        }

        /**
         * The names the chat-history list reads the same three fields under.
         */
        public List<ChargeUser> getCardList() {
            return this.userList;
        }

        public int getTotalCount() {
            return this.hasCharge;
        }

        public ChargeData getPageCount() {
            return this.chargeData;
        }

        /**
         * result has no setter, so outside of parsing it keeps what Gson read, or 0 on a fresh
         * instance.
         */
        public void setChargeData(ChargeData chargeData) {
            this.chargeData = chargeData;
        }

        public void setHasCharge(int hasCharge) {
            this.hasCharge = hasCharge;
        }

        public void setUserList(List<ChargeUser> userList) {
            this.userList = userList;
        }
    }

    /**
     * Adds bg, charge and status on top of the fields inherited from HotClubInfo. charge is read
     * as a JSON boolean, so a 0 or 1 number under that key would fail the parse.
     */
    public static class ChargeUser extends HotClubInfo {
        @SerializedName("bg")
        private String bg;
        @SerializedName("charge")
        private boolean charge;
        @SerializedName("status")
        private int status;

        public String getBg() {
            return this.bg;
        }

        public int getStatus() {
            return this.status;
        }

        public boolean isCharge() {
            return this.charge;
        }

        public void setBg(String bg) {
            this.bg = bg;
        }

        public void setCharge(boolean charge) {
            this.charge = charge;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public ChargeStatusData getResponseData() {
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    /**
     * getData and getStatus return the same objects as getResponseData and getResponseStatus.
     */
    public ChargeStatusData getData() {
        return this.responseData;
    }

    public ResponseStatus getStatus() {
        return this.responseStatus;
    }

    public void setResponseData(ChargeStatusData data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        this.responseStatus = status;
    }
}
