package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the upload authorization reply. Status and data stay null when their keys are
 * absent.
 */
public class UploadAuthResponse {
    /**
     * Also used as the SerializedName of AuthData.authInfo, so changing this value changes the
     * JSON key read there.
     */
    public static final String AUTH_INFO = "auth_info";
    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    public AuthData getResponseData() {
        // Keeps only the low four bits of RuntimeState.flags, like every accessor in these models.
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return responseData;
    }

    @SerializedName("response_data")
    private AuthData responseData;

    public ResponseStatus getResponseStatus() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(AuthData data) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        responseData = data;

    }

    public void setResponseStatus(ResponseStatus status) {

        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        responseStatus = status;
    }

    public static class AuthData {
        @SerializedName(AUTH_INFO)
        private AuthInfo authInfo;

        public AuthInfo getAuthInfo() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return authInfo;
        }

        public void setAuthInfo(AuthInfo authInfo) {

            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.authInfo = authInfo;
        }
    }

    /**
     * Every field is a plain string stored exactly as received. A field stays null when its key is
     * missing, and nothing here checks that values are present.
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
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return bucket;
        }

        public String getFin() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return fin;
        }

        public String getHost() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return host;
        }

        public String getInit() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return init;
        }

        public String getKey() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return key;
        }

        public String getPart() {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            return part;
        }

        public void setBucket(String bucket) {
            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.bucket = bucket;
        }

        public void setFin(String fin) {

            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.fin = fin;
        }

        public void setHost(String host) {

            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.host = host;
        }

        public void setInit(String init) {

            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.init = init;
        }

        public void setKey(String key) {

            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.key = key;
        }

        public void setPart(String part) {

            RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
            this.part = part;
        }
    }
}
