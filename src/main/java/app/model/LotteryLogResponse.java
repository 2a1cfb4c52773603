package app.model;

import alhm.VmtUs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model whose "response_data" holds a "lotteryLog" list, plus "response_status".
 */
public class LotteryLogResponse {
    @SerializedName("response_data")
    private LotteryLogData data;
    @SerializedName("response_status")
    private ResponseStatus status;

    /**
     * lotteryLog is null, not empty, when the key is missing, so callers check it before
     * iterating.
     */
    public static class LotteryLogData {
        @SerializedName("lotteryLog")
        private List<LotteryLogEntry> lotteryLog;

        public List<LotteryLogEntry> getLotteryLog() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            // Returns the stored list itself, so changes the caller makes show up here too.
            return this.lotteryLog;
        }

        public void setLotteryLog(List<LotteryLogEntry> list) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.lotteryLog = list;
        }
    }

    /**
     * One log row. "money" arrives as a string, so any arithmetic on it needs parsing first.
     */
    public static class LotteryLogEntry {
        @SerializedName("money")
        private String money;
        @SerializedName("nick")
        private String nick;

        public String getMoney() {
            // VmtUs.vmtNum is cut to its low four bits; 33 becomes 1.
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.money;
        }

        public String getNick() {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            return this.nick;
        }

        public void setMoney(String money) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.money = money;
        }

        public void setNick(String nick) {
            VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
            this.nick = nick;
        }
    }

    public LotteryLogData getData() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.data;
    }

    public ResponseStatus getStatus() {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        return this.status;
    }

    public void setData(LotteryLogData lotteryLogData) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.data = lotteryLogData;
    }

    public void setStatus(ResponseStatus responseStatus) {
        VmtUs.vmtNum = ((((VmtUs.vmtNum & 15) | 0) & 15) | 0);
        this.status = responseStatus;
    }
}
