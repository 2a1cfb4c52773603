/*
 * Maps a ranking response for Gson: a status under response_status and a RankingData under
 * response_data, which holds the list of RankingEntry rows, a single userInfo entry and a
 * StageInfo. RankingData.findByRanking picks a row from the list by its rank. RankingEntry adds
 * factories for a placeholder entry and for random demo rows, and a field-by-field copy. The outer
 * class and both nested classes implement Serializable, so they can pass through Java
 * serialization as long as the objects they reference can too.
 */
package app.model;

import app.call2.AppState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RankingResponse2 implements Serializable{
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private RankingData data;


    public RankingData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(RankingData data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }



    public static class RankingData implements Serializable{
        @SerializedName("rankingInfo")
        private ArrayList<RankingEntry> rankingInfo;
        /**
         * Kept apart from rankingInfo; findByRanking never looks at it.
         */
        @SerializedName("userInfo")
        private RankingEntry userInfo;
        @SerializedName("stageInfo")
        private StageInfo stageInfo;

        public RankingData() {
        }

        /**
         * Walks the list in order and returns the first entry whose ranking equals the argument,
         * so with duplicate ranks the earlier one wins; a null or empty list, or no match, gives
         * null. For rows ranked 1, 2, 3, findByRanking(2) returns the second row and
         * findByRanking(4) returns null.
         */
        public RankingEntry findByRanking(int ranking) {
            if(rankingInfo != null && !rankingInfo.isEmpty()) {
                for (RankingEntry entry : rankingInfo) {
                    if (ranking == entry.ranking) return entry;
                }
            }
            return null;
        }

        public ArrayList<RankingEntry> getRankingInfo() {
            return rankingInfo;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public RankingEntry getUserInfo() {
            return userInfo;
        }

        public void setRankingInfo(ArrayList<RankingEntry> rankingInfo) {
            this.rankingInfo = rankingInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        public void setUserInfo(RankingEntry userInfo) {
            this.userInfo = userInfo;
        }
    }


    public static class RankingEntry implements Serializable {
        @SerializedName("ranking")
        private int ranking;
        @SerializedName("uid")
        private int uid;
        @SerializedName("nick")
        private String nick;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Comes straight from the JSON; nothing here sums the other scores into it.
         */
        @SerializedName("totalScore")
        private int totalScore;
        @SerializedName("bonus")
        private int bonus;
        @SerializedName("giftDiamondsScore")
        private int giftDiamondsScore;
        @SerializedName("callDiamondsScore")
        private int callDiamondsScore;
        @SerializedName("newFollowersScore")
        private int newFollowersScore;


        /**
         * Placeholder with uid -1000 and nick FAKER, leaving ranking and every score at 0. The
         * avatar comes from the user info held by the AppState singleton, read at the moment this
         * is called.
         */
        public static RankingEntry createFaker() {
            RankingEntry entry = new RankingEntry();
            entry.uid = -1000;
            entry.nick = "FAKER";
            entry.avatar = AppState.getInstance().getUserInfo().getAvatarOrDefault();
            return entry;
        }

        public static RankingEntry createRandom(int ranking) {
            RankingEntry entry = new RankingEntry();
            entry.ranking = ranking;
            // Math.random() lies in [0, 1), so rand is 0 to 99 and each score below is 0 to 99999;
            // the same rand names the player and the image, e.g. 42 gives Demo Player42 and
            // random=42. uid stays 0.
            int rand = (int)(Math.random() * 100);
            entry.nick = "Demo Player"+rand;
            entry.avatar = "https://picsum.photos/400/400?random="+rand;
            entry.totalScore = (int)(Math.random() * 100000);
            entry.bonus = (int)(Math.random() * 100000);
            entry.giftDiamondsScore = (int)(Math.random() * 100000);
            entry.callDiamondsScore = (int)(Math.random() * 100000);
            entry.newFollowersScore = (int)(Math.random() * 100000);
            return entry;
        }


        public RankingEntry() {
        }

        /**
         * Copies all nine fields by hand; they are ints and strings, so the copy shares no mutable
         * state, and a field added to the class must be added here too.
         */
        public RankingEntry copy() {
            RankingEntry entry = new RankingEntry();
            entry.ranking = ranking;
            entry.uid = uid;
            entry.nick = nick;
            entry.avatar = avatar;
            entry.totalScore = totalScore;
            entry.giftDiamondsScore = giftDiamondsScore;
            entry.callDiamondsScore = callDiamondsScore;
            entry.newFollowersScore = newFollowersScore;
            entry.bonus = bonus;
            return entry;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBonus() {
            return bonus;
        }

        public int getCallDiamondsScore() {
            return callDiamondsScore;
        }

        public int getGiftDiamondsScore() {
            return giftDiamondsScore;
        }

        public int getNewFollowersScore() {
            return newFollowersScore;
        }

        public String getNick() {
            return nick;
        }

        public int getRanking() {
            return ranking;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public int getUid() {
            return uid;
        }



        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setCallDiamondsScore(int callDiamondsScore) {
            this.callDiamondsScore = callDiamondsScore;
        }

        public void setGiftDiamondsScore(int giftDiamondsScore) {
            this.giftDiamondsScore = giftDiamondsScore;
        }

        public void setNewFollowersScore(int newFollowersScore) {
            this.newFollowersScore = newFollowersScore;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
