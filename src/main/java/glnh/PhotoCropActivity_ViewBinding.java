/*
 * Connects PhotoCropActivity's annotated fields and click handler to views found under a root
 * view, and clears them again in unbind. Each of the two clickable text views gets its own
 * debounced listener that calls the activity's single onClick, which tells them apart by view id.
 */
package glnh;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.CropImageView;

public class PhotoCropActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private PhotoCropActivity activity;
    private View viewTvCancel;
    private View viewTvSelected;

    @UiThread
    public PhotoCropActivity_ViewBinding(PhotoCropActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoCropActivity_ViewBinding(final PhotoCropActivity activity, View source) {
        this.activity = activity;
        activity.imageView = Utils.findRequiredViewAsType(source, R.id.aag, "field 'imageView'", CropImageView.class);
        activity.ly_viewport = Utils.findRequiredViewAsType(source, R.id.a3j, "field 'ly_viewport'", LinearLayout.class);
        // Looked up as a plain View first so the same object can be kept for removing its click
        // listener in unbind; the lookup fails if the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.apo, "field 'tvSelected' and method 'onClick'");
        activity.tvSelected = Utils.castView(view, R.id.apo, "field 'tvSelected'", TextView.class);
        this.viewTvSelected = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        activity.cover = Utils.findRequiredViewAsType(source, R.id.je, "field 'cover'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.ak0, "field 'tvCancel' and method 'onClick'");
        activity.tvCancel = Utils.castView(view2, R.id.ak0, "field 'tvCancel'", TextView.class);
        this.viewTvCancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        PhotoCropActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.imageView = null;
            target.ly_viewport = null;
            target.tvSelected = null;
            target.ivLoading = null;
            target.cover = null;
            target.tvCancel = null;
            this.viewTvSelected.setOnClickListener(null);
            this.viewTvSelected = null;
            this.viewTvCancel.setOnClickListener(null);
            this.viewTvCancel = null;
            return;
        }
        // A second unbind reaches this line because activity was nulled by the first one.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
