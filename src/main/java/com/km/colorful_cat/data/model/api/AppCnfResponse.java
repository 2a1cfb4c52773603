/*
 * Reply envelope for the app config request. response_data maps to ResponseData, which holds one
 * string, result, and response_status maps to ResponseStatus. result is kept as a raw string; no
 * parsing into AppCnf happens here.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AppCnfResponse {
    @SerializedName("response_data")
    private ResponseData data;

    @SerializedName("response_status")
    private ResponseStatus status;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class ResponseData {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }
}
