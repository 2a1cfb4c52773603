/*
 * Gson-mapped ranking response whose data block holds a list of model2.RankingEntry objects under
 * "rankingInfo" and a StageInfo object under "stageInfo", next to the shared "response_status".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import model2.RankingEntry;

import java.util.ArrayList;

public class RankingResponse {
    @SerializedName("response_data")
    private RankingData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class RankingData {
        @SerializedName("rankingInfo")
        private ArrayList<RankingEntry> rankingInfo;
        @SerializedName("stageInfo")
        private StageInfo stageInfo;

        public StageInfo getStageInfo() {
            return this.stageInfo;
        }

        public ArrayList<RankingEntry> getRankingInfo() {
            return this.rankingInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        /**
         * Replaces the whole list reference, storing the list passed in directly instead of
         * copying it.
         */
        public void setRankingInfo(ArrayList<RankingEntry> supportersList) {
            this.rankingInfo = supportersList;
        }
    }

    public RankingData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(RankingData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
