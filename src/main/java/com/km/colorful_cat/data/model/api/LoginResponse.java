/*
 * Holds the parsed reply of the login call, which Gson fills from the "response_status" and
 * "response_data" keys. ResponseData carries the user id, several account and session flags, a
 * token, a sign string and a host and port pair. Nothing here checks the status, so responseData
 * is null whenever the reply leaves that key out, and callers must allow for that.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private ResponseData responseData;


    /**
     * 登陆的时候会有
     */
    public static class ResponseData {

        /**
         * None of these fields has a SerializedName, so each is matched by its exact name in the
         * reply. A missing number or boolean keeps 0 or false, so a uid of 0 or a newUser of false
         * may mean the key was not sent.
         */
        private int uid;
        private boolean newUser;
        private boolean initUserData;
        private boolean refreshRet;
        /**
         * String fields stay null when their key is absent.
         */
        private String tencentSign;
        private String token;
        /**
         * host and port arrive together in the same body. Because port is a primitive int, an
         * absent key reads as 0 rather than null.
         */
        private String host;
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
         * Prints every field in declaration order, with the token and sign strings written out in
         * full.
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

    public ResponseData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }
}
