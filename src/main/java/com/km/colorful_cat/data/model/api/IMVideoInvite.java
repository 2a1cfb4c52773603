/*
 * Event model extending AutoIMEvent with an invite's sender details: avatar, nick, fromUid and an
 * int named context, all bound by field name.
 */
package com.km.colorful_cat.data.model.api;

public class IMVideoInvite extends AutoIMEvent {
    private String avatar;
    /**
     * context is an int, not an object; its values are not defined in this class, and it reads 0
     * when its key is absent.
     */
    private int context;
    private int fromUid;
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public int getContext() {
        return context;
    }

    public int getFromUid() {
        return fromUid;
    }

    public String getNick() {
        return nick;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContext(int context) {
        this.context = context;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
