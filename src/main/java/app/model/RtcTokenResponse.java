/*
 * Gson model of a token response: response_status maps to status and response_data to an RtcToken
 * holding a token string and a channel name; either part is null when its key is absent.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class RtcTokenResponse {

    @SerializedName(value = "response_status")
    private ResponseStatus status;

    @SerializedName(value = "response_data")
    private RtcToken data;

    public RtcToken getData() { return data; }

    public ResponseStatus getStatus() { return status; }

    public void setData(RtcToken responseData) { data = responseData; }

    public void setStatus(ResponseStatus responseStatus) { status = responseStatus; }

    @Override
    public String toString() {
        return "MWVV{" +
                "responseStatus=" + status +
                ", responseData=" + data +
                '}';
    }

    public static class RtcToken {

        /**
         * The JSON key aroraToken differs from the field name token, so renaming the field is
         * harmless but the key string must stay exactly as written to match the payload.
         */
        @SerializedName(value = "aroraToken")
        private String token;

        @SerializedName(value = "channelName")
        private String channelName;


        public String getToken() { return token; }

        public String getChannelName() { return channelName; }

        public void setToken(String aroraToken) { token = aroraToken; }

        public void setChannelName(String channelName) { this.channelName = channelName; }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "aroraToken='" + token + '\'' +
                    ", channelName='" + channelName + '\'' +
                    '}';
        }

    }
}
