/*
 * Gson-mapped status code and success flag, kept as public fields so callers can read or write
 * them directly.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("status") public int status;
    @SerializedName("success") public boolean success;

    public StatusResponse() {
    }

    public StatusResponse(int status, boolean success) {
        this.status = status;
        this.success = success;
    }
}
