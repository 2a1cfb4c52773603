/*
 * Binds MediaDetailActivity's views through Butter Knife. The constructor looks up each required
 * view under a root view, the window's decor view by default, and stores it in the activity's
 * fields. It also routes three click views to target.onClick through debouncing listeners. unbind
 * nulls those fields, detaches the listeners and marks the binding as cleared, so a second unbind
 * throws.
 */
package app.media2;


import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.IxteRenViewPager;

public class MediaDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    private MediaDetailActivity target;

    /**
     * Kept so that unbind can detach the listeners set on these views.
     */
    private View firstClickView;

    private View secondClickView;

    private View thirdClickView;

    @UiThread
    public MediaDetailActivity_ViewBinding(MediaDetailActivity target) {
        // The decor view is the root, so ids anywhere in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaDetailActivity_ViewBinding(final MediaDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.a1d, "field 'llTopLayout'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ain, "field 'tvTitle'", TextView.class);
        target.tvPhotos = Utils.findRequiredViewAsType(source, R.id.ahu, "field 'tvPhotos'", TextView.class);
        target.tvStories = Utils.findRequiredViewAsType(source, R.id.aia, "field 'tvStories'", TextView.class);
        target.vPhotoSelected = Utils.findRequiredView(source, R.id.ask, "field 'vPhotoSelected'");
        target.vStoriesSelected = Utils.findRequiredView(source, R.id.asm, "field 'vStoriesSelected'");
        target.rvpMedia = Utils.findRequiredViewAsType(source, R.id.aa_, "field 'rvpMedia'", IxteRenViewPager.class);
        firstClickView = Utils.findRequiredView(source, R.id.gq, "method 'onClick'");
        // All three views share target.onClick, which has to tell them apart by the view it
        // receives.
        firstClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        secondClickView = Utils.findRequiredView(source, R.id.gm, "method 'onClick'");
        secondClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        thirdClickView = Utils.findRequiredView(source, R.id.sm, "method 'onClick'");
        thirdClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MediaDetailActivity target = this.target;
        // Throws on a second call instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llTopLayout = null;
            target.tvTitle = null;
            target.tvPhotos = null;
            target.tvStories = null;
            target.vPhotoSelected = null;
            target.vStoriesSelected = null;
            target.rvpMedia = null;
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
            this.thirdClickView.setOnClickListener(null);
            this.thirdClickView = null;
        }
    }
}
