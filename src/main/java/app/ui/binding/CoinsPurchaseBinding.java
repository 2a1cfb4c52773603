/*
 * Wraps layout R.layout.i_ and exposes two ImageView and three TextView children of its RootLayout
 * root. inflate builds the tree, optionally adds it to a parent, then calls bind. bind resolves
 * the five children in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import com.km.vidmeet.R;

/**
 * 金币套餐。
 */
public final class CoinsPurchaseBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RootLayout only once all five children are
     * found, so a root of another type then raises ClassCastException.
     */
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView coinsIcon;

    @NonNull
    public final TextView coinsCountText;

    @NonNull
    public final TextView coinsPriceText;

    @NonNull
    public final TextView discountText;

    private CoinsPurchaseBinding(
            @NonNull RootLayout rootView,
            @NonNull ImageView iv,
            @NonNull ImageView ivCoins,
            @NonNull TextView tvCoinsCount,
            @NonNull TextView tvCoinsPrice,
            @NonNull TextView tvDiscount) {
        this.rootView = rootView;
        this.iconView = iv;
        this.coinsIcon = ivCoins;
        this.coinsCountText = tvCoinsCount;
        this.coinsPriceText = tvCoinsPrice;
        this.discountText = tvDiscount;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout_ attributes from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoinsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.i_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoinsPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order R.id.qx, R.id.to, R.id.akb, R.id.akf, R.id.alj and stop at the
        // first null; e.g. if only R.id.akf is absent, three lookups succeed, the exception names
        // R.id.akf, and R.id.alj is never searched.
        missingId: {
            id = R.id.qx;
            ImageView iv = ViewBindings.findChildViewById(rootView, R.id.qx);
            if (iv != null) {
                id = R.id.to;
                ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.to);
                if (ivCoins != null) {
                    id = R.id.akb;
                    TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, R.id.akb);
                    if (tvCoinsCount != null) {
                        id = R.id.akf;
                        TextView tvCoinsPrice = ViewBindings.findChildViewById(rootView, R.id.akf);
                        if (tvCoinsPrice != null) {
                            id = R.id.alj;
                            TextView tvDiscount = ViewBindings.findChildViewById(rootView, R.id.alj);
                            if (tvDiscount != null) {
                                return new CoinsPurchaseBinding((RootLayout) rootView,
                                        iv,
                                        ivCoins,
                                        tvCoinsCount,
                                        tvCoinsPrice,
                                        tvDiscount);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message; the
        // failure is reported as a NullPointerException rather than a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
