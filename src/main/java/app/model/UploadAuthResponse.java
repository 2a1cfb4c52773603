/*
 * Gson model for a reply whose "response_data" wraps an AuthData, which in turn wraps an AuthInfo
 * of six strings. Parsing reaches the strings through two nested objects, so either level may be
 * null when its key is absent. Callers must check getResponseData() and then getAuthInfo() before
 * reading any field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UploadAuthResponse {
    public static final String AUTH_INFO = "auth_info";
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public AuthData getResponseData() {
        return responseData;
    }

    @SerializedName("response_data")
    private AuthData responseData;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(AuthData data) {
        responseData = data;

    }

    public void setResponseStatus(ResponseStatus status) {

        responseStatus = status;
    }

    public static class AuthData {
        /**
         * Reads the object stored under the key held in AUTH_INFO.
         */
        @SerializedName(AUTH_INFO)
        private AuthInfo authInfo;

        public AuthInfo getAuthInfo() {
            return authInfo;
        }

        public void setAuthInfo(AuthInfo authInfo) {

            this.authInfo = authInfo;
        }
    }

    /**
     * All six values stay raw strings exactly as sent; nothing here parses, joins or checks them,
     * and any missing key yields null.
     */
    public static class AuthInfo {
        @SerializedName("key")
        private String key;
        @SerializedName("bucket")
        private String bucket;
        @SerializedName("init")
        private String init;
        @SerializedName("part")
        private String part;
        @SerializedName("fin")
        private String fin;
        @SerializedName("host")
        private String host;

        public String getBucket() {
            return bucket;
        }

        public String getFin() {
            return fin;
        }

        public String getHost() {
            return host;
        }

        public String getInit() {
            return init;
        }

        public String getKey() {
            return key;
        }

        public String getPart() {
            return part;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setFin(String fin) {

            this.fin = fin;
        }

        public void setHost(String host) {

            this.host = host;
        }

        public void setInit(String init) {

            this.init = init;
        }

        public void setKey(String key) {

            this.key = key;
        }

        public void setPart(String part) {

            this.part = part;
        }
    }
}
