/*
 * Maps the reply to a call-diamonds request. response_data becomes Data and response_status
 * becomes ResponseStatus.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class CallDiamondsResp {


    /**
     * response_data : {"startTimer":30,"gainTimer":30,"pauseTimer":60,"diamondNumber":27}
     * response_status : {"request_no":"14cc9ee4","errors_code":0,"errors_msg":""}
     */

    @SerializedName("response_data")
    private Data data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    /**
     * Only diamondNumber is read. Gson skips the timer keys in the payload because Data declares
     * no fields for them. diamondNumber stays 0 when its key is absent.
     */
    public static class Data {
        /**
         * startTimer : 30
         * gainTimer : 30
         * pauseTimer : 60
         * diamondNumber : 27
         */


        private int diamondNumber;

        public int getDiamondNumber() {
            return diamondNumber;
        }

        public void setDiamondNumber(int diamondNumber) {
            this.diamondNumber = diamondNumber;
        }
    }
}
