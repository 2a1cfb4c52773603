package app.download;

/**
 * Receives one result, or null when there is none.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
