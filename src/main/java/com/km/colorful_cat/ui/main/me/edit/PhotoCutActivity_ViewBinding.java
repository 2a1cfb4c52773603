/*
 * Binds PhotoCutActivity's layout in ButterKnife style. Four views go straight into the activity's
 * fields, and the cancel and confirm views get debounced click listeners that call onClick. unbind
 * reverses this once and throws if called again.
 */
package com.km.colorful_cat.ui.main.me.edit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.a1;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.SlideScaleCutImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class PhotoCutActivity_ViewBinding implements Unbinder {
    private PhotoCutActivity target;

    /**
     * Raw views kept only so unbind can remove their click listeners.
     */
    private View cancelView;

    private View selectedView;

    /**
     * Uses the decor view, so the layout must already be set, as onCreate does before
     * ButterKnife.bind.
     */
    @a1
    public PhotoCutActivity_ViewBinding(PhotoCutActivity photoCutActivity) {
        this(photoCutActivity, photoCutActivity.getWindow().getDecorView());
    }

    /**
     * Clears the activity fields, then detaches both listeners. target doubles as the flag that
     * makes a second call throw.
     */
    @Override
    @CallSuper
    public void unbind() {
        PhotoCutActivity photoCutActivity = this.target;
        if (photoCutActivity != null) {
            this.target = null;
            photoCutActivity.imageView = null;
            photoCutActivity.ly_viewport = null;
            photoCutActivity.ivLoading = null;
            photoCutActivity.cover = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.selectedView.setOnClickListener(null);
            this.selectedView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @a1
    public PhotoCutActivity_ViewBinding(final PhotoCutActivity photoCutActivity, View view) {
        this.target = photoCutActivity;
        photoCutActivity.imageView = Utils.findRequiredViewAsType(view, R.id.scale_image, "field 'imageView'", SlideScaleCutImageView.class);
        photoCutActivity.ly_viewport = Utils.findRequiredViewAsType(view, R.id.ly_viewport, "field 'ly_viewport'", LinearLayout.class);
        photoCutActivity.ivLoading = Utils.findRequiredViewAsType(view, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        photoCutActivity.cover = Utils.findRequiredViewAsType(view, R.id.cover, "field 'cover'", LinearLayout.class);
        // Both listeners call the same onClick, which tells cancel from confirm by view id. A
        // missing id throws here, naming the method in the message.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                photoCutActivity.onClick(view);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_selected, "method 'onClick'");
        this.selectedView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                photoCutActivity.onClick(view);
            }
        });
    }
}
