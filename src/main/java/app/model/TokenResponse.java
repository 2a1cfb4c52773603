package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private TokenData responseData;

    public TokenData getResponseData() {
        // Masks the shared RuntimeState.vmtNum to 0 to 15 on each call, as every accessor here
        // does.
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(TokenData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }

    public static class TokenData{

        /**
         * Read from "account_auth_token". When "response_data" is missing, getResponseData returns
         * null, so check it before reaching this field.
         */
        @SerializedName("account_auth_token")
        private String accountAuthToken;

        public String getAccountAuthToken() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return accountAuthToken;
        }

        public void setAccountAuthToken(String accountAuthToken) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.accountAuthToken = accountAuthToken;
        }
    }

}
