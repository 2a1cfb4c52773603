/*
 * Subclasses the androidx AudioAttributesCompat parcelizer under the android.support.v4.media name
 * and forwards both static calls to it unchanged; RestrictTo limits it to library use.
 */
package android.support.v4.media;

import androidx.annotation.RestrictTo;
import androidx.media.AudioAttributesCompat;
import androidx.versionedparcelable.VersionedParcel;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class AudioAttributesCompatParcelizer extends androidx.media.AudioAttributesCompatParcelizer {

    // Each static method hides the parent's and delegates to it, so both class names read and
    // write the same way.
    public static AudioAttributesCompat read(VersionedParcel parcel) {
        return androidx.media.AudioAttributesCompatParcelizer.read(parcel);
    }

    public static void write(AudioAttributesCompat audioAttributesCompat, VersionedParcel parcel) {
        androidx.media.AudioAttributesCompatParcelizer.write(audioAttributesCompat, parcel);
    }
}
