/*
 * Binds one inflated panel layout to four typed child views under a RootLayout root: an image, an
 * SVGAImageView, a RecyclerView and an AnimView. inflate creates the view and delegates to bind,
 * which finds the children in order and throws on the first one absent, so a returned instance
 * never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import app.widget.RootLayout;

public final class GiftPanelBinding implements ViewBinding {

    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView systemGiftIcon;

    @NonNull
    public final SVGAImageView svgaGift;

    /**
     * Only the reference is stored here; bind sets no adapter or layout manager, so the caller has
     * to supply them.
     */
    @NonNull
    public final RecyclerView videos;

    @NonNull
    public final AnimView vapGift;

    private GiftPanelBinding(@NonNull RootLayout rootView,
                             @NonNull ImageView ivShowSystemGift,
                             @NonNull SVGAImageView ivSvgaGift,
                             @NonNull RecyclerView rvVideos,
                             @NonNull AnimView vapGift) {
        this.rootView = rootView;
        this.systemGiftIcon = ivShowSystemGift;
        this.svgaGift = ivSvgaGift;
        this.videos = rvVideos;
        this.vapGift = vapGift;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; when attachToParent is
        // true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup. For instance, if the image and the SVGAImageView are
            // found but the RecyclerView is not, the message reports R.id.aa6 and the AnimView is
            // never looked up.
            id = R.id.xb;
            ImageView ivShowSystemGift = ViewBindings.findChildViewById(rootView, R.id.xb);
            if (ivShowSystemGift != null) {
                id = R.id.xt;
                SVGAImageView ivSvgaGift = ViewBindings.findChildViewById(rootView, R.id.xt);
                if (ivSvgaGift != null) {
                    id = R.id.aa6;
                    RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, R.id.aa6);
                    if (rvVideos != null) {
                        id = R.id.at9;
                        AnimView vapGift = ViewBindings.findChildViewById(rootView, R.id.at9);
                        if (vapGift != null) {
                            // The cast throws ClassCastException if the view passed to bind is not
                            // a RootLayout.
                            return new GiftPanelBinding((RootLayout) rootView, ivShowSystemGift, ivSvgaGift, rvVideos, vapGift);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
