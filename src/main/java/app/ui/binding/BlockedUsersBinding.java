/*
 * Wraps one inflated layout and exposes five of its child views as typed final fields: a button,
 * an SVGAImageView, a RecyclerView, a nested RootLayout and a TextView. Either inflate overload
 * loads the layout and passes its root to bind. bind finds each child by ID and builds the holder,
 * and it can also be called directly on a view inflated elsewhere. bind either returns a holder
 * with all five fields set or throws, so a held instance has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class BlockedUsersBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvBlock;

  /**
   * Private, so bind is the only way in; it just stores views that bind has already checked for
   * null.
   */
  private BlockedUsersBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull SVGAImageView ivLoading, @NonNull RecyclerView rvBlockedUsers,
      @NonNull RootLayout titleBar, @NonNull TextView tvBlock) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivLoading = ivLoading;
    this.rvBlockedUsers = rvBlockedUsers;
    this.titleBar = titleBar;
    this.tvBlock = tvBlock;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given lets the parent supply layout params for the root
    // without attaching it; attaching is done by hand below. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.gj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockedUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block exits at the first lookup that returns null, and the code after it runs
    // with id still holding that lookup's ID. For example, if the dv view is found but the vl view
    // is not, the message names vl's resource.
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.a_5;
      RecyclerView rvBlockedUsers = ViewBindings.findChildViewById(rootView, R.id.a_5);
      if (rvBlockedUsers == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.agc;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, R.id.agc);
      if (tvBlock == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RootLayout; any other root type throws
      // ClassCastException here.
      return new BlockedUsersBinding((RootLayout) rootView, btnBack, ivLoading, rvBlockedUsers,
          titleBar, tvBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
