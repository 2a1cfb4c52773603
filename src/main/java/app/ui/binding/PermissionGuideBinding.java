/*
 * Binds layout R.layout.k0 into fourteen typed view fields: four RootLayouts, four image views and
 * six text views, all found as descendants of a RootLayout root. inflate creates the tree and
 * hands the root to bind, which is also the entry point for an already inflated view. bind checks
 * the views one at a time in a fixed order and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id that came back null.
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

/**
 * Bindings for layout k0.
 */
public final class PermissionGuideBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout batteryLayout;

  @NonNull
  public final RootLayout constraintLayout;

  @NonNull
  public final RootLayout floatLayout;

  @NonNull
  public final ImageView imgAnchorClose;

  @NonNull
  public final ImageView imgAutoStart;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final RootLayout selfStartLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAutoStart;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvTip;

  private PermissionGuideBinding(@NonNull RootLayout rootView,
      @NonNull RootLayout batteryLayout, @NonNull RootLayout constraintLayout,
      @NonNull RootLayout floatLayout, @NonNull ImageView imgAnchorClose,
      @NonNull ImageView imgAutoStart, @NonNull ImageView imgBattery,
      @NonNull ImageView imgFloat, @NonNull RootLayout selfStartLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvAutoStart, @NonNull TextView tvBattery,
      @NonNull TextView tvFloat, @NonNull TextView tvTip) {
    this.root = rootView;
    this.batteryLayout = batteryLayout;
    this.constraintLayout = constraintLayout;
    this.floatLayout = floatLayout;
    this.imgAnchorClose = imgAnchorClose;
    this.imgAutoStart = imgAutoStart;
    this.imgBattery = imgBattery;
    this.imgFloat = imgFloat;
    this.selfStartLayout = selfStartLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAutoStart = tvAutoStart;
    this.tvBattery = tvBattery;
    this.tvFloat = tvFloat;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. When attachToParent is true, addView does it afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.k0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGuideBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always tracks the lookup in progress. For example, if batteryLayout,
    // constraintLayout and floatLayout are found but R.id.ps is not, id holds R.id.ps when the
    // break leaves the block.
    missingId: {
      id = R.id.d3;
      // Unlike the root, batteryLayout, constraintLayout, floatLayout and selfStartLayout are
      // found by id among the descendants. A RootLayout at the root with one of these ids would
      // not be matched.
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
      ImageView imgAnchorClose = ViewBindings.findChildViewById(rootView, R.id.ps);
      if (imgAnchorClose == null) {
        break missingId;
      }

      id = R.id.pt;
      ImageView imgAutoStart = ViewBindings.findChildViewById(rootView, R.id.pt);
      if (imgAutoStart == null) {
        break missingId;
      }

      id = R.id.pu;
      ImageView imgBattery = ViewBindings.findChildViewById(rootView, R.id.pu);
      if (imgBattery == null) {
        break missingId;
      }

      id = R.id.pw;
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, R.id.pw);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.ab7;
      RootLayout selfStartLayout = ViewBindings.findChildViewById(rootView, R.id.ab7);
      if (selfStartLayout == null) {
        break missingId;
      }

      id = R.id.aej;
      // A matching id on a view that is not a TextView throws a ClassCastException on assignment
      // rather than taking the break.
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
      TextView tvAutoStart = ViewBindings.findChildViewById(rootView, R.id.aj8);
      if (tvAutoStart == null) {
        break missingId;
      }

      id = R.id.ajb;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, R.id.ajb);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.am5;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, R.id.am5);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups pass. A non-RootLayout root
      // therefore fails here with a ClassCastException.
      return new PermissionGuideBinding((RootLayout) rootView, batteryLayout, constraintLayout,
          floatLayout, imgAnchorClose, imgAutoStart, imgBattery, imgFloat, selfStartLayout,
          textView2, textView3, tvAutoStart, tvBattery, tvFloat, tvTip);
    }
    // getResourceName maps the stored int id to its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
