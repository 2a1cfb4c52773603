package com.faceunity.myrelfu.ui;

/** Told when a toast shows and when it hides. */
public interface OnToastCallback {

    void onShow();

    void onHidden();
}
