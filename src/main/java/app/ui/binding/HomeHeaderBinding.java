/*
 * Turns the header layout R.layout.i7 into a holder of typed views: inflate creates the tree and
 * passes its root to bind, which resolves seven children by id and returns an object whose fields
 * are all non-null. The root itself must be a RootLayout, because getRoot returns it and
 * layoutOnlineUsers stores it as well.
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

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final RootLayout layoutAvatar;

  /**
   * This is the root view, not a separate child, so anything done through this field also affects
   * getRoot().
   */
  @NonNull
  public final RootLayout layoutOnlineUsers;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvOnlineUser;

  private HomeHeaderBinding(@NonNull RootLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatar1,
      @NonNull ImageView ivAvatar2, @NonNull RootLayout layoutAvatar,
      @NonNull RootLayout layoutOnlineUsers, @NonNull TextView tvHello,
      @NonNull TextView tvOnlineUser) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.layoutAvatar = layoutAvatar;
    this.layoutOnlineUsers = layoutOnlineUsers;
    this.tvHello = tvHello;
    this.tvOnlineUser = tvOnlineUser;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the attach happens below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.i7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break leaves id holding that lookup's id, and the code after
    // the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.cy;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.se;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.sf;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.z4;
      RootLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // This field has no lookup: the root is cast directly, so a root that is not a RootLayout
      // throws ClassCastException here, before the last two lookups run.
      RootLayout layoutOnlineUsers = (RootLayout) rootView;

      id = R.id.ah8;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.aol;
      TextView tvOnlineUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineUser == null) {
        break missingId;
      }

      return new HomeHeaderBinding((RootLayout) rootView, backImg, ivAvatar, ivAvatar1,
          ivAvatar2, layoutAvatar, layoutOnlineUsers, tvHello, tvOnlineUser);
    }
    // getResourceName gives the package:type/name form of id, so the message names the view in
    // readable form instead of as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
