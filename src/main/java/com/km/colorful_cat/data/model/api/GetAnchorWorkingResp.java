/*
 * Holds the parsed reply for an anchor working-state request, with response_status as the outcome
 * and a Data payload under response_data. Data keeps the raw integer flags and times from the
 * JSON. It adds a few derived reads, so callers use isWorking, isHidden and getMaxTime instead of
 * comparing the codes themselves.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class GetAnchorWorkingResp {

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

        private int hidden;
        private int status;
        private int timelong;
        @SerializedName("answer_rate")
        private float answerRate;
        @SerializedName("reward_status")
        private int rewardStatus;
        @SerializedName("target_timelong")
        private int[] targetTimeLong;
        @SerializedName("reward_hidden")
        private int rewardHidden;

        public float getAnswerRate() {
            return answerRate;
        }

        public int getHidden() {
            return hidden;
        }

        /**
         * Returns the last entry of target_timelong, so [600, 1800, 3600] gives 3600. A null or
         * empty array falls back to the fixed 7200 instead of throwing on the index.
         */
        public int getMaxTime() {
            if (targetTimeLong != null && targetTimeLong.length != 0) {
                return targetTimeLong[targetTimeLong.length - 1];
            } else {
                return 7200;
            }
        }

        public int getRewardHidden() {
            return rewardHidden;
        }

        public int getRewardStatus() {
            return rewardStatus;
        }

        public int getStatus() {
            return status;
        }

        public int[] getTargetTimeLong() {
            return targetTimeLong;
        }

        public int getTimelong() {
            return timelong;
        }

        /**
         * Only the exact value 1 counts as hidden, so 0, 2 or a missing key all give false.
         */
        public boolean isHidden() {
            return hidden == 1;
        }

        /**
         * Applies the same rule as isHidden to status: true only when it equals 1, and false for
         * every other code, including the 0 left by a missing key.
         */
        public boolean isWorking() {
            return 1 == status;
        }

        public void setAnswerRate(float answerRate) {
            this.answerRate = answerRate;
        }

        public void setHidden(int hidden) {
            this.hidden = hidden;
        }

        public void setRewardHidden(int rewardHidden) {
            this.rewardHidden = rewardHidden;
        }

        public void setRewardStatus(int rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTargetTimeLong(int[] targetTimeLong) {
            this.targetTimeLong = targetTimeLong;
        }

        public void setTimelong(int timelong) {
            this.timelong = timelong;
        }

        /**
         * Arrays.toString prints the array contents, or the word null, rather than the array's
         * identity hash.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "hidden=" + hidden +
                    ", status=" + status +
                    ", timelong=" + timelong +
                    ", answerRate=" + answerRate +
                    ", rewardStatus=" + rewardStatus +
                    ", targetTimeLong=" + Arrays.toString(targetTimeLong) +
                    ", rewardHidden=" + rewardHidden +
                    '}';
        }
    }
}
