/*
 * Gift message model read by Gson. It carries the gift itself (id, name, image and svga addresses,
 * count) together with the sender's name, avatar, uid and sex, plus a msgType, a ticket and free
 * text. Only imgUrl and svgaUrl are renamed, to "img" and "svga"; every other key is the field
 * name itself.
 */
package com.km.colorful_cat.data.model.api;

import com.google.gson.annotations.SerializedName;

public class GiftIM {

    /**
     * msgType is a bare int, and the values it can take are not defined in this class.
     */
    private int msgType;

    private int giftId;
    private String name;

    /**
     * The annotations keep the JSON keys short while the Java names end in Url; toString prints
     * the Java names, not the keys.
     */
    @SerializedName(value = "img")
    private String imgUrl;

    @SerializedName(value = "svga")
    private String svgaUrl;

    /**
     * num is an int count with no range check; an absent key leaves it at 0.
     */
    private int num;
    /**
     * GiftIMTicketResponse also returns a field named ticket, but nothing in these two classes
     * ties one value to the other.
     */
    private String ticket;
    private String text;
    private String userName;
    private String userAvatar;
    private int uid;
    private int sex;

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

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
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

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "GiftIM{" +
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
}
