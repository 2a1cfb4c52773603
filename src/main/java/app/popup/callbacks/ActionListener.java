/*
 * Callback interface with a single no-argument, void method.
 */
package app.popup.callbacks;

public interface ActionListener {
    void onAction();
}
