/*
 * Gson-mapped response listing lottery log entries, each pairing a nickname with a money value,
 * under "response_data.lotteryLog" beside the shared "response_status".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LotteryLogResponse {
    @SerializedName("response_data")
    private LotteryLogData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    public static class LotteryLogData {
        @SerializedName("lotteryLog")
        private List<LotteryLogEntry> lotteryLog;

        public List<LotteryLogEntry> getLotteryLog() {
            return this.lotteryLog;
        }

        public void setLotteryLog(List<LotteryLogEntry> list) {
            this.lotteryLog = list;
        }
    }

    public static class LotteryLogEntry {
        @SerializedName("money")
        private String money;
        @SerializedName("nick")
        private String nick;

        public String getMoney() {
            return this.money;
        }

        public String getNick() {
            return this.nick;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }

    public LotteryLogData getData() {
        return this.data;
    }

    public ResponseStatus getStatus() {
        return this.status;
    }

    public void setData(LotteryLogData lotteryLogData) {
        this.data = lotteryLogData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }
}
