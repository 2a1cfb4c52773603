package app.download;

/**
 * Receives one result of type T.
 */
public interface ResultCallback<T> {
    void onResult(T data);
}
