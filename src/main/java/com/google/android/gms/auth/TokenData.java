/*
 * Holds an access token plus optional expiry, cache and scope details as a parcelable value. The
 * constructor is the parcel entry point and refuses an empty token. writeToParcel writes each
 * field under the id its constructor parameter carries. equals and hashCode compare the same six
 * fields, so instances behave as values in hash-based collections.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@ShowFirstParty
@SafeParcelable.Class(creator = "TokenDataCreator")
public class TokenData extends AbstractSafeParcelable implements ReflectedParcelable {
    @NonNull
    public static final Parcelable.Creator<TokenData> CREATOR = new TokenDataCreator();
    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    /**
     * Never null or empty once constructed, because the constructor checks it.
     */
    @SafeParcelable.Field(getter = "getToken", id = 2)
    private final String token;
    /**
     * Boxed so a missing expiry can be told apart from zero; null means none was supplied.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getExpirationTimeSecs", id = 3)
    private final Long expirationTimeSecs;
    @SafeParcelable.Field(getter = "isCached", id = 4)
    private final boolean cached;
    @SafeParcelable.Field(getter = "isSnowballed", id = 5)
    private final boolean snowballed;
    @Nullable
    @SafeParcelable.Field(getter = "getGrantedScopes", id = 6)
    private final List grantedScopes;
    @Nullable
    @SafeParcelable.Field(getter = "getScopeData", id = 7)
    private final String scopeData;

    @SafeParcelable.Constructor
    TokenData(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String token, @Nullable @SafeParcelable.Param(id = 3) Long expirationTimeSecs, @SafeParcelable.Param(id = 4) boolean isCached, @SafeParcelable.Param(id = 5) boolean isSnowballed, @Nullable @SafeParcelable.Param(id = 6) List grantedScopes, @Nullable @SafeParcelable.Param(id = 7) String scopeData) {
        this.versionCode = versionCode;
        // An empty or null token makes construction fail rather than producing a token-less
        // instance.
        this.token = Preconditions.checkNotEmpty(token);
        this.expirationTimeSecs = expirationTimeSecs;
        this.cached = isCached;
        this.snowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (!(other instanceof TokenData)) {
            return false;
        } else {
            TokenData data = (TokenData)other;
            // versionCode is left out, so two instances that differ only in version compare equal;
            // TextUtils.equals and Objects.equal treat two nulls as equal.
            return TextUtils.equals(this.token, data.token) && Objects.equal(this.expirationTimeSecs, data.expirationTimeSecs) && this.cached == data.cached && this.snowballed == data.snowballed && Objects.equal(this.grantedScopes, data.grantedScopes) && Objects.equal(this.scopeData, data.scopeData);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal instances on equal hash codes.
        return Objects.hashCode(this.token, this.expirationTimeSecs, this.cached, this.snowballed, this.grantedScopes, this.scopeData);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        // Opens a size header that finishObjectHeader fills in once all fields are written.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeString(dest, 2, this.token, false);
        // Passing false means a null value is skipped rather than written as an explicit null
        // entry, so the nullable ids 3, 6 and 7 may be absent from the parcel.
        SafeParcelWriter.writeLongObject(dest, 3, this.expirationTimeSecs, false);
        SafeParcelWriter.writeBoolean(dest, 4, this.cached);
        SafeParcelWriter.writeBoolean(dest, 5, this.snowballed);
        SafeParcelWriter.writeStringList(dest, 6, this.grantedScopes, false);
        SafeParcelWriter.writeString(dest, 7, this.scopeData, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
    @NonNull
    public final String getToken() {
        return this.token;
    }
}
