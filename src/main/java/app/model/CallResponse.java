/*
 * Gson maps the JSON envelope into this object, with a status and a CallData payload. CallData
 * holds a caller string, a receiver string, a minute count and a list of AnchorAvatar entries.
 * Each AnchorAvatar carries one avatar string. The getters return the stored fields directly, with
 * no copying or defaulting.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both fields come from "response_status" and "response_data", and each is null when its key is
 * absent.
 */
public class CallResponse{

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private CallData responseData;

    public CallData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(CallData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class CallData{
        @SerializedName("caller")
        private String  caller;
        @SerializedName("receiver")
        private String receiver;
        /**
         * Bound to the JSON key "minuter". Being an int, it reads 0 when that key is missing.
         */
        @SerializedName("minuter")
        private int minuteCount;
        @SerializedName("anchorList")
        private List<AnchorAvatar> anchorList;

        /**
         * getData and getAnchors return the same list reference, so a change through either one
         * shows in both.
         */
        public List<AnchorAvatar> getData() {
            return anchorList;
        }

        public List<AnchorAvatar> getAnchors() {
            return anchorList;
        }

        /**
         * Returns the "caller" value. There is no separate cover field.
         */
        public String getCoverAvatar() {
            return caller;
        }

        public int getCount() {
            return minuteCount;
        }

        /**
         * Returns the "receiver" value. There is no separate badge field.
         */
        public String getBadgeAvatar() {
            return receiver;
        }

        public void setAnchorList(List<AnchorAvatar> anchorList) {
            this.anchorList = anchorList;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public void setMinuteCount(int minuteCount) {
            this.minuteCount = minuteCount;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }
    }

    public static class AnchorAvatar{
        @SerializedName("avatar")
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
