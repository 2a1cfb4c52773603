/*
 * Gift model filled by Gson, with several fields renamed from snake-case keys such as "img",
 * "img_gray" and "is_video_gift". It also holds path and qty alongside the server-named fields.
 * copy produces an independent instance by round-tripping the object through JSON.
 */
package com.km.colorful_cat.data.model.api;

import androidx.room.r;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 礼物数据模型
 */
public class Gift {

    private int id;

    /**
     * 礼物名称
     */
    private String name;

    /**
     * 礼物价钱
     */
    private int price;

    /**
     * 礼物svga动画
     */
    private String svga;

    /**
     * 礼物图片url
     */
    @SerializedName(value = "img")
    private String imgUrl;

    /**
     * imgUrlDefault is bound from "img_gray", a second image key next to "img"; since the Java and
     * JSON names differ, a change to the key touches only this annotation.
     */
    @SerializedName(value = "img_gray")
    private String imgUrlDefault;

    @r
    private String path;

    /**
     * 是否im礼物
     */
    @SerializedName(value = "is_im_gift")
    private int isImGift;

    /**
     * 是否聊天间礼物
     */
    @SerializedName(value = "is_video_gift")
    private int isVideoGift;

    /**
     * 创建时间
     */
    @SerializedName(value = "create_time")
    private long createTime;

    /**
     * 礼物数量
     */
    private int qty;

    /**
     * Returns a new Gift holding the same values. Gson writes every non-static, non-transient
     * field, path and qty included, to a JSON string and reads that string back. Null fields are
     * left out of the string and come back null, so the copy matches the source, and later changes
     * to either object do not affect the other.
     */
    public Gift copy() {
        // A fresh Gson with default settings is built on every call, so the copy does not depend
        // on any adapters registered elsewhere.
        Gson gson = new Gson();
        String giftStr = gson.toJson(this);
        return gson.fromJson(giftStr, Gift.class);
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlDefault() {
        return imgUrlDefault;
    }

    /**
     * isImGift and isVideoGift are exposed as ints rather than booleans, so callers compare them
     * with a number; an absent key gives 0.
     */
    public int getIsImGift() {
        return isImGift;
    }

    public int getIsVideoGift() {
        return isVideoGift;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getSvga() {
        return svga;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlDefault(String imgUrlDefault) {
        this.imgUrlDefault = imgUrlDefault;
    }

    public void setIsImGift(int isImGift) {
        this.isImGift = isImGift;
    }

    public void setIsVideoGift(int isVideoGift) {
        this.isVideoGift = isVideoGift;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    /**
     * 获取礼品数量
     */
    public int getQty() {
        return qty;
    }

    /**
     * 设置礼品数量
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "Gift{" +
                "id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrlDefault='" + imgUrlDefault + '\'' +
                ", qty=" + qty +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", isImGift=" + isImGift +
                ", isVideoGift=" + isVideoGift +
                ", createTime=" + createTime +
                ", svga='" + svga + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
