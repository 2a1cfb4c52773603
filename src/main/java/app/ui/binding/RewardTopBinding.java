/*
 * Gives typed access to the views of one inflated layout: a LinearLayout, two text views and a
 * divider, plus the RootLayout root. Both inflate overloads build the views and delegate to bind.
 * bind checks each child by ID in turn and returns a complete binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing one.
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

public final class RewardTopBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardTime;

  @NonNull
  public final View vLine;

  private RewardTopBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull LinearLayout llTopLayout, @NonNull TextView tvRewardAmount,
      @NonNull TextView tvRewardTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.llTopLayout = llTopLayout;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardTime = tvRewardTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used here with no ID lookup, because ViewBindings.findChildViewById
      // searches only the root's descendants and would not match the root. The cast throws
      // ClassCastException if the root is not a RootLayout.
      RootLayout clMainLayout = (RootLayout) rootView;

      // From here each lookup sets id first, so a break reports exactly the view that was not
      // found. If both text views exist but the divider is missing, id ends at the divider's ID.
      id = R.id.a2o;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.ape;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.apf;
      TextView tvRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTime == null) {
        break missingId;
      }

      id = R.id.asy;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RewardTopBinding((RootLayout) rootView, clMainLayout, llTopLayout, tvRewardAmount,
          tvRewardTime, vLine);
    }
    // Converts the failing ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
