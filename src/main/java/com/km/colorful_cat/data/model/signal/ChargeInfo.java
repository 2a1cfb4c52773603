/*
 * Serializable pair of payer and payee ids with a nested Charge holding four int amounts. The same
 * type is embedded in PushData, SignalDataCallResponse.Data and SignalDataInviteInform. Because it
 * is Serializable, an enclosing Serializable object can be written out with its charge info
 * included.
 */
package com.km.colorful_cat.data.model.signal;

import java.io.Serializable;

public class ChargeInfo implements Serializable {

    /**
     * Charge also implements Serializable; without that, serializing a ChargeInfo whose charge is
     * set would throw NotSerializableException.
     */
    private Charge charge;
    private int payee;
    private int payer;

    public Charge getCharge() {
        return charge;
    }

    public int getPayee() {
        return payee;
    }

    public int getPayer() {
        return payer;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    public void setPayee(int payee) {
        this.payee = payee;
    }

    public void setPayer(int payer) {
        this.payer = payer;
    }

    /**
     * Static nested, so a Charge can be created on its own without an outer ChargeInfo instance.
     * All four amounts stay 0 until set.
     */
    public static class Charge implements Serializable {

        private int freeSec;
        private int leftEarning;
        private int minCharge;
        private int minEarning;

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
