/*
 * Carries one payer's earnings record: payer id, nick and avatar, diamonds from chat and from
 * gifts, call duration in seconds, and int fields for new-user status and reward. Two derived
 * checks read the stored ints, and test() returns a filled sample instance.
 */
package JNI.pack.models;

public class IncomeDiamonds {
    private long payer;  // Id of consumer 付款者_id
    private String nick;  //  付款者_nick name
    private String avatar; //  付款者_avatar url

    private int chatEarning;  //  通話賺得的鑽石
    private int giftEarning;  //  禮物賺得的鑽石
    private int duration;  //  通話時間 單位_second
    private int isNew;  //  是否是新人
    private int newUserReward;  //  新人補助


    /**
     * Builds a fixed sample with 1200 seconds of chat, 245 chat diamonds and 3500 gift diamonds;
     * isNew and newUserReward stay 0, so isNewUser() is false while isIncomeValid() is true.
     */
    public static IncomeDiamonds test() {
        IncomeDiamonds t = new IncomeDiamonds();
        t.setPayer(10001418L);
        t.setAvatar("https://images.example/upload_images/sample-avatar.jpg");
        t.setNick("-- Sample Nick --");
        t.setDuration(1200);
        t.setChatEarning(245);
        t.setGiftEarning(3500);
        return t;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChatEarning() {
        return chatEarning;
    }

    public int getDuration() {
        return duration;
    }

    public int getGiftEarning() {
        return giftEarning;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getNewUserReward() {
        return newUserReward;
    }

    public String getNick() {
        return nick;
    }

    public long getPayer() {
        return payer;
    }

    /**
     * True when at least one earning is positive: 0 chat and 10 gift gives true, while 0 and 0, or
     * any mix of zero and negative values, gives false.
     */
    public boolean isIncomeValid() {
        return chatEarning > 0 || giftEarning > 0;
    }

    /**
     * Any nonzero isNew counts as new; only 0 means not new.
     */
    public boolean isNewUser() {
        return isNew != 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChatEarning(int chatEarning) {
        this.chatEarning = chatEarning;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGiftEarning(int giftEarning) {
        this.giftEarning = giftEarning;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setNewUserReward(int newUserReward) {
        this.newUserReward = newUserReward;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPayer(long payer) {
        this.payer = payer;
    }

    @Override
    public String toString() {
        return "IncomeDiamonds{" +
               "payer=" + payer +
               ", nick='" + nick + '\'' +
               ", avatar='" + avatar + '\'' +
               ", chatEarning=" + chatEarning +
               ", giftEarning=" + giftEarning +
               ", duration=" + duration +
               ", isNew=" + isNew +
               ", newUserReward=" + newUserReward +
               '}';
    }
}
