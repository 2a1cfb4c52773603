/*
 * Carries one reward item so it can be passed between Android components as a Parcelable. The
 * fields are ids, count, name, category, type, icon, value, expiry, description, status and a
 * nested MDLotteryResponse.Link. writeToParcel and the Parcel constructor must move the same
 * fields in the same order, because a Parcel is read back by position. copy gives an independent
 * object whose link is also copied.
 */
package com.km.colorful_cat.ui.coupons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.km.colorful_cat.data.model.api.MDLotteryResponse;

public class GoodsInfo implements Parcelable {


    /**
     * Used by Android to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel in) {
            return new GoodsInfo(in);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };
    private String sid;
    private String itemId;
    private int nums;
    private String name;
    private int category;
    private int type;
    private String icon;
    private int value;
    private String expireTime;
    private String desc;
    private int status;
    private MDLotteryResponse.Link link;

    public GoodsInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later read.
     */
    protected GoodsInfo(Parcel in) {
        sid = in.readString();
        itemId = in.readString();
        nums = in.readInt();
        name = in.readString();
        category = in.readInt();
        type = in.readInt();
        icon = in.readString();
        value = in.readInt();
        expireTime = in.readString();
        desc = in.readString();
        status = in.readInt();
        // The class loader of Link is passed so the nested Parcelable can be found when it is
        // unparcelled.
        link = in.readParcelable(MDLotteryResponse.Link.class.getClassLoader());
    }

    /**
     * Strings are shared because they are immutable, and ints are copied by value. link is the
     * only field copied through its own copy method, so changing the copy's link leaves the
     * original untouched, and a null link stays null.
     */
    public GoodsInfo copy() {
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.sid = sid;
        goodsInfo.itemId = itemId;
        goodsInfo.nums = nums;
        goodsInfo.name = name;
        goodsInfo.category = category;
        goodsInfo.type = type;
        goodsInfo.icon = icon;
        goodsInfo.value = value;
        goodsInfo.expireTime = expireTime;
        goodsInfo.desc = desc;
        goodsInfo.status = status;
        goodsInfo.link = link == null ? null : link.copy();
        return goodsInfo;
    }

    public int getCategory() {
        return category;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getIcon() {
        return icon;
    }

    public String getItemId() {
        return itemId;
    }

    public MDLotteryResponse.Link getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public int getNums() {
        return nums;
    }

    public String getSid() {
        return sid;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLink(MDLotteryResponse.Link link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public String toString() {
        return "GoodsInfo{" +
                "sid='" + sid + '\'' +
                ", itemId='" + itemId + '\'' +
                ", nums=" + nums +
                ", name='" + name + '\'' +
                ", category=" + category +
                ", type=" + type +
                ", icon='" + icon + '\'' +
                ", value=" + value +
                ", expireTime='" + expireTime + '\'' +
                ", desc='" + desc + '\'' +
                ", status=" + status +
                ", link=" + link +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeString(itemId);
        dest.writeInt(nums);
        dest.writeString(name);
        dest.writeInt(category);
        dest.writeInt(type);
        dest.writeString(icon);
        dest.writeInt(value);
        dest.writeString(expireTime);
        dest.writeString(desc);
        dest.writeInt(status);
        // flags are passed through to the nested link so it writes under the same conditions as
        // its parent.
        dest.writeParcelable(link, flags);
    }
}
