/*
 * Holds a recommended anchor's public profile (uid, avatar, nick, sex, video, age) and lets
 * Android components pass it to each other as a Parcelable. writeToParcel writes the fields in one
 * fixed order, and the Parcel constructor, called through CREATOR, reads them back in the same
 * order. copy() returns a separate duplicate for callers that change one instance without touching
 * another.
 */
package com.km.colorful_cat.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendAnchorInfo implements Parcelable {
    private int uid;
    private String avatar;
    private String nick;
    private int sex;
    private String video;
    private int age;
    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Copies all six fields into a new object. The three String fields are shared, which does no
     * harm because Java strings cannot change, so setting any field on the copy never affects the
     * original.
     */
    public RecommendAnchorInfo copy() {
        RecommendAnchorInfo info = new RecommendAnchorInfo();
        info.uid = uid;
        info.avatar = avatar;
        info.nick = nick;
        info.sex = sex;
        info.video = video;
        info.age = age;
        return info;
    }

    /**
     * Lists every field, with the strings quoted so that an empty value shows as ''.
     */
    @Override
    public String toString() {
        return "RecommendAnchorInfo{" +
                "uid=" + uid +
                ", avatar='" + avatar + '\'' +
                ", nick='" + nick + '\'' +
                ", sex=" + sex +
                ", video='" + video + '\'' +
                ", age=" + age +
                '}';
    }

    public static final Creator<RecommendAnchorInfo> CREATOR = new Creator<RecommendAnchorInfo>() {
        @Override
        public RecommendAnchorInfo createFromParcel(Parcel source) {
            return new RecommendAnchorInfo(source);
        }

        @Override
        public RecommendAnchorInfo[] newArray(int size) {
            return new RecommendAnchorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is int uid, String avatar, String nick, int sex, String video, int age, and the
     * Parcel constructor below matches it field for field. Parcel.writeString accepts null, so an
     * absent avatar, nick or video comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeInt(this.sex);
        dest.writeString(this.video);
        dest.writeInt(this.age);
    }

    protected RecommendAnchorInfo(Parcel in) {
        this.uid = in.readInt();
        this.avatar = in.readString();
        this.nick = in.readString();
        this.sex = in.readInt();
        this.video = in.readString();
        this.age = in.readInt();
    }

    public RecommendAnchorInfo() {
    }
}
