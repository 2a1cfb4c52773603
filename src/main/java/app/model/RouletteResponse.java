/*
 * Parses a reply whose response_data carries a single int, rouletteId, next to the shared
 * response_status object.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class RouletteResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private RouletteData  responseData;

    /**
     * If response_data is missing or null, getResponseData returns null rather than a RouletteData
     * with rouletteId 0, so callers must check before reading the id.
     */
    public static class RouletteData {
        @SerializedName("rouletteId")
        private int rouletteId;

        public int getRouletteId() {
            return this.rouletteId;
        }

        public void setRouletteId(int rouletteId) {
            this.rouletteId = rouletteId;
        }
    }

    public RouletteData getResponseData() {
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    public void setResponseData(RouletteData data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        this.responseStatus = status;
    }
}
