/*
 * Models a leaderboard response deserialized by Gson: response_data becomes Data with the ranked
 * rows, the caller's own row and a season StageInfo, and response_status becomes ResponseStatus.
 * Data.getRank looks up a row by its ranking number, so callers fetch a specific place instead of
 * indexing the list. Rank also has factories for a placeholder row and random demo rows, plus copy
 * for a detached duplicate. Fields with no key in the JSON keep Java defaults: null for objects
 * and lists, zero for numbers.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;
import com.km.colorful_cat.data.local.UserSession;

import java.util.ArrayList;

/**
 * 排行榜 响应数据
 */
public class AdvRankingInfoResp {

    @SerializedName("response_data")
    private Data                      data;
    @SerializedName("response_status")
    private ResponseStatus            status;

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

    // 主要数据
    public static class Data {

        private ArrayList<Rank> rankingInfo;    // 排行榜信息
        private StageInfo       stageInfo;      // 排行榜赛季信息
        private Rank            userInfo;       // 自己的排行榜信息


        /**
         * Linear scan that returns the first Rank whose ranking equals the argument, so with
         * duplicate rankings the earlier list entry wins. Returns null when the list is null,
         * empty or has no match. Rows whose JSON lacked ranking hold 0, so getRank(0) can match
         * them.
         */
        public Rank getRank(int ranking) {
            if( null == rankingInfo || rankingInfo.isEmpty() )
                return null;

            for (Rank rank : rankingInfo) {
                if( ranking == rank.ranking )
                    return rank;
            }

            return null;
        }

        public ArrayList<Rank> getRankingInfo() {
            return rankingInfo;
        }

        public StageInfo getStageInfo() {
            return stageInfo;
        }

        public Rank getUserInfo() {
            return userInfo;
        }

        public void setRankingInfo(ArrayList<Rank> rankingInfo) {
            this.rankingInfo = rankingInfo;
        }

        public void setStageInfo(StageInfo stageInfo) {
            this.stageInfo = stageInfo;
        }

        public void setUserInfo(Rank userInfo) {
            this.userInfo = userInfo;
        }
    }

    // 赛季信息
    public static class StageInfo {

        /**
         * status is compared against these three values, but nothing here rejects other ints. A
         * StageInfo whose JSON lacks status reads as 0, which equals TYPE_ACTIVITY_OFF.
         */
        public final static int TYPE_ACTIVITY_OFF     = 0; // 活动未开始/关闭
        public final static int TYPE_ACTIVITY_WAIT    = 1; // 活动已结束，排行榜待结算
        public final static int TYPE_ACTIVITY_ON      = 2; // 活动进行中

        /**
         * Same fields as AdvRouletteInfoResp.StageInfo, but the two are separate types, so neither
         * can be assigned to the other.
         */
        private String endDateStr;      // 排行榜结束日期
        private long   endTime;         // 排行榜结束时间戳
        private long   remainTime;      // 排行榜赛季剩余时间
        private String startDateStr;    // 排行榜开赛日期
        private long   startTime;       // 排行榜开始时间戳
        private int    status;          // 赛季的排行榜状态，看常量定义
        private String timezone;        // 时区


        public String getEndDateStr() {
            return endDateStr;
        }

        public long getEndTime() {
            return endTime;
        }

        // 结束时间，带时区的
        public String getEndTimeStr() {
            // Plain concatenation: with endDateStr E and timezone Z it yields "E (Z)". A missing
            // field is rendered as the text null rather than failing.
            return endDateStr + " (" + timezone + ")";
        }

        public long getRemainTime() {
            return remainTime;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTimezone() {
            return timezone;
        }

        // 获取格式化的总时间，带时区
        public String getTotalTimeStr() {
            // Joins start date S, end date E and zone Z as "S - E (Z)"; null fields appear as null
            // in the text.
            return  startDateStr + " - " + endDateStr + " (" + timezone + ")";
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setRemainTime(long remainTime) {
            this.remainTime = remainTime;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }

    /**
     * One leaderboard row; the same type carries the caller's own row in Data.userInfo. The three
     * part scores and bonus are separate ints, and nothing here sums them into totalScore.
     */
    public static class Rank {

        private String avatar;
        private int    bonus;       // 奖励
        private int    matchDiamondsScore;  // 匹配钻石得分
        private int    matchTimeScore;      // 匹配时长得分
        private int    newFollowersScore;   // 新关注得分
        private String nick;        // 主播昵称
        private int    ranking;     // 主播排名
        private int    totalScore;  // 总分数
        private int    uid;         // 用户uid

        /**
         * Builds a placeholder row with uid -1000 and nick FAKER, taking the avatar from the
         * current UserSession user, while ranking and all scores stay 0. It dereferences
         * getUserInfo() directly, so that call must return a non-null user.
         */
        public static Rank emptyRank(){
            Rank rank = new Rank();
            rank.uid = -1000;
            rank.nick = "FAKER";
            rank.avatar = UserSession.getInstance().getUserInfo().getAvatar();
            return rank;
        }

        /**
         * Builds a demo row for the given ranking. val is a random int from 0 to 99 that is
         * appended to the nick and varies the avatar. Each score and bonus is an independent
         * random int from 0 to 99999, so totalScore is unrelated to the parts and uid stays 0.
         */
        public static Rank randomTest(int ranking){
            Rank rank = new Rank();
            rank.ranking = ranking;
            int val = (int) (Math.random()*100);
            rank.nick = "Demo Nick" + val;
            rank.avatar = "https://picsum.photos/400/400?random=" + val;

            rank.totalScore = (int) (Math.random()*100000);
            rank.bonus = (int) (Math.random()*100000);
            rank.matchDiamondsScore = (int) (Math.random()*100000);
            rank.matchTimeScore = (int) (Math.random()*100000);
            rank.newFollowersScore = (int) (Math.random()*100000);
            return rank;
        }

        /**
         * Field-by-field copy into a new Rank. The strings are shared, but because they are
         * immutable, later setter calls on either object never affect the other.
         */
        public Rank copy(){
            Rank rank = new Rank();
            rank.ranking = ranking;
            rank.uid = uid;
            rank.nick = nick;
            rank.avatar = avatar;

            rank.totalScore = totalScore;
            rank.matchDiamondsScore = matchDiamondsScore;
            rank.matchTimeScore = matchTimeScore;
            rank.newFollowersScore = newFollowersScore;
            rank.bonus = bonus;
            return rank;
        }


        public String getAvatar() {
            return avatar;
        }

        public int getBonus() {
            return bonus;
        }

        public int getMatchDiamondsScore() {
            return matchDiamondsScore;
        }

        public int getMatchTimeScore() {
            return matchTimeScore;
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

        public void setMatchDiamondsScore(int matchDiamondsScore) {
            this.matchDiamondsScore = matchDiamondsScore;
        }

        public void setMatchTimeScore(int matchTimeScore) {
            this.matchTimeScore = matchTimeScore;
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
