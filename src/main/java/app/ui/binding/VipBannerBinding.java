/*
 * Gives typed access to a banner layout rooted in a RootLayout, holding a button, two image views
 * and a tips text view. inflate builds the tree and passes it to bind. bind searches the four ids
 * in order and either returns the full holder or throws, naming the first id it did not find. The
 * tips lookup uses the same resource id as CardHomeBinding's tips lookup, and each search only
 * looks under its own root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class VipBannerBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    @NonNull
    public final Button btnVip;

    /**
     * The name stays as iv. It refers to the image found by the second lookup.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView tips;

    private VipBannerBinding(@NonNull RootLayout rootView, @NonNull Button btnBeVip, @NonNull ImageView iv,
            @NonNull ImageView ivClose, @NonNull TextView tvTips) {
        this.root = rootView;
        this.btnVip = btnBeVip;
        this.iv = iv;
        this.close = ivClose;
        this.tips = tvTips;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true the root is added after inflation, so parent must then be
        // non-null. Otherwise parent only shapes the layout params.
        View root = inflater.inflate(R.layout.lk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id first, so any break reports the exact lookup that came back empty.
        missingId: {
            id = R.id.dx;
            Button btnBeVip = ViewBindings.findChildViewById(rootView, id);
            if (btnBeVip == null) {
                break missingId;
            }

            id = R.id.qx;
            ImageView ivIv = ViewBindings.findChildViewById(rootView, id);
            if (ivIv == null) {
                break missingId;
            }

            id = R.id.tn;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Shares its id with CardHomeBinding's tips view. This is harmless because the search
            // is limited to this layout's own root.
            id = R.id.aqf;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found, so a non-RootLayout root
            // fails last.
            return new VipBannerBinding((RootLayout) rootView, btnBeVip, ivIv, ivClose, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
