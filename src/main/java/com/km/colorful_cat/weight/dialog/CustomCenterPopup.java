/*
 * Shows a centered popup whose layout the caller supplies, and forwards clicks on chosen child
 * views to a PopupCallback while logging each click with the Sensors helper. Callers must set the
 * ids and callback with setListener before G() runs, because G() binds the click listeners. The
 * callback also gets onPopupDismissing from G() and onPopupShow from J().
 */
package com.km.colorful_cat.weight.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomCenterPopup extends CenterPopupView {
    private int layoutId;
    private int[] viewIds;
    private PopupCallback listener;

    public CustomCenterPopup(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @SensorsDataInstrumented
    private void onItemClick(int id, View view) {
        if (listener != null) {
            listener.onIdClick(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Null or empty ids bind nothing. Every listed id must exist in the inflated layout, because
     * the lookup result is used directly.
     */
    private void bindClickListeners(int[] ids) {
        if (ids == null || ids.length == 0) {
            return;
        }
        for (int id : ids) {
            findViewById(id).setOnClickListener(view -> onItemClick(id, view));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onPopupDismissing(this);
        }
        bindClickListeners(viewIds);
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (listener != null) {
            listener.onPopupShow(this);
        }
    }

    public void setListener(int[] viewIds, PopupCallback callback) {
        this.viewIds = viewIds;
        this.listener = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width is 83% of XPopupUtils.getScreenWidth(getContext()), truncated to int, so
        // 1080 gives 896.
        if (popupInfo.maxWidth == 0) {
            return (int) (XPopupUtils.getScreenWidth(getContext()) * 0.83f);
        } else {
            return popupInfo.maxWidth;
        }
    }
}
