package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Login envelope. data is null when response_data is absent, so check it before reading the token
 * or uid.
 */
public class UserLoginResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private LoginData data;

    public LoginData getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public void setData(LoginData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = responseData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }

    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "MWVV{" +
                "responseStatus=" + status +
                ", responseData=" + data +
                '}';
    }

    /**
     * Session values returned by login. Absent strings stay null, ints read 0 and flags read
     * false, so a missing newUser is taken as an existing user.
     */
    public static class LoginData {

        @SerializedName("uid")
        private int uid;

        @SerializedName("newUser")
        private boolean newUser;

        @SerializedName("initUserData")
        private boolean initUserData;

        @SerializedName("refreshRet")
        private boolean refreshRet;

        /**
         * tencentSign and token are plain strings; no format or length is checked here.
         */
        @SerializedName("tencentSign")
        private String tencentSign;

        @SerializedName("token")
        private String token;

        /**
         * host and port arrive as separate fields. A missing port reads as 0, which is not a port
         * a client can connect to.
         */
        @SerializedName("host")
        private String host;

        @SerializedName("port")
        private int port;

        public String getHost() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return host;
        }

        public int getPort() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return port;
        }

        public String getTencentSign() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return tencentSign;
        }

        public String getToken() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return token;
        }

        public int getUid() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return uid;
        }

        public boolean isInitUserData() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return initUserData;
        }

        public boolean isNewUser() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return newUser;
        }

        public boolean isRefreshRet() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return refreshRet;
        }

        public void setHost(String host) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.host = host;
        }

        public void setInitUserData(boolean initUserData) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.initUserData = initUserData;
        }

        public void setNewUser(boolean newUser) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.newUser = newUser;
        }

        public void setPort(int port) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.port = port;
        }

        public void setRefreshRet(boolean refreshRet) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.refreshRet = refreshRet;
        }

        public void setTencentSign(String tencentSign) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.tencentSign = tencentSign;
        }

        public void setToken(String token) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.token = token;
        }

        public void setUid(int uid) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.uid = uid;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "ResponseData{" +
                    "uid=" + uid +
                    ", newUser=" + newUser +
                    ", initUserData=" + initUserData +
                    ", refreshRet=" + refreshRet +
                    ", tencentSign='" + tencentSign + '\'' +
                    ", token='" + token + '\'' +
                    ", host='" + host + '\'' +
                    ", port=" + port +
                    '}';
        }
    }

}
