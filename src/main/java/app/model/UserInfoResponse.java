/*
 * Parses a user profile reply. response_data becomes a UserInfo, which adds counts, flags, an
 * Extra and a Wallet to the fields inherited from HotClubInfo. The outer class and its three
 * nested classes implement Serializable, so the object graph can be written with Java
 * serialization, provided ResponseStatus is serializable as well. Many getters are second names
 * for one field. Wallet clamps a negative balance to zero when it is read but stores it unchanged.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoResponse implements Serializable {
    @SerializedName("response_data")
    private UserInfo responseData;
    /**
     * Unlike the other fields, this one is package-private, so classes in app.model can set it
     * directly without setResponseStatus.
     */
    @SerializedName("response_status")
    ResponseStatus responseStatus;

    public static class UserInfo extends HotClubInfo implements Serializable {
        @SerializedName("extra")
        private Extra extra;
        /**
         * fans_num and focus_num keep the JSON key spelling as field names. Their getters and
         * setters use camelCase, with the extra aliases getFollowerCount and getFollowingCount.
         */
        @SerializedName("fans_num")
        private int fans_num;
        @SerializedName("focus_num")
        private int focus_num;
        @SerializedName("isExpiredVip")
        private int isExpiredVip;
        @SerializedName("is_translate")
        private int isTranslate;
        @SerializedName("status")
        private int status;
        @SerializedName("user_type")
        private int userType;
        @SerializedName("vip")
        private int vip;
        @SerializedName("wallet")
        private Wallet wallet;
        @SerializedName("ageHidden")
        private int ageHidden;
        @SerializedName("online")
        private int online;
        @SerializedName("avatarFrame")
        private String avatarFrame;
        @SerializedName("isVip")
        private int isVip;
        @SerializedName("isAuth")
        private int isAuth;

        public Extra getExtra() {
            return this.extra;
        }

        /** Other names that callers read these fields by. */
        public int getFollowerCount() {
            return fans_num;
        }

        public int getFollowingCount() {
            return focus_num;
        }

        public int getVipLevel() {
            return vip;
        }

        public int getStatusFlag() {
            return status;
        }

        /**
         * getSenderId returns the uid inherited from HotClubInfo through getUid, not a field of
         * its own.
         */
        public int getSenderId() {
            return getUid();
        }

        public int getFansNum() {
            return this.fans_num;
        }

        public int getFocusNum() {
            return this.focus_num;
        }

        public int getIsExpiredVip() {
            return this.isExpiredVip;
        }

        public int getIsTranslate() {
            return this.isTranslate;
        }

        public int getStatus() {
            return this.status;
        }

        public int getUserType() {
            return this.userType;
        }

        public int getVip() {
            return this.vip;
        }

        public Wallet getWallet() {
            return this.wallet;
        }

        public int getAgeHidden() {
            return this.ageHidden;
        }

        public int getOnline() {
            return this.online;
        }

        public String getAvatarFrame() {
            return this.avatarFrame;
        }

        public int getIsVip() {
            return this.isVip;
        }

        public int getIsAuth() {
            return this.isAuth;
        }

        /**
         * Tests for exactly 1. Any other userType gives false, including 0 when the key is
         * missing.
         */
        public boolean isUserTypeOne() {
            return this.userType == 1;
        }

        /**
         * For example, isExpiredVip 1 with vip 2 returns false, as does isExpiredVip 0 with vip 0.
         */
        public boolean isVipExpired() {
            return this.isExpiredVip == 1 && this.vip == 0;
        }

        /**
         * ageHidden, online, avatarFrame, isVip and isAuth have getters but no setters, so only
         * Gson or Java deserialization fills them.
         */
        public void setExtra(Extra extra) {
            this.extra = extra;
        }

        public void setFansNum(int fans_num) {
            this.fans_num = fans_num;
        }

        public void setFocusNum(int focus_num) {
            this.focus_num = focus_num;
        }

        public void setIsExpiredVip(int isExpiredVip) {
            this.isExpiredVip = isExpiredVip;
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

    /**
     * A missing extra leaves getExtra null, so reading freeCallTimes needs a null check first.
     */
    public static class Extra implements Serializable {
        @SerializedName("free_call_times")
        private int freeCallTimes;

        public int getFreeCallTimes() {
            return this.freeCallTimes;
        }

        public void setFreeCallTimes(int freeCallTimes) {
            this.freeCallTimes = freeCallTimes;
        }

        @Override
        public String toString() {
            return "Extra{freeCallTimes=" + this.freeCallTimes + '}';
        }
    }

    public static class Wallet implements Serializable {
        @SerializedName("balance")
        private long balance;
        @SerializedName("diamond")
        private long diamond;

        /**
         * Clamps on read only. A stored -5 returns 0 here and through getCoins, while the field
         * keeps -5, so a Java serialization write saves -5.
         */
        public long getBalance() {
            return balance < 0 ? 0 : balance;
        }

        public long getDiamond() {
            return this.diamond;
        }

        /** The names the call and badge screens read the balance by. */
        public long getCoins() {
            return getBalance();
        }

        /**
         * Unlike the balance getters, getDiamonds and getDiamond return diamond unclamped, so a
         * negative value comes through as is.
         */
        public long getDiamonds() {
            return diamond;
        }

        /**
         * setCoins and setBalance both write balance, and setDiamonds and setDiamond both write
         * diamond. Each stores the value unchanged, negatives included.
         */
        public void setCoins(long coins) {
            balance = coins;
        }

        public void setDiamonds(long diamonds) {
            diamond = diamonds;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setDiamond(long diamond) {
            this.diamond = diamond;
        }
    }

    public UserInfo getResponseData() {
        return this.responseData;
    }

    public UserInfo getUser() {
        return this.responseData;
    }

    public ResponseStatus getResponseStatus() {
        return this.responseStatus;
    }

    public void setResponseData(UserInfo data) {
        this.responseData = data;
    }

    public void setResponseStatus(ResponseStatus status) {
        this.responseStatus = status;
    }

    @Override
    public String toString() {
        // UserInfo defines no toString here, so its part of the output comes from HotClubInfo or
        // Object.
        return "UYXM{responseStatus=" + this.responseStatus + ", responseData=" + this.responseData + '}';
    }
}
