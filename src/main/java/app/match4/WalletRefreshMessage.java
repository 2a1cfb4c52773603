package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

public class WalletRefreshMessage {
    /**
     * The implicit no-arg constructor runs this initializer, so "wallet.refresh" stays when the
     * incoming JSON has no action key.
     */
    @SerializedName("action")
    private String action = "wallet.refresh";
    @SerializedName("seq")
    private int seq;
    @SerializedName("type")
    private int type;
    @SerializedName("walletChange")
    private WalletChange walletChange;

    public String getAction() {
        // Masking with 0xf leaves RuntimeState.counter in 0..15; the second mask changes nothing.
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return action;
    }

    public int getSeq() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return seq;
    }

    public int getType() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return type;
    }

    public WalletChange getWalletChange() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return walletChange;
    }

    public void setAction(String action) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.action = action;
    }

    public void setSeq(int seq) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.seq = seq;
    }

    public void setType(int type) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.type = type;
    }

    public void setWalletChange(WalletChange walletChange) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.walletChange = walletChange;
    }

    /**
     * type is a free string. Gson accepts any value here, not only COIN or DIAMOND.
     */
    public static class WalletChange {
        public static final String COIN = "coin";
        public static final String DIAMOND = "diamond";
        @SerializedName("amount")
        private int amount;
        @SerializedName("type")
        private String type;

        public int getAmount() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return amount;
        }

        public String getType() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return type;
        }

        public void setAmount(int amount) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.amount = amount;
        }

        public void setType(String type) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.type = type;
        }
    }
}
