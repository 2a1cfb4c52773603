/*
 * Wraps a layout whose root is itself a single TextView, so the binding's root and its one named
 * field are the same view and no child lookup is needed.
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

public final class IncomeDetailsBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, so setting text through either reference changes the one view.
     */
    @NonNull
    public final TextView detailsBottom;

    private IncomeDetailsBinding(@NonNull TextView rootView, @NonNull TextView tvIncomeDetailsBottom) {
        this.rootView = rootView;
        this.detailsBottom = tvIncomeDetailsBottom;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeDetailsBinding bind(@NonNull View rootView) {
        // A null root is rejected with a message naming the parameter before any cast; a root that
        // is not a TextView fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvIncomeDetailsBottom = (TextView) rootView;


        return new IncomeDetailsBinding((TextView) rootView, tvIncomeDetailsBottom);

    }
}
