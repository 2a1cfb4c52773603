/*
 * Inflates a layout and binds five children to public final fields: a cover and an icon image
 * view, a RecyclerView and two text views, with the layout root kept as a RootLayout. The inflate
 * overloads delegate to bind, which finds each child in a fixed order. It either builds the holder
 * with all five or throws on the first one absent. The RecyclerView is only located here; no
 * adapter or layout manager is set on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ExpiredListBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;
    @NonNull
    public final ImageView cover;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView expiredList;

    @NonNull
    public final TextView go;

    @NonNull
    public final TextView loveContent;


    private ExpiredListBinding(@NonNull RootLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivIcon, @NonNull RecyclerView rvExpiredList, @NonNull TextView tvGo, @NonNull TextView tvLovContent) {
        this.root = rootView;
        this.cover = ivCover;
        this.icon = ivIcon;
        this.expiredList = rvExpiredList;
        this.go = tvGo;
        this.loveContent = tvLovContent;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static ExpiredListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the returned root is
        // not in any view hierarchy.
        return inflate(inflater, null, false);
    }



    @NonNull
    public static ExpiredListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.kh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpiredListBinding bind(@NonNull final View rootView) {
        final ImageView ivCover;
        final ImageView ivIcon;
        final RecyclerView rvExpiredList;
        final TextView tvGo;
        final TextView tvLovContent;
        int id;

        missingId: {
            // The icon lookup below uses the same id constant as the icon in
            // IconContentTitleBinding. Lookups follow field order, and id is set before each one
            // so the failure message names the first absent view.
            ivCover = ViewBindings.findChildViewById(rootView, id = R.id.tw);
            if (ivCover == null) {
                break missingId;
            }

            ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.v_);
            if (ivIcon == null) {
                break missingId;
            }

            rvExpiredList = ViewBindings.findChildViewById(rootView, id = R.id.a_i);
            if (rvExpiredList == null) {
                break missingId;
            }

            tvGo = ViewBindings.findChildViewById(rootView, id = R.id.ams);
            if (tvGo == null) {
                break missingId;
            }

            tvLovContent = ViewBindings.findChildViewById(rootView, id = R.id.anj);
            if (tvLovContent == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RootLayout; any other root type throws
            // ClassCastException here.
            return new ExpiredListBinding((RootLayout) rootView, ivCover, ivIcon, rvExpiredList, tvGo, tvLovContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
