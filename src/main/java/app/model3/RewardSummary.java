package app.model3;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Reward details for one payer; bonusRange may be absent, empty, a single value or a low and high
 * pair.
 */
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
    @SerializedName("bonusRange")
    private int[] bonusRange;

    public String getAvatar() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return avatar;
    }

    public int getBonus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return bonus;
    }

    /**
     * Returns the stored array itself, so changes by the caller show up in this object.
     */
    public int[] getBonusRange() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return bonusRange;
    }

    /**
     * Null or empty gives null, so callers must handle no text. Example: [5] gives "5", [5, 10]
     * gives "5~10", and elements after the second are ignored.
     */
    public String getBonusRangeText() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return chatEarning;
    }

    public int getDuration() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return duration;
    }

    public int getGiftEarning() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return giftEarning;
    }

    public int getIsNew() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return isNew;
    }

    public int getNewUserReward() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return newUserReward;
    }

    public String getNick() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return nick;
    }

    public long getPayer() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return payer;
    }

    /**
     * Only positive amounts count; zero or negative values in both fields give false.
     */
    public boolean hasEarning() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return chatEarning > 0 || giftEarning > 0;
    }

    /**
     * Any nonzero isNew value means a new user.
     */
    public boolean isNewUser() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return isNew != 0;
    }

    public void setAvatar(String avatar) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.avatar = avatar;
    }

    public void setBonus(int bonus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.bonus = bonus;
    }

    public void setBonusRange(int[] bonusRange) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.bonusRange = bonusRange;
    }

    public void setChatEarning(int chatEarning) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.chatEarning = chatEarning;
    }

    public void setDuration(int duration) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.duration = duration;
    }

    public void setGiftEarning(int giftEarning) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.giftEarning = giftEarning;
    }

    public void setIsNew(int isNew) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.isNew = isNew;
    }

    public void setNewUserReward(int newUserReward) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.newUserReward = newUserReward;
    }

    public void setNick(String nick) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.nick = nick;
    }

    public void setPayer(long payer) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.payer = payer;
    }

    /**
     * bonus and bonusRange are not included in this text.
     */
    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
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
