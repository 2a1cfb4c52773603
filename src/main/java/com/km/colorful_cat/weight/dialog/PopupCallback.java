/*
 * Callback for popups that report item clicks by view id. Only onIdClick must be implemented,
 * while the show, dismissing and dismissed hooks default to doing nothing, as
 * PushMissCallCardPopup's close menu relies on.
 */
package com.km.colorful_cat.weight.dialog;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback {
    /**
     * 某itemID 被点击
     */
    void onIdClick(int viewId);

    /**
     * popup content加载完成
     */
    default void onPopupShow(BasePopupView contentView) {
    }

    /**
     * 关闭popup时回调
     */
    default void onPopupDismissing(BasePopupView contentView) {
    }

    /**
     * 关闭动画执行完毕
     */
    default void onDismiss() {
    }
}
