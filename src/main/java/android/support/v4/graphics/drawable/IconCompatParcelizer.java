/*
 * Subclasses the androidx IconCompat parcelizer under the android.support.v4 drawable package and
 * forwards both static calls to it unchanged; RestrictTo limits it to library use.
 */
package android.support.v4.graphics.drawable;

import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.IconCompat;
import androidx.versionedparcelable.VersionedParcel;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class IconCompatParcelizer extends androidx.core.graphics.drawable.IconCompatParcelizer {

    // Each static method hides the parent's and delegates to it, so both class names behave the
    // same.
    public static IconCompat read(VersionedParcel parcel) {
        return androidx.core.graphics.drawable.IconCompatParcelizer.read(parcel);
    }

    public static void write(IconCompat iconCompat, VersionedParcel parcel) {
        androidx.core.graphics.drawable.IconCompatParcelizer.write(iconCompat, parcel);
    }
}
