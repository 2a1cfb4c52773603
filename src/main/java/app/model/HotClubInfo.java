package app.model;

/**
 * The user fields that every user-carrying item of a response shares (user info, club items,
 * charge users, video-chat records) are UserProfile's; this adds the other names their callers
 * read them by, and the subclasses add what their list needs.
 */
public class HotClubInfo extends UserProfile {

    public int getUserId() {
        return getUid();
    }

    public String getNickname() {
        return getNick();
    }

    public String getNickName() {
        return getNick();
    }

    public int getGender() {
        return getSex();
    }

    public String getLanguage() {
        return getLang();
    }

    public String getCountry() {
        return getIpcountry();
    }

    public boolean isNewUser() {
        return getIsNew() != 0;
    }

    public String getSignature() {
        return getSign();
    }
}
