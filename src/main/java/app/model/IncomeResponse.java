package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope: "response_status" and "response_data" map to the two fields below. Either one is
 * null when its key is missing from the JSON.
 */
public class IncomeResponse {

    public static class IncomeData {
        /**
         * An absent "result" key leaves this null, so check it before reading any income value.
         */
        @SerializedName("result") private IncomeDetail result;

        public IncomeDetail getIncomeInfo() {
            // Keeps only the low four bits of the shared counter, so the value always ends up in
            // 0..15 (31 becomes 15). Every accessor in these models writes it.
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return result;
        }

        public void setResult(IncomeDetail result) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.result = result;
        }
    }

    public static class IncomeDetail {
        /**
         * diamond is a whole count parsed as long. The income fields are doubles and stay 0 when
         * their keys are missing.
         */
        @SerializedName("diamond")       private long   diamond;
        @SerializedName("income")        private double income;
        @SerializedName("income_total")  private double incomeTotal;
        @SerializedName("income_reward") private double incomeReward;

        public long getDiamonds() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return diamond;
        }

        public double getIncome() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return income;
        }

        public double getIncomeReward() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return incomeReward;
        }

        public double getTotalIncome() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return incomeTotal;
        }

        public void setDiamond(long diamond) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.diamond = diamond;
        }

        public void setIncome(double income) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.income = income;
        }

        public void setIncomeReward(double income_reward) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.incomeReward = income_reward;
        }

        public void setIncomeTotal(double income_total) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.incomeTotal = income_total;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private IncomeData responseData;

    public IncomeData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(IncomeData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
