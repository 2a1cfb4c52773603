package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Serializable, so every field type must stay serializable. String, HashMap and the primitives
 * here all are.
 */
public class StageInfo implements Serializable {
    /**
     * Codes for the status field. Nothing here checks that status holds one of them, so unknown
     * server values pass through unchanged.
     */
    public static final int STATUS_NOT_STARTED = 2;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_ENDED = 0;

    @SerializedName("apply_status") private int applyStatus;
    @SerializedName("endDateStr")   private String endDateStr;
    /**
     * endTime, remainTime and startTime are kept exactly as sent, with no unit conversion here.
     */
    @SerializedName("endTime")      private long endTime;
    @SerializedName("remainTime")   private long remainTime;
    /**
     * Maps a reward key to a count. It is null when "reward" is absent, not empty.
     */
    @SerializedName("reward")       private HashMap<String, Integer> reward;
    @SerializedName("startDateStr") private String startDateStr;
    @SerializedName("startTime")    private long startTime;
    @SerializedName("status")       private int status;
    @SerializedName("supportNums")  private int supportNumber;
    @SerializedName("timezone")     private String timezone;

    public int getApplyStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return applyStatus;
    }

    public String getEndDateStr() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return endDateStr;
    }

    public long getEndTime() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return endTime;
    }

    /**
     * String concatenation prints a null part as "null". For example, endDateStr "E" with no
     * timezone gives "E (null)".
     */
    public String getEndDateDisplay() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return endDateStr + " (" + timezone + ")";
    }

    public long getRemainTime() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return remainTime;
    }

    public HashMap<String, Integer> getReward() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return reward;
    }

    public String getStartDateStr() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return startDateStr;
    }

    public long getStartTime() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return startTime;
    }

    public int getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public int getSupportNumber() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return supportNumber;
    }

    public String getTimezone() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return timezone;
    }

    /**
     * Builds "S - E (Z)" from the start date, end date and timezone. The same null rule as
     * getEndDateDisplay applies.
     */
    public String getDateRangeDisplay() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return startDateStr + " - " + endDateStr + " (" + timezone + ")";
    }

    public void setApplyStatus(int applyStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.applyStatus = applyStatus;
    }

    public void setEndDateStr(String endDateStr) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.endDateStr = endDateStr;
    }

    public void setEndTime(long endTime) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.endTime = endTime;
    }

    public void setRemainTime(long remainTime) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.remainTime = remainTime;
    }

    public void setReward(HashMap<String, Integer> reward) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.reward = reward;
    }

    public void setStartDateStr(String startDateStr) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.startDateStr = startDateStr;
    }

    public void setStartTime(long startTime) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = status;
    }

    public void setSupportNumber(int supportNumber) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.supportNumber = supportNumber;
    }

    public void setTimezone(String timezone) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.timezone = timezone;
    }
}
