package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import model2.TaskReward;

/**
 * The payload binds straight to model2.TaskReward, and that class's own mappings decide what is
 * read. Both fields stay null when their keys are missing.
 */
public class TaskRewardResponse {
    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private TaskReward data;

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public TaskReward getData() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return data;
    }

    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }

    public void setData(TaskReward taskReward) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.data = taskReward;
    }

}
