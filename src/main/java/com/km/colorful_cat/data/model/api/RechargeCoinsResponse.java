/*
 * Parses the reply to a coin recharge request: a response_status and a response_data body holding
 * a numeric ret code and a text msg.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class RechargeCoinsResponse {
    @SerializedName("response_data")
    private ResponseData data;

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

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
     * The fields map by name to ret and msg. ret stays 0 and msg stays null when a key is missing,
     * so a missing ret cannot be told apart from a zero.
     */
    public static class ResponseData{
        private String msg;
        private int ret;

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
    }
}
