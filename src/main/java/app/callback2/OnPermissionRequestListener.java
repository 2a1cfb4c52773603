/*
 * Callback that requests permissions, taking a message, a flag and an OnPermissionListener for the
 * result.
 */
package app.callback2;

import android.content.Context;

public interface OnPermissionRequestListener {

    void requestPermissions(Context context, boolean flag, String[] permissions, String message, OnPermissionListener listener);
}
