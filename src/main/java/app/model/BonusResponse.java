package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class BonusResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private BonusData data;

    public BonusData getData() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return status;
    }

    public void setData(BonusData data) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.status = status;
    }

    /**
     * bonusNum and maxBonusNum are stored independently. Nothing here keeps bonusNum at or below
     * maxBonusNum or non-negative, so display like 3/5 must not assume it. Both read 0 when their
     * keys are absent.
     */
    public static class BonusData {

        @SerializedName("maxBonusNum")
        private int maxBonusNum;

        @SerializedName("bonusNum")
        private int bonusNum;

        public int getBonusNum() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return bonusNum;
        }

        public int getMaxBonusNum() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return maxBonusNum;
        }

        public void setBonusNum(int bonusNum) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.bonusNum = bonusNum;
        }

        public void setMaxBonusNum(int maxBonusNum) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.maxBonusNum = maxBonusNum;
        }
    }

}
