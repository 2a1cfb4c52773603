/*
 * Plain mutable holder for one media track: a required main MediaFormat, an optional secondary
 * format, a text label and language, and a start time in microseconds.
 */
package app.media;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one track's formats, labels and start time.
 */
public class TrackInfo {
    /**
     * Sentinel start time meaning none has been set; every new instance starts with it.
     */
    public static final long UNSET_TIME_US = -1;
    @Nullable
    private String label;
    @Nullable
    private String language;
    private long startTimeUs = UNSET_TIME_US;
    /**
     * Declared non-null but not set by the constructor; TrackList.addTrack sets it right after
     * creating the instance.
     */
    @NonNull
    private MediaFormat mainFormat;
    @Nullable
    private MediaFormat altFormat;

    public TrackInfo() {
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    public long getStartTimeUs() {
        return startTimeUs;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public MediaFormat getFormat() {
        return mainFormat;
    }

    /**
     * Returns the secondary format stored by setAltFormat, or null.
     */
    @Nullable
    public MediaFormat getSideFormat() {
        return altFormat;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    public void setLanguage(@Nullable String language) {
        this.language = language;
    }

    public void setMainFormat(@NonNull MediaFormat format) {
        mainFormat = format;
    }

    public void setAltFormat(@Nullable MediaFormat altFormat) {
        this.altFormat = altFormat;
    }
}
