/*
 * Binds the layout inflated from R.layout.lx, which holds a nested RootLayout, two ImageViews and
 * three TextViews. inflate and inflateWithParent both funnel into bind, which looks the six views
 * up by id in a fixed order and constructs the binding only when all are present. Reading getRoot
 * or any field of a returned instance therefore never yields null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CouponsDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCouponsContent;

  @NonNull
  public final TextView tvCouponsTitle;

  @NonNull
  public final TextView tvGoToUse;

  /**
   * Only bind calls this private constructor, and it passes views already checked against null.
   */
  private CouponsDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivAssistant, @NonNull ImageView ivClose,
      @NonNull TextView tvCouponsContent, @NonNull TextView tvCouponsTitle,
      @NonNull TextView tvGoToUse) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivAssistant = ivAssistant;
    this.ivClose = ivClose;
    this.tvCouponsContent = tvCouponsContent;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvGoToUse = tvGoToUse;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static CouponsDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root itself, with layout
    // params derived from parent when one is given.
    View view = inflater.inflate(R.layout.lx, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CouponsDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and the first null breaks here to the throw, so only one missing
    // id is reported even when several are absent.
    missingId: {
      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.<RootLayout>findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.sb;
      ImageView ivAssistant = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.tn;
      // R.id.tn is also the close-button id in ReportDialogBinding; each bind searches only
      // beneath its own root, so the shared id does not clash.
      ImageView ivClose = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.akv;
      TextView tvCouponsContent = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvCouponsContent == null) {
        break missingId;
      }

      id = R.id.akw;
      TextView tvCouponsTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.amt;
      TextView tvGoToUse = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvGoToUse == null) {
        break missingId;
      }

      // The root must be a RootLayout, or this cast throws ClassCastException after all child
      // lookups have passed.
      return new CouponsDialogBinding((RootLayout) rootView, clMainLayout, ivAssistant, ivClose,
          tvCouponsContent, tvCouponsTitle, tvGoToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
