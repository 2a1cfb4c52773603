package model2;

import com.google.gson.annotations.SerializedName;

/**
 * Result of claiming a supporter task reward (Support.GetTaskReward).
 */
public class TaskReward {

    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
