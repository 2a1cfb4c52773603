package app.model;

import alhm.VmtUs;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model: "response_data" wraps a "result" object of income figures, and "response_status"
 * sits beside it.
 */
public class IncomeResponse4 {
    @SerializedName("response_data")
    private IncomeData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * result is null when the key is absent, so callers check it before reading any figure.
     */
    public static class IncomeData {
        @SerializedName("result")
        private IncomeResult result;

        public IncomeResult getResult() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.result;
        }

        public void setResult(IncomeResult incomeResult) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.result = incomeResult;
        }
    }

    /**
     * Number types follow the fields: cost is int, diamond is long and the rest are double. Any
     * missing key reads as 0 or 0.0.
     */
    public static class IncomeResult {
        @SerializedName("cost")
        private int cost;
        /**
         * A long, so counts above 2147483647 still fit.
         */
        @SerializedName("diamond")
        private long diamond;
        /**
         * A double holds fractions but not exact decimals; 0.1 + 0.2 gives 0.30000000000000004.
         */
        @SerializedName("gain")
        private double gain;
        @SerializedName("income")
        private double income;
        @SerializedName("income_reward")
        private double incomeReward;
        /**
         * Stored as sent; nothing here checks it against income plus incomeReward.
         */
        @SerializedName("income_total")
        private double incomeTotal;

        public int getCost() {
            // Masks VmtUs.vmtNum to 0..15; 29 becomes 13.
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.cost;
        }

        public long getDiamond() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.diamond;
        }

        public double getGain() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.gain;
        }

        public double getIncome() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.income;
        }

        public double getIncomeReward() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.incomeReward;
        }

        public double getTotalIncome() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.incomeTotal;
        }

        public void setCost(int cost) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.cost = cost;
        }

        public void setDiamond(long diamond) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.diamond = diamond;
        }

        public void setGain(double gain) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.gain = gain;
        }

        public void setIncome(double income) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.income = income;
        }

        public void setIncomeReward(double incomeReward) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.incomeReward = incomeReward;
        }

        public void setIncomeTotal(double incomeTotal) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.incomeTotal = incomeTotal;
        }
    }

    public IncomeData getData() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.data;
    }

    public ResponseStatus getStatus() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.status;
    }

    public void setData(IncomeData incomeData) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.data = incomeData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.status = responseStatus;
    }
}
