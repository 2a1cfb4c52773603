/*
 * Gson model for an income reply: response_status plus response_data, whose single result object
 * is an IncomeDetail holding a diamond count and three monetary amounts. Callers reach the figures
 * through getResponseData().getIncomeInfo().
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class IncomeResponse {

    public static class IncomeData {
        /**
         * Exposed through getIncomeInfo rather than a getter named after the key, while the setter
         * keeps the key's name.
         */
        @SerializedName("result") private IncomeDetail result;

        public IncomeDetail getIncomeInfo() {
            return result;
        }

        public void setResult(IncomeDetail result) {
            this.result = result;
        }
    }

    public static class IncomeDetail {
        /**
         * These are primitive fields, so when a key is absent Gson leaves the value at its default
         * of 0 or 0.0, and a missing figure cannot be told apart from a real zero.
         */
        @SerializedName("diamond")       private long   diamond;
        @SerializedName("income")        private double income;
        @SerializedName("income_total")  private double incomeTotal;
        @SerializedName("income_reward") private double incomeReward;

        public long getDiamonds() {
            return diamond;
        }

        public double getIncome() {
            return income;
        }

        public double getIncomeReward() {
            return incomeReward;
        }

        /**
         * Returns the income_total key; the getter and setter names differ (getTotalIncome and
         * setIncomeTotal).
         */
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

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private IncomeData responseData;

    public IncomeData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(IncomeData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
