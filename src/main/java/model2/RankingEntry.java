package model2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A row of the supporter ranking (Support.GetList / Support.GetHistoryList "rankingInfo"), and the
 * list's own rows built around them: templateType picks the row layout, topList holds the first
 * three supporters of a header row, tag names the section ("item_current" / "item_last") whose
 * more-button the row is.
 */
public class RankingEntry {
    @SerializedName("rank")
    private int rank;
    @SerializedName("uid")
    private int userId;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("score")
    private long score;
    @SerializedName("templateType")
    private int templateType;
    @SerializedName("badgeFlag")
    private int badgeFlag;
    @SerializedName("giftFlag")
    private int giftFlag;

    private transient ArrayList<RankingEntry> topList = new ArrayList<>();
    private transient String tag;

    public RankingEntry() {
    }

    public RankingEntry(int templateType) {
        this.templateType = templateType;
    }

    public RankingEntry(String tag, int templateType) {
        this.tag = tag;
        this.templateType = templateType;
    }

    public int getRank() {
        return rank;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getScore() {
        return score;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setItemType(int templateType) {
        this.templateType = templateType;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    public int getGiftFlag() {
        return giftFlag;
    }

    public ArrayList<RankingEntry> getTopList() {
        return topList;
    }

    public void setTopList(ArrayList<RankingEntry> topList) {
        this.topList = topList;
    }

    public String getTarget() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
