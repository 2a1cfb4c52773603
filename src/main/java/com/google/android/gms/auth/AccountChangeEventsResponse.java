/*
 * Carries a list of account change events across a Parcel, with a version number written ahead of
 * the list. The public constructor always stamps version 1, the other constructor rebuilds an
 * instance from parcel values, and writeToParcel emits the same field ids that constructor takes.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@SafeParcelable.Class(creator = "AccountChangeEventsResponseCreator")
public class AccountChangeEventsResponse extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<AccountChangeEventsResponse> CREATOR = new AccountChangeEventsResponseCreator();
    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    @SafeParcelable.Field(id = 2)
    final List events;
    public AccountChangeEventsResponse(@NonNull List<AccountChangeEvent> events) {
        this.versionCode = 1;
        // Null lists are rejected here, so getEvents never returns null.
        this.events = Preconditions.checkNotNull(events);
    }
    @SafeParcelable.Constructor
    AccountChangeEventsResponse(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) List events) {
        this.versionCode = versionCode;
        this.events = Preconditions.checkNotNull(events);
    }
    @NonNull
    public List<AccountChangeEvent> getEvents() {
        return this.events;
    }
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The header opened here is closed at the end to record the object's size; ids 1 and 2
        // must match the constructor's parameter ids.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeTypedList(dest, 2, this.events, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
