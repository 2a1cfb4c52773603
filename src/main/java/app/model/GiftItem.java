/*
 * Holds one gift record for Gson, with each field tied to its JSON key, plus a path that no key
 * names. Three predicates test effectType against 0, 1 and 2. copy() builds an independent
 * instance by writing this object to JSON and parsing it back, so the copy carries whatever
 * survives that trip. The isImGift and isVideoGift flags and the effect type stay plain ints, and
 * callers compare the raw numbers themselves.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Gift entry decoded by Gson from snake_case keys.
 */
public class GiftItem {
    @SerializedName("id")
    private int id;

    @SerializedName("img")
    private String img;

    @SerializedName("img_gray")
    private String imgGray;

    @SerializedName("qty")
    private int qty;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private int price;

    @SerializedName("is_im_gift")
    private int isImGift;

    @SerializedName("is_video_gift")
    private int isVideoGift;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("svga")
    private String svga;

    @SerializedName("effect_type")
    private int effectType;

    /**
     * Room's Ignore keeps this out of any table, but the field is not transient, so Gson still
     * writes and reads it under the key path and copy() carries it over.
     */
    @androidx.room.Ignore
    private String path;
    public void setQty(int qty) {
        this.qty = qty;
    }
    public void setSvga(String svga) {
        this.svga = svga;
    }
    // Deep copy through a Gson round trip
    public GiftItem copy() {
        // Gson omits null fields by default and parsing leaves them null, so nulls survive the
        // trip; a qty of 3 goes out as 3 and comes back as 3.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), GiftItem.class);
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEffectType() {
        return effectType;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImgGray() {
        return imgGray;
    }

    public int getIsImGift() {
        return isImGift;
    }

    public int getIsVideoGift() {
        return isVideoGift;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getSvga() {
        return svga;
    }
    /**
     * Each predicate tests one exact value, so a type outside 0 to 2, such as 5, makes all three
     * return false.
     */
    public boolean isEffectType0() {
        return effectType == 0;
    }

    public boolean isEffectType1() {
        return effectType == 1;
    }

    public boolean isEffectType2() {
        return effectType == 2;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        // The labels imgUrl and imgUrlDefault stand for img and imgGray; effectType is not
        // printed.
        return "KLYT{" +
                "id=" + this.id +
                ", imgUrl='" + this.img + '\'' +
                ", imgUrlDefault='" + this.imgGray + '\'' +
                ", qty=" + this.qty +
                ", name='" + this.name + '\'' +
                ", price=" + this.price +
                ", isImGift=" + this.isImGift +
                ", isVideoGift=" + this.isVideoGift +
                ", createTime=" + this.createTime +
                ", svga='" + this.svga + '\'' +
                ", path='" + this.path + '\'' +
                '}';
    }

    /**
     * The parameter name differs, but this sets imgGray, the img_gray key.
     */
    public void setImgGray(String imgUrlDefault) {
        this.imgGray = imgUrlDefault;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
