/*
 * Wraps a layout with a RootLayout root and exposes eleven child views: four ImageViews, four
 * LinearLayouts and three TextViews. bind looks them up in a fixed order, one nested check per
 * view, and builds the instance only when every lookup succeeds. Either inflate overload inflates
 * the layout and delegates to bind. All fields are final, so the references stay fixed for the
 * life of the binding.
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

public final class VisitorsBinding2 implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView ivVisitorIcon;

    @NonNull
    public final ImageView ivVisitors1;

    @NonNull
    public final ImageView ivVisitors2;

    @NonNull
    public final ImageView ivVisitors3;

    @NonNull
    public final LinearLayout llVisitors1;

    @NonNull
    public final LinearLayout llVisitors2;

    @NonNull
    public final LinearLayout llVisitors3;

    @NonNull
    public final LinearLayout llVisitorsContent;

    @NonNull
    public final TextView tvGreeting;

    @NonNull
    public final TextView tvVisitorsContent;

    @NonNull
    public final TextView tvVisitorsUnread;

    private VisitorsBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivVisitorIcon, @NonNull ImageView ivVisitors1, @NonNull ImageView ivVisitors2, @NonNull ImageView ivVisitors3, @NonNull LinearLayout llVisitors1, @NonNull LinearLayout llVisitors2, @NonNull LinearLayout llVisitors3, @NonNull LinearLayout llVisitorsContent, @NonNull TextView tvGreeting, @NonNull TextView tvVisitorsContent, @NonNull TextView tvVisitorsUnread) {
        this.rootView = rootView;
        this.ivVisitorIcon = ivVisitorIcon;
        this.ivVisitors1 = ivVisitors1;
        this.ivVisitors2 = ivVisitors2;
        this.ivVisitors3 = ivVisitors3;
        this.llVisitors1 = llVisitors1;
        this.llVisitors2 = llVisitors2;
        this.llVisitors3 = llVisitors3;
        this.llVisitorsContent = llVisitorsContent;
        this.tvGreeting = tvGreeting;
        this.tvVisitorsContent = tvVisitorsContent;
        this.tvVisitorsUnread = tvVisitorsUnread;
    }

    @NonNull
    public static VisitorsBinding2 bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw below it holds the ID of the first
        // view that was not found, and views later in the chain are never searched. For example,
        // if the four ImageViews and the first LinearLayout are found but the second LinearLayout
        // is missing, the message names R.id.a2v.
        int id = R.id.yq;
        ImageView ivVisitorIcon = ViewBindings.findChildViewById(rootView, R.id.yq);
        if (ivVisitorIcon != null) {
            id = R.id.yr;
            ImageView ivVisitors1 = ViewBindings.findChildViewById(rootView, R.id.yr);
            if (ivVisitors1 != null) {
                id = R.id.ys;
                ImageView ivVisitors2 = ViewBindings.findChildViewById(rootView, R.id.ys);
                if (ivVisitors2 != null) {
                    id = R.id.yt;
                    ImageView ivVisitors3 = ViewBindings.findChildViewById(rootView, R.id.yt);
                    if (ivVisitors3 != null) {
                        id = R.id.a2u;
                        LinearLayout llVisitors1 = ViewBindings.findChildViewById(rootView, R.id.a2u);
                        if (llVisitors1 != null) {
                            id = R.id.a2v;
                            LinearLayout llVisitors2 = ViewBindings.findChildViewById(rootView, R.id.a2v);
                            if (llVisitors2 != null) {
                                id = R.id.a2w;
                                LinearLayout llVisitors3 = ViewBindings.findChildViewById(rootView, R.id.a2w);
                                if (llVisitors3 != null) {
                                    id = R.id.a2x;
                                    LinearLayout llVisitorsContent = ViewBindings.findChildViewById(rootView, R.id.a2x);
                                    if (llVisitorsContent != null) {
                                        id = R.id.amv;
                                        TextView tvGreeting = ViewBindings.findChildViewById(rootView, R.id.amv);
                                        if (tvGreeting != null) {
                                            id = R.id.arl;
                                            TextView tvVisitorsContent = ViewBindings.findChildViewById(rootView, R.id.arl);
                                            if (tvVisitorsContent != null) {
                                                id = R.id.arn;
                                                TextView tvVisitorsUnread = ViewBindings.findChildViewById(rootView, R.id.arn);
                                                if (tvVisitorsUnread != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the root is cast only here, so a root
                                                    // that is not a RootLayout throws ClassCastException
                                                    // after the searches.
                                                    return new VisitorsBinding2((RootLayout) rootView, ivVisitorIcon, ivVisitors1, ivVisitors2, ivVisitors3, llVisitors1, llVisitors2, llVisitors3, llVisitorsContent, tvGreeting, tvVisitorsContent, tvVisitorsUnread);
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
        // getResourceName turns the stored integer ID into the resource's name so the message is
        // readable; failure is signalled by this exception rather than a null return, keeping the
        // @NonNull result of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VisitorsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters from the
        // parent without adding the view; addView below then attaches it only on request, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.kl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        // Returns the same RootLayout instance that bind received, not a copy.
        return this.rootView;
    }
}
