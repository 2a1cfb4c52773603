/*
 * Gson maps the JSON envelope into this object, where "response_data" is an array read into a list
 * of DormeRia entries. Each DormeRia inherits its profile fields from UserProfile and adds only an
 * int status.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DormeRiaResponse {
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    @SerializedName("response_data")
    List<DormeRia> dormeRiaList;

    public List<DormeRia> getDormeRiaList() {
        return dormeRiaList;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setDormeRiaList(List<DormeRia> dormeRiaList) {
        this.dormeRiaList = dormeRiaList;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "DormeRiaResponse{" +
                "responseStatus=" + responseStatus +
                ", dormeRiaList=" + dormeRiaList +
                '}';
    }

    public static class DormeRia extends UserProfile implements Serializable {

        /**
         * An int, so it reads 0 when "status" is absent.
         */
        @SerializedName("status")
        private int status;


        public int getStatus() {
            return status;
        }

        /**
         * Focus status has no field of its own. This getter and setFocusStatus both go through the
         * inherited getFocused/setFocused pair, so they read and write the same inherited value.
         */
        public int getFocusStatus() {
            return getFocused();
        }

        public void setFocusStatus(int focusStatus) {
            setFocused(focusStatus);
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
