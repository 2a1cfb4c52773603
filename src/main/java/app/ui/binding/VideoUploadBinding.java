/*
 * Holds typed references to a video upload layout: its RootLayout root, a VideoPlayerView, a ratio
 * TextView and an UploadProgressView. inflate builds the tree and hands the root to bind, which
 * finds the three children by ID in order and throws a NullPointerException naming the first
 * missing one. A returned binding therefore has all three fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import logging2.VideoPlayerView;

import app.widget.RootLayout;
import app.widget.UploadProgressView;

/**
 * View binding for R.layout.mw.
 */
public final class VideoUploadBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, exposed through getRoot.
     */
    @androidx.annotation.NonNull
    private final RootLayout root;

    @androidx.annotation.NonNull
    public final VideoPlayerView videoPlayer;

    @androidx.annotation.NonNull
    public final TextView ratioText;

    @androidx.annotation.NonNull
    public final UploadProgressView uploadProgress;

    private VideoUploadBinding(@androidx.annotation.NonNull RootLayout rootView, @androidx.annotation.NonNull VideoPlayerView tpVideo, @androidx.annotation.NonNull TextView tvRatioView, @androidx.annotation.NonNull UploadProgressView uploadProgressView) {
        this.root = rootView;
        this.videoPlayer = tpVideo;
        this.ratioText = tvRatioView;
        this.uploadProgress = uploadProgressView;
    }

    @Override
    @androidx.annotation.NonNull
    public RootLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VideoUploadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VideoUploadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so inflate returns the layout root for bind; the parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.mw, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VideoUploadBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a check finds null and control leaves this labeled
        // block, the error below names that exact ID.
        missingId: {
            id = R.id.afs;
            // The generic lookup result is cast to VideoPlayerView; a view with this ID of another
            // class throws ClassCastException rather than being reported missing.
            VideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer != null) {
                id = R.id.ahz;
                TextView ratioText = ViewBindings.findChildViewById(rootView, id);
                if (ratioText != null) {
                    id = R.id.as_;
                    UploadProgressView uploadProgress = ViewBindings.findChildViewById(rootView, id);
                    if (uploadProgress != null) {
                        // The root is cast to RootLayout, so a root of another type fails with
                        // ClassCastException after all three children are found.
                        return new VideoUploadBinding((RootLayout) rootView, videoPlayer, ratioText, uploadProgress);
                    }
                }
            }
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
