/*
 * Holds a decoded bonus reply: Gson maps "response_status" and "response_data" onto the outer
 * fields, and the nested BonusData carries two int counts.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class BonusResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private BonusData data;

    public BonusData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(BonusData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Both counts come from JSON keys of the same names; a missing key leaves its int at 0, which
     * cannot be told apart from a 0 the server sent.
     */
    public static class BonusData {

        @SerializedName("maxBonusNum")
        private int maxBonusNum;

        @SerializedName("bonusNum")
        private int bonusNum;

        public int getBonusNum() {
            return bonusNum;
        }

        public int getMaxBonusNum() {
            return maxBonusNum;
        }

        public void setBonusNum(int bonusNum) {
            this.bonusNum = bonusNum;
        }

        public void setMaxBonusNum(int maxBonusNum) {
            this.maxBonusNum = maxBonusNum;
        }
    }

}
