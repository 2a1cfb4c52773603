/*
 * Gson target for a gift-list reply: response_status maps to a ResponseStatus, and response_data
 * is read as a JSON array of GiftItem objects. toString prints both for logging.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftListResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private List<GiftItem> gifts;

    public List<GiftItem> getGifts() {
        return gifts;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setGifts(List<GiftItem> gifts) {
        this.gifts = gifts;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "MGUV{" +
                "status=" + status +
                ", gifts=" + gifts +
                '}';
    }
}
