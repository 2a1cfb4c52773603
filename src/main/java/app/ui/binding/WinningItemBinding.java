/*
 * Binds layout R.layout.ik, whose root is a LinearLayout rather than a RootLayout, into eight
 * typed fields. These are two image views, two linear layouts and four text views, all found among
 * the root's descendants. inflate builds the tree and passes its root to bind. bind looks the
 * views up in a fixed order and returns a complete binding, or throws naming the first missing id.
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

/**
 * Bindings for layout ik.
 */
public final class WinningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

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

  private WinningItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSoonIcon, @NonNull LinearLayout llEnd, @NonNull LinearLayout llStart,
      @NonNull TextView tvCon, @NonNull TextView tvName, @NonNull TextView tvWon,
      @NonNull TextView tvWonAmount) {
    this.root = rootView;
    this.ivIcon = ivIcon;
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
    return root;
  }

  @NonNull
  public static WinningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done by addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinningItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. If R.id.a24 is the first view not found, the break leaves
    // id holding R.id.a24, and the three later lookups are skipped.
    missingId: {
      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.xc;
      ImageView ivSoonIcon = ViewBindings.findChildViewById(rootView, R.id.xc);
      if (ivSoonIcon == null) {
        break missingId;
      }

      id = R.id.a24;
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
      // The declared TextView type drives the generic lookup. A view with this id of another class
      // throws a ClassCastException here.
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

      // The root cast to LinearLayout is done only after every lookup succeeds. A root of any
      // other class throws a ClassCastException, not the missing-view message.
      return new WinningItemBinding((LinearLayout) rootView, ivIcon, ivSoonIcon, llEnd, llStart,
          tvCon, tvName, tvWon, tvWonAmount);
    }
    // getResourceName converts the stored int id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
