package app.model;

import alhm.VmtUs;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a reward reply: "diam" and "reward_status" under "response_data", plus
 * "response_status".
 */
public class RewardResponse {
    @SerializedName("response_data")
    private RewardData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * Both fields are ints and read as 0 when missing from the JSON.
     */
    public static class RewardData {
        @SerializedName("diam")
        private int diam;
        @SerializedName("reward_status")
        private int rewardStatus;

        public int getDiam() {
            // Reduces VmtUs.vmtNum to x & 15, keeping it in 0..15; 18 becomes 2.
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.diam;
        }

        public int getRewardStatus() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.rewardStatus;
        }

        public void setDiam(int diam) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.diam = diam;
        }

        public void setRewardStatus(int rewardStatus) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.rewardStatus = rewardStatus;
        }

        @Override
        public String toString() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            // Prints rewardStatus before diam, the reverse of the field order, e.g.
            // Data{rewardStatus=1, diam=30}.
            return "Data{rewardStatus=" + this.rewardStatus + ", diam=" + this.diam + '}';
        }
    }

    public RewardData getData() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.data;
    }

    public ResponseStatus getStatus() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.status;
    }

    public void setData(RewardData data) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.status = status;
    }
}
