/*
 * Wraps layout R.layout.g5 and exposes fourteen views found by id plus the root itself. They
 * include RootLayout containers, a ScrollView, text views, an ImageView, an SVGAImageView, an
 * indicator view, a RecyclerView and a PhotoViewPager. The inflate overloads build the tree and
 * pass it to bind, which searches for each required id in a fixed order and constructs the binding
 * only when all fourteen are present. The root is cast to RootLayout and stored twice, as rootView
 * and as vipLayout, and a missing view is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;
import app.widget.RootLayout;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 开通VIP充值。
 */
public final class VipRechargeBinding implements ViewBinding {
    /**
     * Returned by getRoot; also the same object as vipLayout.
     */
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final TextView buyButton;

    @NonNull
    public final RootLayout bottomLayout;

    @NonNull
    public final RootLayout centerLayout;

    /**
     * Filled from the view that bind calls clLoadingParent, found under R.id.hi.
     */
    @NonNull
    public final RootLayout loadingLayout;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final RootLayout topLayout;

    /**
     * Not looked up by id: bind passes the cast root here, so it always equals getRoot().
     */
    @NonNull
    public final RootLayout vipLayout;

    @NonNull
    public final ImageView closeIcon;

    /**
     * SVGAImageView from the com.opensource.svgaplayer library, found under R.id.vl.
     */
    @NonNull
    public final SVGAImageView loadingAnim;

    @NonNull
    public final PicturesIndicatorView circlesView;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final PhotoViewPager belongsList;

    @NonNull
    public final TextView rechargeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView tipRenewalText;

    /**
     * Sixteen parameters, several sharing the RootLayout or TextView type, are matched by position
     * only. bind passes its cast root both first and eighth, which is how vipLayout and rootView
     * end up as one object.
     */
    private VipRechargeBinding(
            @NonNull RootLayout rootView,
            @NonNull TextView butBuy,
            @NonNull RootLayout clBottom,
            @NonNull RootLayout clCenter,
            @NonNull RootLayout clLoading,
            @NonNull ScrollView clScrollLayout,
            @NonNull RootLayout clTop,
            @NonNull RootLayout clVipLayout,
            @NonNull ImageView closeIcon,
            @NonNull SVGAImageView ivLoading,
            @NonNull PicturesIndicatorView pivCircles,
            @NonNull RecyclerView rvProducts,
            @NonNull PhotoViewPager pagerBelongs,
            @NonNull TextView rechargeText,
            @NonNull TextView tvTip,
            @NonNull TextView tvTipRenewal) {
        this.rootView = rootView;
        this.buyButton = butBuy;
        this.bottomLayout = clBottom;
        this.centerLayout = clCenter;
        this.loadingLayout = clLoading;
        this.scrollLayout = clScrollLayout;
        this.topLayout = clTop;
        this.vipLayout = clVipLayout;
        this.closeIcon = closeIcon;
        this.loadingAnim = ivLoading;
        this.circlesView = pivCircles;
        this.productList = rvProducts;
        this.belongsList = pagerBelongs;
        this.rechargeText = rechargeText;
        this.tipText = tvTip;
        this.tipRenewalText = tvTipRenewal;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes from the XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Giving parent lets the inflater create matching layout params. The root is then attached
        // only through the explicit addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.g5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRechargeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is R.id.fd, R.id.gy, R.id.h1, R.id.hi, R.id.hy, R.id.i5, R.id.tn, R.id.vl,
        // R.id.a7s, R.id.a_w, R.id.aab, R.id.ap_, R.id.aqb, R.id.aqe. Each nested if stops the
        // chain at the first null, so later ids are never searched; e.g. if R.id.a7s is absent,
        // eight lookups succeed and the error names R.id.a7s.
        missingId: {
            id = R.id.fd;
            TextView butBuy = ViewBindings.findChildViewById(rootView, R.id.fd);
            if (butBuy != null) {
                id = R.id.gy;
                RootLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.gy);
                if (clBottom != null) {
                    id = R.id.h1;
                    RootLayout clCenter = ViewBindings.findChildViewById(rootView, R.id.h1);
                    if (clCenter != null) {
                        id = R.id.hi;
                        RootLayout clLoadingParent = ViewBindings.findChildViewById(rootView, R.id.hi);
                        if (clLoadingParent != null) {
                            id = R.id.hy;
                            ScrollView clScrollLayout = ViewBindings.findChildViewById(rootView, R.id.hy);
                            if (clScrollLayout != null) {
                                id = R.id.i5;
                                RootLayout clTop = ViewBindings.findChildViewById(rootView, R.id.i5);
                                if (clTop != null) {
                                    // The cast sits after six lookups. A root that is not a
                                    // RootLayout therefore reports a missing view if any of the
                                    // first six ids is absent, and a ClassCastException otherwise.
                                    RootLayout root = (RootLayout) rootView;
                                    id = R.id.tn;
                                    ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tn);
                                    if (closeIcon != null) {
                                        id = R.id.vl;
                                        // Typed as SVGAImageView, so the view with R.id.vl must be
                                        // that class or a subclass, or the assignment throws
                                        // ClassCastException.
                                        SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
                                        if (ivLoading != null) {
                                            id = R.id.a7s;
                                            PicturesIndicatorView pivCircles = ViewBindings.findChildViewById(rootView, R.id.a7s);
                                            if (pivCircles != null) {
                                                id = R.id.a_w;
                                                RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, R.id.a_w);
                                                if (rvProducts != null) {
                                                    id = R.id.aab;
                                                    // Stored as belongsList; this local and the
                                                    // constructor's pagerBelongs refer to the same
                                                    // PhotoViewPager.
                                                    PhotoViewPager rvBelongs = ViewBindings.findChildViewById(rootView, R.id.aab);
                                                    if (rvBelongs != null) {
                                                        id = R.id.ap_;
                                                        TextView rechargeText = ViewBindings.findChildViewById(rootView, R.id.ap_);
                                                        if (rechargeText != null) {
                                                            id = R.id.aqb;
                                                            TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
                                                            if (tvTip != null) {
                                                                id = R.id.aqe;
                                                                TextView tvTipRenewal = ViewBindings.findChildViewById(rootView, R.id.aqe);
                                                                if (tvTipRenewal != null) {
                                                                    // root is passed twice, first as the binding's root
                                                                    // and eighth as clVipLayout, so no lookup backs
                                                                    // vipLayout.
                                                                    return new VipRechargeBinding(
                                                                            root,
                                                                            butBuy,
                                                                            clBottom,
                                                                            clCenter,
                                                                            clLoadingParent,
                                                                            clScrollLayout,
                                                                            clTop,
                                                                            root,
                                                                            closeIcon,
                                                                            ivLoading,
                                                                            pivCircles,
                                                                            rvProducts,
                                                                            rvBelongs,
                                                                            rechargeText,
                                                                            tvTip,
                                                                            tvTipRenewal);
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
                }
            }
        }
        // id holds the last id assigned before a lookup returned null, which is the first missing
        // one; getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
