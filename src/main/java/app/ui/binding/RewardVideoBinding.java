/*
 * Binds the views of layout R.layout.lo into typed fields. These are a video frame and preview
 * image, a ClipContainer, a GirlsPagerView, coin and price texts, a close icon and two plain
 * Views. inflate and inflateAttached inflate the layout and pass its root to bind, which walks
 * twelve lookups in a nested chain. The binding is built only when every lookup returns non-null,
 * so no public field of a returned instance is null. Otherwise a NullPointerException names the
 * first ID that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import widget.ClipContainer;
import app.widget.GirlsPagerView;
import app.widget.RootLayout;

/**
 * VB binding for R.layout.lo.
 */
public final class RewardVideoBinding implements ViewBinding {

    @NonNull private final RootLayout rootView;
    @NonNull public final ClipContainer containerLocal;
    @NonNull public final RootLayout clButBg;
    @NonNull public final ImageView ivVideoPreview;
    @NonNull public final TextView tvOriginPrice;
    @NonNull public final ImageView ivCoins;
    @NonNull public final TextView tvCoins;
    @NonNull public final TextView tvNowPrice;
    @NonNull public final ImageView ivClose;
    @NonNull public final FrameLayout flVideo;
    @NonNull public final GirlsPagerView videoGirls;
    /**
     * vBg and vOriginLine are typed as plain View, so bind accepts any view type under R.id.ase
     * and R.id.asi and only checks that they are present.
     */
    @NonNull public final View vBg;
    @NonNull public final View vOriginLine;

    private RewardVideoBinding(@NonNull RootLayout rootView,
                               @NonNull ClipContainer containerLocal,
                               @NonNull RootLayout clButBg,
                               @NonNull ImageView ivVideoPreview,
                               @NonNull TextView tvOriginPrice,
                               @NonNull ImageView ivCoins,
                               @NonNull TextView tvCoins,
                               @NonNull TextView tvNowPrice,
                               @NonNull ImageView ivClose,
                               @NonNull FrameLayout flVideo,
                               @NonNull GirlsPagerView videoGirls,
                               @NonNull View vBg,
                               @NonNull View vOriginLine) {
        this.rootView = rootView;
        this.containerLocal = containerLocal;
        this.clButBg = clButBg;
        this.ivVideoPreview = ivVideoPreview;
        this.tvOriginPrice = tvOriginPrice;
        this.ivCoins = ivCoins;
        this.tvCoins = tvCoins;
        this.tvNowPrice = tvNowPrice;
        this.ivClose = ivClose;
        this.flVideo = flVideo;
        this.videoGirls = videoGirls;
        this.vBg = vBg;
        this.vOriginLine = vOriginLine;
    }

    /**
     * Returns the inflated root, which bind casts to RootLayout; the root is not one of the twelve
     * looked-up children.
     */
    @NonNull @Override public RootLayout getRoot() { return rootView; }

    @NonNull
    public static RewardVideoBinding inflate(@NonNull LayoutInflater li) {
        // Delegates with a null parent, so the returned root is detached and has no layout params
        // from a container.
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static RewardVideoBinding inflateAttached(@NonNull LayoutInflater li,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent goes to the inflater only for layout params. attachToRoot stays false so the
        // inflater returns the layout root, which bind must receive.
        View root = li.inflate(R.layout.lo, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RewardVideoBinding bind(@NonNull View root) {
        // Each lookup assigns id first, so at the throw id holds the lookup that returned null.
        // For example, if the chain gets through R.id.gf, R.id.iz and R.id.ni but R.id.tn is
        // absent, the message gives R.id.tn's resource name, and the later IDs are never looked
        // up.
        int id;
        // ViewBindings.findChildViewById returns null for a missing ID instead of throwing, which
        // lets each level test and fall through to the single throw at the end.
        RootLayout clButBg = ViewBindings.findChildViewById(root, id = R.id.gf);
        if (clButBg != null) {
            ClipContainer containerLocal = ViewBindings.findChildViewById(root, id = R.id.iz);
            if (containerLocal != null) {
                FrameLayout flVideo = ViewBindings.findChildViewById(root, id = R.id.ni);
                if (flVideo != null) {
                    ImageView ivClose = ViewBindings.findChildViewById(root, id = R.id.tn);
                    if (ivClose != null) {
                        ImageView ivCoins = ViewBindings.findChildViewById(root, id = R.id.r3);
                        if (ivCoins != null) {
                            ImageView ivVideoPreview = ViewBindings.findChildViewById(root, id = R.id.ry);
                            if (ivVideoPreview != null) {
                                TextView tvCoins = ViewBindings.findChildViewById(root, id = R.id.agj);
                                if (tvCoins != null) {
                                    TextView tvNowPrice = ViewBindings.findChildViewById(root, id = R.id.ahq);
                                    if (tvNowPrice != null) {
                                        TextView tvOriginPrice = ViewBindings.findChildViewById(root, id = R.id.ahs);
                                        if (tvOriginPrice != null) {
                                            View vBg = ViewBindings.findChildViewById(root, id = R.id.ase);
                                            if (vBg != null) {
                                                View vOriginLine = ViewBindings.findChildViewById(root, id = R.id.asi);
                                                if (vOriginLine != null) {
                                                    GirlsPagerView videoGirls = ViewBindings.findChildViewById(root, id = R.id.atc);
                                                    if (videoGirls != null) {
                                                        // The root cast throws ClassCastException if the top
                                                        // view of R.layout.lo is not a RootLayout, even
                                                        // after all children were found.
                                                        return new RewardVideoBinding((RootLayout) root, containerLocal, clButBg,
                                                                ivVideoPreview, tvOriginPrice, ivCoins, tvCoins, tvNowPrice,
                                                                ivClose, flVideo, videoGirls, vBg, vOriginLine);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message text comes from getResourceName, which turns the numeric ID into its
        // package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
