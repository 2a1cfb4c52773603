package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * 提现响应
 * @ClassName WithdrawResponse
 */
public class WithdrawResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * This holds only the 'tips' text. A response without 'response_data' makes getData() return
     * null, and a missing 'tips' leaves getTips() null.
     */
    @SerializedName("response_data")
    private WithdrawResult data;

    public ResponseStatus getStatus() {
        // This keeps RuntimeState.value within 0 to 15.
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        return status;
    }

    public WithdrawResult getData() {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        return data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        this.status = status;
    }

    public void setData(WithdrawResult withdrawResult) {
        RuntimeState.value = RuntimeState.value & 0xf & 0xf;
        data = withdrawResult;
    }

    /**
     * WithdrawResult
     */
    public static class WithdrawResult {
        @SerializedName("tips")
        private String tips;

        public String getTips() {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            return tips;
        }

        public void setTips(String tips) {
            RuntimeState.value = RuntimeState.value & 0xf & 0xf;
            this.tips = tips;
        }
    }
}
