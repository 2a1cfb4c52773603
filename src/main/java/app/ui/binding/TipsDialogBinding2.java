/*
 * Binds the R.layout.lt view tree and exposes a button, a close image view and three text views.
 * Both inflate overloads end in bind, which checks the five children in declaration order. bind
 * throws NullPointerException naming the first child absent; otherwise it returns the binding with
 * every field set. The root must be a RootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class TipsDialogBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Looked up by R.id.aqp, the same id that ContinueDialogBinding and UpgradeDialogBinding use for
   * their own tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  private TipsDialogBinding2(@NonNull RootLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull TextView tvSubTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvSubTips = tvSubTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false, so addView below is
    // the only attach. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // If R.id.tn and R.id.aqf are both absent, the message names R.id.tn. The block ends at the
    // first break, and id still holds that value.
    missingId: {
      id = R.id.ek;
      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.ek);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.aq3;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, R.id.aq3);
      if (tvSubTips == null) {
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

      return new TipsDialogBinding2((RootLayout) rootView, btnOk, ivClose, tvSubTips, tvTips,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
