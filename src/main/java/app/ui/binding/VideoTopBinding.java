/*
 * Binds a layout whose root LinearLayout is also exposed as topLayout, with one VideoPlayerView
 * child as the only lookup; bind returns a binding or throws naming the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.VideoPlayerView;

public final class VideoTopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final VideoPlayerView videoView;

    private VideoTopBinding(@NonNull LinearLayout rootView,
                            @NonNull LinearLayout videoTopLayout,
                            @NonNull VideoPlayerView videoView) {
        this.rootView = rootView;
        this.topLayout = videoTopLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.l_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoTopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is used directly rather than searched for, so only the player view can be
            // missing; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout videoTopLayout = (LinearLayout) rootView;

            // id is assigned just before the single lookup, so it is always set when the code
            // after the block runs.
            id = R.id.ats;
            VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.ats);
            if (videoView != null) {
                return new VideoTopBinding((LinearLayout) rootView, videoTopLayout, videoView);
            }
        }
        // Reached only when the player view was not found, so the message always names the
        // R.id.ats resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
