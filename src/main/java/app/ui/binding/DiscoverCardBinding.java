/*
 * Holds the views of a card layout whose root is a RootLayout: a plain View backdrop, nine image
 * views and three text views, all found once and kept in final fields. inflate builds the tree and
 * hands it to bind, and bind can also be called on a tree the caller already has. bind checks the
 * views in a fixed order and throws a NullPointerException naming the first missing id, so no
 * binding is created with a null field. The layout field and getRoot both give the same root
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class DiscoverCardBinding implements ViewBinding {
  @NonNull private final RootLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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

  /**
   * Not a child: this is the root itself, so it is the same object that getRoot returns.
   */
  @NonNull public final RootLayout layout;

  @NonNull public final TextView tvCountryIcon;

  @NonNull public final TextView tvDiscoverNameAge;

  @NonNull public final TextView tvDiscoverState;

  private DiscoverCardBinding(@NonNull RootLayout rootView, @NonNull View bgTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivBunny, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDiscoverBlur, @NonNull ImageView ivDiscoverHeadPortrait,
      @NonNull ImageView ivDiscoverState, @NonNull ImageView ivDiscoverUserBg,
      @NonNull ImageView ivDiscoverVideoChat, @NonNull ImageView ivVideosCircle,
      @NonNull RootLayout layout, @NonNull TextView tvCountryIcon,
      @NonNull TextView tvDiscoverNameAge, @NonNull TextView tvDiscoverState) {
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
    this.layout = layout;
    this.tvCountryIcon = tvCountryIcon;
    this.tvDiscoverNameAge = tvDiscoverNameAge;
    this.tvDiscoverState = tvDiscoverState;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached; the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so a break leaves id at the view that was missing and the
    // message after the block names exactly that one.
    missingId: {
      id = R.id.d9;
      // findChildViewById returns null when no view with this id exists under the root; the null
      // checks turn that into the single error path after the block.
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

      // The root is taken by a cast, not by an id lookup, so this step cannot break out of the
      // block; a root of another type throws ClassCastException before the text views are
      // searched.
      RootLayout layout = (RootLayout) rootView;

      id = R.id.ags;
      TextView tvCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIcon == null) {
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

      // Arguments follow the constructor's order; the root is passed twice, once as the private
      // rootView and once as layout.
      return new DiscoverCardBinding((RootLayout) rootView, bgTitle, ivBg, ivBunny, ivCircle,
          ivDiscoverBlur, ivDiscoverHeadPortrait, ivDiscoverState, ivDiscoverUserBg,
          ivDiscoverVideoChat, ivVideosCircle, layout, tvCountryIcon, tvDiscoverNameAge,
          tvDiscoverState);
    }
    // getResourceName gives the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
