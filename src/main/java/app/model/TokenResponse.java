/*
 * Gson maps the envelope into this object, whose payload is one TokenData holding the string from
 * "account_auth_token". Reading the token means calling getResponseData() and then
 * getAccountAuthToken(). The first call returns null when "response_data" is absent, so check it
 * before the second.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("response_status")
    private ResponseStatus responseStatus;

    @SerializedName("response_data")
    private TokenData responseData;

    public TokenData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(TokenData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class TokenData{

        /**
         * Null when the key is missing, even if "response_data" is present.
         */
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
