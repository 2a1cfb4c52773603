/*
 * Full-screen popup with a fixed layout whose buttons are wired as in BottomListPopup. setListener
 * stores the ids and the listener; onCreate hands the popup to listener.onHide and then routes
 * each listed view's click to listener.onItemClick with its id. It also holds one SVGA view, which
 * playAnimation starts on demand.
 */
package jrce;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.km.vidmeet.R;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FullScreenButtonsPopup extends FullScreenPopupView {
    private SVGAImageView animView;
    private PopupListener listener;
    private int[] viewIds;

    public FullScreenButtonsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.m2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Runs before bindClickListeners, so the listener sees the inflated views before any click
        // is wired.
        if (listener != null) {
            listener.onHide(this);
        }
        animView = findViewById(R.id.s5);
        bindClickListeners(viewIds);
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

    public void playAnimation() {
        // animView is assigned only in onCreate, so a call made before the popup is created does
        // nothing.
        if (animView != null) {
            animView.startAnimation();
        }
    }


    /**
     * 外嵌的布局中的按钮点击事件
     */
    private void bindClickListeners(int[] viewIds) {
        if (viewIds == null || viewIds.length == 0) {
            return;
        }
        for (int viewId : viewIds) {
            findViewById(viewId).setOnClickListener(v -> onItemClick(viewId, v));
        }
    }
}
