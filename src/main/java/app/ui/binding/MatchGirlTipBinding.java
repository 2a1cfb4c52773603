/*
 * Wraps one inflated layout and exposes a button, two ImageViews, a TextView and a nested
 * RootLayout from it as typed final fields. The inflate overloads load the layout and delegate to
 * bind. bind resolves the five children by ID in a fixed order and constructs the holder only when
 * all five are found. Otherwise it throws a NullPointerException naming the first ID that was
 * missing.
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

public final class MatchGirlTipBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvMatchGirlTip;

  @NonNull
  public final RootLayout viewBg;

  /**
   * Private, so bind is the only path in; it stores views that bind has already checked for null.
   */
  private MatchGirlTipBinding(@NonNull RootLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView iv, @NonNull ImageView ivCancel, @NonNull TextView tvMatchGirlTip,
      @NonNull RootLayout viewBg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.iv = iv;
    this.ivCancel = ivCancel;
    this.tvMatchGirlTip = tvMatchGirlTip;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchGirlTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchGirlTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, false still gives the root layout params from that parent without attaching
    // it. Attaching happens only through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchGirlTipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id set to the ID that failed. For example,
    // if e4 and qx are found but td is not, the message names td's resource and the last two
    // lookups never run.
    missingId: {
      id = R.id.e4;
      Button btnContinue = ViewBindings.findChildViewById(rootView, R.id.e4);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (iv == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.td);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ahf;
      TextView tvMatchGirlTip = ViewBindings.findChildViewById(rootView, R.id.ahf);
      if (tvMatchGirlTip == null) {
        break missingId;
      }

      // viewBg is a separate RootLayout child found by ID, distinct from the root held in
      // rootView.
      id = R.id.au1;
      RootLayout viewBg = ViewBindings.findChildViewById(rootView, R.id.au1);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the root to be a RootLayout; otherwise ClassCastException is thrown here
      // rather than the missing-view error.
      return new MatchGirlTipBinding((RootLayout) rootView, btnContinue, iv, ivCancel,
          tvMatchGirlTip, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
