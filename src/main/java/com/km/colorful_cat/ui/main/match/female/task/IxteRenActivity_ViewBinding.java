/*
 * Connects IxteRenActivity's annotated fields to views in its layout and routes clicks on
 * iv_back and btn_rev to onViewClick. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. Each lookup fails if the id is missing
 * or the view has the wrong type. unbind clears every field and both click listeners, and may be
 * called only once.
 */
package com.km.colorful_cat.ui.main.match.female.task;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.RtlViewPager;
import com.opensource.svgaplayer.SVGAImageView;

public class IxteRenActivity_ViewBinding implements Unbinder {
    private IxteRenActivity target;

    /**
     * These two views are kept only so that unbind can remove the click listeners set here.
     */
    private View ivBackView;
    private View btnRevView;

    @UiThread
    public IxteRenActivity_ViewBinding(IxteRenActivity target) {
        // Searching the decor view means the activity's content must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IxteRenActivity_ViewBinding(IxteRenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive too quickly after one another, so a
        // fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvDollars = Utils.findRequiredViewAsType(source, R.id.tv_dollars, "field 'tvDollars'", TextView.class);
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
        target.tabsIxteRen = Utils.findRequiredViewAsType(source, R.id.tabs_anchor_task, "field 'tabsIxteRen'", TabLayout.class);
        target.vpIxteRen = Utils.findRequiredViewAsType(source, R.id.vp_anchor_task, "field 'vpIxteRen'", RtlViewPager.class);
        target.tvRev = Utils.findRequiredViewAsType(source, R.id.tv_rev, "field 'tvRev'", TextView.class);
        // btn_rev gets the same handler as iv_back, and onViewClick tells the two apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.btn_rev, "field 'btnRev' and method 'onViewClick'");
        target.btnRev = Utils.castView(view, R.id.btn_rev, "field 'btnRev'", Button.class);
        btnRevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        target.tvCountNew = Utils.findRequiredViewAsType(source, R.id.tv_count_new, "field 'tvCountNew'", TextView.class);
        target.tvCountMatch = Utils.findRequiredViewAsType(source, R.id.tv_count_match, "field 'tvCountMatch'", TextView.class);
        target.layoutRev = Utils.findRequiredViewAsType(source, R.id.layout_rev, "field 'layoutRev'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IxteRenActivity target = this.target;
        if (target == null) {
          throw new IllegalStateException("Bindings already cleared.");
        } 
        // Clearing target first makes a repeated unbind throw instead of touching fields that are
        // already cleared.
        this.target = null;

        target.ivBack = null;
        target.tvDollars = null;
        target.tvDiamonds = null;
        target.tabsIxteRen = null;
        target.vpIxteRen = null;
        target.tvRev = null;
        target.btnRev = null;
        target.ivLoading = null;
        target.tvCountNew = null;
        target.tvCountMatch = null;
        target.layoutRev = null;

        // Removing the listeners stops these views from referring back to the activity after
        // unbind.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnRevView.setOnClickListener(null);
        btnRevView = null;
    }
}
