/*
 * Wraps a layout whose root is itself a single TextView, so bind needs no child lookups and the
 * same view serves as both the root and the only field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.km.vidmeet.R;

public final class IncomeDetailsBinding2 implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvIncomeDetailsTop;

    private IncomeDetailsBinding2(@NonNull TextView rootView, @NonNull TextView tvIncomeDetailsTop) {
        this.rootView = rootView;
        this.tvIncomeDetailsTop = tvIncomeDetailsTop;
    }

    @NonNull
    public static IncomeDetailsBinding2 bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying the message "rootView"; a
        // root that is not a TextView throws ClassCastException at the cast.
        if (rootView != null) {
            TextView tvIncomeDetailsTop = (TextView) rootView;
            return new IncomeDetailsBinding2(tvIncomeDetailsTop, tvIncomeDetailsTop);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static IncomeDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeDetailsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m0, parent, false);
        // When attachToParent is true the parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
