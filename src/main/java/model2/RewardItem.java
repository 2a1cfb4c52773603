/*
 * A reward step that Gson reads and writes: a target amount, the reward given, and a status that
 * is meant to be one of the three STATUS constants. Neither the constructor nor the setters check
 * that the status is one of those constants, so any integer is stored as given.
 */
package model2;

import com.google.gson.annotations.SerializedName;

/**
 * 奖励项
 */
public class RewardItem {

    /**
     * 状态：未激活
     */
    public static final int STATUS_PENDING = 0;
    /**
     * 状态：已激活
     */
    public static final int STATUS_ACTIVE = 1;
    /**
     * 状态：完成
     */
    public static final int STATUS_COMPLETED = 2;

    /**
     * 目标数量
     */
    @SerializedName("target")
    private int target;
    /**
     * 奖励数量
     */
    @SerializedName("reward")
    private int reward;
    /**
     * {@link #STATUS_PENDING 未激活}
     * {@link #STATUS_ACTIVE 已激活}
     * {@link #STATUS_COMPLETED 完成}
     */
    @SerializedName("status")
    private int status;

    // Default constructor
    public RewardItem() {
    }

    /**
     * targetNumber is stored in the target field; status is kept even if it is not 0, 1 or 2.
     */
    public RewardItem(int targetNumber, int reward, int status) {
        this.target = targetNumber;
        this.reward = reward;
        this.status = status;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public int getTarget() {
        return target;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(int targetNumber) {
        this.target = targetNumber;
    }

    @Override
    public String toString() {
        // Prints the label "FLFY" and shows the target field under the name targetNumber.
        return "FLFY{" +
                "targetNumber=" + target +
                ", reward=" + reward +
                ", status=" + status +
                '}';
    }
}
