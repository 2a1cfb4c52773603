/*
 * Binds the views of one dialog layout to typed fields so callers can set its texts and images
 * directly. inflate builds the layout from resources and forwards the root to bind. bind resolves
 * fifteen descendants by id in declaration order, including two nested RootLayout views, and
 * builds the holder only if all of them exist. The first id that resolves to null ends binding
 * with a NullPointerException that names it. The instance holds only these final references, and
 * getRoot returns the top view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;
import app.widget.StyledTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PremiumDialogBinding implements ViewBinding {

  /**
   * The inflated or supplied root, cast to RootLayout. clSubBg and clTopLayout are separate nested
   * views, not this one.
   */
  @NonNull
  private final RootLayout rootView;

  /**
   * Found by id under the root. The view under that id must also be a RootLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RootLayout clSubBg;

  @NonNull
  public final RootLayout clTopLayout; // 顶部布局

  @NonNull
  public final ImageView ivClose; // 关闭

  @NonNull
  public final ImageView ivCoins; // 硬币

  @NonNull
  public final ImageView ivIcon; // 图标

  @NonNull
  public final ImageView ivVip; // vip

  @NonNull
  public final TextView tvAdd; // add

  @NonNull
  public final TextView tvCoins; // coins

  @NonNull
  public final TextView tvMonth; // 月

  @NonNull
  public final TextView tvPremium; // premium

  @NonNull
  public final TextView tvPrice; // 价格

  @NonNull
  public final TextView tvSubmit; // 提交

  /**
   * Declared as StyledTextView, so a plain TextView under this id would fail with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final StyledTextView tvTag; // 标签

  @NonNull
  public final TextView tvUnlimited; // 无限量

  @NonNull
  public final TextView tvVip; // vip

  private PremiumDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clSubBg,
      @NonNull RootLayout clTopLayout, @NonNull ImageView ivClose, @NonNull ImageView ivCoins,
      @NonNull ImageView ivIcon, @NonNull ImageView ivVip, @NonNull TextView tvAdd,
      @NonNull TextView tvCoins, @NonNull TextView tvMonth, @NonNull TextView tvPremium,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit, @NonNull StyledTextView tvTag,
      @NonNull TextView tvUnlimited, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.clSubBg = clSubBg;
    this.clTopLayout = clTopLayout;
    this.ivClose = ivClose;
    this.ivCoins = ivCoins;
    this.ivIcon = ivIcon;
    this.ivVip = ivVip;
    this.tvAdd = tvAdd;
    this.tvCoins = tvCoins;
    this.tvMonth = tvMonth;
    this.tvPremium = tvPremium;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTag = tvTag;
    this.tvUnlimited = tvUnlimited;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater use the parent only to build the root's layout
    // params, and it returns the dialog's root view for bind. With attachToParent true, parent
    // must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.k6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is written just before each lookup, so exiting the block by break leaves the id of the
    // view that was not found. If ivClose and ivCoins are present but ivIcon is absent, id holds
    // ivIcon's id and nothing after it is searched.
    missingId: {
      id = R.id.gr;
      // The generic type is taken from the declared variable. A view found under this id that is
      // not a RootLayout throws ClassCastException at this assignment.
      RootLayout clSubBg = ViewBindings.findChildViewById(rootView, R.id.gr);
      if (clSubBg == null) {
        break missingId;
      }

      id = R.id.i9;
      RootLayout clTopLayout = ViewBindings.findChildViewById(rootView, R.id.i9);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.r2);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.r3;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.r3);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.rd;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.rd);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rz;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.rz);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.aga;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.aga);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.agj;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.agj);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.ahj;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.ahj);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.ahv;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, R.id.ahv);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.ahw;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.ahw);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aic;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.aic);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.aif;
      StyledTextView tvTag = ViewBindings.findChildViewById(rootView, R.id.aif);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.aip;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, R.id.aip);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = R.id.ais;
      TextView tvVip = ViewBindings.findChildViewById(rootView, R.id.ais);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws if the top view is not
      // a RootLayout.
      return new PremiumDialogBinding((RootLayout) rootView, clSubBg, clTopLayout, ivClose, ivCoins,
          ivIcon, ivVip, tvAdd, tvCoins, tvMonth, tvPremium, tvPrice, tvSubmit, tvTag, tvUnlimited,
          tvVip);
    }
    // Only a break from the block leads here. getResourceName converts the stored numeric id into
    // a resource name so the message identifies the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
