/*
 * Gson-mapped response whose "response_data" is a JSON object read as a map from string keys to
 * CardMessage.PromoteItem values, beside the shared "response_status".
 */
package app.model;

import app.match4.CardMessage;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PromoteInfoResponse {

    @SerializedName("response_data")
    private HashMap<String, CardMessage.PromoteItem> promoteInfoMap;

    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * Starting with an empty map means getPromoteInfoMap returns an empty map rather than null
     * when the JSON has no response_data key.
     */
    public PromoteInfoResponse() {
        this.promoteInfoMap = new HashMap<>();
    }

    public HashMap<String, CardMessage.PromoteItem> getPromoteInfoMap() {
        return this.promoteInfoMap;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setPromoteInfoMap(HashMap<String, CardMessage.PromoteItem> promoteInfoMap) {
        this.promoteInfoMap = promoteInfoMap;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
}
