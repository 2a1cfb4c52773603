/*
 * Gson model for the user-settings reply, binding "response_status" to a ResponseStatus and
 * "response_data" to a nested UserConfig that callers read after parsing.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserSettingsResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    /**
     * The Java name differs from the JSON key, so this annotation is what binds the field; it
     * stays null when the key is missing from the reply.
     */
    @SerializedName("response_data")
    private UserConfig userConfig;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    @Override
    public String toString() {
        return "GetUserSettingsResponse{" +
                "responseStatus=" + responseStatus +
                ", userConfig=" + userConfig +
                '}';
    }

    /**
     * Implements Serializable so it can be written by Java serialization; uid and blur_effect
     * carry no annotation, are bound by their field names, and read 0 when their keys are absent.
     */
    public static class UserConfig implements Serializable {
        private int uid;
        private int blur_effect;

        public int getBlur_effect() {
            return blur_effect;
        }

        public int getUid() {
            return uid;
        }

        public void setBlur_effect(int blur_effect) {
            this.blur_effect = blur_effect;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            return "UserConfig{" +
                    "uid=" + uid +
                    ", blur_effect=" + blur_effect +
                    '}';
        }
    }
}
