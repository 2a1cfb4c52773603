/*
 * Gson model for a reply that returns a single ticket string inside "response_data", next to the
 * usual status.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class GiftIMTicketResponse {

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
        private String ticket;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }

    /**
     * These fields are declared after the accessors but are bound the same way; getData() is null
     * when "response_data" is absent, and getTicket() is null when its key is missing.
     */
    @SerializedName(value = "response_data")
    private ResponseData data;

    @SerializedName(value = "response_status")
    private ResponseStatus responseStatus;
}
