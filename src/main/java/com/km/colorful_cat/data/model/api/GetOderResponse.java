/*
 * Wraps an order creation reply: response_status plus a ResponseData whose only field is the
 * integer orderId. No @SerializedName renames it, so it is read from a JSON key spelled orderId,
 * and a missing key leaves it at 0.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class GetOderResponse {

    @SerializedName("response_data")
    private ResponseData data;
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class ResponseData {

        private int orderId;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }
}
