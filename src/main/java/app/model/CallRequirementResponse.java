/*
 * Models the Gson-parsed reply of a call-eligibility request: a ResponseStatus plus a
 * CallRequirement that holds three thresholds next to the user's current figures. Callers read
 * getData and ask each is...Met method on its own, since nothing here combines the three checks.
 * getData returns null when the reply has no response_data key.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class CallRequirementResponse {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private CallRequirement data;

    public CallRequirement getData() {
        return data;
    }
    public ResponseStatus getStatus() {
        return status;
    }
    public void setData(CallRequirement data) {
        this.data = data;
    }
    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
    /**
     * Holds three pairs of values: each require_ field is a threshold and its plain counterpart is
     * the user's current count, and the is...Met methods compare them pair by pair. A key absent
     * from the JSON leaves its int at 0, so a missing threshold is met by any non-negative count.
     */
    public static class CallRequirement{

        @SerializedName("require_fans_number")
        private int requireFansNumber;
        @SerializedName("require_vchat_length")
        private int requireVchatLength;
        @SerializedName("require_user_active_call_number")
        private int requireUserActiveCallNumber;

        @SerializedName("fans_number")
        private int fansNumber;
        @SerializedName("vchat_length")
        private int vchatLength;
        @SerializedName("user_active_call_number")
        private int userActiveCallNumber;

        public int getFansNumber() {
            return fansNumber;
        }

        public int getRequireFansNumber() {
            return requireFansNumber;
        }

        public int getRequireUserActiveCallNumber() {
            return requireUserActiveCallNumber;
        }

        public int getRequireVchatLength() {
            return requireVchatLength;
        }

        public int getUserActiveCallNumber() {
            return userActiveCallNumber;
        }

        public int getVchatLength() {
            return vchatLength;
        }

        /**
         * The check is inclusive: fansNumber 100 with requireFansNumber 100 gives true, while 99
         * gives false.
         */
        public boolean isFansRequirementMet(){
            return fansNumber>=requireFansNumber;
        }

        /**
         * Uses the same inclusive comparison as the fans check, applied to active call counts.
         */
        public boolean isActiveCallRequirementMet(){
            return userActiveCallNumber>=requireUserActiveCallNumber;
        }
        /**
         * Compares vchatLength with requireVchatLength directly with no conversion, so the server
         * must send both in the same unit.
         */
        public boolean isVchatRequirementMet(){
            return vchatLength>=requireVchatLength;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public void setRequireFansNumber(int reqFansNumber) {
            this.requireFansNumber = reqFansNumber;
        }

        public void setRequireUserActiveCallNumber(int reqUserActiveCallNumber) {
            this.requireUserActiveCallNumber = reqUserActiveCallNumber;
        }

        public void setRequireVchatLength(int reqVchatLength) {
            this.requireVchatLength = reqVchatLength;
        }

        public void setUserActiveCallNumber(int userActiveCallNumber) {
            this.userActiveCallNumber = userActiveCallNumber;
        }

        public void setVchatLength(int vchatLength) {
            this.vchatLength = vchatLength;
        }

        /**
         * Prints the output under the name Data and labels the threshold fields with req prefixes
         * instead of their JSON keys, so log text does not match the wire names.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "reqFansNumber=" + requireFansNumber +
                    ", reqVchatLength=" + requireVchatLength +
                    ", reqUserActiveCallNumber=" + requireUserActiveCallNumber +
                    ", fansNumber=" + fansNumber +
                    ", vchatLength=" + vchatLength +
                    ", userActiveCallNumber=" + userActiveCallNumber +
                    '}';
        }
    }

}
