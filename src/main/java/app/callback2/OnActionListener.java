/*
 * Callback pair reporting whether the user confirmed or dismissed an action.
 */
package app.callback2;

public interface OnActionListener {
    void onConfirm();

    void onDismiss();
}
