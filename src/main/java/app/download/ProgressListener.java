package app.download;

/**
 * Receives progress values of type T, e.g. from CountdownHelper.
 */
public interface ProgressListener<T> {
    void onProgress(T progress);
}
