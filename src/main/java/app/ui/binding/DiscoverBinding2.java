/*
 * Binds the discover card layout to typed view fields so callers can reach its children without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind, which both funnel into. bind looks up twelve required children
 * in a fixed order, treats the root itself as the layout field, and builds the one immutable
 * instance. A missing child stops the lookup and raises an exception naming that child's resource
 * id.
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
 * Instances are immutable after construction and can only be created through bind, so every field
 * is guaranteed non-null.
 */
public final class DiscoverBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public layout field.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBunny;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDiscoverBlur;

  @NonNull
  public final ImageView ivDiscoverHeadPortrait;

  @NonNull
  public final ImageView ivDiscoverState;

  @NonNull
  public final ImageView ivDiscoverUserBg;

  @NonNull
  public final ImageView ivDiscoverVideoChat;

  @NonNull
  public final ImageView ivVideosCircle;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it and getRoot()
   * always refer to one object.
   */
  @NonNull
  public final RootLayout layout;

  @NonNull
  public final TextView tvDiscoverNameAge;

  @NonNull
  public final TextView tvDiscoverState;

  /**
   * Private so that bind is the only place an instance is made, after every required child has
   * been found.
   */
  private DiscoverBinding2(@NonNull RootLayout rootView, @NonNull View bgTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivBunny, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDiscoverBlur, @NonNull ImageView ivDiscoverHeadPortrait,
      @NonNull ImageView ivDiscoverState, @NonNull ImageView ivDiscoverUserBg,
      @NonNull ImageView ivDiscoverVideoChat, @NonNull ImageView ivVideosCircle,
      @NonNull RootLayout layout, @NonNull TextView tvDiscoverNameAge,
      @NonNull TextView tvDiscoverState) {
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
    this.tvDiscoverNameAge = tvDiscoverNameAge;
    this.tvDiscoverState = tvDiscoverState;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is passed only so the inflater can
    // build layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.id, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so an inflated layout is checked exactly like a root
    // passed to bind.
    return bind(root);
  }

  @NonNull
  public static DiscoverBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the labelled block is left early it still
    // names the child that was not found.
    int id;
    // Every null check breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      id = R.id.d9;
      // findChildViewById searches the children of the root and their subtrees, not the root
      // itself; the result is cast to the declared variable type, so a view of another class with
      // this id fails with ClassCastException here.
      View bgTitle = ViewBindings.findChildViewById(rootView, R.id.d9);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.sy;
      ImageView ivBunny = ViewBindings.findChildViewById(rootView, R.id.sy);
      if (ivBunny == null) {
        break missingId;
      }

      id = R.id.tg;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, R.id.tg);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ua;
      ImageView ivDiscoverBlur = ViewBindings.findChildViewById(rootView, R.id.ua);
      if (ivDiscoverBlur == null) {
        break missingId;
      }

      id = R.id.ub;
      ImageView ivDiscoverHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.ub);
      if (ivDiscoverHeadPortrait == null) {
        break missingId;
      }

      id = R.id.uc;
      ImageView ivDiscoverState = ViewBindings.findChildViewById(rootView, R.id.uc);
      if (ivDiscoverState == null) {
        break missingId;
      }

      id = R.id.ud;
      ImageView ivDiscoverUserBg = ViewBindings.findChildViewById(rootView, R.id.ud);
      if (ivDiscoverUserBg == null) {
        break missingId;
      }

      id = R.id.ue;
      ImageView ivDiscoverVideoChat = ViewBindings.findChildViewById(rootView, R.id.ue);
      if (ivDiscoverVideoChat == null) {
        break missingId;
      }

      id = R.id.yg;
      ImageView ivVideosCircle = ViewBindings.findChildViewById(rootView, R.id.yg);
      if (ivVideosCircle == null) {
        break missingId;
      }

      // Casting the root here, before the text views are looked up, means a root that is not a
      // RootLayout throws ClassCastException even if a later child is missing too.
      RootLayout layout = (RootLayout) rootView;

      id = R.id.all;
      TextView tvDiscoverNameAge = ViewBindings.findChildViewById(rootView, R.id.all);
      if (tvDiscoverNameAge == null) {
        break missingId;
      }

      id = R.id.alm;
      TextView tvDiscoverState = ViewBindings.findChildViewById(rootView, R.id.alm);
      if (tvDiscoverState == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DiscoverBinding2((RootLayout) rootView, bgTitle, ivBg, ivBunny, ivCircle,
          ivDiscoverBlur, ivDiscoverHeadPortrait, ivDiscoverState, ivDiscoverUserBg,
          ivDiscoverVideoChat, ivVideosCircle, layout, tvDiscoverNameAge, tvDiscoverState);
    }
    // For example, if the lookup for ivBg returns null, id still holds R.id.sp, so the message
    // carries that entry's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
