package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * User record decoded by Gson. Field initializers still apply for missing keys, because Gson
 * builds through the implicit no-arg constructor.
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
     * Defaults to -1, so an absent isSigned key reads back as -1 rather than 0.
     */
    @SerializedName("isSigned")
    private int isSigned = -1;


    public void setFocused(int focused) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.focused = focused;
    }

    public void setIpcountry(String ipcountry) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.ipcountry = ipcountry;
    }

    public void setIsNew(int isNew) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.isNew = isNew;
    }

    public void setIsOfficial(int isOfficial) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.isOfficial = isOfficial;
    }

    public void setIsSigned(int isSigned) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.isSigned = isSigned;
    }

    public void setLang(String lang) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.lang = lang;
    }

    public void setNick(String nick) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.nick = nick;
    }

    public void setRegtime(long regtime) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.regtime = regtime;
    }

    public void setSex(int sex) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.sex = sex;
    }

    public void setSign(String sign) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.sign = sign;
    }

    public void setUid(int uid) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.uid = uid;
    }


    public int getAge() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.age;
    }

    /**
     * Never returns null. A null or empty avatar falls back to defaultAvatar, and a null
     * defaultAvatar falls back to "". An empty defaultAvatar is returned as it is.
     */
    public String getAvatarOrDefault() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return (this.avatar == null || "".equals(this.avatar)) ? (
                (this.defaultAvatar == null) ? "" : this.defaultAvatar
        ) : this.avatar;
    }

    public String getAvatar() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.avatar;
    }

    public String getBirthday() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.birthday;
    }

    public int getBlocked() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.blocked;
    }

    public String getDefaultAvatar() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.defaultAvatar;
    }

    public String getFlag() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.flag;
    }

    public int getFocused() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.focused;
    }

    public String getIpcountry() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.ipcountry;
    }

    public int getIsNew() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.isNew;
    }

    public int getIsOfficial() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.isOfficial;
    }

    public int getIsSigned() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.isSigned;
    }

    public String getLang() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.lang;
    }

    public String getNick() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.nick;
    }

    // Language part of a tag such as "en-US", lower-cased
    public String getLanguageCode() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        // A null lang gives null, not an empty string.
        if (this.lang == null) {
            return null;
        }
        // Keeps the text before the first hyphen and lower-cases it with the device default
        // locale. For example, "PT-br" gives "pt", "EN" gives "en" and "-US" gives an empty
        // string.
        return this.lang.contains("-") ? this.lang.split("[-]")[0].toLowerCase() : this.lang.toLowerCase();
    }

    public long getRegtime() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.regtime;
    }

    public int getSex() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.sex;
    }

    public String getSign() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.sign;
    }

    public int getUid() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return this.uid;
    }


    /**
     * Any non-zero isNew counts as new, negatives included; getIsNew returns the raw int.
     */
    public boolean isNew() {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        return (this.isNew != 0);
    }

    public void setAge(int age) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.age = age;
    }

    public void setAvatar(String avatar) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.birthday = birthday;
    }

    public void setBlocked(int blocked) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.blocked = blocked;
    }

    public void setDefaultAvatar(String defaultAvatar) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.defaultAvatar = defaultAvatar;
    }

    public void setFlag(String flag) {
        RuntimeState.vmtNum = RuntimeState.vmtNum & 0xf & 0xf;
        this.flag = flag;
    }
}
