/*
 * Maps a daily reward-record reply. response_data becomes Data, whose list key is read into
 * rewardRecordList, and response_status becomes responseStatus. toString nests Data's toString, so
 * the whole reply prints as one string.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DailyRecoredResponse {

    /**
     * response_data : {"list":[{"gemId":7,"gemName":"坏笑","gift_type":"gold","num":1,"gain_time":1606368951}]}
     * response_status : {"request_no":"7807b50c","errors_code":0,"errors_msg":""}
     */

    @SerializedName("response_data")
    private Data data;
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public Data getData() {
        return data;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Prints data via Data.toString, which in turn prints the list through each element's
     * toString.
     */
    @Override
    public String toString() {
        return "DailyRecoredResponse{" +
                "responseStatus=" + responseStatus +
                ", data=" + data +
                '}';
    }

    public static class Data {
        /**
         * list : [{"gemId":7,"gemName":"坏笑","gift_type":"gold","num":1,"gain_time":1606368951}]
         */

        @SerializedName("list")
        private ArrayList<MDLotteryResponse.RewardDetails> rewardRecordList;

        /**
         * Elements reuse MDLotteryResponse.RewardDetails, so these records are parsed with the
         * same field mapping as lottery rewards. Any change to RewardDetails changes how these
         * records are read as well.
         */
        public ArrayList<MDLotteryResponse.RewardDetails> getRewardRecordList() {
            return rewardRecordList;
        }

        public void setRewardRecordList(ArrayList<MDLotteryResponse.RewardDetails> rewardRecordList) {
            this.rewardRecordList = rewardRecordList;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "rewardRecordList=" + rewardRecordList +
                    '}';
        }
    }
}
