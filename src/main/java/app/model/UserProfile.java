/*
 * User profile that Gson fills from JSON keys and that can also be written with Java
 * serialization. Beyond the plain accessors, three reads derive values: getAvatarOrDefault picks
 * an avatar to show, getLanguageCode shortens lang to its language part, and isNew turns the int
 * flag into a boolean.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding or
 * removing fields changes it and earlier serialized profiles will not read back.
 */
public class UserProfile implements Serializable {
    @SerializedName("uid")
    private int uid;

    @SerializedName("nick")
    private String nick;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("defaultAvatar")
    private String defaultAvatar;



    @SerializedName("age")
    private int age;

    /**
     * Starts at 0 both for new objects and for JSON without a sex key.
     */
    @SerializedName("sex")
    private int sex = 0;

    @SerializedName("sign")
    private String sign;

    @SerializedName("lang")
    private String lang;

    @SerializedName("regtime")
    private long regtime;

    @SerializedName("blocked")
    private int blocked;

    @SerializedName("ipcountry")
    private String ipcountry;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("flag")
    private String flag;

    @SerializedName("focused")
    private int focused;

    @SerializedName("isNew")
    private int isNew;

    @SerializedName("is_official")
    private int isOfficial;

    /**
     * Starts at -1, which stays when the JSON omits isSigned because Gson builds the object
     * through the implicit no-arg constructor; 0 would be indistinguishable from an explicit zero.
     */
    @SerializedName("isSigned")
    private int isSigned = -1;


    public void setFocused(int focused) {
        this.focused = focused;
    }

    public void setIpcountry(String ipcountry) {
        this.ipcountry = ipcountry;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRegtime(long regtime) {
        this.regtime = regtime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }


    public int getAge() {
        return this.age;
    }

    /**
     * Falls back only when avatar is null or exactly empty, not when it is blank. Avatar "" with
     * defaultAvatar null gives "", so the result is never null.
     */
    public String getAvatarOrDefault() {
        return (this.avatar == null || "".equals(this.avatar)) ? (
                (this.defaultAvatar == null) ? "" : this.defaultAvatar
        ) : this.avatar;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getBlocked() {
        return this.blocked;
    }

    public String getDefaultAvatar() {
        return this.defaultAvatar;
    }

    public String getFlag() {
        return this.flag;
    }

    public int getFocused() {
        return this.focused;
    }

    public String getIpcountry() {
        return this.ipcountry;
    }

    public int getIsNew() {
        return this.isNew;
    }

    public int getIsOfficial() {
        return this.isOfficial;
    }

    public int getIsSigned() {
        return this.isSigned;
    }

    public String getLang() {
        return this.lang;
    }

    public String getNick() {
        return this.nick;
    }

    // Language part of a tag such as "en-US", lower-cased
    public String getLanguageCode() {
        if (this.lang == null) {
            return null;
        }
        return this.lang.contains("-") ? this.lang.split("[-]")[0].toLowerCase() : this.lang.toLowerCase();
    }

    public long getRegtime() {
        return this.regtime;
    }

    public int getSex() {
        return this.sex;
    }

    public String getSign() {
        return this.sign;
    }

    public int getUid() {
        return this.uid;
    }


    /**
     * Any nonzero value counts as new, so 1 and 2 both give true.
     */
    public boolean isNew() {
        return (this.isNew != 0);
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public void setDefaultAvatar(String defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
