/*
 * Carries a compact product description (id, type, money, coins, month, lv) that Android
 * components can pass to each other as a Parcelable. writeToParcel flattens the six int fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order; the public no-arg constructor and the setters build instances directly.
 */
package com.km.colorful_cat.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductSampleInfo implements Parcelable {
    private int id;
    private int type;
    /**
     * Here money is an int, while the response models hold it as a double.
     */
    private int money;
    private int coins;
    private int month;
    private int lv;

    public int getCoins() {
        return coins;
    }

    public int getId() {
        return id;
    }

    public int getLv() {
        return lv;
    }

    public int getMoney() {
        return money;
    }

    public int getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ProductSampleInfo{" +
                "id=" + id +
                ", type=" + type +
                ", money=" + money +
                ", coins=" + coins +
                ", month=" + month +
                ", lv=" + lv +
                '}';
    }

    /**
     * Android reads this static field to rebuild objects from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ProductSampleInfo> CREATOR = new Creator<ProductSampleInfo>() {
        @Override
        public ProductSampleInfo createFromParcel(Parcel source) {
            return new ProductSampleInfo(source);
        }

        @Override
        public ProductSampleInfo[] newArray(int size) {
            return new ProductSampleInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * The write order id, type, money, coins, month, lv must match the read order in the Parcel
     * constructor; adding or moving a field on one side only shifts every later value into the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.money);
        dest.writeInt(this.coins);
        dest.writeInt(this.month);
        dest.writeInt(this.lv);
    }

    protected ProductSampleInfo(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.money = in.readInt();
        this.coins = in.readInt();
        this.month = in.readInt();
        this.lv = in.readInt();
    }

    public ProductSampleInfo() {
    }
}
