/*
 * Binds a layout with three text views, two of them StyledTextView, under a RootLayout root.
 * inflate hands the new tree to bind, which checks the three ids in order and throws a
 * NullPointerException naming the first one absent.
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
import app.widget.StyledTextView;

/**
 * ViewBinding for R.layout.je
 */
public final class RewardStatusBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  /**
   * Declared as StyledTextView, so the lookup result in bind is assigned to that narrower type.
   */
  @NonNull
  public final StyledTextView tvReward;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final StyledTextView tvTarget;

  private RewardStatusBinding(@NonNull RootLayout rootView, @NonNull StyledTextView tvReward,
      @NonNull TextView tvStatus, @NonNull StyledTextView tvTarget) {
    this.root = rootView;
    this.tvReward = tvReward;
    this.tvStatus = tvStatus;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static RewardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView call that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.je, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. E.g. if tvStatus is absent, id holds the second id at the
    // throw and tvTarget is never searched.
    missingId: {
      id = R.id.ai0;
      StyledTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.ai_;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.aih;
      StyledTextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // The root is cast to RootLayout, not found by id.
      return new RewardStatusBinding((RootLayout) rootView, tvReward, tvStatus, tvTarget);
    }
    // Reached only via a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
