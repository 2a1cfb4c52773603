/*
 * Wraps a layout with three text views, reached through the inflate overloads or by binding an
 * existing root. bind checks each view by ID in turn and either returns a holder with final
 * references or throws an exception naming the first absent view.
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

/**
 * ViewBinding.
 */
public final class ConfirmDialogBinding3 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private, so every instance comes from bind with all three views already confirmed non-null.
   */
  private ConfirmDialogBinding3(@NonNull RootLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  /**
   * Uses parent only for layout parameters during inflation, then attaches manually when
   * attachToParent is true; parent must not be null in that case, since addView is called on it.
   */
  public static @NonNull ConfirmDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ConfirmDialogBinding3.bind(root);
  }

  public static @NonNull ConfirmDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
    return ConfirmDialogBinding3.inflate(inflater, null, false);
  }

  /**
   * The labelled block exits early on the first null lookup, and because id is set before each
   * lookup, it then holds the ID to report. With all three views found, the root is cast to
   * RootLayout, which throws ClassCastException for any other root type.
   */
  public static @NonNull ConfirmDialogBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.akh;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqc;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ConfirmDialogBinding3((RootLayout) rootView, tvConfirm, tvTip, tvTip2);
    }
    // Resolves the numeric ID to its resource name, so the message shows a readable identifier
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public @NonNull RootLayout getRoot() {
    return rootView;
  }
}
