/*
 * Binds the views of layout R.layout.n3 (two LinearLayout share rows and three text views: title,
 * tips and sub-tips) into typed fields. inflate and inflateAttached inflate the layout and pass
 * its root to bind, and bind can also take a view inflated elsewhere. bind runs five lookups in a
 * nested chain and builds the instance only when all five are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * VB binding for R.layout.n3.
 */
public final class ShareLinksBinding implements ViewBinding {

    @NonNull private final RootLayout rootView;
    @NonNull public final LinearLayout layoutWhatsapp;
    @NonNull public final LinearLayout layoutFacebook;
    @NonNull public final TextView tvSubTips;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvTitle;

    private ShareLinksBinding(@NonNull RootLayout rootView,
                              @NonNull LinearLayout layoutWhatsapp,
                              @NonNull LinearLayout layoutFacebook,
                              @NonNull TextView tvSubTips,
                              @NonNull TextView tvTips,
                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutWhatsapp = layoutWhatsapp;
        this.layoutFacebook = layoutFacebook;
        this.tvSubTips = tvSubTips;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull @Override public RootLayout getRoot() { return rootView; }

    @NonNull
    public static ShareLinksBinding inflate(@NonNull LayoutInflater li) {
        // Delegates with no parent, so the root stays detached and has no container layout params.
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static ShareLinksBinding inflateAttached(@NonNull LayoutInflater li,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent, which
        // is what bind expects.
        View root = li.inflate(R.layout.n3, parent, false);
        // Precondition: parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ShareLinksBinding bind(@NonNull View root) {
        // id is set before each lookup, so the throw reports the first missing one in the order
        // R.id.zm, R.id.a0g, R.id.aq3, R.id.aqf, R.id.aqp. If only R.id.aq3 is absent, the message
        // names it and the last two are never searched.
        int id;
        LinearLayout layoutFacebook = ViewBindings.findChildViewById(root, id = R.id.zm);
        if (layoutFacebook != null) {
            LinearLayout layoutWhatsapp = ViewBindings.findChildViewById(root, id = R.id.a0g);
            if (layoutWhatsapp != null) {
                TextView tvSubTips = ViewBindings.findChildViewById(root, id = R.id.aq3);
                if (tvSubTips != null) {
                    TextView tvTips = ViewBindings.findChildViewById(root, id = R.id.aqf);
                    if (tvTips != null) {
                        TextView tvTitle = ViewBindings.findChildViewById(root, id = R.id.aqp);
                        if (tvTitle != null) {
                            // Arguments follow constructor order, which differs from lookup order;
                            // here layoutWhatsapp comes before layoutFacebook.
                            return new ShareLinksBinding((RootLayout) root, layoutWhatsapp, layoutFacebook,
                                    tvSubTips, tvTips, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
