/*
 * Parses the reply to a working-status change, where only response_status carries readable data.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class SetWorkingStatusResp {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Has no fields, so Gson skips any members inside response_data; data is non-null only when
     * the reply contains that object.
     */
    public static class Data{

    }
}
