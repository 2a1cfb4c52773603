/*
 * Subclasses the androidx AudioAttributesImplBase parcelizer under the android.support.v4.media
 * name and forwards both static calls to it unchanged; RestrictTo limits it to library use.
 */
package android.support.v4.media;

import androidx.annotation.RestrictTo;
import androidx.media.AudioAttributesImplBase;
import androidx.versionedparcelable.VersionedParcel;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class AudioAttributesImplBaseParcelizer extends androidx.media.AudioAttributesImplBaseParcelizer {

    // Each static method hides the parent's and delegates to it, so both class names read and
    // write the same way.
    public static AudioAttributesImplBase read(VersionedParcel parcel) {
        return androidx.media.AudioAttributesImplBaseParcelizer.read(parcel);
    }

    public static void write(AudioAttributesImplBase audioAttributesImplBase, VersionedParcel parcel) {
        androidx.media.AudioAttributesImplBaseParcelizer.write(audioAttributesImplBase, parcel);
    }
}
