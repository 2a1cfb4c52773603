package app.model3;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * One earning entry; the timestamps share one unit and duration is derived from them, not stored.
 */
public class EarningRecord {
    @SerializedName("payer")
    private String payer;
    @SerializedName("startTimestamp")
    private long startTimestamp;
    @SerializedName("endTimestamp")
    private long endTimestamp;
    @SerializedName("incomeEarning")
    private int incomeEarning;
    @SerializedName("upcomingEarning")
    private int upcomingEarning;

    public long getEndTimestamp() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return endTimestamp;
    }

    public int getIncomeEarning() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return incomeEarning;
    }

    public String getPayer() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return payer;
    }

    public long getStartTimestamp() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return startTimestamp;
    }

    /**
     * Order does not matter because the absolute value is taken. Example: start 1000 and end 1600
     * give 600. A difference beyond the int range wraps when cast.
     */
    public int getDuration() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return (int) Math.abs(this.endTimestamp - this.startTimestamp);
    }

    public int getUpcomingEarning() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return upcomingEarning;
    }

    public void setEndTimestamp(long endTimestamp) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.endTimestamp = endTimestamp;
    }

    public void setIncomeEarning(int incomeEarning) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.incomeEarning = incomeEarning;
    }

    public void setPayer(String payer) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.payer = payer;
    }

    public void setStartTimestamp(long startTimestamp) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.startTimestamp = startTimestamp;
    }

    public void setUpcomingEarning(int upcomingEarning) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.upcomingEarning = upcomingEarning;
    }

    /**
     * Text is for logging; duration is derived and therefore not printed.
     */
    @Override
    public String toString() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return "MSGK{" +
                "payer='" + payer + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", incomeEarning=" + incomeEarning +
                ", upcomingEarning=" + upcomingEarning +
                '}';
    }
}
