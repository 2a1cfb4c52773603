/*
 * Models a wallet refresh for Gson. The outer message carries action, seq and type, and a nested
 * change records an integer amount and a string type.
 */
package app.match4;

import com.google.gson.annotations.SerializedName;

public class WalletRefreshMessage {
    @SerializedName("action")
    private String action = "wallet.refresh";
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("walletChange")
    private WalletChange walletChange;

    public String getAction() {
        return action;
    }

    public int getSeq() {
        return seq;
    }

    public int getType() {
        return type;
    }

    public WalletChange getWalletChange() {
        return walletChange;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWalletChange(WalletChange walletChange) {
        this.walletChange = walletChange;
    }

    public static class WalletChange {
        /**
         * Gson skips static fields by default, so these constants never appear in JSON. Compare
         * getType() with them through equals, since a parsed string is a new object.
         */
        public static final String COIN = "coin";
        public static final String DIAMOND = "diamond";
        @SerializedName("amount")
        private int amount;
        @SerializedName("type")
        private String type;

        public int getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
