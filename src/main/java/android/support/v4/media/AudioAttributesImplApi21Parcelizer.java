/*
 * Subclasses the androidx AudioAttributesImplApi21 parcelizer under the android.support.v4.media
 * name and forwards both static calls to it unchanged; RestrictTo limits it to library use.
 */
package android.support.v4.media;

import androidx.annotation.RestrictTo;
import androidx.media.AudioAttributesImplApi21;
import androidx.versionedparcelable.VersionedParcel;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class AudioAttributesImplApi21Parcelizer extends androidx.media.AudioAttributesImplApi21Parcelizer {

    // Each static method hides the parent's and delegates to it, so both class names read and
    // write the same way.
    public static AudioAttributesImplApi21 read(VersionedParcel parcel) {
        return androidx.media.AudioAttributesImplApi21Parcelizer.read(parcel);
    }

    public static void write(AudioAttributesImplApi21 audioAttributesImplApi21, VersionedParcel parcel) {
        androidx.media.AudioAttributesImplApi21Parcelizer.write(audioAttributesImplApi21, parcel);
    }
}
