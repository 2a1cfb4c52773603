/*
 * Binds layout ic's RootLayout root and thirteen descendants: a nested RootLayout, one image view,
 * eight text views and three plain views. bind resolves them in a fixed order and throws with the
 * resource name of the first id not found. The inflate overloads inflate without attaching, call
 * addView on the parent if asked, and pass the inflated root to bind. All fields are final and set
 * only by the private constructor.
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

public final class PriceCardBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Unlike NotificationItemBinding's field of the same name, this is a descendant found by id, not
   * the root itself.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeBg;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseBg;

  @NonNull
  public final TextView tvValue;

  /**
   * This field, vLeftLine and vRightLine are typed as plain View, so any view class under these
   * ids passes the lookup in bind without a cast failure.
   */
  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  private PriceCardBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivBg, @NonNull TextView tvDesc, @NonNull TextView tvTip,
      @NonNull TextView tvTypeBg, @NonNull TextView tvTypeName, @NonNull TextView tvUnit,
      @NonNull TextView tvUse, @NonNull TextView tvUseBg, @NonNull TextView tvValue,
      @NonNull View vCenterLine, @NonNull View vLeftLine, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTypeBg = tvTypeBg;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.tvUseBg = tvUseBg;
    this.tvValue = tvValue;
    this.vCenterLine = vCenterLine;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceCardBinding bind(@NonNull View rootView) {
    // id is written before each lookup. On a null result the break skips the constructor call, and
    // the code after the block reports whichever id was written last. If, say, the first nine
    // lookups succeed and R.id.ara is absent, the message names that entry.
    int id;
    missingId: {
      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, R.id.hk);
      if (clMainLayout == null) {
        break missingId;
      }

      // R.id.sp also names FreeCallBinding's background image; lookups are scoped to this root, so
      // the two layouts do not interfere.
      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.al3;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.al3);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqz;
      TextView tvTypeBg = ViewBindings.findChildViewById(rootView, R.id.aqz);
      if (tvTypeBg == null) {
        break missingId;
      }

      id = R.id.ar0;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.ar0);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.ar2;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.ar2);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.ar6;
      TextView tvUse = ViewBindings.findChildViewById(rootView, R.id.ar6);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.ar7;
      TextView tvUseBg = ViewBindings.findChildViewById(rootView, R.id.ar7);
      if (tvUseBg == null) {
        break missingId;
      }

      id = R.id.ara;
      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.ara);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.asu;
      View vCenterLine = ViewBindings.findChildViewById(rootView, R.id.asu);
      if (vCenterLine == null) {
        break missingId;
      }

      id = R.id.asx;
      View vLeftLine = ViewBindings.findChildViewById(rootView, R.id.asx);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.at4;
      View vRightLine = ViewBindings.findChildViewById(rootView, R.id.at4);
      if (vRightLine == null) {
        break missingId;
      }

      // Constructor arguments are positional and eight of them are TextViews, so reordering fields
      // requires matching this call exactly, or views are silently swapped.
      return new PriceCardBinding((RootLayout) rootView, clMainLayout, ivBg, tvDesc, tvTip,
          tvTypeBg, tvTypeName, tvUnit, tvUse, tvUseBg, tvValue, vCenterLine, vLeftLine,
          vRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; the parent,
    // when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
