/*
 * Keeps an ordered list of TrackInfo entries addressed by position; addTrack appends one per
 * format and the other setters update the entry at a given index.
 */
package app.media;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TrackList {
    private List<TrackInfo> tracks = new ArrayList<>(2);

    public TrackList() {
    }

    public void addTrack(@NonNull MediaFormat format) {
        TrackInfo track = new TrackInfo();
        track.setMainFormat(format);
        // The new track's index is the list size before this add, so the first track is 0.
        tracks.add(track);
    }

    @NonNull
    public List<TrackInfo> getTracks() {
        return tracks;
    }

    /**
     * Adds to the stored value as it stands, so on a track still at UNSET_TIME_US an offset of
     * 1000 gives 999; a bad index throws IndexOutOfBoundsException.
     */
    public void offsetStartTime(int trackIndex, long offsetUs) {
        TrackInfo track = tracks.get(trackIndex);
        track.setStartTimeUs(track.getStartTimeUs() + offsetUs);
    }

    public void setTrackAltFormat(int trackIndex, @Nullable MediaFormat altFormat) {
        TrackInfo track = tracks.get(trackIndex);
        track.setAltFormat(altFormat);
    }

    public void setTrackLabelAndLanguage(int trackIndex, @Nullable String label, @Nullable String language) {
        TrackInfo track = tracks.get(trackIndex);
        track.setLabel(label);
        track.setLanguage(language);
    }
}
