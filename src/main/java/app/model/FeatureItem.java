/*
 * Describes one feature entry with an icon, a title, content text, three display flags, a
 * background image id and a result callback. Gson fills the fields by their annotated keys, and
 * two constructors build entries by hand. Only iconId, title and content pass through a Parcel, so
 * a copy rebuilt by CREATOR has false flags, backgroundId 0 and a null callback.
 */
package app.model;

import app.download.ResultCallback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeatureItem implements Parcelable {

  /** 图标id */
  @SerializedName("iconId")
  public int iconId;

  /** 标题 */
  @SerializedName("title")
  public String title;

  /** 内容 */
  @SerializedName("content")
  public String content;

  @SerializedName("isVipTip")
  public boolean vipTip;

  @SerializedName("isPopular")
  public boolean popular;

  @SerializedName("isCoins")
  public boolean coinsOnly;

  /**
   * Never written to the Parcel, so it does not survive being handed across components in a Bundle
   * or Intent.
   */
  private ResultCallback<Integer> callback;
  // 背景的图片
  @SerializedName("bgId")
  public int backgroundId;

  public ResultCallback<Integer> getCallback() {
    return callback;
  }

  public void setCallback(ResultCallback<Integer> callback) {
    this.callback = callback;
  }

    @Override
    public int describeContents() {
    return 0;
  }

  @Override
public void writeToParcel(Parcel dest, int flags) {
    // Writes only three fields, in the same order the Parcel constructor reads them; adding one
    // means changing both methods in step.
    dest.writeInt(this.iconId);
    dest.writeString(this.title);
    dest.writeString(this.content);
  }

    /**
     * Android calls this creator to rebuild entries and arrays from a Parcel.
     */
    public static final Parcelable.Creator<FeatureItem> CREATOR =
        new Parcelable.Creator<FeatureItem>() {
      @Override
      public FeatureItem createFromParcel(Parcel source) {
        return new FeatureItem(source);
      }

            @Override
      public FeatureItem[] newArray(int size) {
        return new FeatureItem[size];
      }
    };

  protected FeatureItem(Parcel in) {
    this.iconId = in.readInt();
    this.title = in.readString();
    this.content = in.readString();
  }

  /**
   * Lets Gson and callers create an empty entry; every field keeps its Java default.
   */
  public FeatureItem() {}

  // ************************************** 手动new 的构造函数 ********************************************/
  public FeatureItem(int iconId, String title, String content) {
    this.iconId = iconId;
    this.title = title;
    this.content = content;
  }

  /**
   * Only this constructor sets backgroundId; the three-argument one leaves it at 0.
   */
  public FeatureItem(int iconId, String title, String content, int backgroundId) {
    this.iconId = iconId;
    this.title = title;
    this.content = content;
    this.backgroundId = backgroundId;
  }
}
