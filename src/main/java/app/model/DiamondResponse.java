/*
 * Gson-mapped response that reads a single integer diamond count from "response_data" next to the
 * shared "response_status" block.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class DiamondResponse {
    @SerializedName("response_data")
    private DiamondData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class DiamondData {
        @SerializedName("diam")
        private int diam;

        public int getDiam() {
            return this.diam;
        }

        public void setDiam(int diam) {
            this.diam = diam;
        }

        @Override
        public String toString() {
            // Prints only the diam value; for example, a count of 25 renders as Data{diam=25}.
            return "Data{diam=" + this.diam + '}';
        }
    }

    /**
     * Null when the JSON has no response_data object, so callers must check it before reading the
     * count.
     */
    public DiamondData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(DiamondData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
