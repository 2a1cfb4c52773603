// Stand-in for the FaceUnity demo module's toast callback: not the real library; written from the app's callers.
package com.faceunity.myrelfu.ui;

/** Told when a toast from {@link ToastUtil#showDarkToastWithDuration} shows and hides. */
public interface OnToastCallback {
    void onShow();
    void onHidden();
}
