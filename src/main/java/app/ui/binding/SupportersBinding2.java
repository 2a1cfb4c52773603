/*
 * Wraps layout R.layout.l2 and exposes a RecyclerView, a StepProgressView and a TextView under its
 * RootLayout root. inflate builds the tree and calls bind, which finds the three children in
 * order. It returns a binding only if each one exists and otherwise throws with the first missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;
import app.widget.StepProgressView;

import com.km.vidmeet.R;

/**
 * Supporters进度与奖励。
 */
public final class SupportersBinding2 implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final RecyclerView rewardsList;

    /**
     * Typed as StepProgressView, so the view under R.id.acy must be that class or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final StepProgressView progressView;

    @NonNull
    public final TextView supportersText;

    private SupportersBinding2(
            @NonNull RootLayout rootView,
            @NonNull RecyclerView rvRewards,
            @NonNull StepProgressView spvProgress,
            @NonNull TextView tvSupportersNumber) {
        this.rootView = rootView;
        this.rewardsList = rvRewards;
        this.progressView = spvProgress;
        this.supportersText = tvSupportersNumber;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportersBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportersBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so a parent must be given
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.l2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportersBinding2 bind(@NonNull View rootView) {
        int id;
        // The order is R.id.a_0, R.id.acy, R.id.aid; e.g. with the list found but R.id.acy absent,
        // id stays R.id.acy and R.id.aid is never searched.
        missingId: {
            id = R.id.a_0;
            RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, R.id.a_0);
            if (rvRewards != null) {
                id = R.id.acy;
                StepProgressView spvProgress = ViewBindings.findChildViewById(rootView, R.id.acy);
                if (spvProgress != null) {
                    id = R.id.aid;
                    TextView tvSupportersNumber = ViewBindings.findChildViewById(rootView, R.id.aid);
                    if (tvSupportersNumber != null) {
                        return new SupportersBinding2((RootLayout) rootView,
                                rvRewards,
                                spvProgress,
                                tvSupportersNumber);
                    }
                }
            }
        }
        // getResourceName gives a package:type/entry string, so the message shows the readable id
        // instead of its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
