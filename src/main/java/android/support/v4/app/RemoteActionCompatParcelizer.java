/*
 * Subclasses the androidx RemoteActionCompat parcelizer under the android.support.v4.app name and
 * forwards both static calls to it unchanged; RestrictTo limits it to library use.
 */
package android.support.v4.app;

import androidx.annotation.RestrictTo;
import androidx.core.app.RemoteActionCompat;
import androidx.versionedparcelable.VersionedParcel;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class RemoteActionCompatParcelizer extends androidx.core.app.RemoteActionCompatParcelizer {

    // Each static method hides the parent's and delegates to it, so both class names behave the
    // same.
    public static RemoteActionCompat read(VersionedParcel parcel) {
        return androidx.core.app.RemoteActionCompatParcelizer.read(parcel);
    }

    public static void write(RemoteActionCompat remoteActionCompat, VersionedParcel parcel) {
        androidx.core.app.RemoteActionCompatParcelizer.write(remoteActionCompat, parcel);
    }
}
