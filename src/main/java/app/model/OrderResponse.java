package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    /**
     * Holds the id returned for an order.
     */
    public static class OrderData {
        /**
         * Parsed as int, so an id above 2147483647 or with a fraction makes Gson throw during
         * parsing. It stays 0 when "orderId" is missing.
         */
        @SerializedName("orderId") private int orderId;

        public int getOrderId() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return orderId;
        }

        public void setOrderId(int orderId) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.orderId = orderId;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private OrderData responseData;

    public OrderData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public OrderData getData() {
        return responseData;
    }

    public ResponseStatus getStatus() {
        return responseStatus;
    }

    public void setResponseData(OrderData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
