/*
 * Wires the apply screen's views into the fragment's fields and sends their clicks to the
 * fragment. The constructor looks up each id under `source` and stores the view in the matching
 * field of the target. For each clickable id it attaches a debounced listener that calls the
 * fragment's single `onClick`, and keeps the view here as well. `unbind` reverses both steps: it
 * clears the fragment's fields, then detaches and drops the stored views. It may run only once,
 * because a second call throws.
 */
package anchor;


import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for AnchorApplyFragment.
 * Binds photos/video upload and broker configuration sections.
 */
public class AnchorApplyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until `unbind`, and `unbind` uses
     * null here as its "already cleared" marker.
     */
    private AnchorApplyFragment target;

    /**
     * Must run on the main thread. Every lookup is required: if an id is missing, or its view has
     * the wrong type, the constructor throws with a message naming the field. Fields assigned
     * before that point stay set.
     */
    @UiThread
    public AnchorApplyFragment_ViewBinding(final AnchorApplyFragment target, View source) {
        this.target = target;

        // Bind photos section
        target.photosTitle = Utils.findRequiredViewAsType(source, R.id.a7f, "field 'photosTitle'", TextView.class);
        target.photosHint = Utils.findRequiredViewAsType(source, R.id.a7d, "field 'photosHint'", TextView.class);
        // The view is looked up untyped and then cast in a separate step. This keeps the plain
        // `View` for detaching the listener later, while a wrong type still gives an error that
        // names the field.
        View photoUploadView = Utils.findRequiredView(source, R.id.asb, "field 'uploadPhotos' and method 'onClick'");
        target.uploadPhotos = Utils.castView(photoUploadView, R.id.asb, "field 'uploadPhotos'", TextView.class);
        // Kept only so `unbind` can remove the listener. The fragment's own `uploadPhotos` field
        // is cleared separately.
        this.uploadPhotosView = photoUploadView;
        // Every listener in this class forwards to the same `target.onClick`. The fragment must
        // therefore tell the sources apart by the clicked view's id. The debouncing listener drops
        // repeat clicks that arrive too quickly one after another.
        photoUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // `target` here is the captured constructor parameter, not `this.target`. The
                // listener keeps the fragment reachable until `unbind` detaches it.
                target.onClick(p0);
            }
        });

        // Bind diamonds section
        target.diamondsTitle = Utils.findRequiredViewAsType(source, R.id.k_, "field 'diamondsTitle'", TextView.class);
        target.diamondsHint = Utils.findRequiredViewAsType(source, R.id.k7, "field 'diamondsHint'", TextView.class);
        // Same bind-and-listen pattern as the photos upload, for the diamonds upload view.
        View diamondUploadView = Utils.findRequiredView(source, R.id.asa, "field 'uploadDiamonds' and method 'onClick'");
        target.uploadDiamonds = Utils.castView(diamondUploadView, R.id.asa, "field 'uploadDiamonds'", TextView.class);
        this.uploadDiamondsView = diamondUploadView;
        diamondUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bind broker section
        target.brokerTitle = Utils.findRequiredViewAsType(source, R.id.dq, "field 'brokerTitle'", TextView.class);
        target.ivNoAgency = Utils.findRequiredViewAsType(source, R.id.w_, "field 'ivNoAgency'", ImageView.class);
        target.tvNoAgency = Utils.findRequiredViewAsType(source, R.id.aob, "field 'tvNoAgency'", TextView.class);
        target.ivAgency = Utils.findRequiredViewAsType(source, R.id.s9, "field 'ivAgency'", ImageView.class);
        target.tvAgency = Utils.findRequiredViewAsType(source, R.id.aj3, "field 'tvAgency'", TextView.class);
        target.brokerEt = Utils.findRequiredViewAsType(source, R.id.input_ext, "field 'brokerEt'", EditText.class);
        target.brokerLine = Utils.findRequiredViewAsType(source, R.id.dp, "field 'brokerLine'", ImageView.class);
        // The submit control must be a `Button`. Its click goes to the same `onClick` as the
        // upload views.
        View submitButton = Utils.findRequiredView(source, R.id.ew, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(submitButton, R.id.ew, "field 'submit'", Button.class);
        this.submitView = submitButton;
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The loading view must be an `SVGAImageView`, or the cast throws during binding.
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);

        // Bind video section
        target.videosHint = Utils.findRequiredViewAsType(source, R.id.atv, "field 'videosHint'", TextView.class);
        target.videosTitle = Utils.findRequiredViewAsType(source, R.id.atx, "field 'videosTitle'", TextView.class);
        View videoUploadView = Utils.findRequiredView(source, R.id.asc, "field 'uploadVideos' and method 'onClick'");
        target.uploadVideos = Utils.castView(videoUploadView, R.id.asc, "field 'uploadVideos'", TextView.class);
        this.uploadVideosView = videoUploadView;
        videoUploadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivVideoAdd = Utils.findRequiredViewAsType(source, R.id.atf, "field 'ivVideoAdd'", ImageView.class);
        target.ivVideoPreview = Utils.findRequiredViewAsType(source, R.id.atp, "field 'ivVideoPreview'", ImageView.class);
        // The delete icon is both a field and a click source, so it is stored for listener removal
        // like the upload views.
        View deleteVideoButton = Utils.findRequiredView(source, R.id.ati, "field 'ivVideoDelete' and method 'onClick'");
        target.ivVideoDelete = Utils.castView(deleteVideoButton, R.id.ati, "field 'ivVideoDelete'", ImageView.class);
        this.ivVideoDeleteView = deleteVideoButton;
        deleteVideoButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bind container backgrounds
        target.clPhotosBg = Utils.findRequiredViewAsType(source, R.id.a7c, "field 'clPhotosBg'", ConstraintLayout.class);
        target.clDiamondsBg = Utils.findRequiredViewAsType(source, R.id.k5, "field 'clDiamondsBg'", ConstraintLayout.class);
        target.clVideosBg = Utils.findRequiredViewAsType(source, R.id.atu, "field 'clVideosBg'", ConstraintLayout.class);
        target.clSingleVideoBg = Utils.findRequiredViewAsType(source, R.id.atg, "field 'clSingleVideoBg'", ConstraintLayout.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.atq, "field 'videoTitle'", TextView.class);
        target.videoHint = Utils.findRequiredViewAsType(source, R.id.atk, "field 'videoHint'", TextView.class);

        // Bind click listeners
        View clickView1 = Utils.findRequiredView(source, R.id.c6, "method 'onClick'");
        this.firstClickView = clickView1;
        clickView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View clickView2 = Utils.findRequiredView(source, R.id.a2a, "method 'onClick'");
        this.secondClickView = clickView2;
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View clickView3 = Utils.findRequiredView(source, R.id.a1g, "method 'onClick'");
        this.thirdClickView = clickView3;
        clickView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears in a fixed order: null the target, clear every fragment field, then detach each
     * stored listener. Afterwards the fragment holds no views from this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        AnchorApplyFragment bindTarget = this.target;
        if (bindTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before any clearing, so a repeated call fails at the check above instead of
        // touching fields twice.
        this.target = null;

        // Clear all field references
        bindTarget.photosTitle = null;
        bindTarget.photosHint = null;
        bindTarget.uploadPhotos = null;
        bindTarget.diamondsTitle = null;
        bindTarget.diamondsHint = null;
        bindTarget.uploadDiamonds = null;
        bindTarget.brokerTitle = null;
        bindTarget.ivNoAgency = null;
        bindTarget.tvNoAgency = null;
        bindTarget.ivAgency = null;
        bindTarget.tvAgency = null;
        bindTarget.brokerEt = null;
        bindTarget.brokerLine = null;
        bindTarget.submit = null;
        bindTarget.ivLoading = null;
        bindTarget.videosHint = null;
        bindTarget.videosTitle = null;
        bindTarget.uploadVideos = null;
        bindTarget.ivVideoAdd = null;
        bindTarget.ivVideoPreview = null;
        bindTarget.ivVideoDelete = null;
        bindTarget.clPhotosBg = null;
        bindTarget.clDiamondsBg = null;
        bindTarget.clVideosBg = null;
        bindTarget.clSingleVideoBg = null;
        bindTarget.videoTitle = null;
        bindTarget.videoHint = null;

        // Detach listeners
        this.uploadPhotosView.setOnClickListener(null);
        this.uploadPhotosView = null;
        this.uploadDiamondsView.setOnClickListener(null);
        this.uploadDiamondsView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.uploadVideosView.setOnClickListener(null);
        this.uploadVideosView = null;
        this.ivVideoDeleteView.setOnClickListener(null);
        this.ivVideoDeleteView = null;
        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;
        this.secondClickView.setOnClickListener(null);
        this.secondClickView = null;
        this.thirdClickView.setOnClickListener(null);
        this.thirdClickView = null;
    }

    /**
     * One field per click source. Each is set in the constructor and set to null in `unbind`, so
     * calling `unbind` a second time would fail here as well as at the target check.
     */
    private View uploadPhotosView;
    private View uploadDiamondsView;
    private View submitView;
    private View uploadVideosView;
    private View ivVideoDeleteView;
    private View firstClickView;
    private View secondClickView;
    private View thirdClickView;
}
