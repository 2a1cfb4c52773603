/*
 * Item record read from JSON through Gson and passed between Android components as a Parcelable:
 * ids, count, name, category and type codes, icon, value, expiry and description strings, status
 * and an optional nested link. copy makes a separate instance, and writeToParcel plus the
 * protected Parcel constructor serialise and restore every field in one fixed order. Getters and
 * setters expose each field unchanged.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;


import app.model.LotteryResponse;

import com.google.gson.annotations.SerializedName;

/**
 * 商品信息
 */
public class ShopItem implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild items from a Parcel; it delegates to the
     * Parcel constructor, and newArray sizes arrays for array reads.
     */
    public static final Creator<ShopItem> CREATOR = new Creator<ShopItem>() {
        @Override
        public ShopItem createFromParcel(Parcel in) {
            return new ShopItem(in);
        }

        @Override
        public ShopItem[] newArray(int size) {
            return new ShopItem[size];
        }
    };

    @SerializedName("sid")
    private String sid;
    /**
     * 道具id
     */
    @SerializedName("itemId")
    private String itemId;
    /**
     * 道具数量
     */
    @SerializedName("nums")
    private int nums;
    /**
     * 道具名称
     */
    @SerializedName("name")
    private String name;
    /**
     * 道具类别
     */
    @SerializedName("category")
    private int category;
    /**
     * 道具种类
     */
    @SerializedName("type")
    private int type;
    /**
     * 道具icon
     */
    @SerializedName("icon")
    private String icon;
    /**
     * 道具价值
     */
    @SerializedName("value")
    private int value;
    /**
     * 过期时间
     */
    @SerializedName("expireTime")
    private String expireTime;
    /**
     * 道具描述
     */
    @SerializedName("desc")
    private String desc;
    /**
     * 道具状态
     */
    @SerializedName("status")
    private int status;

    @SerializedName("link")
    private LotteryResponse.Link link;

    public ShopItem() {
    }

    /**
     * Copies each field into a new instance; strings are immutable and shared, while link goes
     * through Link.copy rather than sharing the same reference.
     */
    public ShopItem copy() {
        ShopItem item = new ShopItem();
        item.sid = this.sid;
        item.itemId = this.itemId;
        item.nums = this.nums;
        item.name = this.name;
        item.category = this.category;
        item.type = this.type;
        item.icon = this.icon;
        item.value = this.value;
        item.expireTime = this.expireTime;
        item.desc = this.desc;
        item.status = this.status;
        // A null link stays null in the copy instead of calling copy on it.
        if (link != null) {
            item.link = this.link.copy();
        }

        return item;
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

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getIcon() {
        return icon;
    }

    public String getItemId() {
        return itemId;
    }

    public LotteryResponse.Link getLink() {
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

    public void setLink(LotteryResponse.Link link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "JYFP{" +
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

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The write order here must match the reads in ShopItem(Parcel) field for field; a Parcel has
     * no field names, so adding, removing or reordering on one side alone shifts every later
     * value. flags are passed on to the nested link.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sid);
        dest.writeString(this.itemId);
        dest.writeInt(this.nums);
        dest.writeString(this.name);
        dest.writeInt(this.category);
        dest.writeInt(this.type);
        dest.writeString(this.icon);
        dest.writeInt(this.value);
        dest.writeString(this.expireTime);
        dest.writeString(this.desc);
        dest.writeInt(this.status);
        dest.writeParcelable(this.link, flags);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them; CREATOR uses this
     * constructor.
     */
    protected ShopItem(Parcel in) {
        this.sid = in.readString();
        this.itemId = in.readString();
        this.nums = in.readInt();
        this.name = in.readString();
        this.category = in.readInt();
        this.type = in.readInt();
        this.icon = in.readString();
        this.value = in.readInt();
        this.expireTime = in.readString();
        this.desc = in.readString();
        this.status = in.readInt();
        // readParcelable needs Link's class loader to instantiate the nested object; a null link
        // written by writeParcelable reads back as null.
        this.link = in.readParcelable(LotteryResponse.Link.class.getClassLoader());
    }
}
