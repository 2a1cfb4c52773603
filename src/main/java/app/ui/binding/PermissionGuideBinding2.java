/*
 * Holds final references to the root and the fourteen required child views of one layout, each
 * found by id. The inflate methods build the tree and pass its root to bind. bind checks every
 * child in a fixed order and builds the binding only when all are present. Unlike a layout whose
 * root is also a named child, here the root is kept only as the private rootView.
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

public final class PermissionGuideBinding2 implements ViewBinding {
  /**
   * Not public like the child fields; callers reach it through getRoot.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout batteryLayout;

  @NonNull
  public final RootLayout constraintLayout;

  @NonNull
  public final RootLayout floatLayout;

  @NonNull
  public final ImageView anchorCloseImage;

  @NonNull
  public final ImageView autoStartImage;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ImageView floatImage;

  @NonNull
  public final RootLayout selfStartLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView autoStartText;

  @NonNull
  public final TextView batteryText;

  @NonNull
  public final TextView floatText;

  @NonNull
  public final TextView tipText;

  /**
   * Only bind calls this, with every view already found. Several parameters share a type, so the
   * argument order in bind must match this list exactly.
   */
  private PermissionGuideBinding2(@NonNull RootLayout rootView,
      @NonNull RootLayout batteryLayout, @NonNull RootLayout constraintLayout,
      @NonNull RootLayout floatLayout, @NonNull ImageView imgAnchorClose,
      @NonNull ImageView imgAutoStart, @NonNull ImageView imgBattery,
      @NonNull ImageView imgFloat, @NonNull RootLayout selfStartLayout,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvAutoStart,
      @NonNull TextView tvBattery, @NonNull TextView tvFloat, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.batteryLayout = batteryLayout;
    this.constraintLayout = constraintLayout;
    this.floatLayout = floatLayout;
    this.anchorCloseImage = imgAnchorClose;
    this.autoStartImage = imgAutoStart;
    this.batteryImage = imgBattery;
    this.floatImage = imgFloat;
    this.selfStartLayout = selfStartLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.autoStartText = tvAutoStart;
    this.batteryText = tvBattery;
    this.floatText = tvFloat;
    this.tipText = tvTip;
  }

  /**
   * Returns RootLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGuideBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not built against any container.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PermissionGuideBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not the parent, because attachToRoot is false; when attaching
    // is requested it happens just below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.jz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RootLayout. The cast happens only in the final constructor call, so all
   * fourteen lookups run first, and a missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static PermissionGuideBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Each break exits with id holding the view that could not be found.
    missingId: {
      id = R.id.d3;
      RootLayout batteryLayout = ViewBindings.findChildViewById(rootView, R.id.d3);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.it;
      RootLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.it);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.no;
      RootLayout floatLayout = ViewBindings.findChildViewById(rootView, R.id.no);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.ps;
      ImageView anchorCloseImage = ViewBindings.findChildViewById(rootView, R.id.ps);
      if (anchorCloseImage == null) {
        break missingId;
      }

      id = R.id.pt;
      ImageView autoStartImage = ViewBindings.findChildViewById(rootView, R.id.pt);
      if (autoStartImage == null) {
        break missingId;
      }

      id = R.id.pu;
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, R.id.pu);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.pw;
      ImageView floatImage = ViewBindings.findChildViewById(rootView, R.id.pw);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.ab7;
      RootLayout selfStartLayout = ViewBindings.findChildViewById(rootView, R.id.ab7);
      if (selfStartLayout == null) {
        break missingId;
      }

      id = R.id.aej;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.aej);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.aek;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.aek);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.aj8;
      TextView autoStartText = ViewBindings.findChildViewById(rootView, R.id.aj8);
      if (autoStartText == null) {
        break missingId;
      }

      id = R.id.ajb;
      TextView batteryText = ViewBindings.findChildViewById(rootView, R.id.ajb);
      if (batteryText == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported: if both the float text and the tip
      // text are absent, the float text's id is named.
      id = R.id.am5;
      TextView floatText = ViewBindings.findChildViewById(rootView, R.id.am5);
      if (floatText == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tipText = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast inline here and passed only once, as rootView.
      return new PermissionGuideBinding2((RootLayout) rootView, batteryLayout, constraintLayout,
          floatLayout, anchorCloseImage, autoStartImage, batteryImage, floatImage, selfStartLayout,
          textView2, textView3, autoStartText, batteryText, floatText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
