/*
 * Generic reply envelope that keeps response_data untyped. Gson fills the Object field with maps,
 * lists, strings, numbers or booleans, so readers must cast it or map it again.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AutoHttpResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    private Object response_data;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public Object getResponse_data() {
        return response_data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setResponse_data(Object response_data) {
        this.response_data = response_data;
    }
}
