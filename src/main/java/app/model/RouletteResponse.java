package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the roulette reply. Unlike UserInfoResponse it is not Serializable. rouletteId
 * reads 0 when the data object lacks the key, so a real 0 cannot be told apart from a missing id.
 */
public class RouletteResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private RouletteData  responseData;

    public static class RouletteData {
        @SerializedName("rouletteId")
        private int rouletteId;

        public int getRouletteId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.rouletteId;
        }

        public void setRouletteId(int rouletteId) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.rouletteId = rouletteId;
        }
    }

    public RouletteData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.responseStatus;
    }

    public void setResponseData(RouletteData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = status;
    }
}
