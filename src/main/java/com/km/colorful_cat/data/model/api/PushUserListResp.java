/*
 * Models the reply that returns a list of users together with a charge offer. Gson maps
 * response_status and response_data onto the top level, then fills Data by field name with the
 * user list, a ChargeData and a hasCharge flag. ProductListResponse and ProductListResponseV2 use
 * the same ChargeData type for their own chargeData, so its fields serve all three replies.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushUserListResp {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * The reply body. userList is null, not empty, when its key is missing, so callers must check
     * it before looping.
     */
    public static class Data {
        private List<PushUser> userList;
        private ChargeData chargeData;
        /**
         * An int flag from the JSON key hasCharge; it stays 0 when the key is absent.
         */
        private int hasCharge;

        public ChargeData getChargeData() {
            return chargeData;
        }

        public int getHasCharge() {
            return hasCharge;
        }

        public List<PushUser> getUserList() {
            return userList;
        }

        public void setChargeData(ChargeData chargeData) {
            this.chargeData = chargeData;
        }

        public void setHasCharge(int hasCharge) {
            this.hasCharge = hasCharge;
        }

        public void setUserList(List<PushUser> userList) {
            this.userList = userList;
        }
    }

    /**
     * One listed user. The fields declared here are added on top of those inherited from
     * BaseUInfo, and Gson fills inherited fields as well.
     */
    public static class PushUser extends BaseUInfo {
        private String bg;
        /**
         * A per-user boolean, separate from the int hasCharge on Data.
         */
        private boolean charge;
        private int status;

        public String getBg() {
            return bg;
        }

        public int getStatus() {
            return status;
        }

        public boolean isCharge() {
            return charge;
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

    /**
     * One charge product with an id, a type, money, coins, a hide value and a productId string,
     * all matched by field name. toString lists every field, so one log line shows the whole offer
     * whichever of the three replies carried it.
     */
    public static class ChargeData {
        private int id;
        private int type;
        private double money;
        private int coins;
        private int hide;
        private String productId;

        public int getCoins() {
            return coins;
        }

        public int getHide() {
            return hide;
        }

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public String getProductId() {
            return productId;
        }

        public int getType() {
            return type;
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
            return "ChargeData{" +
                    "id=" + id +
                    ", type=" + type +
                    ", money=" + money +
                    ", coins=" + coins +
                    ", hide=" + hide +
                    ", productId='" + productId + '\'' +
                    '}';
        }
    }
}
