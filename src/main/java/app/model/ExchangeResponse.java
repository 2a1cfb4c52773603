/*
 * Models a JSON exchange reply: Gson fills status and a data object that holds the account
 * balances ("uinfo") and a list of exchange options ("exchange_conf"). Each option pairs an
 * integer cost with a decimal gain, an image string, a tab number and an id. Callers go getData,
 * then getAccount for the balances and getItems for the options. Any level may be null if its key
 * is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @ClassName ExchangeResponse
 */
public class ExchangeResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private ExchangeData data;

    public ExchangeData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ExchangeData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class ExchangeData {

        /**
         * Serialized as "uinfo"; getAccount returns it while the setter is named setUInfo, so the
         * getter and setter names do not match.
         */
        @SerializedName("uinfo")
        private ExchangeUserInfo uInfo;

        /**
         * Read through getItems; it is null, not an empty list, when "exchange_conf" is absent, so
         * callers iterating it should check first.
         */
        @SerializedName("exchange_conf")
        private List<ExchangeItem> exchangeList;

        public List<ExchangeItem> getItems() {
            return exchangeList;
        }

        public ExchangeUserInfo getAccount() {
            return uInfo;
        }

        public void setExchangeList(List<ExchangeItem> exchangeList) {
            this.exchangeList = exchangeList;
        }

        public void setUInfo(ExchangeUserInfo uInfo) {
            this.uInfo = uInfo;
        }

    }

    public static class ExchangeItem {

        /**
         * Cost is a whole number while gain is a double, so one item can, for example, have a cost
         * of 100 and a gain of 0.5.
         */
        @SerializedName("cost")
        private int cost;

        @SerializedName("gain")
        private double gain;

        @SerializedName("img")
        private String img;

        @SerializedName("tab")
        private int tab;

        @SerializedName("id")
        private int id;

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

    public static class ExchangeUserInfo {

        /**
         * Diamonds are held as a long while the three income fields are doubles. getDiamonds and
         * getTotalIncome read diamond and incomeTotal under different names than their setters
         * use.
         */
        @SerializedName("diamond")
        private long diamond;

        @SerializedName("income")
        private double income;

        @SerializedName("income_total")
        private double incomeTotal;

        @SerializedName("income_reward")
        private double incomeReward;

        public long getDiamonds() {
            return diamond;
        }

        public double getIncome() {
            return income;
        }

        public double getIncomeReward() {
            return incomeReward;
        }

        public double getTotalIncome() {
            return incomeTotal;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setIncomeReward(double income_reward) {
            this.incomeReward = income_reward;
        }

        public void setIncomeTotal(double income_total) {
            this.incomeTotal = income_total;
        }
    }

}
