/*
 * Parses a settings reply whose body holds a single integer switch, contactSwitch.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class SettingCnf {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class Data{
        /**
         * Kept as the raw int from the JSON key contactSwitch; it is 0 when the key is missing,
         * and this class gives no meaning to other values.
         */
        private int contactSwitch;

        public int getContactSwitch() {
            return contactSwitch;
        }

        public void setContactSwitch(int contactSwitch) {
            this.contactSwitch = contactSwitch;
        }
    }
}
