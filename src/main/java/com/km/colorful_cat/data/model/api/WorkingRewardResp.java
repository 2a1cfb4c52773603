/*
 * Models a reply about a reward, parsed by Gson from response_status and a response_data object
 * that holds an integer reward_status code and an integer diam amount.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class WorkingRewardResp {
    @SerializedName(value = "response_status")
    private ResponseStatus status;

    @SerializedName(value = "response_data")
    private Data data;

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
         * The JSON key reward_status has an underscore, so this annotation is what binds it to the
         * camel-case field.
         */
        @SerializedName(value = "reward_status")
        private int rewardStatus;

        /**
         * Binds to the key diam of the same name and reads as 0 when it is absent.
         */
        private int diam;

        public int getDiam() {
            return diam;
        }

        public int getRewardStatus() {
            return rewardStatus;
        }

        public void setDiam(int diam) {
            this.diam = diam;
        }

        public void setRewardStatus(int rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        /**
         * Prints both numbers. The outer class has no toString, so printing a WorkingRewardResp
         * shows only the default object text, not these values.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "rewardStatus=" + rewardStatus +
                    ", diam=" + diam +
                    '}';
        }
    }
}
