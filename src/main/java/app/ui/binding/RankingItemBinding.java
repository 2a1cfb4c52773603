/*
 * Binds layout R.layout.j_ into typed fields: three image views, three text views and two
 * RootLayouts. One of the RootLayouts, clMainLayout, is the root itself rather than a looked-up
 * child. inflate creates the view tree and forwards it to bind, which checks each required child
 * in order. bind either builds the binding through the private constructor or throws with the
 * first missing id.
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
 * Bindings for layout j_.
 */
public final class RankingItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout clCoverEmpty;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivRankingIcon;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVideoCount;

  private RankingItemBinding(@NonNull RootLayout rootView, @NonNull RootLayout clCoverEmpty,
      @NonNull RootLayout clMainLayout, @NonNull ImageView ivPortrait,
      @NonNull ImageView ivRankingIcon, @NonNull ImageView ivVideoIcon, @NonNull TextView tvBonus,
      @NonNull TextView tvUsername, @NonNull TextView tvVideoCount) {
    this.root = rootView;
    this.clCoverEmpty = clCoverEmpty;
    this.clMainLayout = clMainLayout;
    this.ivPortrait = ivPortrait;
    this.ivRankingIcon = ivRankingIcon;
    this.ivVideoIcon = ivVideoIcon;
    this.tvBonus = tvBonus;
    this.tvUsername = tvUsername;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.j_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being sought. The break exits the labelled block
    // with id naming the first child that came back null, and no later lookups run.
    missingId: {
      id = R.id.h5;
      RootLayout clCoverEmpty = ViewBindings.findChildViewById(rootView, R.id.h5);
      if (clCoverEmpty == null) {
        break missingId;
      }

      // No lookup and no id update happen here. If the root is not a RootLayout, the cast throws a
      // ClassCastException at this point, after clCoverEmpty has already been found.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.wm;
      // If a view with this id exists but is not an ImageView, the generic assignment throws a
      // ClassCastException instead of the break.
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ww;
      ImageView ivRankingIcon = ViewBindings.findChildViewById(rootView, R.id.ww);
      if (ivRankingIcon == null) {
        break missingId;
      }

      id = R.id.ya;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, R.id.ya);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.aji;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, R.id.aji);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.ar8;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.ar8);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.arc;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, R.id.arc);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed, so every field of the new instance is non-null.
      return new RankingItemBinding((RootLayout) rootView, clCoverEmpty, clMainLayout, ivPortrait,
          ivRankingIcon, ivVideoIcon, tvBonus, tvUsername, tvVideoCount);
    }
    // With id still R.id.wm (ivPortrait missing), getResourceName returns that entry's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
