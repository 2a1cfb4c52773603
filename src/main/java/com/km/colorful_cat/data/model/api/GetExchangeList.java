/*
 * Models the exchange screen reply: response_data holds a list of exchange offers under
 * exchange_conf and the user's balances under uinfo, and response_status holds the outcome. The
 * nested classes are plain Gson targets with no logic. Nothing here relates cost, gain and the
 * balances to each other, so that is left to callers.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExchangeList {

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

    /**
     * One offer row read by field name: an integer cost, a double gain, an id, an image string and
     * a tab index. Each stays at zero or null when the JSON omits its key.
     */
    public static class Exchange {

        private int cost;
        private double gain;
        private int id;
        private String img;
        private int tab;

        public int getCost() {
            return cost;
        }

        public double getGain() {
            return gain;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getTab() {
            return tab;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setGain(double gain) {
            this.gain = gain;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }
    }

    /**
     * The snake_case field names match the JSON keys directly. diamond is a long while the three
     * income figures are doubles, so fractional income survives parsing.
     */
    public static class UInfo {

        private long diamond;
        private double income;
        private double income_reward;
        private double income_total;

        public long getDiamond() {
            return diamond;
        }

        public double getIncome() {
            return income;
        }

        public double getIncome_reward() {
            return income_reward;
        }

        public double getIncome_total() {
            return income_total;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setIncome_reward(double income_reward) {
            this.income_reward = income_reward;
        }

        public void setIncome_total(double income_total) {
            this.income_total = income_total;
        }
    }

    public static class Data {

        /**
         * Maps the JSON key exchange_conf. The list is null, not empty, if the key is absent.
         */
        @SerializedName("exchange_conf")
        private List<Exchange> exchangeList;
        @SerializedName("uinfo")
        private UInfo uInfo;

        public List<Exchange> getExchangeList() {
            return exchangeList;
        }

        /**
         * The accessor names getuInfo and setuInfo follow the field uInfo, which is bound to the
         * uinfo key.
         */
        public UInfo getuInfo() {
            return uInfo;
        }

        public void setExchangeList(List<Exchange> exchangeList) {
            this.exchangeList = exchangeList;
        }

        public void setuInfo(UInfo uInfo) {
            this.uInfo = uInfo;
        }
    }
}
