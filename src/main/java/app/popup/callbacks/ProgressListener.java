/*
 * Callback with a drag method taking a position and two float offsets, plus onStart.
 */
package app.popup.callbacks;

public interface ProgressListener {
    void onDrag(int position, float positionOffset, float positionOffsetPixels);

    void onStart();
}
