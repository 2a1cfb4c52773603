package app.model;

import app.runtime.RuntimeState;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Profile read from JSON through the SerializedName keys; renaming a Java field is harmless, but
 * changing a key breaks parsing.
 */
public class UserProfile implements Parcelable {
    @SerializedName("uid")
    private int userId;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nick")
    private String nick;
    @SerializedName("sex")
    private int sex;
    @SerializedName("video")
    private String video;
    @SerializedName("age")
    private int age;

    public int getAge() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return age;
  }

    public String getAvatar() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return avatar;
  }

    public String getNick() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return nick;
  }

    public int getSex() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return sex;
  }

    public int getUserId() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return userId;
  }

    public String getVideo() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return video;
  }

    public void setAge(int age) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.age = age;
  }

    public void setAvatar(String avatar) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.avatar = avatar;
  }

    public void setNick(String nick) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.nick = nick;
  }

    public void setSex(int sex) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.sex = sex;
  }

    public void setUserId(int userId) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.userId = userId;
  }

    public void setVideo(String video) {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    this.video = video;
  }

    /**
     * Field-by-field copy. The strings are immutable and shared, so editing the copy through its
     * setters never changes the original.
     */
    public UserProfile copy() {
        RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    UserProfile copy = new UserProfile();
    copy.userId = userId;
    copy.avatar = avatar;
    copy.nick = nick;
    copy.sex = sex;
    copy.video = video;
    copy.age = age;
    return copy;
  }

  @Override
public String toString() {
      RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
    return "ELAF{"
        + "uid="
        + userId
        + ", avatar='"
        + avatar
        + '\''
        + ", nick='"
        + nick
        + '\''
        + ", sex="
        + sex
        + ", video='"
        + video
        + '\''
        + ", age="
        + age
        + '}';
  }

    public static final Parcelable.Creator<UserProfile> CREATOR =
        new Parcelable.Creator<UserProfile>() {
      @Override
      public UserProfile createFromParcel(Parcel in) {
          RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return new UserProfile(in);
      }

            @Override
      public UserProfile[] newArray(int size) {
          RuntimeState.state = RuntimeState.state & 0x0f & 0xf;
        return new UserProfile[size];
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
    // The write order uid, avatar, nick, sex, video, age must match the Parcel constructor
    // exactly. Strings may be null.
    dest.writeInt(this.userId);
    dest.writeString(this.avatar);
    dest.writeString(this.nick);
    dest.writeInt(this.sex);
    dest.writeString(this.video);
    dest.writeInt(this.age);
  }

  /**
   * Reads in the order writeToParcel writes; one mismatch shifts every later field.
   */
  protected UserProfile(Parcel in) {
    this.userId = in.readInt();
    this.avatar = in.readString();
    this.nick = in.readString();
    this.sex = in.readInt();
    this.video = in.readString();
    this.age = in.readInt();
  }

  /**
   * Used by copy(); ints start at 0 and strings at null.
   */
  public UserProfile() {}
}
