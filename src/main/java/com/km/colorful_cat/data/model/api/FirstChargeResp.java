/*
 * Maps a first-charge offer reply. response_data becomes Data, holding an expire value and a
 * productList object read as a map from string keys to Product. response_status becomes
 * ResponseStatus. Each Product carries a sale_off label, a money string, a coin count, an id and a
 * type.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class FirstChargeResp {

    /**
     * response_data : {"productList":{"product_coins_104":{"sale_off":"-60","money":"9.99","coins":600,"id":104,"type":1},"product_coins_105":{"sale_off":"-45%","money":"49.99","coins":3200,"id":105,"type":2},"product_coins_243":{"sale_off":"-20","money":"19.99","coins":1200,"id":243,"type":1},"product_coins_527":{"sale_off":"-35%","money":"299.99","coins":20000,"id":527,"type":5},"product_coins_108":{"sale_off":"-65%","money":"149.99","coins":9800,"id":108,"type":4}},"expire":1616323744}
     * response_status : {"request_no":"3d14a217","errors_code":0,"errors_msg":""}
     */

    @SerializedName("response_data")
    private Data data;
    @SerializedName("response_status")
    private ResponseStatus status;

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

    public static class Data {
        /**
         * productList : {"product_coins_104":{"sale_off":"-60","money":"9.99","coins":600,"id":104,"type":1},"product_coins_105":{"sale_off":"-45%","money":"49.99","coins":3200,"id":105,"type":2},"product_coins_243":{"sale_off":"-20","money":"19.99","coins":1200,"id":243,"type":1},"product_coins_527":{"sale_off":"-35%","money":"299.99","coins":20000,"id":527,"type":5},"product_coins_108":{"sale_off":"-65%","money":"149.99","coins":9800,"id":108,"type":4}}
         * expire : 1616323744
         */


        private long expire;
        /**
         * Map keys are the productList object's property names, such as product_coins_104, and the
         * values are the parsed Product objects. HashMap does not keep the JSON order, so a caller
         * that needs a fixed order must sort the entries, for example by id.
         */
        @SerializedName("productList")
        private HashMap<String, Product> productMap;

        /**
         * expire is a long, so values past the int range still parse.
         */
        public long getExpire() {
            return expire;
        }

        public HashMap<String, Product> getProductMap() {
            return productMap;
        }

        public void setExpire(long expire) {
            this.expire = expire;
        }

        public void setProductMap(HashMap<String, Product> productMap) {
            this.productMap = productMap;
        }
    }

    public static class Product {
        /**
         * sale_off : -60
         * money : 9.99
         * coins : 600
         * id : 104
         * type : 1
         */

        private String sale_off;
        /**
         * money stays a String, so a price such as 9.99 is kept exactly as given, with no
         * floating-point rounding. Callers must parse it before doing arithmetic.
         */
        private String money;
        private int coins;
        private int id;
        /**
         * type is a plain int that several products can share, as two sample entries do with 1.
         */
        private int type;

        /**
         * sale_off is a String because the payload mixes forms such as -60 and -45%, which a
         * numeric field could not hold.
         */
        public String getSale_off() {
            return sale_off;
        }

        public String getMoney() {
            return money;
        }

        public int getCoins() {
            return coins;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setSale_off(String sale_off) {
            this.sale_off = sale_off;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setCoins(int coins) {
            this.coins = coins;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
