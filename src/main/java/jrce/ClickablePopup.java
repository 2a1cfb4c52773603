/*
 * Centered popup that inflates the layout id given at construction and forwards clicks on chosen
 * view ids to a PopupListener, along with show and dismiss events. setClickTargets must be called
 * before the popup is created, because onCreate binds the ids then. onCreate also passes the popup
 * to the listener's onHide first, so the listener can change the inflated views before clicks are
 * bound.
 */
package jrce;


import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("ViewConstructor")
public class ClickablePopup extends CenterPopupView {

    /**
     * viewIds stays null until setClickTargets is called; null or empty means no view gets a click
     * listener.
     */
    private int layoutId, viewIds[];
    private PopupListener listener;

    public ClickablePopup(@NonNull Context context, int impLayoutId) {
        super(context);
        layoutId = impLayoutId;
    }

    public void setClickTargets(int[] targetIds, PopupListener listener) {
        this.viewIds = targetIds;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = popupInfo.maxWidth;
        // When maxWidth is 0, the popup takes 83% of the XPopupUtils.getScreenWidth value. For example, 1080 gives 896
        // after the int cast truncates.
        return maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getScreenWidth(getContext()) * 0.83f) : maxWidth;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (listener != null) {
            listener.onHide(this);
        }
        bindClickListeners(viewIds);
    }

    /**
     * Each id must exist in the inflated layout, since a missing view would make findViewById
     * return null and the call on it would throw. Each lambda captures its own resId, so the
     * listener gets the id of the view tapped.
     */
    private void bindClickListeners(int[] ids) {
        if (ids == null || ids.length == 0) {
            return;
        }
        for (int resId : ids) {
            this.findViewById(resId).setOnClickListener(v -> onItemClicked(resId, v));
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * The listener runs before the click is recorded, so a listener that throws skips the tracking
     * call.
     */
    @SensorsDataInstrumented
    private void onItemClicked(int itemId, View view) {
        if (listener != null) {
            listener.onItemClick(itemId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (listener != null) {
            listener.onShow(this);
        }
    }
}
