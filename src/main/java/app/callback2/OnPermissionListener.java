/*
 * Callback reporting whether permissions were granted or the request was cancelled.
 */
package app.callback2;

public interface OnPermissionListener {

    void onGranted();

    void onCancel();
}
