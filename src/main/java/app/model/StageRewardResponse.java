/*
 * Gson model for a stage reward reply: response_data pairs a list of RewardItem entries with a
 * StageInfo object describing the stage.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import model2.RewardItem;

import java.util.ArrayList;

public class StageRewardResponse {

    public static class StageRewardData {
        /**
         * The JSON key list maps to rewardList, and each entry is decoded as a RewardItem from the
         * model2 package.
         */
        @SerializedName("list")      private ArrayList<RewardItem> rewardList;
        /**
         * A nested StageInfo, decoded with that class's own key mappings; if the key is absent,
         * the field stays null.
         */
        @SerializedName("stageInfo") private StageInfo stageInfo;

        public ArrayList<RewardItem> getRewardList() {
            return rewardList;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public void setRewardList(ArrayList<RewardItem> rewardList) {
            this.rewardList = rewardList;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }
    }

    @SerializedName("response_status") private ResponseStatus responseStatus;
    @SerializedName("response_data")   private StageRewardData responseData;

    public StageRewardData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(StageRewardData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
