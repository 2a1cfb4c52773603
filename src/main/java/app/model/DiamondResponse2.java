/*
 * Maps a diamond-count response for Gson: the status under response_status and a DiamondData under
 * response_data, whose only value is the diamondNumber key.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class DiamondResponse2 {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private DiamondData data;

    public DiamondData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(DiamondData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class DiamondData {
        @SerializedName("diamondNumber")
        private int diamondNumber;

        public int getDiamondNumber() {
            return this.diamondNumber;
        }

        public void setDiamondNumber(int diamondNumber) {
            this.diamondNumber = diamondNumber;
        }
    }
}
