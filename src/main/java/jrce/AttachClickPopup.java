package jrce;


import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The caller supplies the layout and the clickable ids. Clicks reach the listener as view ids.
 */
public class AttachClickPopup extends AttachPopupView {
    private int layoutId;
    private int[] viewIds;
    private PopupListener listener;


    public AttachClickPopup(@NonNull Context context, int impLayoutId) {
        super(context);
        this.layoutId = impLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (listener != null)
            listener.onHide(this);
        // Clicks are bound on every onCreate() call, after onHide. The ids read are whatever
        // setClickTargets last stored.
        bindClickListeners(viewIds);
    }

    /**
     * Must be called before onCreate() runs to take effect. A null or empty id array binds nothing.
     */
    public void setClickTargets(int[] viewIds, PopupListener listener) {
        this.viewIds = viewIds;
        this.listener = listener;
    }

    private void bindClickListeners(int[] viewIds) {
        if (viewIds == null || viewIds.length == 0) {
            return;
        }
        for (int id : viewIds) {
            // Every id must exist in the layout, or this throws.
            findViewById(id).setOnClickListener(v -> onItemClick(id, v));
        }
    }

    @SensorsDataInstrumented
    private void onItemClick(int id, View v) {
        if (listener != null) {
            listener.onItemClick(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
