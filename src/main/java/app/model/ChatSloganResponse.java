package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class ChatSloganResponse {
    public static class ChatSloganData {
        /**
         * The "slogons" keys are the wire spelling. The annotation strings must match the server
         * exactly, while the Java names can change.
         */
        @SerializedName("accost")               private String[]    accost;
        @SerializedName("slogons_match_top")    private List<String> slogonsMatchTop;
        @SerializedName("slogons_match_bottom") private List<String> slogonsMatchBottom;

        /**
         * Returns the stored array itself, so changes made by the caller show up here.
         */
        public String[] getAccost() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return accost;
        }

        public List<String> getSlogonsMatchBottom() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return slogonsMatchBottom;
        }

        public List<String> getSlogonsMatchTop() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return slogonsMatchTop;
        }

        public void setAccost(String[] accost) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.accost = accost;
        }

        /**
         * The parameter names differ from the field, but each setter writes the field its own name
         * says.
         */
        public void setSlogonsMatchBottom(List<String> matchingChat) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.slogonsMatchBottom = matchingChat;
        }

        public void setSlogonsMatchTop(List<String> matchingTitles) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.slogonsMatchTop = matchingTitles;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            // Prints only accost. Arrays.toString gives "null" for a null array, and ["hi"] prints
            // "[hi]".
            return "Data{" + "accost=" + Arrays.toString(accost) + '}';
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private ChatSloganData responseData;

    public ChatSloganData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(ChatSloganData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
