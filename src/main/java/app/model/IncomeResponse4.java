/*
 * Gson-mapped income response nested two levels deep: "response_data" holds a "result" object
 * whose fields carry a cost, a diamond balance and several income figures. Reaching the numbers
 * takes getData().getResult(), and either step is null when its JSON object is absent. The shared
 * "response_status" block sits beside the data.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class IncomeResponse4 {
    @SerializedName("response_data")
    private IncomeData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class IncomeData {
        @SerializedName("result")
        private IncomeResult result;

        public IncomeResult getResult() {
            return this.result;
        }

        public void setResult(IncomeResult incomeResult) {
            this.result = incomeResult;
        }
    }

    public static class IncomeResult {
        @SerializedName("cost")
        private int cost;
        @SerializedName("diamond")
        private long diamond;
        @SerializedName("gain")
        private double gain;
        @SerializedName("income")
        private double income;
        @SerializedName("income_reward")
        private double incomeReward;
        @SerializedName("income_total")
        private double incomeTotal;

        public int getCost() {
            return this.cost;
        }

        public long getDiamond() {
            return this.diamond;
        }

        public double getGain() {
            return this.gain;
        }

        public double getIncome() {
            return this.income;
        }

        public double getIncomeReward() {
            return this.incomeReward;
        }

        public double getTotalIncome() {
            return this.incomeTotal;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        public void setGain(double gain) {
            this.gain = gain;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setIncomeReward(double incomeReward) {
            this.incomeReward = incomeReward;
        }

        public void setIncomeTotal(double incomeTotal) {
            this.incomeTotal = incomeTotal;
        }
    }

    public IncomeData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(IncomeData incomeData) {
        this.data = incomeData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
