/*
 * Maps a reward reply. response_data becomes Data, holding a single diam count, and
 * response_status becomes ResponseStatus. Data overrides toString to print that count.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class GetAnchorStrikeRewardResp {

    /**
     * response_data : {"diam":30}
     * response_status : {"request_no":"67a068ab","errors_code":0,"errors_msg":""}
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

    public static class Data {
        /**
         * diam : 30
         */

        private int diam;

        /**
         * diam is 0 when the key is absent, so a zero reward and a missing one look the same to
         * callers.
         */
        public int getDiam() {
            return diam;
        }

        public void setDiam(int diam) {
            this.diam = diam;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "diam=" + diam +
                    '}';
        }
    }
}
