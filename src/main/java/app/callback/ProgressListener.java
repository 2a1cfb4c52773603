/*
 * Callback that receives each progress update as one float value.
 */
package app.callback;

public interface ProgressListener {

    void onProgress(float progress);
}
