/*
 * Models the server reply to an upload authorization request. Gson fills the private fields by
 * reflection under the key named in each annotation, so parsing does not need the setters. The
 * reply nests as response_status plus response_data, and response_data's auth_info object carries
 * six strings. A caller reads getData().getAuthInfo() and then whichever strings it needs.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class UploadAuthResponse {

    @SerializedName(value = "response_status")
    private ResponseStatus status;

    /**
     * Stays null when the JSON has no response_data key, and getData then returns null, so check
     * it before reaching into getAuthInfo.
     */
    @SerializedName(value = "response_data")
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class ResponseData {
        @SerializedName(value = "auth_info")
        private AuthInfo authInfo;

        public AuthInfo getAuthInfo() {
            return authInfo;
        }

        public void setAuthInfo(AuthInfo authInfo) {
            this.authInfo = authInfo;
        }
    }

    public static class AuthInfo {
        /**
         * These fields have no annotations, so each binds to a JSON key spelled exactly like the
         * field, for example "bucket" or "fin", and stays null when that key is absent.
         */
        private String bucket;
        private String fin;
        private String host;
        private String init;
        private String key;
        private String part;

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

    /**
     * Holds the same text as the key annotated on authInfo.
     */
    public static final String AUTH_INFO = "auth_info";
}
