/*
 * Gson-mapped response holding one integer "contactSwitch" value under "response_data" plus the
 * common "response_status" block.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ContactSwitchResponse {
    @SerializedName("response_data")
    private ContactSwitchData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class ContactSwitchData {
        @SerializedName("contactSwitch")
        private int contactSwitch;

        public int getContactSwitch() {
            return this.contactSwitch;
        }

        public void setContactSwitch(int contactSwitch) {
            this.contactSwitch = contactSwitch;
        }
    }

    public ContactSwitchData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(ContactSwitchData contactSwitchData) {
        this.data = contactSwitchData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
