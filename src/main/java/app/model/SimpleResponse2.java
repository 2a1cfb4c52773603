/*
 * Models a reply whose data is a single "result" string, under the same status-plus-data keys as
 * the other responses.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class SimpleResponse2 {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;
    @SerializedName("response_data")
    private ResultData     responseData;



    public ResultData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResultData data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        this.responseStatus = status;
    }

    public static class ResultData {
        @SerializedName("result")
        private String result;

        /**
         * Returns the result field. There is no getResult, so readers use getContent while writers
         * use setResult.
         */
        public String getContent() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        /**
         * Prints under the label "ResponseData", the same label ClubData uses, so logs from the
         * two look alike.
         */
        @Override
        public String toString() {
            return "ResponseData{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }


}
