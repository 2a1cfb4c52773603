/*
 * Binds a layout with seven required children to public fields: a nested RootLayout, two
 * ImageViews, three TextViews and a plain View. inflate always routes through bind. bind either
 * returns an instance with every field non-null or throws, naming the first child it failed to
 * find. When several children are absent, the order of lookups in bind decides which one is named.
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

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class DailyTipDialogBinding implements ViewBinding {
  /**
   * The root itself. mainLayout below is a separate RootLayout found beneath it, not this object.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout mainLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView zpIcon;

  @NonNull
  public final TextView dailyTipText;

  @NonNull
  public final TextView dailyTitleText;

  @NonNull
  public final TextView spinText;

  /**
   * Typed only as View, so any view class that carries this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View centerLine;

  private DailyTipDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivZp, @NonNull TextView tvDailyTip,
      @NonNull TextView tvDailyTitle, @NonNull TextView tvSpin, @NonNull View vCenterLine) {
    this.root = rootView;
    this.mainLayout = clMainLayout;
    this.closeIcon = ivClose;
    this.zpIcon = ivZp;
    this.dailyTipText = tvDailyTip;
    this.dailyTitleText = tvDailyTitle;
    this.spinText = tvSpin;
    this.centerLine = vCenterLine;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static DailyTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with parent for layout params but never attached by the inflater itself. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.lp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A null result breaks out of this block with id still
    // holding that view's id, and the code after the block turns it into the message.
    missingId: {
      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, R.id.hk);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.yv;
      ImageView ivZp = ViewBindings.findChildViewById(rootView, R.id.yv);
      if (ivZp == null) {
        break missingId;
      }

      id = R.id.akz;
      TextView tvDailyTip = ViewBindings.findChildViewById(rootView, R.id.akz);
      if (tvDailyTip == null) {
        break missingId;
      }

      id = R.id.al0;
      TextView tvDailyTitle = ViewBindings.findChildViewById(rootView, R.id.al0);
      if (tvDailyTitle == null) {
        break missingId;
      }

      id = R.id.apv;
      TextView tvSpin = ViewBindings.findChildViewById(rootView, R.id.apv);
      if (tvSpin == null) {
        break missingId;
      }

      id = R.id.asu;
      View vCenterLine = ViewBindings.findChildViewById(rootView, R.id.asu);
      if (vCenterLine == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RootLayout, or the cast throws ClassCastException.
      return new DailyTipDialogBinding((RootLayout) rootView, clMainLayout, ivClose, ivZp,
          tvDailyTip, tvDailyTitle, tvSpin, vCenterLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
