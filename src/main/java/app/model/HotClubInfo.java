package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user fields that every user-carrying item of a response shares (user info, club items,
 * charge users, video-chat records); the subclasses add what their list needs.
 */
public class HotClubInfo {

    private int uid;
    private String nick;
    private int sex;
    private String avatar;
    private String birthday;
    private String lang;
    private String ipcountry;
    private int age;
    private String defaultAvatar;
    private int focused;
    @SerializedName("is_official")
    private int isOfficial;
    private long regtime;
    private int isNew;
    private String sign;
    /**
     * 1 asked, 2 agreed; -1 is the plain state (never 0).
     */
    private int isSigned = -1;
    private int blocked;

    public int getUid() {
        return uid;
    }

    public int getUserId() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getNickname() {
        return nick;
    }

    public String getNickName() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public int getGender() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The avatar, or defaultAvatar when it is null or empty; "" when both are null.
     */
    public String getAvatarOrDefault() {
        return (avatar == null || "".equals(avatar)) ? (defaultAvatar == null ? "" : defaultAvatar) : avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLanguage() {
        return lang;
    }

    public String getIpcountry() {
        return ipcountry;
    }

    public String getCountry() {
        return ipcountry;
    }

    public int getAge() {
        return age;
    }

    public String getDefaultAvatar() {
        return defaultAvatar;
    }

    public int getFocused() {
        return focused;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public long getRegtime() {
        return regtime;
    }

    public boolean isNewUser() {
        return isNew != 0;
    }

    public String getSign() {
        return sign;
    }

    public String getSignature() {
        return sign;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public void setFocused(int focused) {
        this.focused = focused;
    }
}
