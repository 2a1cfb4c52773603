/*
 * Gson-mapped startup response whose data block carries two integer switches, a host string and an
 * install-referrer string, with the shared "response_status" beside it. isEnabled folds the two
 * switches into one yes/no answer.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class InitResponse {
    @SerializedName("response_data")
    private InitData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static final class InitData {
        @SerializedName("androidSwitch")
        private int androidSwitch;
        @SerializedName("checkRes")
        private int checkRes;
        @SerializedName("host")
        private String host;
        @SerializedName("installReferrer")
        private String installReferrer;

        /**
         * Gson uses this no-argument constructor, so when the JSON omits androidSwitch the value
         * stays 1 rather than dropping to 0.
         */
        public InitData() {
            this.androidSwitch = 1;
        }

        public int getAndroidSwitch() {
            return this.androidSwitch;
        }

        public int getCheckRes() {
            return this.checkRes;
        }

        public String getHost() {
            return this.host;
        }

        public String getInstallReferrer() {
            return this.installReferrer;
        }

        /**
         * True when either switch equals 1. For example, checkRes 0 with androidSwitch 1 gives
         * true, and only both being something other than 1 gives false. Since androidSwitch starts
         * at 1, a response missing that key reports enabled.
         */
        public boolean isEnabled() {
            return this.checkRes == 1 || this.androidSwitch == 1;
        }

        public void setAndroidSwitch(int androidSwitch) {
            this.androidSwitch = androidSwitch;
        }

        public void setCheckRes(int checkRes) {
            this.checkRes = checkRes;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setInstallReferrer(String installReferrer) {
            this.installReferrer = installReferrer;
        }
    }

    public InitData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(InitData initData) {
        this.data = initData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
