/*
 * Models a timer-task reply parsed by Gson: a status block plus a TimerTaskData whose fields
 * mirror the keys under response_data. Most ints are returned raw, while isHidden and isFinished
 * turn single flags into booleans by testing for exactly 1. getTargetTime reduces the
 * target_timelong array to its last element, with a default for when the array is missing or
 * empty.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Gson fills these fields directly by reflection, matching the serialized names, so the setters
 * do not run during parsing. Renaming a Java field is harmless, but
 * changing a name string breaks the mapping.
 */
public class TimerTaskResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private TimerTaskData data;

    public TimerTaskData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(TimerTaskData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class TimerTaskData {
        @SerializedName("hidden")
        private int hidden;
        /**
         * This status sits inside response_data and is separate from the outer response_status
         * block.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("timelong")
        private int timelong;
        @SerializedName("answer_rate")
        private float answerRate;
        @SerializedName("reward_status")
        private int rewardStatus;
        @SerializedName("target_timelong")
        private int[] targetTimelong;
        @SerializedName("reward_hidden")
        private int rewardHidden;

        public float getAnswerRate() {
            return answerRate;
        }

        public int getHidden() {
            return hidden;
        }

        // Last entry of target_timelong, or two hours when none is given
        public int getTargetTime() {
            // Both a missing key (null) and an empty JSON array reach here, and each yields 7200;
            // without the length test an empty array would throw ArrayIndexOutOfBoundsException at
            // index length - 1.
            if (targetTimelong == null || targetTimelong.length == 0)
                return 2 * 3600;
            // Only the last entry is used, with no sorting: [600, 1800, 3600] gives 3600, but
            // [3600, 600] gives 600.
            return targetTimelong[targetTimelong.length - 1];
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

        /**
         * Returns the stored array itself, so writing into it changes what getTargetTime returns.
         */
        public int[] getTargetTimelong() {
            return targetTimelong;
        }

        public int getTimelong() {
            return timelong;
        }

        /**
         * Any value other than 1, including 2 or a missing key left at 0, reads as not hidden.
         */
        public boolean isHidden() {
            return hidden == 1;
        }

        public boolean isFinished() {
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

        public void setTargetTimelong(int[] targetTimeLong) {
            this.targetTimelong = targetTimeLong;
        }

        public void setTimelong(int timelong) {
            this.timelong = timelong;
        }

        @Override
        public String toString() {
            // Arrays.toString prints the array contents, or "null" when the array is absent.
            return "Data{" +
                    "hidden=" + hidden +
                    ", status=" + status +
                    ", timelong=" + timelong +
                    ", answerRate=" + answerRate +
                    ", rewardStatus=" + rewardStatus +
                    ", targetTimeLong=" + Arrays.toString(targetTimelong) +
                    ", rewardHidden=" + rewardHidden +
                    '}';
        }
    }
}
