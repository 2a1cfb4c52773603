/*
 * Carries who pays, who is paid and the charge rule, read from JSON through Gson. Both classes
 * implement Serializable, and the nested rule has to as well, so a Settlement with its charge can
 * also go through Java serialization.
 */
package app.match4;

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
     * Null when the JSON had no charge object.
     */
    public ChargeRule getCharge() {
        return charge;
    }

    public int getPayee() {
        return payee;
    }
    public int getPayer() {
        return payer;
    }

    public void setCharge(ChargeRule charge) {
        this.charge = charge;
    }

    public void setPayee(int payee) {
        this.payee = payee;
    }
    public void setPayer(int payer) {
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
         * Returns the stored array itself, so any change the caller makes shows up in this rule.
         */
        public int[] getBonusRange() {
            return bonusRange;
        }
        /**
         * Builds display text from the range. Null or empty gives null, and one element gives that
         * number alone, e.g. [5] gives "5". Two or more give the first two joined by a tilde, e.g.
         * [10, 30, 50] gives "10~30" with the third ignored.
         */
        public String formatBonusRange() {
            if (bonusRange == null || bonusRange.length <= 0) {
                return null;
            }
            if (bonusRange.length > 1) {
                return bonusRange[0]+"~"+bonusRange[1];
            }
            return bonusRange[0]+"";
        }

        public int getFreeSec() {
            return freeSec;
        }

        public int getLeftEarning() {
            return leftEarning;
        }

        public int getMinCharge() {
            return minCharge;
        }

        public int getMinEarning() {
            return minEarning;
        }

        /**
         * Keeps the reference it is given, not a copy.
         */
        public void setBonusRange(int[] bonusRange) {
            this.bonusRange = bonusRange;
        }

        public void setFreeSec(int freeSec) {
            this.freeSec = freeSec;
        }

        public void setLeftEarning(int leftEarning) {
            this.leftEarning = leftEarning;
        }

        public void setMinCharge(int minCharge) {
            this.minCharge = minCharge;
        }

        public void setMinEarning(int minEarning) {
            this.minEarning = minEarning;
        }
    }

}
