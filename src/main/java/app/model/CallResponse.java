package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both fields come from "response_status" and "response_data", and each is null when its key is
 * absent. Each accessor masks RuntimeState.vmtNum to 0 to 15.
 */
public class CallResponse{

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private CallData responseData;

    public CallData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(CallData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    public static class CallData{
        @SerializedName("caller")
        private String  caller;
        @SerializedName("receiver")
        private String receiver;
        /**
         * The JSON key is "minuter". Renaming the field is harmless, but changing the annotation
         * stops the value being read. It is 0 when the key is missing.
         */
        @SerializedName("minuter")
        private int minuteCount;
        /**
         * Filled from "anchorList". It is null when the key is missing, and each element carries
         * only an avatar string.
         */
        @SerializedName("anchorList")
        private List<AnchorAvatar> anchorList;

        public List<AnchorAvatar> getData() {
            return anchorList;
        }

        public List<AnchorAvatar> getAnchors() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return anchorList;
        }

        public String getCoverAvatar() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return caller;
        }

        public int getCount() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return minuteCount;
        }

        public String getBadgeAvatar() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return receiver;
        }

        public void setAnchorList(List<AnchorAvatar> anchorList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.anchorList = anchorList;
        }

        public void setCaller(String caller) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.caller = caller;
        }

        public void setMinuteCount(int minuteCount) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.minuteCount = minuteCount;
        }

        public void setReceiver(String receiver) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.receiver = receiver;
        }
    }

    public static class AnchorAvatar{
        /**
         * Read from the key "avatar". It is null when absent.
         */
        @SerializedName("avatar")
        private String avatar;

        public String getAvatar() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return avatar;
        }

        public void setAvatar(String avatar) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.avatar = avatar;
        }
    }
}
