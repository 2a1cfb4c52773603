/*
 * Holds the parsed winners log of the lottery. Gson maps "response_data" to Data, and Data turns
 * its "lotteryLog" array into a list of LotteryLog entries, each with a nickname and an amount.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Desc: 抽大奖中奖日志
 *
 */
public class LotteryLogResponse {

    @SerializedName("response_status")
    private ResponseStatus status;
    @SerializedName("response_data")
    private Data data;

    public Data getData() {
        return data;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class Data {
        /**
         * The JSON key "lotteryLog" differs from the field name, so this annotation is needed. The
         * list is null, not empty, when the key is absent.
         */
        @SerializedName("lotteryLog")
        private List<LotteryLog> lotteryLogList;

        public List<LotteryLog> getLotteryLogList() {
            return lotteryLogList;
        }

        public void setLotteryLogList(List<LotteryLog> lotteryLogList) {
            this.lotteryLogList = lotteryLogList;
        }
    }

    public static class LotteryLog {
        /**
         * money is kept as the server's string, so nothing here parses or rounds it.
         */
        private String money;
        private String nick;

        public String getMoney() {
            return money;
        }

        public String getNick() {
            return nick;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }
}
