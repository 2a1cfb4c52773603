/*
 * Bottom sheet whose content layout is chosen by the caller and whose clickable views are given as
 * an array of ids. setListener must be called before the popup is created, because onCreate reads
 * viewIds and the listener only once. At that point it hands the popup to listener.onHide and then
 * wires each id, so a click reports that id to listener.onItemClick. onShow and onDismiss are
 * forwarded to the same listener.
 */
package jrce;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BottomListPopup extends BottomPopupView {
    private PopupListener listener;
    private int[] viewIds;
    /**
     * 布局 id
     */
    private int layoutId;


    public BottomListPopup(@NonNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Runs before bindClickListeners, so the listener can fill in the inflated views before
        // any click is wired.
        if (listener != null) {
            listener.onHide(this);
        }
        bindClickListeners(viewIds);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }


    @Override
    protected void onShow() {
        super.onShow();
        if (listener != null) {
            listener.onShow(this);
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(int id, View view) {
        if (listener != null) {
            listener.onItemClick(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setListener(int[] viewIds, PopupListener onItemClickListener) {
        this.viewIds = viewIds;
        this.listener = onItemClickListener;
    }


    private void bindClickListeners(int[] viewIds) {
        if (viewIds == null || viewIds.length == 0) {
            return;
        }
        for (int viewId : viewIds) {
            // Each id must name a view in the inflated layout, because the result of findViewById
            // is used without a null check.
            findViewById(viewId).setOnClickListener(v -> onItemClick(viewId, v));
        }
    }
}
