package app.callback2;

/** Generic callback that receives a single typed value. */
public interface OnValueListener<T> {
    /** Notifies the listener that a value is ready for consumption. */
    void onValue(T value);
}
