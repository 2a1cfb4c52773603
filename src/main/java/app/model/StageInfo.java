/*
 * Serializable Gson model describing one stage: its status code, its start and end as both
 * formatted strings and numeric times, a remaining time, a reward map and a supporter count. Two
 * helpers build display text by joining the date strings with the timezone.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class StageInfo implements Serializable {
    /**
     * Status codes for the status field, counting down from 2 to 0 as the stage goes from not
     * started to ended; nothing here checks that status holds one of them.
     */
    public static final int STATUS_NOT_STARTED = 2;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_ENDED = 0;

    @SerializedName("apply_status") private int applyStatus;
    @SerializedName("endDateStr")   private String endDateStr;
    @SerializedName("endTime")      private long endTime;
    @SerializedName("remainTime")   private long remainTime;
    /**
     * Typed as HashMap, a Serializable class, so the field can take part in Java serialization.
     */
    @SerializedName("reward")       private HashMap<String, Integer> reward;
    @SerializedName("startDateStr") private String startDateStr;
    @SerializedName("startTime")    private long startTime;
    @SerializedName("status")       private int status;
    /**
     * The JSON key supportNums maps to supportNumber.
     */
    @SerializedName("supportNums")  private int supportNumber;
    @SerializedName("timezone")     private String timezone;

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEndDateDisplay() {
        // Plain concatenation: endDateStr "B" and timezone "Z" give "B (Z)", and a null part shows
        // up as the text null.
        return endDateStr + " (" + timezone + ")";
    }

    public long getRemainTime() {
        return remainTime;
    }

    public HashMap<String, Integer> getReward() {
        return reward;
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

    public int getSupportNumber() {
        return supportNumber;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getDateRangeDisplay() {
        // Uses the same pattern for both ends: "A", "B" and "Z" give "A - B (Z)".
        return startDateStr + " - " + endDateStr + " (" + timezone + ")";
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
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

    public void setReward(HashMap<String, Integer> reward) {
        this.reward = reward;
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

    public void setSupportNumber(int supportNumber) {
        this.supportNumber = supportNumber;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
