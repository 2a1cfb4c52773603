package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * getWallet returns null when response_data is absent, so check it before reading balance or
 * diamond.
 */
public class WalletResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private WalletBalance wallet;

    public ResponseStatus getStatus() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return status;
    }

    public WalletBalance getWallet() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return wallet;
    }

    public void setStatus(ResponseStatus responseStatus) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.status = responseStatus;
    }

    public void setWallet(WalletBalance wallet) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.wallet = wallet;
    }


    /**
     * balance and diamond are separate counters held as long, so values past the int limit of
     * 2147483647 still parse. A missing key reads as 0, the same as an empty wallet.
     */
    public static class WalletBalance {

        @SerializedName("balance")
        private long balance;

        @SerializedName("diamond")
        private long diamond;

        public long getBalance() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return balance;
        }

        public long getDiamond() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return diamond;
        }

        public void setBalance(long balance) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.balance = balance;
        }

        public void setDiamond(long diamond) {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            this.diamond = diamond;
        }

        @Override
        public String toString() {
            RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
            return "ResponseData{" +
                    "balance=" + balance +
                    ", diamond=" + diamond +
                    '}';
        }
    }

}
