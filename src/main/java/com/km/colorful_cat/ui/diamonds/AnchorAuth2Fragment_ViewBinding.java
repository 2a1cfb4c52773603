/*
 * Connects AnchorAuth2Fragment's view fields to views in the fragment's layout and sends clicks on
 * eight of them to the fragment's single onClick, which must tell them apart by view id. The
 * constructor does every lookup at once and throws as soon as a required view is missing or of the
 * wrong type, naming the field in the message. The eight clickable views are also kept here so
 * unbind can detach their listeners. unbind must be called only once, after which the fragment's
 * bound fields are null.
 */
package com.km.colorful_cat.ui.diamonds;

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

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class AnchorAuth2Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only while bound. unbind sets it to null, and a second unbind then
     * throws.
     */
    private AnchorAuth2Fragment target;

    /**
     * Kept apart from the fragment's fields because three of these views (the add-video layout and
     * the two agency rows) have no field on the fragment and carry only a listener.
     */
    private View viewUploadPhotos;
    private View viewUploadDiamonds;
    private View viewSubmit;
    private View viewUploadVideos;
    private View viewVideoDelete;
    private View viewAddVideoLayout;
    private View viewNoAgency;
    private View viewAgency;

    /**
     * source is the root of the layout. Every id below must exist under it, or findRequiredView
     * throws IllegalStateException with the quoted description in its message.
     */
    @UiThread
    public AnchorAuth2Fragment_ViewBinding(final AnchorAuth2Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts, and throws if the view in the layout is not
        // of the given class.
        target.photosTitle = Utils.findRequiredViewAsType(source, R.id.photos_title, "field 'photosTitle'", TextView.class);
        target.photosHint = Utils.findRequiredViewAsType(source, R.id.photos_hint, "field 'photosHint'", TextView.class);
        // Looked up once as a plain View, so the same reference can be cast to the field type,
        // stored for unbind and given a listener.
        View uploadPhotos = Utils.findRequiredView(source, R.id.upload_photos, "field 'uploadPhotos' and method 'onClick'");
        target.uploadPhotos = Utils.castView(uploadPhotos, R.id.upload_photos, "field 'uploadPhotos'", TextView.class);
        viewUploadPhotos = uploadPhotos;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click's
        // handling has finished on the main thread, so a fast double tap reaches onClick once.
        uploadPhotos.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The fragment's onClick receives the tapped view, and all eight listeners call
                // this same method.
                target.onClick(p0);
            }
        });
        target.diamondsTitle = Utils.findRequiredViewAsType(source, R.id.diamonds_title, "field 'diamondsTitle'", TextView.class);
        target.diamondsHint = Utils.findRequiredViewAsType(source, R.id.diamonds_hint, "field 'diamondsHint'", TextView.class);
        View uploadDiamonds = Utils.findRequiredView(source, R.id.upload_diamonds, "field 'uploadDiamonds' and method 'onClick'");
        target.uploadDiamonds = Utils.castView(uploadDiamonds, R.id.upload_diamonds, "field 'uploadDiamonds'", TextView.class);
        viewUploadDiamonds = uploadDiamonds;
        uploadDiamonds.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.brokerTitle = Utils.findRequiredViewAsType(source, R.id.broker_title, "field 'brokerTitle'", TextView.class);
        target.ivNoAgency = Utils.findRequiredViewAsType(source, R.id.iv_no_agnecy, "field 'ivNoAgency'", ImageView.class);
        target.tvNoAgency = Utils.findRequiredViewAsType(source, R.id.tv_no_agency, "field 'tvNoAgency'", TextView.class);
        target.ivAgency = Utils.findRequiredViewAsType(source, R.id.iv_agnecy, "field 'ivAgency'", ImageView.class);
        target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
        target.brokerEt = Utils.findRequiredViewAsType(source, R.id.broker_et, "field 'brokerEt'", EditText.class);
        target.brokerLine = Utils.findRequiredViewAsType(source, R.id.broker_line, "field 'brokerLine'", ImageView.class);
        View submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(submit, R.id.btn_submit, "field 'submit'", Button.class);
        viewSubmit = submit;
        submit.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        target.videosHint = Utils.findRequiredViewAsType(source, R.id.videos_hint, "field 'videosHint'", TextView.class);
        target.videosTitle = Utils.findRequiredViewAsType(source, R.id.videos_title, "field 'videosTitle'", TextView.class);
        View uploadVideos = Utils.findRequiredView(source, R.id.upload_videos, "field 'uploadVideos' and method 'onClick'");
        target.uploadVideos = Utils.castView(uploadVideos, R.id.upload_videos, "field 'uploadVideos'", TextView.class);
        viewUploadVideos = uploadVideos;
        uploadVideos.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivVideoAdd = Utils.findRequiredViewAsType(source, R.id.video_add_icon, "field 'ivVideoAdd'", ImageView.class);
        target.ivVideoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'ivVideoPreview'", ImageView.class);
        // The field is ivVideoDelete while the id is video_delete. The description string names
        // the field, so a failed lookup reports ivVideoDelete.
        View videoDelete = Utils.findRequiredView(source, R.id.video_delete, "field 'ivVideoDelete' and method 'onClick'");
        target.ivVideoDelete = Utils.castView(videoDelete, R.id.video_delete, "field 'ivVideoDelete'", ImageView.class);
        viewVideoDelete = videoDelete;
        videoDelete.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clPhotosBg = Utils.findRequiredViewAsType(source, R.id.photos_bg, "field 'clPhotosBg'", ConstraintLayout.class);
        target.clDiamondsBg = Utils.findRequiredViewAsType(source, R.id.diamonds_bg, "field 'clDiamondsBg'", ConstraintLayout.class);
        target.clVideosBg = Utils.findRequiredViewAsType(source, R.id.videos_bg, "field 'clVideosBg'", ConstraintLayout.class);
        target.clSingleVideoBg = Utils.findRequiredViewAsType(source, R.id.video_bg, "field 'clSingleVideoBg'", ConstraintLayout.class);
        // No field receives this view. It is bound only to carry a click listener.
        viewAddVideoLayout = Utils.findRequiredView(source, R.id.addVideoLayout, "method 'onClick'");
        viewAddVideoLayout.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the add-video layout, the two agency rows get listeners but no fields, so the
        // fragment sees them only as the view passed to onClick.
        viewNoAgency = Utils.findRequiredView(source, R.id.ll_no_agency, "method 'onClick'");
        viewNoAgency.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewAgency = Utils.findRequiredView(source, R.id.ll_agency, "method 'onClick'");
        viewAgency.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the field is cleared, so the fragment's fields below can
        // still be reached after this.target is null.
        AnchorAuth2Fragment target = this.target;
        // A second call finds target null and throws, so unbind cannot be repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, code in the fragment that reads these fields sees null, and the fragment no
        // longer keeps the layout views reachable.
        target.photosTitle = null;
        target.photosHint = null;
        target.uploadPhotos = null;
        target.diamondsTitle = null;
        target.diamondsHint = null;
        target.uploadDiamonds = null;
        target.brokerTitle = null;
        target.ivNoAgency = null;
        target.tvNoAgency = null;
        target.ivAgency = null;
        target.tvAgency = null;
        target.brokerEt = null;
        target.brokerLine = null;
        target.submit = null;
        target.ivLoading = null;
        target.videosHint = null;
        target.videosTitle = null;
        target.uploadVideos = null;
        target.ivVideoAdd = null;
        target.ivVideoPreview = null;
        target.ivVideoDelete = null;
        target.clPhotosBg = null;
        target.clDiamondsBg = null;
        target.clVideosBg = null;
        target.clSingleVideoBg = null;

        // Each listener captures the fragment, so removing the listeners before dropping the
        // references means a view that outlives the binding no longer reaches the fragment.
        viewUploadPhotos.setOnClickListener(null);
        viewUploadPhotos = null;
        viewUploadDiamonds.setOnClickListener(null);
        viewUploadDiamonds = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewUploadVideos.setOnClickListener(null);
        viewUploadVideos = null;
        viewVideoDelete.setOnClickListener(null);
        viewVideoDelete = null;
        viewAddVideoLayout.setOnClickListener(null);
        viewAddVideoLayout = null;
        viewNoAgency.setOnClickListener(null);
        viewNoAgency = null;
        viewAgency.setOnClickListener(null);
        viewAgency = null;
    }
}
