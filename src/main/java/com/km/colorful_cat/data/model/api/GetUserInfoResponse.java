/*
 * Models the user profile reply. ResponseData extends BaseUInfo with follower and following
 * counts, flags and a nested Wallet, and both ResponseData and Wallet are Serializable so a parsed
 * profile can go through Java serialization together. Wallet clamps its balance on read, while
 * every other value is returned exactly as parsed.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserInfoResponse {

    @SerializedName("response_data")
    private ResponseData responseData;
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public ResponseData getResponseData() {
        return responseData;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        return "GetUserInfoResponse{" +
                "responseStatus=" + responseStatus +
                ", responseData=" + responseData +
                '}';
    }

    /**
     * Mixes snake_case fields read by name (fans_num, focus_num) with renamed ones (is_translate,
     * user_type). The wallet object nests under the key wallet.
     */
    public static class ResponseData extends BaseUInfo implements Serializable {

        private int fans_num;            //	粉丝数（被关注）
        private int focus_num;            //	关注数
        @SerializedName("is_translate")
        private int isTranslate;    //		是否可以翻译
        private int status;
        @SerializedName("user_type")
        private int userType;            //	用户类型，1-充值用户
        private int vip;
        private Wallet wallet;

        public int getFans_num() {
            return fans_num;
        }

        public int getFocus_num() {
            return focus_num;
        }

        public int getIsTranslate() {
            return isTranslate;
        }

        public int getStatus() {
            return status;
        }

        public int getUserType() {
            return userType;
        }

        public int getVip() {
            return vip;
        }

        public Wallet getWallet() {
            return wallet;
        }

        /**
         * Only userType 1 counts as a charged user. Any other code, including the 0 left by a
         * missing user_type key, returns false.
         */
        public boolean isChargedUser() {
            return userType == 1;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public void setFocus_num(int focus_num) {
            this.focus_num = focus_num;
        }

        public void setIsTranslate(int isTranslate) {
            this.isTranslate = isTranslate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public void setWallet(Wallet wallet) {
            this.wallet = wallet;
        }
    }

    public static class Wallet implements Serializable {

        private long balance;
        private long diamond;

        /**
         * Negative stored balances read as 0, so -50 gives 0 and 120 gives 120. The raw value
         * itself is kept, and setBalance stores negatives unchanged.
         */
        public long getBalance() {
            return balance < 0 ? 0 : balance;
        }

        /**
         * Unlike getBalance, this returns diamond without clamping, so a negative value passes
         * through.
         */
        public long getDiamond() {
            return diamond;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }
    }
}
