/*
 * Models a Gson-parsed reply whose response_data object holds one ticket string, which callers
 * reach through getData().getTicket(). getData is null when response_data is absent, and getTicket
 * is null when the ticket key is absent.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class TicketResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private TicketData data;

    public TicketData getData() {
        return data;
    }
    public ResponseStatus getStatus() {
        return status;
    }
    public void setData(TicketData ticket) {
        this.data = ticket;
    }
    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
    public static class TicketData{
        @SerializedName("ticket")
        private String ticket;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }

}
