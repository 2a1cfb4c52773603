/*
 * Inflates a layout and binds one plain View and four TextViews to public final fields, with the
 * root kept as a RootLayout. Callers either use inflate, which defers to bind, or call bind alone
 * on an existing view. Either way, all five children must exist, or construction stops with an
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class GenderDialogBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;
    /**
     * Typed only as View, so the lookup accepts any view class under this id, and callers get no
     * type-specific methods without casting.
     */
    @NonNull
    public final View center;

    @NonNull
    public final TextView gender;

    @NonNull
    public final TextView modify;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView tip;


    private GenderDialogBinding(@NonNull RootLayout rootView, @NonNull View centerView, @NonNull TextView tvGender, @NonNull TextView tvModify, @NonNull TextView tvOk, @NonNull TextView tvTip) {
        this.root = rootView;
        this.center = centerView;
        this.gender = tvGender;
        this.modify = tvModify;
        this.ok = tvOk;
        this.tip = tvTip;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    @NonNull
    public static GenderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added afterwards by addView,
        // which needs a non-null parent.
        final View root = inflater.inflate(R.layout.lw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenderDialogBinding bind(@NonNull final View rootView) {
        final View centerView;
        final TextView tvGender;
        final TextView tvModify;
        final TextView tvOk;
        final TextView tvTip;
        int id;

        missingId: {
            // id is assigned inside each call, before the null check, so the break below carries
            // the id of the view that was missing; the same pattern repeats for every child.
            centerView = ViewBindings.findChildViewById(rootView, id = R.id.fw);
            if (centerView == null) {
                break missingId;
            }

            tvGender = ViewBindings.findChildViewById(rootView, id = R.id.amg);
            if (tvGender == null) {
                break missingId;
            }

            tvModify = ViewBindings.findChildViewById(rootView, id = R.id.anx);
            if (tvModify == null) {
                break missingId;
            }

            tvOk = ViewBindings.findChildViewById(rootView, id = R.id.aoj);
            if (tvOk == null) {
                break missingId;
            }

            tvTip = ViewBindings.findChildViewById(rootView, id = R.id.aqb);
            if (tvTip == null) {
                break missingId;
            }

            return new GenderDialogBinding((RootLayout) rootView, centerView, tvGender, tvModify, tvOk, tvTip);
        }
        // Reached only through a break; a successful pass returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
