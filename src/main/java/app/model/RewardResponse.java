/*
 * Gson-mapped reward response whose data block carries a diamond amount and an integer reward
 * status, beside the shared "response_status".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class RewardResponse {
    @SerializedName("response_data")
    private RewardData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class RewardData {
        @SerializedName("diam")
        private int diam;
        @SerializedName("reward_status")
        private int rewardStatus;

        public int getDiam() {
            return this.diam;
        }

        public int getRewardStatus() {
            return this.rewardStatus;
        }

        public void setDiam(int diam) {
            this.diam = diam;
        }

        public void setRewardStatus(int rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        /**
         * Lists rewardStatus before diam; for example, status 1 with 30 diamonds prints
         * Data{rewardStatus=1, diam=30}.
         */
        @Override
        public String toString() {
            return "Data{rewardStatus=" + this.rewardStatus + ", diam=" + this.diam + '}';
        }
    }

    public RewardData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    /**
     * Setting null here makes getData return null, so readers of the status and diamond fields
     * must check for it.
     */
    public void setData(RewardData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
}
