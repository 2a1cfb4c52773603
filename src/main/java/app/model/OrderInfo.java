package app.model;

import app.runtime.RuntimeState;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase order as sent by the server. The JSON keys are the short SerializedName names (id,
 * type, money, coins, month, lv), not the field names.
 */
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
      RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return orderId;
  }

    public void setOrderId(int id) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.orderId = id;
  }

    public int getOrderType() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return orderType;
  }

    public void setOrderType(int type) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.orderType = type;
  }

    public int getMoney() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return money;
  }

    public void setMoney(int money) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.money = money;
  }

    public int getCoins() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return coins;
  }

    public void setCoins(int coins) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.coins = coins;
  }

    public int getMonth() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return month;
  }

    public void setMonth(int month) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.month = month;
  }

    public int getLevel() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return level;
  }

    public void setLevel(int lv) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.level = lv;
  }

  @Override
public String toString() {
      RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    // Prints the JSON key names rather than the Java field names, so log lines match the server
    // payload.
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

    public static final Creator<OrderInfo> CREATOR =
        new Creator<OrderInfo>() {
      @Override
      public OrderInfo createFromParcel(Parcel in) {
          RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return new OrderInfo(in);
      }

            @Override
      public OrderInfo[] newArray(int size) {
          RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return new OrderInfo[size];
      }
    };

    @Override
    public int describeContents() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return 0;
  }

    @Override
  public void writeToParcel(Parcel dest, int flags) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    // Six ints in a fixed order: id, type, money, coins, month, level. Parcels carry no field
    // names, so the Parcel constructor must read them in this same order.
    dest.writeInt(this.orderId);
    dest.writeInt(this.orderType);
    dest.writeInt(this.money);
    dest.writeInt(this.coins);
    dest.writeInt(this.month);
    dest.writeInt(this.level);
  }

  /**
   * Mirror of writeToParcel. A new field has to be added at the same position in both.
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
   * Leaves all six values at 0.
   */
  public OrderInfo() {}
}
