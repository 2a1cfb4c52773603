/*
 * Gives typed access to the controls of one inflated dialog layout: a button, two image views, a
 * text view and an inner RootLayout, all under a RootLayout root. The inflate overloads create the
 * views and pass the root to bind. bind resolves every child in a fixed order. It fails with a
 * NullPointerException naming the first child that cannot be found.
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

public final class TipsDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvTips;

  /**
   * A RootLayout found by ID below the root, distinct from rootView.
   */
  @NonNull
  public final RootLayout viewBg;

  private TipsDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnUnderstand,
      @NonNull ImageView iv, @NonNull ImageView ivCancel, @NonNull TextView tvTips,
      @NonNull RootLayout viewBg) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.iv = iv;
    this.ivCancel = ivCancel;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout parameters. The addView call
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out at once. For
    // example, if the button and the first image are found but ivCancel is missing, the message
    // names ivCancel's ID and the last two lookups are skipped.
    missingId: {
      id = R.id.ey;
      Button btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.au1;
      RootLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting the root requires the inflated or passed view to be a RootLayout; any other root
      // type throws ClassCastException here.
      return new TipsDialogBinding((RootLayout) rootView, btnUnderstand, iv, ivCancel, tvTips,
          viewBg);
    }
    // Only runs after a break, when id names the first view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
