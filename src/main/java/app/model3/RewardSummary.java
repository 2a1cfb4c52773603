/*
 * Holds a per-payer reward summary that Gson parses: chat and gift earnings, duration, the
 * new-user flag and reward, and a bonus with its range. Besides plain accessors, it derives
 * display values: a text form of the bonus range, whether any earning exists, and whether the
 * payer is new.
 */
package app.model3;


import com.google.gson.annotations.SerializedName;

public class RewardSummary {
    @SerializedName("payer")
    private long payer;
    @SerializedName("nick")
    private String nick;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("chatEarning")
    private int chatEarning;
    @SerializedName("giftEarning")
    private int giftEarning;
    @SerializedName("duration")
    private int duration;
    @SerializedName("isNew")
    private int isNew;
    @SerializedName("newUserReward")
    private int newUserReward;
    @SerializedName("bonus")
    private int bonus;
    /**
     * When the array has two or more entries, getBonusRangeText reads them as a lower and an upper
     * bound; entries after the second are ignored.
     */
    @SerializedName("bonusRange")
    private int[] bonusRange;

    public String getAvatar() {
        return avatar;
    }

    public int getBonus() {
        return bonus;
    }

    /**
     * Returns the stored array itself, and setBonusRange stores the caller's array the same way,
     * so changes made through either reference show up here.
     */
    public int[] getBonusRange() {
        return bonusRange;
    }

    /**
     * Returns null for a missing or empty array, "a~b" built from the first two entries, or the
     * single value alone: [5, 20] gives 5~20 and [7] gives 7.
     */
    public String getBonusRangeText() {
        if (bonusRange == null || bonusRange.length <= 0) {
            return null;
        }
        if (bonusRange.length > 1) {
            return bonusRange[0] + "~" + bonusRange[1];
        } else {
            return bonusRange[0] + "";
        }
    }

    public int getChatEarning() {
        return chatEarning;
    }

    public int getDuration() {
        return duration;
    }

    public int getGiftEarning() {
        return giftEarning;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getNewUserReward() {
        return newUserReward;
    }

    public String getNick() {
        return nick;
    }

    public long getPayer() {
        return payer;
    }

    /**
     * True if either amount is positive; when both amounts are zero or negative, it counts as no
     * earning.
     */
    public boolean hasEarning() {
        return chatEarning > 0 || giftEarning > 0;
    }

    /**
     * Any nonzero isNew counts as new, not only 1.
     */
    public boolean isNewUser() {
        return isNew != 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBonusRange(int[] bonusRange) {
        this.bonusRange = bonusRange;
    }

    public void setChatEarning(int chatEarning) {
        this.chatEarning = chatEarning;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGiftEarning(int giftEarning) {
        this.giftEarning = giftEarning;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setNewUserReward(int newUserReward) {
        this.newUserReward = newUserReward;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPayer(long payer) {
        this.payer = payer;
    }

    /**
     * Leaves out bonus and bonusRange.
     */
    @Override
    public String toString() {
        return "XRYH{" +
                "payer=" + payer +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", chatEarning=" + chatEarning +
                ", giftEarning=" + giftEarning +
                ", duration=" + duration +
                ", isNew=" + isNew +
                ", newUserReward=" + newUserReward +
                '}';
    }
}
