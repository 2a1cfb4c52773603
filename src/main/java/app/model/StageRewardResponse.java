package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import model2.RewardItem;

import java.util.ArrayList;

/**
 * Envelope pairing a reward list with the stage it belongs to.
 */
public class StageRewardResponse {

    public static class StageRewardData {
        /**
         * Gson builds an ArrayList for this field. An absent "list" leaves it null rather than
         * empty.
         */
        @SerializedName("list")      private ArrayList<RewardItem> rewardList;
        /**
         * Uses the same status codes as StageInfo. It may be null when "stageInfo" is absent.
         */
        @SerializedName("stageInfo") private StageInfo stageInfo;

        public ArrayList<RewardItem> getRewardList() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return rewardList;
        }

        public StageInfo getStageInfo() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return stageInfo;
        }

        public void setRewardList(ArrayList<RewardItem> rewardList) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.rewardList = rewardList;
        }

        public void setStageInfo(StageInfo stageInfo) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.stageInfo = stageInfo;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private StageRewardData responseData;

    public StageRewardData getResponseData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return responseStatus;
    }

    public void setResponseData(StageRewardData responseData) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.responseStatus = responseStatus;
    }
}
