/*
 * Shows a full-screen popup from a fixed layout, forwarding clicks on caller-chosen views to a
 * PopupCallback and logging them through the Sensors helper. setListener has to run before G().
 * G() binds those listeners, calls onPopupDismissing and looks up the SVGA view that
 * startSvgaAnimation plays.
 */
package com.km.colorful_cat.weight.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.km.colorful_cat.R;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LuckMoneyActivePopup extends FullScreenPopupView {
    private PopupCallback listener;
    private int[] viewIds;
    private SVGAImageView svgaImage;

    public LuckMoneyActivePopup(@NonNull Context context) {
        super(context);
    }

    @SensorsDataInstrumented
    private void onItemClick(int id, View view) {
        if (listener != null) {
            listener.onIdClick(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindClickListeners(int[] ids) {
        // Missing or empty ids leave every view without a listener. Any listed id must be present
        // in the layout.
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
        // Looked up here, so startSvgaAnimation does nothing until G() has run.
        svgaImage = findViewById(R.id.iv_accept);
        bindClickListeners(viewIds);
    }

    public void setListener(int[] viewIds, PopupCallback callback) {
        this.viewIds = viewIds;
        this.listener = callback;
    }

    public void startSvgaAnimation() {
        if (svgaImage != null) {
            svgaImage.startAnimation();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_luck_money_active_des;
    }
}
