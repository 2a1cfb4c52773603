/*
 * Reply envelope for an auth token request. response_status goes to ResponseStatus, and
 * response_data goes to Data, whose only field is read from account_auth_token. The token stays
 * null when that key is missing.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class AuthTokenResponse {

    @SerializedName("response_data")
    private Data data;

    @SerializedName("response_status")
    private ResponseStatus status;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class Data {

        @SerializedName("account_auth_token")
        private String accountAuthToken;

        public String getAccountAuthToken() {
            return accountAuthToken;
        }

        public void setAccountAuthToken(String accountAuthToken) {
            this.accountAuthToken = accountAuthToken;
        }
    }
}
