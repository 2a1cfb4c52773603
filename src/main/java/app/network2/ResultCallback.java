/*
 * Generic callback reporting either typed data with a message, or an error message.
 */
package app.network2;

public interface ResultCallback<T> {
    void onSuccess(T data, String message);

    void onError(String message);
}
