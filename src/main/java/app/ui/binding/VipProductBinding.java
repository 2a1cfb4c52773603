/*
 * Binds a VIP product layout with a RootLayout root that holds a top section, product and VIP
 * images, a RecyclerView for coins, and header, discount and privileges text. Callers get an
 * instance from one of the two inflate overloads, or from bind on a view they already hold. bind
 * looks up eight children in declaration order and throws on the first one that is absent, so
 * every field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.RootLayout;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipProductBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RootLayout rootView;

    /**
     * This is looked up by id i9 in bind rather than taken from the root, even though it has the
     * root's type.
     */
    @NonNull
    public final RootLayout topLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final RecyclerView coinsList;

    @NonNull
    public final TextView coinsHeaderText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView priceHeaderText;

    @NonNull
    public final TextView privilegesText;

    private VipProductBinding(@NonNull RootLayout rootView, @NonNull RootLayout clTopLayout,
                              @NonNull ImageView ivProduct, @NonNull ImageView ivVip, @NonNull RecyclerView rvCoins,
                              @NonNull TextView tvCoinsHeader, @NonNull TextView tvDiscount,
                              @NonNull TextView tvPriceHeader, @NonNull TextView tvPrivileges) {
        this.rootView = rootView;
        this.topLayout = clTopLayout;
        this.productImage = ivProduct;
        this.vipImage = ivVip;
        this.coinsList = rvCoins;
        this.coinsHeaderText = tvCoinsHeader;
        this.discountText = tvDiscount;
        this.priceHeaderText = tvPriceHeader;
        this.privilegesText = tvPrivileges;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout parameters, so the root's own layout_
        // attributes are not applied and it comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent supplies layout parameters only. The view is attached by the next lines when
        // requested, never by the inflater.
        View root = inflater.inflate(R.layout.hw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipProductBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // id is set before each lookup so the error names the view that was missing. For example,
        // with i9, wr and yh present but a_a absent, id ends as R.id.a_a.
        missingId: {
            id = R.id.i9;
            // Even this RootLayout child goes through the generic lookup, which casts at
            // assignment, so a different view class under i9 throws ClassCastException.
            RootLayout clTopLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.i9);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.wr;
            ImageView ivProduct = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.wr);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.yh;
            ImageView ivVip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.yh);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.a_a;
            RecyclerView rvCoins = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.a_a);
            if (rvCoins == null) {
                break missingId;
            }

            id = R.id.akd;
            TextView tvCoinsHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.akd);
            if (tvCoinsHeader == null) {
                break missingId;
            }

            id = R.id.alj;
            TextView tvDiscount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.alj);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.ap0;
            TextView tvPriceHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ap0);
            if (tvPriceHeader == null) {
                break missingId;
            }

            id = R.id.ap2;
            TextView tvPrivileges = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ap2);
            if (tvPrivileges == null) {
                break missingId;
            }

            // The root cast comes last, after every child has been found.
            return new VipProductBinding((RootLayout) rootView, clTopLayout, ivProduct, ivVip, rvCoins, tvCoinsHeader,
                    tvDiscount, tvPriceHeader, tvPrivileges);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
