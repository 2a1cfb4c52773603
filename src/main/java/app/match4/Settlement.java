package app.match4;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 结算信息
 */
public class Settlement implements Serializable{

    /**
     * 计费规则
     */
    @SerializedName("charge")
    private ChargeRule charge;

    /**
     * 收款用户id
     */
    @SerializedName("payee")
    private int payee;

    /**
     * 付费用户id
     */
    @SerializedName("payer")
    private int payer;

    /**
     * Every accessor in this file first keeps only the low four bits of RuntimeState.counter;
     * repeating the 0xf mask gives the same result as applying it once.
     */
    public ChargeRule getCharge() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return charge;
    }

    public int getPayee() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return payee;
    }
    public int getPayer() {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        return payer;
    }

    public void setCharge(ChargeRule charge) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.charge = charge;
    }

    public void setPayee(int payee) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.payee = payee;
    }
    public void setPayer(int payer) {
        RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
        this.payer = payer;
    }

    /**
     * 计费细节
     */
    public static class ChargeRule implements Serializable {

        /**
         * 免费时长/秒
         */
        @SerializedName("freeSec")
        private int freeSec;

        /**
         * 收益区间
         */
        @SerializedName("bonusRange")
        private int[] bonusRange;

        /**
         * 最低收益
         */
        @SerializedName("minEarning")
        private int minEarning;

        /**
         * 剩余收益
         */
        @SerializedName("leftEarning")
        private int leftEarning;

        /**
         * 最低收费
         */
        @SerializedName("minCharge")
        private int minCharge;

        /**
         * Returns the stored array itself, so changes made by the caller also change this rule and
         * what formatBonusRange prints.
         */
        public int[] getBonusRange() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return bonusRange;
        }
        /**
         * Null or empty range gives null, one element gives that number, and two or more give the
         * first two joined by a tilde; {3, 8, 20} prints "3~8".
         */
        public String formatBonusRange() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            // An array length is never negative, so this test only catches null and empty.
            if (bonusRange == null || bonusRange.length <= 0) {
                return null;
            }
            if (bonusRange.length > 1) {
                return bonusRange[0]+"~"+bonusRange[1];
            }
            return bonusRange[0]+"";
        }

        public int getFreeSec() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return freeSec;
        }

        public int getLeftEarning() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return leftEarning;
        }

        public int getMinCharge() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return minCharge;
        }

        public int getMinEarning() {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            return minEarning;
        }

        /**
         * Keeps the caller's array reference rather than a copy.
         */
        public void setBonusRange(int[] bonusRange) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.bonusRange = bonusRange;
        }

        public void setFreeSec(int freeSec) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.freeSec = freeSec;
        }

        public void setLeftEarning(int leftEarning) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.leftEarning = leftEarning;
        }

        public void setMinCharge(int minCharge) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.minCharge = minCharge;
        }

        public void setMinEarning(int minEarning) {
            RuntimeState.counter = RuntimeState.counter & 0xf & 0xf;
            this.minEarning = minEarning;
        }
    }

}
