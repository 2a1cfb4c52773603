/*
 * Describes one VIP privilege entry: an icon id, title, body text, two display flags and an
 * optional callback. It implements Parcelable so it can be put in an Android Parcel. Only iconId,
 * title and content are written to and read from the parcel, in that order, so a copy rebuilt from
 * a Parcel has both flags false and no callback.
 */
package com.km.colorful_cat.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.km.colorful_cat.callback.ResultCallback;

public class VipPrivilege implements Parcelable {

    public int iconId;
    public String title;
    public String content;
    public boolean isPopular;
    public boolean isCoins;

    public VipPrivilege(int iconId, String title, String content) {
        this.iconId = iconId;
        this.title = title;
        this.content = content;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int, then title, then content. Changing
     * one order without the other puts values in the wrong fields.
     */
    protected VipPrivilege(Parcel in) {
        iconId = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<VipPrivilege> CREATOR = new Creator<VipPrivilege>() {
        @Override
        public VipPrivilege createFromParcel(Parcel in) {
            return new VipPrivilege(in);
        }

        @Override
        public VipPrivilege[] newArray(int size) {
            return new VipPrivilege[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconId);
        dest.writeString(title);
        dest.writeString(content);
    }

    /**
     * Leaves every field at its default, so title and content are null and iconId is 0 until they
     * are set.
     */
    public VipPrivilege() {

    }

    /**
     * Not written to the parcel, so a copy rebuilt through CREATOR always starts with a null
     * callback.
     */
    private ResultCallback<Integer> callback;

    public ResultCallback<Integer> getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }
}
