/*
 * Gson target for a wallet reply whose response_data holds two long amounts, balance and diamond,
 * wrapped in WalletBalance. toString on WalletBalance prints both.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class WalletResponse {

    @SerializedName("response_status")
    private ResponseStatus status;

    @SerializedName("response_data")
    private WalletBalance wallet;

    public ResponseStatus getStatus() {
        return status;
    }

    public WalletBalance getWallet() {
        return wallet;
    }

    public void setStatus(ResponseStatus responseStatus) {
        this.status = responseStatus;
    }

    public void setWallet(WalletBalance wallet) {
        this.wallet = wallet;
    }


    public static class WalletBalance {

        /**
         * long fields accept whole numbers beyond int range, such as 3000000000. A fractional JSON
         * value such as 1.5 fails the parse, and a missing key leaves 0.
         */
        @SerializedName("balance")
        private long balance;

        @SerializedName("diamond")
        private long diamond;

        public long getBalance() {
            return balance;
        }

        public long getDiamond() {
            return diamond;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }

        @Override
        public String toString() {
            return "ResponseData{" +
                    "balance=" + balance +
                    ", diamond=" + diamond +
                    '}';
        }
    }

}
