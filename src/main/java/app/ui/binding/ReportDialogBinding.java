/*
 * Binds a dialog layout built around a RadioGroup of four RadioButtons, a continue Button, a close
 * ImageView, a title TextView and a RootLayout title bar. inflate and inflateWithParent inflate
 * R.layout.mm and pass its root to bind, which checks nine ids in order and throws on the first
 * absent one. The RadioButtons are exposed one by one and also through the group field, so callers
 * can read the group's checked id or test each button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioButton btnFalseGender;

  @NonNull
  public final RadioButton btnHarassment;

  @NonNull
  public final RadioButton btnNothing;

  @NonNull
  public final RadioButton btnNudity;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup rgReportType;

  @NonNull
  public final RootLayout titleBarDiscover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind supplies arguments, each already confirmed non-null.
   */
  private ReportDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnContinue,
      @NonNull RadioButton btnFalseGender, @NonNull RadioButton btnHarassment,
      @NonNull RadioButton btnNothing, @NonNull RadioButton btnNudity, @NonNull ImageView ivClose,
      @NonNull RadioGroup rgReportType, @NonNull RootLayout titleBarDiscover,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnFalseGender = btnFalseGender;
    this.btnHarassment = btnHarassment;
    this.btnNothing = btnNothing;
    this.btnNudity = btnNudity;
    this.ivClose = ivClose;
    this.rgReportType = rgReportType;
    this.titleBarDiscover = titleBarDiscover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root from its XML
    // attributes.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false derives layout params from parent while keeping the view
    // detached, so bind works on the layout root itself.
    View view = inflater.inflate(R.layout.mm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw with id still set; if R.id.e4 and R.id.e8 are found but
    // R.id.ed is not, the message names R.id.ed and the remaining ids are never checked.
    missingId: {
      id = R.id.e4;
      Button btnContinue = ViewBindings.<Button>findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.e8;
      // The radio buttons are found from the dialog root, not from rgReportType, so the check
      // passes as long as each exists anywhere beneath the root.
      RadioButton btnFalseGender = ViewBindings.<RadioButton>findChildViewById(rootView, id);
      if (btnFalseGender == null) {
        break missingId;
      }

      id = R.id.ed;
      RadioButton btnHarassment = ViewBindings.<RadioButton>findChildViewById(rootView, id);
      if (btnHarassment == null) {
        break missingId;
      }

      id = R.id.ei;
      RadioButton btnNothing = ViewBindings.<RadioButton>findChildViewById(rootView, id);
      if (btnNothing == null) {
        break missingId;
      }

      id = R.id.ej;
      RadioButton btnNudity = ViewBindings.<RadioButton>findChildViewById(rootView, id);
      if (btnNudity == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a9d;
      RadioGroup rgReportType = ViewBindings.<RadioGroup>findChildViewById(rootView, id);
      if (rgReportType == null) {
        break missingId;
      }

      id = R.id.afc;
      RootLayout titleBarDiscover = ViewBindings.<RootLayout>findChildViewById(rootView, id);
      if (titleBarDiscover == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RootLayout, after all nine
      // child lookups have passed.
      return new ReportDialogBinding((RootLayout) rootView, btnContinue, btnFalseGender,
          btnHarassment, btnNothing, btnNudity, ivClose, rgReportType, titleBarDiscover, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
