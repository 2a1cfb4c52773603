/*
 * Holds a server reply whose payload is a map from string keys to PromoteInfo objects, with the
 * usual response_status beside it.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.data.model.signal.SignalDataMatchInform;

import java.util.HashMap;

public class PayGuideInfo {

    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * Starts as an empty HashMap, so when response_data is absent the getter returns an empty map
     * rather than null.
     */
    @SerializedName("response_data")
    private HashMap<String, SignalDataMatchInform.PromoteInfo> promoteInfoMap=new HashMap<>();

    public HashMap<String, SignalDataMatchInform.PromoteInfo> getPromoteInfoMap() {
        return promoteInfoMap;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setPromoteInfoMap(HashMap<String, SignalDataMatchInform.PromoteInfo> promoteInfoMap) {
        this.promoteInfoMap = promoteInfoMap;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
}
