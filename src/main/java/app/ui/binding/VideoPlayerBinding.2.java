/*
 * Binds a layout with a VideoPlayerView, a title bar and several images and labels, ten children
 * in all, plus its RootLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each child by id and throws naming the first absent one. The private
 * constructor keeps the results in final fields.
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

import app.widget.RootLayout;
import widget.VideoPlayerView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoinsCharm;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llCoins;

  /**
   * Typed as RootLayout like the root, but it is a separate view found by id below the root, not
   * the root itself.
   */
  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNick;

  /**
   * Custom view type from the widget package; the lookup casts to it, so the view with this id
   * must be a VideoPlayerView or a ClassCastException follows.
   */
  @NonNull
  public final VideoPlayerView vvPlayer;

  private VideoPlayerBinding(@NonNull RootLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoinsCharm, @NonNull ImageView ivUserPhoto,
      @NonNull LinearLayout llCoins, @NonNull RootLayout titleBar, @NonNull TextView tvAccept,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvNext, @NonNull TextView tvNick,
      @NonNull VideoPlayerView vvPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCoinsCharm = ivCoinsCharm;
    this.ivUserPhoto = ivUserPhoto;
    this.llCoins = llCoins;
    this.titleBar = titleBar;
    this.tvAccept = tvAccept;
    this.tvCoinsCount = tvCoinsCount;
    this.tvNext = tvNext;
    this.tvNick = tvNick;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the inflater does not attach lets the root pick up the parent's layout
    // params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order. If the first nine succeed and vvPlayer is missing, id is
    // R.id.auz at the break, and that name is reported.
    missingId: {
      id = R.id.sm;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.sm);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tq;
      ImageView ivCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.tq);
      if (ivCoinsCharm == null) {
        break missingId;
      }

      id = R.id.y5;
      ImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, R.id.y5);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.a1v;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, R.id.a1v);
      if (llCoins == null) {
        break missingId;
      }

      // Uses the same id as titleBar in AboutUsBinding; each lookup is scoped to this root's
      // subtree, so the two do not clash.
      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.aj1;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, R.id.aj1);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.ao_;
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.ao_);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.aoa;
      TextView tvNick = ViewBindings.findChildViewById(rootView, R.id.aoa);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.auz;
      VideoPlayerView vvPlayer = ViewBindings.findChildViewById(rootView, R.id.auz);
      if (vvPlayer == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast fails with ClassCastException if
      // the inflated root is not a RootLayout.
      return new VideoPlayerBinding((RootLayout) rootView, ivBack, ivCoinsCharm, ivUserPhoto,
          llCoins, titleBar, tvAccept, tvCoinsCount, tvNext, tvNick, vvPlayer);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, which
    // would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
