/*
 * Gson target for a login reply: response_status plus a LoginData object. LoginData carries the
 * user's uid, flags for a new user, initialised user data and a refresh result, a tencentSign
 * string, a token, and a host/port pair. Every value is exposed only through getters and setters;
 * nothing here validates or combines them. toString on both classes prints the nested data in
 * full.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class UserLoginResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(LoginData responseData) {
        this.data = responseData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    @Override
    public String toString() {
        return "MWVV{" +
                "responseStatus=" + status +
                ", responseData=" + data +
                '}';
    }

    /**
     * Boolean and int fields default to false and 0 when their keys are absent, so a reply without
     * uid or port reads as 0 rather than as missing.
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
         * Kept as an opaque string, exactly as returned in the JSON.
         */
        @SerializedName("tencentSign")
        private String tencentSign;

        @SerializedName("token")
        private String token;

        @SerializedName("host")
        private String host;

        /**
         * port is an int. Gson's int reading also accepts a numeric string such as "8080", but a
         * non-numeric or fractional value fails the parse.
         */
        @SerializedName("port")
        private int port;

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }

        public String getTencentSign() {
            return tencentSign;
        }

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }

        public boolean isInitUserData() {
            return initUserData;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public boolean isRefreshRet() {
            return refreshRet;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setInitUserData(boolean initUserData) {
            this.initUserData = initUserData;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setRefreshRet(boolean refreshRet) {
            this.refreshRet = refreshRet;
        }

        public void setTencentSign(String tencentSign) {
            this.tencentSign = tencentSign;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Includes token and tencentSign verbatim, so anything that logs this object also records
         * them.
         */
        @Override
        public String toString() {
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
