/*
 * Gives typed access to the views of one inflated layout: a background view, nine image views, two
 * text views and the root RootLayout. bind looks up twelve children in a fixed order and throws
 * naming the first missing ID. The root is also exposed as the layout field, so layout and getRoot
 * return the same view. Both inflate overloads route through bind, so a layout edit that drops or
 * renames any listed ID fails at bind rather than when a field is later used.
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

public final class DiscoverBinding4 implements ViewBinding {
  @NonNull
  private final RootLayout root;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bgTitleView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bunnyImage;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView discoverBlurImage;

  @NonNull
  public final ImageView discoverHeadPortraitImage;

  @NonNull
  public final ImageView discoverStateImage;

  @NonNull
  public final ImageView discoverUserBgImage;

  @NonNull
  public final ImageView discoverVideoChatImage;

  @NonNull
  public final ImageView videosCircleImage;

  /**
   * Not a child: bind passes the root view itself here.
   */
  @NonNull
  public final RootLayout layout;

  @NonNull
  public final TextView nameAgeText;

  @NonNull
  public final TextView stateText;

  /**
   * Private, so instances come only from bind; every argument is a non-null view, and layout is
   * the same object as rootView.
   */
  private DiscoverBinding4(@NonNull RootLayout rootView, @NonNull View bgTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivBunny, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDiscoverBlur, @NonNull ImageView ivDiscoverHeadPortrait,
      @NonNull ImageView ivDiscoverState, @NonNull ImageView ivDiscoverUserBg,
      @NonNull ImageView ivDiscoverVideoChat, @NonNull ImageView ivVideosCircle,
      @NonNull RootLayout layout, @NonNull TextView tvDiscoverNameAge,
      @NonNull TextView tvDiscoverState) {
    this.root = rootView;
    this.bgTitleView = bgTitle;
    this.bgImage = ivBg;
    this.bunnyImage = ivBunny;
    this.circleImage = ivCircle;
    this.discoverBlurImage = ivDiscoverBlur;
    this.discoverHeadPortraitImage = ivDiscoverHeadPortrait;
    this.discoverStateImage = ivDiscoverState;
    this.discoverUserBgImage = ivDiscoverUserBg;
    this.discoverVideoChatImage = ivDiscoverVideoChat;
    this.videosCircleImage = ivVideosCircle;
    this.layout = layout;
    this.nameAgeText = tvDiscoverNameAge;
    this.stateText = tvDiscoverState;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoverBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ih, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBinding4 bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw below with id naming the lookup that failed. For example, with
    // the blurred image missing, id is R.id.ua after four earlier successes.
    missingId: {
      id = R.id.d9;
      View bgTitleView = ViewBindings.findChildViewById(rootView, R.id.d9);
      if (bgTitleView == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView bunnyImage = ViewBindings.findChildViewById(rootView, R.id.sy);
      if (bunnyImage == null) {
        break missingId;
      }

      id = R.id.tg;
      ImageView circleImage = ViewBindings.findChildViewById(rootView, R.id.tg);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.ua;
      ImageView discoverBlurImage = ViewBindings.findChildViewById(rootView, R.id.ua);
      if (discoverBlurImage == null) {
        break missingId;
      }

      id = R.id.ub;
      ImageView discoverHeadPortraitImage = ViewBindings.findChildViewById(rootView, R.id.ub);
      if (discoverHeadPortraitImage == null) {
        break missingId;
      }

      id = R.id.uc;
      ImageView discoverStateImage = ViewBindings.findChildViewById(rootView, R.id.uc);
      if (discoverStateImage == null) {
        break missingId;
      }

      id = R.id.ud;
      ImageView discoverUserBgImage = ViewBindings.findChildViewById(rootView, R.id.ud);
      if (discoverUserBgImage == null) {
        break missingId;
      }

      id = R.id.ue;
      ImageView discoverVideoChatImage = ViewBindings.findChildViewById(rootView, R.id.ue);
      if (discoverVideoChatImage == null) {
        break missingId;
      }

      id = R.id.yg;
      ImageView videosCircleImage = ViewBindings.findChildViewById(rootView, R.id.yg);
      if (videosCircleImage == null) {
        break missingId;
      }

      // Cast placed after the ten image lookups, so a missing image is reported before a wrong
      // root type raises ClassCastException, while a missing text view is reported only after the
      // cast succeeds.
      RootLayout root = (RootLayout) rootView;

      id = R.id.all;
      TextView nameAgeText = ViewBindings.findChildViewById(rootView, R.id.all);
      if (nameAgeText == null) {
        break missingId;
      }

      id = R.id.alm;
      TextView stateText = ViewBindings.findChildViewById(rootView, R.id.alm);
      if (stateText == null) {
        break missingId;
      }

      // root is passed both as the binding root and as the layout field.
      return new DiscoverBinding4((RootLayout) rootView, bgTitleView, bgImage, bunnyImage,
          circleImage, discoverBlurImage, discoverHeadPortraitImage, discoverStateImage,
          discoverUserBgImage, discoverVideoChatImage, videosCircleImage, root, nameAgeText,
          stateText);
    }
    // Reached only through a break; getResourceName gives the ID's resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
