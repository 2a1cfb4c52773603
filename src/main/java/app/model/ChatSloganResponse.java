/*
 * Gson model for a chat-slogan reply. The top-level object pairs a response_status with a
 * response_data object, and ChatSloganData maps that object to one string array and two string
 * lists. Fields are bound by their @SerializedName keys, so the JSON keys, not the Java names,
 * must match the server.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ChatSloganResponse {
    public static class ChatSloganData {
        /**
         * Decoded as a plain array, unlike the two List fields; a missing key leaves it null.
         */
        @SerializedName("accost")               private String[]    accost;
        @SerializedName("slogons_match_top")    private List<String> slogonsMatchTop;
        @SerializedName("slogons_match_bottom") private List<String> slogonsMatchBottom;

        public String[] getAccost() {
            return accost;
        }

        public List<String> getSlogonsMatchBottom() {
            return slogonsMatchBottom;
        }

        public List<String> getSlogonsMatchTop() {
            return slogonsMatchTop;
        }

        public void setAccost(String[] accost) {
            this.accost = accost;
        }

        public void setSlogonsMatchBottom(List<String> matchingChat) {
            this.slogonsMatchBottom = matchingChat;
        }

        public void setSlogonsMatchTop(List<String> matchingTitles) {
            this.slogonsMatchTop = matchingTitles;
        }

        @Override
        public String toString() {
            // Prints only accost, using Arrays.toString, which gives "null" for a null array;
            // neither list appears in the output.
            return "Data{" + "accost=" + Arrays.toString(accost) + '}';
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private ChatSloganData responseData;

    public ChatSloganData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ChatSloganData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
