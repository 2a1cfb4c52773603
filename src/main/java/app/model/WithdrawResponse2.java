/*
 * Models a Gson-parsed withdrawal reply: a ResponseStatus plus WithdrawData, which combines
 * balance figures with a list of past WithdrawLog entries. Every value is stored as the JSON sends
 * it, and no amount is converted or totalled here. The list is exposed through the getter
 * getRecords and not under its key name withdrawLog.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawResponse2 {
    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private WithdrawData data;

    public WithdrawData getData() {
        return data;
    }
    public ResponseStatus getStatus() {
        return status;
    }
    public void setData(WithdrawData data) {
        this.data = data;
    }
    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public static class WithdrawData {
        @SerializedName("withdrawLog")
        private List<WithdrawLog> withdrawLog;

        /**
         * dollar, exchange and reward are ints with no unit stated, unlike the long balance fields
         * below.
         */
        @SerializedName("dollar")
        private int dollar;

        @SerializedName("exchange")
        private int exchange;

        @SerializedName("reward")
        private int reward;

        /**
         * The host's withdrawable, frozen and withdrawn amounts, in hundredths of a dollar.
         */
        @SerializedName("income")
        private long income;

        /**
         * Uses the same scale as income, so a frozen value of 1250 reads as 12.50. The three
         * balances have getters but no setters, so only Gson fills them.
         */
        @SerializedName("frozen")
        private long frozen;

        @SerializedName("withdrawn")
        private long withdrawn;

        public long getIncome() {
            return income;
        }

        public long getFrozen() {
            return frozen;
        }

        public long getWithdrawn() {
            return withdrawn;
        }

        public int getDollar() {
            return dollar;
        }

        public int getExchange() {
            return exchange;
        }

        /**
         * Returns the withdrawLog list as parsed, or null if the key was missing. The caller gets
         * the same list object the field holds.
         */
        public List<WithdrawLog> getRecords() {
            return withdrawLog;
        }

        public int getReward() {
            return reward;
        }

        public void setDollar(int dollar) {
            this.dollar = dollar;
        }

        public void setExchange(int exchange) {
            this.exchange = exchange;
        }

        public void setWithdrawLog(List<WithdrawLog> historyList) {
            this.withdrawLog = historyList;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }

    /**
     * Holds one withdrawal record. money and createTime stay Strings exactly as sent, so any
     * arithmetic or date handling on them needs parsing first, and status and type are int codes
     * returned unchanged.
     */
    public static class WithdrawLog {

        @SerializedName("payPal")
        private String payPal;

        @SerializedName("createTime")
        private String createTime;

        @SerializedName("status")
        private int status;

        @SerializedName("money")
        private String money;

        @SerializedName("type")
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public String getMoney() {
            return money;
        }

        public String getPayPal() {
            return payPal;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPayPal(String payPal) {
            this.payPal = payPal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
