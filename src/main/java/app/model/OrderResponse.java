/*
 * Gson model for an order reply: response_status plus response_data, whose only field is an
 * integer orderId.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    public static class OrderData {
        /**
         * Held as an int, so an id outside the int range cannot be decoded into this field.
         */
        @SerializedName("orderId") private int orderId;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private OrderData responseData;

    public OrderData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    /**
     * getData and getStatus return the same fields as getResponseData and getResponseStatus, so
     * callers can use either pair.
     */
    public OrderData getData() {
        return responseData;
    }

    public ResponseStatus getStatus() {
        return responseStatus;
    }

    public void setResponseData(OrderData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
