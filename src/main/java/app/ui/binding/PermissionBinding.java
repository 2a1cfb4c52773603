/*
 * Binds a permission prompt layout that has a check box, an image and a text for each of camera
 * and microphone, plus an icon, two tip texts and two background views. Callers either inflate
 * through one of the two overloads or call bind on a root that is already inflated. bind checks
 * eleven child IDs in the order they are declared and throws a NullPointerException naming the
 * first one that is absent. On success it passes every view, together with the root cast to
 * RootLayout, to the private constructor, which keeps them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class PermissionBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Declared as MaterialCheckBox while the microphone box is a plain CheckBox; the view under this
   * ID must be a MaterialCheckBox, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox checkboxPermissionCamera;

  @NonNull
  public final CheckBox checkboxPermissionMic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPermissionCamera;

  @NonNull
  public final ImageView ivPermissionMic;

  @NonNull
  public final TextView tvPermissionCamera;

  @NonNull
  public final TextView tvPermissionMic;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvTip;

  /**
   * viewBg and viewBg1 are typed as plain View, so any view kind under their IDs is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  private PermissionBinding(@NonNull RootLayout rootView,
      @NonNull MaterialCheckBox checkboxPermissionCamera, @NonNull CheckBox checkboxPermissionMic,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPermissionCamera, @NonNull ImageView ivPermissionMic,
      @NonNull TextView tvPermissionCamera, @NonNull TextView tvPermissionMic, @NonNull TextView tvSubTip,
      @NonNull TextView tvTip, @NonNull View viewBg, @NonNull View viewBg1) {
    this.rootView = rootView;
    this.checkboxPermissionCamera = checkboxPermissionCamera;
    this.checkboxPermissionMic = checkboxPermissionMic;
    this.ivIcon = ivIcon;
    this.ivPermissionCamera = ivPermissionCamera;
    this.ivPermissionMic = ivPermissionMic;
    this.tvPermissionCamera = tvPermissionCamera;
    this.tvPermissionMic = tvPermissionMic;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The inflater never attaches here, so root is the layout's own top view even when parent is
    // given.
    View root = inflater.inflate(R.layout.hc, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent whenever attachToRoot is true; the single-argument overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example: if this first lookup finds nothing, id becomes this ID and the block exits at
      // once; none of the ten later lookups run, so only one missing view is reported even when
      // several are absent.
      MaterialCheckBox checkboxPermissionCamera = ViewBindings.findChildViewById(rootView, R.id.g4);
      if (checkboxPermissionCamera == null) {
        id = R.id.g4;
        break missingId;
      }
      // The generic return type is inferred from the variable, so a view of another class under
      // this ID fails with ClassCastException here, not with the missing-view message.
      CheckBox checkboxPermissionMic = ViewBindings.findChildViewById(rootView, R.id.g5);
      if (checkboxPermissionMic == null) {
        id = R.id.g5;
        break missingId;
      }
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        id = R.id.v_;
        break missingId;
      }
      ImageView ivPermissionCamera = ViewBindings.findChildViewById(rootView, R.id.wg);
      if (ivPermissionCamera == null) {
        id = R.id.wg;
        break missingId;
      }
      ImageView ivPermissionMic = ViewBindings.findChildViewById(rootView, R.id.wh);
      if (ivPermissionMic == null) {
        id = R.id.wh;
        break missingId;
      }
      TextView tvPermissionCamera = ViewBindings.findChildViewById(rootView, R.id.aot);
      if (tvPermissionCamera == null) {
        id = R.id.aot;
        break missingId;
      }
      TextView tvPermissionMic = ViewBindings.findChildViewById(rootView, R.id.aou);
      if (tvPermissionMic == null) {
        id = R.id.aou;
        break missingId;
      }
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, R.id.aq2);
      if (tvSubTip == null) {
        id = R.id.aq2;
        break missingId;
      }
      // The same ID resource also serves tvTip in ProfileCardBinding; it only needs to be unique
      // within the hierarchy that bind searches.
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        id = R.id.aqb;
        break missingId;
      }
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.au1);
      if (viewBg == null) {
        id = R.id.au1;
        break missingId;
      }
      View viewBg1 = ViewBindings.findChildViewById(rootView, R.id.au2);
      if (viewBg1 == null) {
        id = R.id.au2;
        break missingId;
      }
      // The cast to RootLayout happens only here, after all eleven lookups have succeeded.
      return new PermissionBinding((RootLayout) rootView, checkboxPermissionCamera, checkboxPermissionMic, ivIcon, ivPermissionCamera, ivPermissionMic, tvPermissionCamera, tvPermissionMic, tvSubTip, tvTip, viewBg, viewBg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking a required child makes bind or inflate throw
    // to the caller at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
