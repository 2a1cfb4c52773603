/*
 * Binds a layout whose root must be a LinearLayout to seven descendant views: an ImageView, two
 * LinearLayouts and four TextViews. inflate builds the tree and hands it to bind, which looks up
 * the seven ids in a fixed order and returns a binding only when every one resolves. Any absent id
 * throws a NullPointerException with that resource's name, and a root of another type throws
 * ClassCastException at the final cast.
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

public final class PrizeItemBinding implements ViewBinding {
  /**
   * getRoot returns this field with its LinearLayout type, so callers can use LinearLayout members
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSoonIcon;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final TextView tvWonAmount;

  private PrizeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSoonIcon,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart, @NonNull TextView tvCon,
      @NonNull TextView tvName, @NonNull TextView tvWon, @NonNull TextView tvWonAmount) {
    this.rootView = rootView;
    this.ivSoonIcon = ivSoonIcon;
    this.llEnd = llEnd;
    this.llStart = llStart;
    this.tvCon = tvCon;
    this.tvName = tvName;
    this.tvWon = tvWon;
    this.tvWonAmount = tvWonAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters are applied to the root; the caller supplies
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the generated layout parameters; the addView step below
    // does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order, and once one returns null the rest are skipped; with agn
    // absent, the message names agn even if ao4 or later ids are also missing.
    missingId: {
      id = R.id.xc;
      ImageView ivSoonIcon = ViewBindings.findChildViewById(rootView, R.id.xc);
      if (ivSoonIcon == null) {
        break missingId;
      }

      id = R.id.a24;
      // llEnd and llStart share the LinearLayout type, so each is told apart only by its id;
      // exchanging the two ids would still compile and bind without error.
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, R.id.a24);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.a2i;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, R.id.a2i);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.agn;
      TextView tvCon = ViewBindings.findChildViewById(rootView, R.id.agn);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.ao4);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aiu;
      TextView tvWon = ViewBindings.findChildViewById(rootView, R.id.aiu);
      if (tvWon == null) {
        break missingId;
      }

      id = R.id.ary;
      TextView tvWonAmount = ViewBindings.findChildViewById(rootView, R.id.ary);
      if (tvWonAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type ends binding
      // with ClassCastException.
      return new PrizeItemBinding((LinearLayout) rootView, ivSoonIcon, llEnd, llStart, tvCon, tvName,
          tvWon, tvWonAmount);
    }
    // This is reached only via break, where id holds the failed lookup's integer; getResourceName
    // maps it back to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
