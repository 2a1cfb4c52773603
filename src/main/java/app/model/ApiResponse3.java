/*
 * Gson-mapped response whose "response_data" object carries a message string and an integer result
 * code, alongside the shared "response_status" block.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse3 {
    @SerializedName("response_data")
    private ApiResultData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * Fields stay at Java defaults (null msg, ret 0) when the JSON omits them, so a missing "ret"
     * cannot be told apart from an explicit zero.
     */
    public static class ApiResultData {
        @SerializedName("msg")
        private String msg;
        @SerializedName("ret")
        private int ret;

        public String getMsg() {
            return this.msg;
        }

        public int getRet() {
            return this.ret;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }
    }

    public ApiResultData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(ApiResultData apiResultData) {
        this.data = apiResultData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
