/*
 * Models a JSON reply whose "response_status" and "response_data" objects Gson maps onto the
 * status and data fields. The data part carries only an integer code and a message. Callers read
 * getStatus and getData after parsing, and either may be null when its key is absent from the
 * JSON.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName ApiResponse2
 */
public class ApiResponse2 {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private ApiResponseData data;

    public ApiResponseData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ApiResponseData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        status = responseStatus;
    }

    @Override
    public String toString() {
        return "CBOQ{" +
                "responseStatus=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * 响应Data
     */
    public static class ApiResponseData {

        /**
         * Stays 0 when "ret" is absent, so a zero here does not tell a missing code apart from a
         * zero that was sent.
         */
        @SerializedName("ret")
        private int ret;

        @SerializedName("msg")
        private String msg;

        public String getMsg() {
            return msg;
        }

        public int getRet() {
            return ret;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "ret=" + ret +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
