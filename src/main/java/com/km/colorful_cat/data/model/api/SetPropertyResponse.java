/*
 * Parses the reply to a set-property request, which carries a ret code and msg in response_data,
 * and can print itself for logs.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class SetPropertyResponse {
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Calls ResponseStatus.toString and ResponseData.toString through string concatenation, so a
     * missing body prints as data=null instead of throwing.
     */
    @Override
    public String toString() {
        return "SetPropertyResponse{" +
                "responseStatus=" + responseStatus +
                ", data=" + data +
                '}';
    }

    /**
     * Same shape as RechargeCoinsResponse.ResponseData: ret is 0 and msg is null when absent, and
     * toString quotes msg.
     */
    public static class ResponseData{
        private int ret;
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
