/*
 * Holds a user's profile as Gson reads it from JSON. Besides plain getters and setters it offers
 * three derived reads: an avatar that falls back to defaultAvatar, a language code cut down to its
 * primary part, and a new-user flag. Field names match the JSON keys directly, except isOfficial,
 * which reads is_official.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class BaseUInfo {


    private int uid;
    private String nick;
    private int sex =0;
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
     * The -1 initializer survives deserialization when the key is missing. Gson builds the object
     * through the implicit no-argument constructor, so field initializers run first.
     */
    private int isSigned= -1;// 1:示爱，2:已同意  -1:表示正常状态 , 别传0
    private int blocked;

    public int getAge() {
        return age;
    }

    /**
     * Returns avatar when it is non-null and non-empty. Otherwise it returns defaultAvatar, or an
     * empty string when that is null too, so the result is never null.
     */
    public String getAvatar() {
        if (avatar == null || "".equals(avatar)) {
            return defaultAvatar != null ? defaultAvatar : "";
        }
        return avatar;
    }

    /**
     * Raw avatar without the fallback; it may be null or empty.
     */
    public String getAvatarSample() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBlocked() {
        return blocked;
    }

    public String getDefaultAvatar() {
        return defaultAvatar;
    }

    public int getFocused() {
        return focused;
    }

    public String getIpcountry() {
        return ipcountry;
    }
    /**
     * Any non-zero isNew counts as new, not only 1.
     */
    public boolean isNewUser(){ return isNew!=0; }
    public int getIsNew() {
        return isNew;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public String getLang() {
        return lang;
    }

    public String getNick() {
        return nick;
    }
    /**
     * Keeps the part before the first hyphen, lower-cased, and returns null when lang is null. For
     * example, "zh-CN" gives "zh", and "EN", which has no hyphen, gives "en".
     */
    public String getRealLang() {
        if (lang==null) {
            return null;
        }
        return lang.contains("-") ? lang.split("[-]")[0].toLowerCase() :lang.toLowerCase();
    }

    public long getRegtime() {
        return regtime;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public int getUid() {
        return uid;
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


}
