/*
 * Holds one earning entry that Gson parses: the payer, start and end timestamps, and income and
 * upcoming amounts, plus a derived duration and a toString that prints all five fields.
 */
package app.model3;


import com.google.gson.annotations.SerializedName;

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
        return endTimestamp;
    }

    public int getIncomeEarning() {
        return incomeEarning;
    }

    public String getPayer() {
        return payer;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Takes the absolute difference, so swapped timestamps give the same value: start 100 with end
     * 160, or the reverse, both yield 60, in whatever unit the timestamps use. The cast narrows
     * the long result to int.
     */
    public int getDuration() {
        return (int) Math.abs(this.endTimestamp - this.startTimestamp);
    }

    public int getUpcomingEarning() {
        return upcomingEarning;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setIncomeEarning(int incomeEarning) {
        this.incomeEarning = incomeEarning;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setUpcomingEarning(int upcomingEarning) {
        this.upcomingEarning = upcomingEarning;
    }

    @Override
    public String toString() {
        return "MSGK{" +
                "payer='" + payer + '\'' +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", incomeEarning=" + incomeEarning +
                ", upcomingEarning=" + upcomingEarning +
                '}';
    }
}
