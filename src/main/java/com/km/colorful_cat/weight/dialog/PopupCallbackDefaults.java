/*
 * Static no-op counterparts of every PopupCallback method, each taking the callback as an extra
 * first argument. All bodies are empty and none reads its arguments.
 */
package com.km.colorful_cat.weight.dialog;

import com.lxj.xpopup.core.BasePopupView;

public final class PopupCallbackDefaults {

    public static void onDismiss(PopupCallback callback) {
    }

    public static void onPopupDismissing(PopupCallback callback, BasePopupView contentView) {
    }

    public static void onPopupShow(PopupCallback callback, BasePopupView contentView) {
    }

    public static void onIdClick(PopupCallback callback, int viewId) {
    }
}
