/*
 * Gson model for a reply that pairs three thresholds with the user's current values: fans number,
 * vchat length and active call number. Data keeps each required value next to its current
 * counterpart. The three is...Full methods compare each pair, so callers learn which conditions
 * are met without doing the comparison themselves.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class HighValueUsersResp {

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
         * Each threshold is bound from a key with the require_ prefix, while its current value
         * uses the same key without that prefix.
         */
        @SerializedName("require_fans_number")
        private int reqFansNumber;

        @SerializedName("require_vchat_length")
        private int reqVchatLength;

        @SerializedName("require_user_active_call_number")
        private int reqUserActiveCallNumber;

        @SerializedName("fans_number")
        private int fansNumber;

        @SerializedName("vchat_length")
        private int vchatLength;

        @SerializedName("user_active_call_number")
        private int userActiveCallNumber;

        public int getFansNumber() {
            return fansNumber;
        }

        public int getReqFansNumber() {
            return reqFansNumber;
        }

        public int getReqUserActiveCallNumber() {
            return reqUserActiveCallNumber;
        }

        public int getReqVchatLength() {
            return reqVchatLength;
        }

        public int getUserActiveCallNumber() {
            return userActiveCallNumber;
        }

        public int getVchatLength() {
            return vchatLength;
        }

        /**
         * True when the current count reaches or passes the requirement, so equality counts as
         * met. With fansNumber 100 and reqFansNumber 100 it returns true; with 99 it returns
         * false. If the require key is absent, reqFansNumber stays 0 and any non-negative count
         * passes.
         */
        public boolean isFansFull() {
            return fansNumber >= reqFansNumber;
        }

        /**
         * Applies the same >= rule to userActiveCallNumber against reqUserActiveCallNumber; for
         * example, 3 against 5 is false.
         */
        public boolean isUserCallFull() {
            return userActiveCallNumber >= reqUserActiveCallNumber;
        }

        /**
         * Applies the same rule to vchatLength. Both sides are compared as raw ints, with no unit
         * conversion.
         */
        public boolean isVChatLengthFull() {
            return vchatLength >= reqVchatLength;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public void setReqFansNumber(int reqFansNumber) {
            this.reqFansNumber = reqFansNumber;
        }

        public void setReqUserActiveCallNumber(int reqUserActiveCallNumber) {
            this.reqUserActiveCallNumber = reqUserActiveCallNumber;
        }

        public void setReqVchatLength(int reqVchatLength) {
            this.reqVchatLength = reqVchatLength;
        }

        public void setUserActiveCallNumber(int userActiveCallNumber) {
            this.userActiveCallNumber = userActiveCallNumber;
        }

        public void setVchatLength(int vchatLength) {
            this.vchatLength = vchatLength;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "reqFansNumber=" + reqFansNumber +
                    ", reqVchatLength=" + reqVchatLength +
                    ", reqUserActiveCallNumber=" + reqUserActiveCallNumber +
                    ", fansNumber=" + fansNumber +
                    ", vchatLength=" + vchatLength +
                    ", userActiveCallNumber=" + userActiveCallNumber +
                    '}';
        }
    }
}
