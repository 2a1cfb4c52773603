/*
 * Holds the views of a card layout whose root is a RootLayout: ten image views, two LinearLayouts,
 * two text views and two plain Views, found once and kept in final fields. inflate builds the tree
 * and passes it to bind, or a caller can hand bind an existing tree. bind looks the views up in a
 * fixed order and throws a NullPointerException naming the first missing id, so a returned binding
 * has no null field. Compared with the card binding beside it, this one adds a VIP icon, two
 * LinearLayouts and a dot view, and has no country text view.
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

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class DiscoverVipBinding implements ViewBinding {
  @NonNull private final RootLayout rootView;

  /**
   * A plain View rather than a widget type, so callers get only View methods from it.
   */
  @NonNull public final View bgTitle;

  @NonNull public final ImageView ivBg;

  @NonNull public final ImageView ivBunny;

  @NonNull public final ImageView ivCircle;

  @NonNull public final ImageView ivDiscoverBlur;

  @NonNull public final ImageView ivDiscoverHeadPortrait;

  @NonNull public final ImageView ivDiscoverState;

  @NonNull public final ImageView ivDiscoverUserBg;

  @NonNull public final ImageView ivDiscoverVideoChat;

  @NonNull public final ImageView ivVideosCircle;

  @NonNull public final ImageView ivVipIcon;

  /**
   * This is the root, not a child; it refers to the same object getRoot returns.
   */
  @NonNull public final RootLayout layout;

  @NonNull public final LinearLayout llAnchorCoverLayout;

  @NonNull public final LinearLayout llNameLayout;

  @NonNull public final TextView tvDiscoverNameAge;

  @NonNull public final TextView tvDiscoverState;

  /**
   * Also typed as plain View, so setting its visibility or background needs no cast.
   */
  @NonNull public final View vNewDot;

  private DiscoverVipBinding(@NonNull RootLayout rootView, @NonNull View bgTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivBunny, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDiscoverBlur, @NonNull ImageView ivDiscoverHeadPortrait,
      @NonNull ImageView ivDiscoverState, @NonNull ImageView ivDiscoverUserBg,
      @NonNull ImageView ivDiscoverVideoChat, @NonNull ImageView ivVideosCircle,
      @NonNull ImageView ivVipIcon, @NonNull RootLayout layout,
      @NonNull LinearLayout llAnchorCoverLayout, @NonNull LinearLayout llNameLayout,
      @NonNull TextView tvDiscoverNameAge, @NonNull TextView tvDiscoverState,
      @NonNull View vNewDot) {
    this.rootView = rootView;
    this.bgTitle = bgTitle;
    this.ivBg = ivBg;
    this.ivBunny = ivBunny;
    this.ivCircle = ivCircle;
    this.ivDiscoverBlur = ivDiscoverBlur;
    this.ivDiscoverHeadPortrait = ivDiscoverHeadPortrait;
    this.ivDiscoverState = ivDiscoverState;
    this.ivDiscoverUserBg = ivDiscoverUserBg;
    this.ivDiscoverVideoChat = ivDiscoverVideoChat;
    this.ivVideosCircle = ivVideosCircle;
    this.ivVipIcon = ivVipIcon;
    this.layout = layout;
    this.llAnchorCoverLayout = llAnchorCoverLayout;
    this.llNameLayout = llNameLayout;
    this.tvDiscoverNameAge = tvDiscoverNameAge;
    this.tvDiscoverState = tvDiscoverState;
    this.vNewDot = vNewDot;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverVipBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the id of the first missing view to
    // the message after the block.
    missingId: {
      id = R.id.d9;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivBunny = ViewBindings.findChildViewById(rootView, id);
      if (ivBunny == null) {
        break missingId;
      }

      id = R.id.tg;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ua;
      ImageView ivDiscoverBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverBlur == null) {
        break missingId;
      }

      id = R.id.ub;
      ImageView ivDiscoverHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverHeadPortrait == null) {
        break missingId;
      }

      id = R.id.uc;
      ImageView ivDiscoverState = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverState == null) {
        break missingId;
      }

      id = R.id.ud;
      ImageView ivDiscoverUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverUserBg == null) {
        break missingId;
      }

      id = R.id.ue;
      ImageView ivDiscoverVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverVideoChat == null) {
        break missingId;
      }

      id = R.id.yg;
      ImageView ivVideosCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivVideosCircle == null) {
        break missingId;
      }

      id = R.id.yk;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out of the block; a root
      // that is not a RootLayout throws ClassCastException here before the later lookups run.
      RootLayout layout = (RootLayout) rootView;

      id = R.id.a1j;
      LinearLayout llAnchorCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorCoverLayout == null) {
        break missingId;
      }

      id = R.id.a2_;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.all;
      TextView tvDiscoverNameAge = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverNameAge == null) {
        break missingId;
      }

      id = R.id.alm;
      TextView tvDiscoverState = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverState == null) {
        break missingId;
      }

      id = R.id.at1;
      // The last required view; only when all sixteen lookups succeed does control reach the
      // constructor call.
      View vNewDot = ViewBindings.findChildViewById(rootView, id);
      if (vNewDot == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the root appears twice, as
      // rootView and as layout.
      return new DiscoverVipBinding((RootLayout) rootView, bgTitle, ivBg, ivBunny, ivCircle,
          ivDiscoverBlur, ivDiscoverHeadPortrait, ivDiscoverState, ivDiscoverUserBg,
          ivDiscoverVideoChat, ivVideosCircle, ivVipIcon, layout, llAnchorCoverLayout, llNameLayout,
          tvDiscoverNameAge, tvDiscoverState, vNewDot);
    }
    // getResourceName converts the stored id into its package:type/entry name, or throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
