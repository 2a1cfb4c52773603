/*
 * Binds the views of a layout rooted in a RootLayout, following the same inflate-then-bind flow as
 * the other bindings. bind looks up each required child and stops at the first missing one,
 * throwing with its resource name. Otherwise it builds an instance whose final fields all point at
 * views that were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class TipDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RootLayout clTipLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind alone creates instances; the two ImageView and two TextView parameters must
   * receive arguments in the order bind passes them.
   */
  private TipDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnOk,
      @NonNull RootLayout clTipLayout, @NonNull ImageView imageView7, @NonNull ImageView ivClose,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clTipLayout = clTipLayout;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      id = R.id.ek;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.ek);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.i3;
      RootLayout clTipLayout = ViewBindings.findChildViewById(rootView, R.id.i3);
      if (clTipLayout == null) {
        break missingId;
      }

      id = R.id.pc;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.pc);
      if (imageView7 == null) {
        break missingId;
      }

      // AnchorListBinding also looks up this id, but each search covers only the tree under the
      // given root, so the two layouts do not affect each other.
      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new TipDialogBinding((RootLayout) rootView, btnOk, clTipLayout, imageView7, ivClose,
          tvTips, tvTitle);
    }
    // Reached only after a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs.
    // Attaching, if requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }
}
