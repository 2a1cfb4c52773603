package app.model;

import alhm.VmtUs;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the init reply: switches, host and install referrer under "response_data", plus
 * "response_status".
 */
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
         * androidSwitch starts at 1, so a reply without that key leaves isEnabled true. An
         * explicit 0 from the server overrides it.
         */
        public InitData() {
            this.androidSwitch = 1;
        }

        public int getAndroidSwitch() {
            // VmtUs.vmtNum ends in 0..15, as x & 15 gives; 47 becomes 15.
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.androidSwitch;
        }

        public int getCheckRes() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.checkRes;
        }

        public String getHost() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.host;
        }

        public String getInstallReferrer() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.installReferrer;
        }

        public boolean isEnabled() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            // True when either flag is exactly 1. For example, checkRes 0 with androidSwitch 1
            // gives true, both 0 gives false, and a value of 2 counts as off.
            return this.checkRes == 1 || this.androidSwitch == 1;
        }

        public void setAndroidSwitch(int androidSwitch) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.androidSwitch = androidSwitch;
        }

        public void setCheckRes(int checkRes) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.checkRes = checkRes;
        }

        public void setHost(String host) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.host = host;
        }

        public void setInstallReferrer(String installReferrer) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.installReferrer = installReferrer;
        }
    }

    public InitData getData() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.data;
    }

    public ResponseStatus getStatus() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.status;
    }

    public void setData(InitData initData) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.data = initData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.status = responseStatus;
    }
}
