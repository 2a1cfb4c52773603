/*
 * Wraps one inflated missed-call layout and hands out typed references to its root and five
 * descendant views, so callers need no repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind, which finds each child by resource ID in a fixed order. bind
 * creates an instance only when all five are found; otherwise it throws a NullPointerException
 * naming the first missing ID, so every field of a returned binding refers to a real view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * View binding for R.layout.m7.
 */
public final class MissedCallBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, kept private and exposed only through getRoot.
     */
    @androidx.annotation.NonNull
    private final RootLayout root;

    @androidx.annotation.NonNull
    public final LinearLayout callList;
    @androidx.annotation.NonNull
    public final RecyclerView missedCallList;
    @androidx.annotation.NonNull
    public final TextView missedContent;
    @androidx.annotation.NonNull
    public final TextView missedTitle;
    @androidx.annotation.NonNull
    public final TextView moreText;

    private MissedCallBinding(@androidx.annotation.NonNull RootLayout rootView, @androidx.annotation.NonNull LinearLayout llCallList, @androidx.annotation.NonNull RecyclerView rvMissedCall, @androidx.annotation.NonNull TextView tvMissedContent, @androidx.annotation.NonNull TextView tvMissedTitle, @androidx.annotation.NonNull TextView tvMore) {
        this.root = rootView;
        this.callList = llCallList;
        this.missedCallList = rvMissedCall;
        this.missedContent = tvMissedContent;
        this.missedTitle = tvMissedTitle;
        this.moreText = tvMore;
    }

    @Override
    @androidx.annotation.NonNull
    public RootLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MissedCallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout parameters from a parent
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MissedCallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root rather than the
        // parent; a non-null parent only supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.m7, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MissedCallBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when a null result skips the
        // remaining nested checks and control falls out of this labeled block, id holds the first
        // ID that was not found.
        missingId: {
            id = R.id.a1u;
            // findChildViewById is generic, so its result is cast to the local's type; a view
            // carrying this ID but of another type throws ClassCastException instead of reporting
            // it missing.
            LinearLayout llCallList = ViewBindings.findChildViewById(rootView, id);
            if (llCallList != null) {
                id = R.id.a_r;
                RecyclerView rvMissedCall = ViewBindings.findChildViewById(rootView, id);
                if (rvMissedCall != null) {
                    id = R.id.anu;
                    TextView tvMissedContent = ViewBindings.findChildViewById(rootView, id);
                    if (tvMissedContent != null) {
                        id = R.id.anw;
                        TextView tvMissedTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvMissedTitle != null) {
                            id = R.id.anz;
                            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
                            if (tvMore != null) {
                                // The root is cast to RootLayout, so a root of any other type
                                // fails here with ClassCastException even when all five children
                                // exist.
                                return new MissedCallBinding((RootLayout) rootView, llCallList, rvMissedCall, tvMissedContent, tvMissedTitle, tvMore);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the ID in package:type/entry form, which makes the message name
        // the view that was absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
