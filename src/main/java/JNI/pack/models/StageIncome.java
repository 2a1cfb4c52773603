/*
 * Holds one chat stage's income: payer as a string, start and end timestamps, and two integer
 * earnings. The only derived value is getTime(), the span between the two timestamps, in whatever
 * unit they were stored.
 */
package JNI.pack.models;

public class StageIncome {
    /**
     * Payer is a String here, unlike the long payer id in IncomeDiamonds.
     */
    private String payer;

    private long startTimestamp; //integer	聊天開始時間.計算通話時長
    private long endTimestamp;  //integer	聊天結束時間.計算通話時長
    private int  incomeEarning; //integer	本次聊天獲得.顯示
    private int  upcomingEarning;  //integer	累積收益.顯示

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
     * Uses the absolute difference, so start 1000 and end 1600 give 600 in either order; if one
     * timestamp was never set it stays 0, and the other's full value is returned.
     */
    public int getTime() {
        return (int) Math.abs(endTimestamp-startTimestamp);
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
        return "StageIncome{" +
               "payer='" + payer + '\'' +
               ", startTimestamp=" + startTimestamp +
               ", endTimestamp=" + endTimestamp +
               ", incomeEarning=" + incomeEarning +
               ", upcomingEarning=" + upcomingEarning +
               '}';
    }
}
