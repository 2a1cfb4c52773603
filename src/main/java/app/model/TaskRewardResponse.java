/*
 * Gson target pairing response_status with one TaskReward parsed from response_data. data stays
 * null when the key is absent or null in the JSON.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import model2.TaskReward;

public class TaskRewardResponse {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private TaskReward data;

    public ResponseStatus getStatus() {
        return status;
    }

    public TaskReward getData() {
        return data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public void setData(TaskReward taskReward) {
        this.data = taskReward;
    }

}
