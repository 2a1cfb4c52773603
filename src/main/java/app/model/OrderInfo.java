/*
 * Order record of six int fields that Gson maps from JSON keys and Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in one
 * fixed sequence, each as an int, and that shared sequence is the only link between the written
 * and the rebuilt values.
 */
package app.model;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OrderInfo implements Parcelable {

  /** 订单id */
  @SerializedName("id")
  private int orderId;

  /** 订单类型 */
  @SerializedName("type")
  private int orderType;

  /** 金额 */
  @SerializedName("money")
  private int money;

  /** coins金币数量 */
  @SerializedName("coins")
  private int coins;

  /** 月份数 */
  @SerializedName("month")
  private int month;

  /** Vip等级 */
  @SerializedName("lv")
  private int level;

  public int getOrderId() {
    return orderId;
  }

    public void setOrderId(int id) {
    this.orderId = id;
  }

    public int getOrderType() {
    return orderType;
  }

    public void setOrderType(int type) {
    this.orderType = type;
  }

    public int getMoney() {
    return money;
  }

    public void setMoney(int money) {
    this.money = money;
  }

    public int getCoins() {
    return coins;
  }

    public void setCoins(int coins) {
    this.coins = coins;
  }

    public int getMonth() {
    return month;
  }

    public void setMonth(int month) {
    this.month = month;
  }

    public int getLevel() {
    return level;
  }

    public void setLevel(int lv) {
    this.level = lv;
  }

  @Override
public String toString() {
    return "IROO{"
        + "id="
        + orderId
        + ", type="
        + orderType
        + ", money="
        + money
        + ", coins="
        + coins
        + ", month="
        + month
        + ", lv="
        + level
        + '}';
  }

    /**
     * Android calls this creator to rebuild orders and arrays when unmarshalling a Parcel.
     */
    public static final Creator<OrderInfo> CREATOR =
        new Creator<OrderInfo>() {
      @Override
      public OrderInfo createFromParcel(Parcel in) {
        return new OrderInfo(in);
      }

            @Override
      public OrderInfo[] newArray(int size) {
        return new OrderInfo[size];
      }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
    return 0;
  }

    @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The sequence orderId, orderType, money, coins, month, level must match the reads below;
    // since every field is an int, a mismatch shifts values into the wrong fields silently instead
    // of failing.
    dest.writeInt(this.orderId);
    dest.writeInt(this.orderType);
    dest.writeInt(this.money);
    dest.writeInt(this.coins);
    dest.writeInt(this.month);
    dest.writeInt(this.level);
  }

  /**
   * Reads the six ints in exactly the order writeToParcel wrote them.
   */
  protected OrderInfo(Parcel in) {
    this.orderId = in.readInt();
    this.orderType = in.readInt();
    this.money = in.readInt();
    this.coins = in.readInt();
    this.month = in.readInt();
    this.level = in.readInt();
  }

  /**
   * Used by Gson and by hand-built orders; every field starts at 0.
   */
  public OrderInfo() {}
}
