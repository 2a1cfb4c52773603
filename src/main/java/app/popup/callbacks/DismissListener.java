/*
 * Single void, parameterless callback method, usable as a lambda.
 */
package app.popup.callbacks;

public interface DismissListener {
    void onDismissed();
}
