/*
 * Binds one inflated layout to fourteen typed fields: containers, images, five text views, a plain
 * background View, a WaveSwitchView and a SwitchButton. The inflate methods create the view tree
 * and pass it to bind. bind looks up thirteen of the children by id in a fixed order and fills
 * clMainLayout from the root itself. The binding is built only when every lookup succeeds;
 * otherwise the first absent id is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.SwitchButton;
import app.widget.WaveSwitchView;
import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WorkingPopupBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clDiamondsCtLayout;

  /**
   * Refers to the same object as the private root, because bind assigns the cast root here instead
   * of looking up a child.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final LinearLayout clWorkingPopup;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivWorkingClose;

  @NonNull
  public final TextView tvAnswerRatio;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkingTime;

  /**
   * Typed as a plain View, so any view class under R.id.asv is accepted.
   */
  @NonNull
  public final View vDefBg;

  /**
   * WaveSwitchView and SwitchButton are app.widget classes. The views under their ids must be of
   * these types or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WaveSwitchView waveProgressView;

  @NonNull
  public final SwitchButton workingSwitch;

  private WorkingPopupBinding(@NonNull RootLayout rootView,
      @NonNull RootLayout clDiamondsCtLayout, @NonNull RootLayout clMainLayout,
      @NonNull LinearLayout clWorkingPopup, @NonNull ImageView ivCover, @NonNull ImageView ivRules,
      @NonNull ImageView ivWorkingClose, @NonNull TextView tvAnswerRatio, @NonNull TextView tvRatio,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvWorkingTime,
      @NonNull View vDefBg, @NonNull WaveSwitchView waveProgressView,
      @NonNull SwitchButton workingSwitch) {
    this.rootView = rootView;
    this.clDiamondsCtLayout = clDiamondsCtLayout;
    this.clMainLayout = clMainLayout;
    this.clWorkingPopup = clWorkingPopup;
    this.ivCover = ivCover;
    this.ivRules = ivRules;
    this.ivWorkingClose = ivWorkingClose;
    this.tvAnswerRatio = tvAnswerRatio;
    this.tvRatio = tvRatio;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWorkingTime = tvWorkingTime;
    this.vDefBg = vDefBg;
    this.waveProgressView = waveProgressView;
    this.workingSwitch = workingSwitch;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the root goes.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static WorkingPopupBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, attaching happens through addView, so
    // parent must then be non-null.
    View view = inflater.inflate(R.layout.k2, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WorkingPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Assigning id before each lookup leaves it on the view that failed when a break occurs, so
    // the message names exactly that view.
    missingId: {
      id = R.id.h7;
      RootLayout clDiamondsCtLayout = ViewBindings.findChildViewById(rootView, R.id.h7);
      if (clDiamondsCtLayout == null) {
        break missingId;
      }

      // The cast happens here, right after the first lookup. If R.id.h7 is missing, the
      // missing-view error wins. If R.id.h7 is found but the root is not a RootLayout,
      // ClassCastException is thrown before any later lookup runs.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.id;
      LinearLayout clWorkingPopup = ViewBindings.findChildViewById(rootView, R.id.id);
      if (clWorkingPopup == null) {
        break missingId;
      }

      id = R.id.tw;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.tw);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.x6;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, R.id.x6);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.yu;
      ImageView ivWorkingClose = ViewBindings.findChildViewById(rootView, R.id.yu);
      if (ivWorkingClose == null) {
        break missingId;
      }

      id = R.id.aj6;
      TextView tvAnswerRatio = ViewBindings.findChildViewById(rootView, R.id.aj6);
      if (tvAnswerRatio == null) {
        break missingId;
      }

      id = R.id.ap8;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, R.id.ap8);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.apx;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.apx);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ain;
      // This tvTitle is looked up under R.id.ain, while the tvTitle in BonusDialogBinding2 uses
      // R.id.aqp. The field name does not decide which id is searched.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.ain);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.arz;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, R.id.arz);
      if (tvWorkingTime == null) {
        break missingId;
      }

      id = R.id.asv;
      View vDefBg = ViewBindings.findChildViewById(rootView, R.id.asv);
      if (vDefBg == null) {
        break missingId;
      }

      id = R.id.av0;
      WaveSwitchView waveProgressView = ViewBindings.findChildViewById(rootView, R.id.av0);
      if (waveProgressView == null) {
        break missingId;
      }

      id = R.id.av_;
      SwitchButton workingSwitch = ViewBindings.findChildViewById(rootView, R.id.av_);
      if (workingSwitch == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. clMainLayout and the first argument are
      // the same object.
      return new WorkingPopupBinding((RootLayout) rootView, clDiamondsCtLayout, clMainLayout,
          clWorkingPopup, ivCover, ivRules, ivWorkingClose, tvAnswerRatio, tvRatio, tvStatus,
          tvTitle, tvWorkingTime, vDefBg, waveProgressView, workingSwitch);
    }
    // Example: if R.id.x6 and R.id.av0 are both absent, the break happens at R.id.x6, and only its
    // resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
