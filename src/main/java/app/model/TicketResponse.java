package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a ticket reply. The ticket string sits at response_data.ticket.
 */
public class TicketResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private TicketData data;

    public TicketData getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }
    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }
    public void setData(TicketData ticket) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = ticket;
    }
    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }
    /**
     * ticket is null when the key is missing, and getTicket returns it without any check.
     */
    public static class TicketData{
        @SerializedName("ticket")
        private String ticket;

        public String getTicket() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return ticket;
        }

        public void setTicket(String ticket) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.ticket = ticket;
        }
    }

}
