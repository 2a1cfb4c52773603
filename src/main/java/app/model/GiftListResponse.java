package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here response_data is a JSON array rather than an object, and an object in that place fails to
 * parse. gifts is null, not empty, when the key is absent.
 */
public class GiftListResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private List<GiftItem> gifts;

    public List<GiftItem> getGifts() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return gifts;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public void setGifts(List<GiftItem> gifts) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.gifts = gifts;
    }

    public void setStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "MGUV{" +
                "status=" + status +
                ", gifts=" + gifts +
                '}';
    }
}
