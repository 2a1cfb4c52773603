package app.model;

import app.runtime.RuntimeState;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes these fields directly by their serialized names and bypasses the setters. An absent
 * key leaves 0 or null.
 */
public class GiftMessage{

    @SerializedName("msgType")
    private int msgType;
    @SerializedName("giftId")
    private int giftId;
    @SerializedName("name")
    private String name;
    /**
     * img and svga are stored as received; either may be null when its key is missing, and nothing
     * checks the format.
     */
    @SerializedName("img")
    private String imgUrl;
    @SerializedName("svga")
    private String svgaUrl;
    @SerializedName("num")
    private int num;
    @SerializedName("ticket")
    private String ticket;
    @SerializedName("text")
    private String text;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userAvatar")
    private String userAvatar;
    @SerializedName("uid")
    private int uid;
    @SerializedName("sex")
    private int sex;
    @SerializedName("effect_type")
    private int effectType;

    public void setUid(int uid) {
        // Each accessor masks the shared flags to their low four bits, leaving a value in 0..15.
        // For example, 0x3A becomes 0xA.
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar){
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.userName = userName;
    }

    public int getEffectType() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return effectType;
    }

    public int getGiftId() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return giftId;
    }

    public String getImgUrl() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return imgUrl;
    }

    public int getMsgType() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return msgType;
    }

    public String getName() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return name;
    }

    public int getNum() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return num;
    }

    public int getSex() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return sex;
    }

    public String getSvgaUrl() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return svgaUrl;
    }

    public String getText() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return text;
    }

    public String getTicket() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return ticket;
    }

    public int getUid() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return uid;
    }

    public String getUserAvatar() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return userAvatar;
    }

    public String getUserName() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return userName;
    }

    /**
     * effect_type defaults to 0 when absent, so such messages count as having no effect.
     */
    public boolean isEffectNone() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return effectType == 0;
    }

    /**
     * Any value other than 0, 1 or 2 makes all three effect checks false, so callers need their
     * own fallback.
     */
    public boolean isEffectOne() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return effectType == 1;
    }

    public boolean isEffectTwo() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        return effectType == 2;
    }

    public void setEffectType(int effectType) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.effectType = effectType;
    }

    public void setGiftId(int giftId) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.giftId = giftId;
    }

    public void setImgUrl(String imgUrl) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.imgUrl = imgUrl;
    }

    public void setMsgType(int msgType) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        // effectType is not printed here, so log lines do not show which effect branch a message
        // takes.
        return "FOYS{" +
                "msgType=" + msgType +
                ", giftId=" + giftId +
                ", name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", svgaUrl='" + svgaUrl + '\'' +
                ", num=" + num +
                ", ticket='" + ticket + '\'' +
                ", text='" + text + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", uid=" + uid +
                ", sex=" + sex +
                '}';
    }

    public void setName(String name) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.name = name;
    }

    public void setNum(int num) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.num = num;
    }

    public void setSex(int sex) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.sex = sex;
    }

    public void setSvgaUrl(String svgaUrl) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.svgaUrl = svgaUrl;
    }

    public void setText(String text) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.text = text;
    }

    public void setTicket(String ticket) {
        RuntimeState.flags = RuntimeState.flags & 0xf & 0xf;
        this.ticket = ticket;
    }
}
