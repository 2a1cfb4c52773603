/*
 * Binds one inflated item layout to six typed children under a RootLayout root: a LinearLayout, a
 * RootLayout container, three images and a text view. inflate creates the view and hands it to
 * bind, which collects the children in a fixed order and throws on the first one not present. A
 * returned binding therefore always has all fields set, and because bind accepts any root, it can
 * also wrap a view that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class VideoItemBinding implements ViewBinding {

    @NonNull
    private final RootLayout rootView;

    /**
     * Declared as LinearLayout, so the generic lookup in bind is cast to that type; a view of
     * another type under the same id fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout videoAdd;

    @NonNull
    public final ImageView videoLike;

    /**
     * A RootLayout container, not an image, and the lookup result is cast to that type in the same
     * way.
     */
    @NonNull
    public final RootLayout videoPlay;

    @NonNull
    public final ImageView videoPlayIcon;

    @NonNull
    public final ImageView videoPreview;

    @NonNull
    public final TextView likesNumber;

    private VideoItemBinding(@NonNull RootLayout rootView,
                             @NonNull LinearLayout ivVideoAdd,
                             @NonNull ImageView ivVideoLike,
                             @NonNull RootLayout ivVideoPlay,
                             @NonNull ImageView ivVideoPlayIcon,
                             @NonNull ImageView ivVideoPreview,
                             @NonNull TextView tvVideoLikesNumber) {
        this.rootView = rootView;
        this.videoAdd = ivVideoAdd;
        this.videoLike = ivVideoLike;
        this.videoPlay = ivVideoPlay;
        this.videoPlayIcon = ivVideoPlayIcon;
        this.videoPreview = ivVideoPreview;
        this.likesNumber = tvVideoLikesNumber;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the item root is returned without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the item root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.j6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the message after the labelled block can name it. For
        // example, if the first four children are found but the preview image is not, id was last
        // set to R.id.yf and the likes text view is never searched.
        int id;
        missingId:
        {
            id = R.id.y8;
            LinearLayout ivVideoAdd = ViewBindings.findChildViewById(rootView, R.id.y8);
            if (ivVideoAdd != null) {
                id = R.id.yb;
                ImageView ivVideoLike = ViewBindings.findChildViewById(rootView, R.id.yb);
                if (ivVideoLike != null) {
                    id = R.id.yd;
                    RootLayout ivVideoPlay = ViewBindings.findChildViewById(rootView, R.id.yd);
                    if (ivVideoPlay != null) {
                        id = R.id.ye;
                        ImageView ivVideoPlayIcon = ViewBindings.findChildViewById(rootView, R.id.ye);
                        if (ivVideoPlayIcon != null) {
                            id = R.id.yf;
                            ImageView ivVideoPreview = ViewBindings.findChildViewById(rootView, R.id.yf);
                            if (ivVideoPreview != null) {
                                id = R.id.arg;
                                TextView tvVideoLikesNumber = ViewBindings.findChildViewById(rootView, R.id.arg);
                                if (tvVideoLikesNumber != null) {
                                    // All six children were found; only the cast of rootView to
                                    // RootLayout can still fail.
                                    return new VideoItemBinding((RootLayout) rootView, ivVideoAdd, ivVideoLike, ivVideoPlay, ivVideoPlayIcon, ivVideoPreview, tvVideoLikesNumber);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
