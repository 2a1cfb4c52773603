/*
 * One-method callback taking no arguments and returning nothing.
 */
package app.popup.callbacks;

public interface CancelListener {
    void onCancel();
}
