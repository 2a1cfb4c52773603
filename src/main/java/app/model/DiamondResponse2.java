package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Diamond balance reply. getData returns null when response_data is absent.
 */
public class DiamondResponse2 {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private DiamondData data;

    public DiamondData getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.status;
    }

    public void setData(DiamondData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }

    public static class DiamondData {
        /**
         * An absent diamondNumber decodes as 0, the same as a real balance of zero.
         */
        @SerializedName("diamondNumber")
        private int diamondNumber;

        public int getDiamondNumber() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return this.diamondNumber;
        }

        public void setDiamondNumber(int diamondNumber) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.diamondNumber = diamondNumber;
        }
    }
}
