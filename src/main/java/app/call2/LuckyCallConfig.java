/*
 * Keeps one process-wide set of lucky-call settings in static fields, which every caller shares,
 * and copies them into a Settings2 snapshot through buildSettings. The snapshot's getBonusRange
 * reduces a range string to a single value. A snapshot reflects the static fields only as they
 * stood when buildSettings ran.
 */
package app.call2;


import com.google.gson.annotations.SerializedName;

public class LuckyCallConfig {
    /**
     * With Gson's default settings, static fields are skipped, so these annotations take effect
     * only for a Gson instance configured to include static fields.
     */
    @SerializedName("chatUid")
    public static int chatUid;

    @SerializedName("bonusRangeString")
    public static String bonusRangeString;

    @SerializedName("isFreeLuckyCall")
    public static boolean isFreeLuckyCall;

    @SerializedName("isCallNewUser")
    public static boolean isCallNewUser;

    @SerializedName("useFull")
    public static boolean useFull;

    /**
     * Copies four of the five static values; useFull is not carried into the snapshot.
     */
    public static Settings2 buildSettings() {
        Settings2 settings = new Settings2();
        settings.chatUid = chatUid;
        settings.bonusRangeString = bonusRangeString;
        settings.isFreeLuckyCall = isFreeLuckyCall;
        settings.isCallNewUser = isCallNewUser;
        return settings;
    }

    public static final class Settings2 {
        @SerializedName("chatUid")
        private int chatUid;

        @SerializedName("bonusRangeString")
        private String bonusRangeString;

        @SerializedName("isFreeLuckyCall")
        private boolean isFreeLuckyCall;

        @SerializedName("isCallNewUser")
        private boolean isCallNewUser;

        public String getBonusRangeString() {
            return bonusRangeString;
        }

        public int getChatUid() {
            return chatUid;
        }

        /**
         * Returns the second tilde-separated piece if there is one, else the first piece or the
         * whole string. For example, "10~50" gives "50", "10" gives "10", and "10~" gives "10"
         * because split drops trailing empty strings.
         */
        public String getBonusRange() {
            if (this.bonusRangeString == null) {
                return null;
            }
            if (!this.bonusRangeString.contains("~")) {
                return this.bonusRangeString;
            } else {
                String[] split = this.bonusRangeString.split("[~]");
                return split.length > 1 ? split[1] : split[0];
            }
        }

        public boolean getIsCallNewUser() {
            return isCallNewUser;
        }

        public boolean getIsFreeLuckyCall() {
            return isFreeLuckyCall;
        }

        public void setBonusRangeString(String bonusRangeString) {
            this.bonusRangeString = bonusRangeString;
        }

        public void setIsCallNewUser(boolean callNewUser) {
            this.isCallNewUser = callNewUser;
        }

        public void setChatUid(int chatUid) {
            this.chatUid = chatUid;
        }

        public void setIsFreeLuckyCall(boolean freeLuckyCall) {
            this.isFreeLuckyCall = freeLuckyCall;
        }
    }
}
