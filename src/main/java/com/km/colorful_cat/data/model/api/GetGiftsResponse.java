/*
 * Holds the gift list reply, with response_data read as an array of Gift objects and
 * response_status as the outcome. toString prints both and relies on each Gift's own toString for
 * the list entries.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGiftsResponse {

    @SerializedName("response_data")
    private List<Gift> gifts;
    @SerializedName("response_status")
    private ResponseStatus status;

    public List<Gift> getGifts() {
        return gifts;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GetGiftsResponse{" +
                "status=" + status +
                ", gifts=" + gifts +
                '}';
    }
}
