/*
 * Binds a VIP privilege dialog layout: a content column, background, close button, portrait, title
 * area, SVGA animation, privilege list, scroll view, nested title bar and five text views, all
 * under a RootLayout root. inflate builds the tree from a layout resource and passes it to bind,
 * which looks up the fourteen children one by one and fails at the first absent id. The root is
 * cast and the binding built only once every child is found, so either every field is set or no
 * binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.PrivilegeRecyclerView;
import app.widget.RootLayout;
import app.widget.ScrollUpScrollView;

public final class VipPrivilegeDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LinearLayout clContentLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Declared as a plain View rather than an ImageView, so it accepts whatever view type the layout
   * uses for that id.
   */
  @NonNull
  public final View ivTitleBg;

  @NonNull
  public final SVGAImageView ivVipAnim;

  @NonNull
  public final PrivilegeRecyclerView rvPrivileges;

  @NonNull
  public final ScrollUpScrollView svContent;

  /**
   * Found as a descendant of the root, so it is a different view from the private rootView
   * returned by getRoot.
   */
  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVp;

  private VipPrivilegeDialogBinding(@NonNull RootLayout rootView,
      @NonNull LinearLayout clContentLayout, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivPortrait, @NonNull View ivTitleBg, @NonNull SVGAImageView ivVipAnim,
      @NonNull PrivilegeRecyclerView rvPrivileges, @NonNull ScrollUpScrollView svContent,
      @NonNull RootLayout titleBar, @NonNull TextView tvName, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvVipTip, @NonNull TextView tvVp) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPortrait = ivPortrait;
    this.ivTitleBg = ivTitleBg;
    this.ivVipAnim = ivVipAnim;
    this.rvPrivileges = rvPrivileges;
    this.svContent = svContent;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVipTip = tvVipTip;
    this.tvVp = tvVp;
  }

  @NonNull
  public static VipPrivilegeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is reset before each one, so a break exits with the
    // id of the first view not found; views after it are never searched.
    missingId: {
      id = R.id.h4;
      // findChildViewById returns its result cast to the variable's type, so a view of another
      // class under this id raises ClassCastException rather than the missing-id error.
      LinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.xw;
      View ivTitleBg = ViewBindings.findChildViewById(rootView, R.id.xw);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.yi;
      SVGAImageView ivVipAnim = ViewBindings.findChildViewById(rootView, R.id.yi);
      if (ivVipAnim == null) {
        break missingId;
      }

      id = R.id.a_v;
      PrivilegeRecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, R.id.a_v);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.adm;
      ScrollUpScrollView svContent = ViewBindings.findChildViewById(rootView, R.id.adm);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.ao4);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ari;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, R.id.ari);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.aro;
      TextView tvVp = ViewBindings.findChildViewById(rootView, R.id.aro);
      if (tvVp == null) {
        break missingId;
      }

      return new VipPrivilegeDialogBinding((RootLayout) rootView, clContentLayout, ivBg, ivClose,
          ivPortrait, ivTitleBg, ivVipAnim, rvPrivileges, svContent, titleBar, tvName, tvTip,
          tvTitle, tvVipTip, tvVp);
    }
    // For example, if the first thirteen lookups succeed but R.id.aro is absent, id still holds
    // R.id.aro and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipPrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPrivilegeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a given parent only contributes layout parameters; the root
    // is added separately when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.ft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }
}
