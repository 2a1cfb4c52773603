package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * The data part carries a single "result" string. Either part is null when its key is missing.
 */
public class SimpleResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ResultData     responseData;



    public ResultData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ResultData data) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = status;
    }

    public static class ResultData {
        /**
         * Stays null when "result" is absent from the data object.
         */
        @SerializedName("result")
        private String result;

        public String getContent() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return result;
        }

        public void setResult(String result) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.result = result;
        }

        /**
         * Uses the same "ResponseData" label as ClubData.toString, so the two outputs look alike.
         */
        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "ResponseData{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }


}
