/*
 * Holds one gift event parsed by Gson from a JSON object, with each field bound to the key named
 * in its annotation, and exposes plain getters and setters plus three checks on the effect code.
 * No field is validated, so an absent key leaves an int at 0 and a String at null. The effect
 * checks read only effectType, and toString reads every field except effectType.
 */
package app.model;


import com.google.gson.annotations.SerializedName;

public class GiftMessage{

    @SerializedName("msgType")
    private int msgType;
    @SerializedName("giftId")
    private int giftId;
    @SerializedName("name")
    private String name;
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
    /**
     * The three isEffect checks below read only this field; a missing effect_type key leaves it at
     * 0, which counts as isEffectNone.
     */
    @SerializedName("effect_type")
    private int effectType;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar){
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getEffectType() {
        return effectType;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getSex() {
        return sex;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public String getText() {
        return text;
    }

    public String getTicket() {
        return ticket;
    }

    public int getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Each check tests for one exact value, so a value such as 3 or -1 makes all three return
     * false and callers need a fallback branch for it.
     */
    public boolean isEffectNone() {
        return effectType == 0;
    }

    public boolean isEffectOne() {
        return effectType == 1;
    }

    public boolean isEffectTwo() {
        return effectType == 2;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * The prefix is a fixed label; effectType is left out, so two messages that differ only in
     * effect print the same.
     */
    @Override
    public String toString() {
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
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
