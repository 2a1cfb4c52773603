/*
 * Binds the child views of layout R.layout.hm to public final fields: two frame layouts and four
 * images, plus the view at R.id.aub, wrapped in a nested VideoChatBinding3, and R.id.auf, kept as
 * a ViewStub. inflate builds the tree and passes its root to bind. bind resolves the ids in a
 * fixed order and builds the nested binding as soon as its view is found. It then either
 * constructs the whole binding or throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class VideoCallBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final FrameLayout remoteContainer;

  @NonNull
  public final ImageView remoteImage;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView callEndBlurImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final FrameLayout videoPlayLayout;

  /**
   * Holds a binding, not a view: the view found at R.id.aub is passed to VideoChatBinding3.bind,
   * and only that result is kept.
   */
  @NonNull
  public final VideoChatBinding3 connectingStub;

  /**
   * The ViewStub as found at bind time; inflating a ViewStub replaces it in its parent with its
   * layout, so after that this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub revStub;

  private VideoCallBinding(@NonNull RootLayout rootView, @NonNull FrameLayout containerRemote,
      @NonNull ImageView ivRemote, @NonNull ImageView ivBlur, @NonNull ImageView ivCallEndBlur,
      @NonNull ImageView ivShadow, @NonNull FrameLayout lyVideoPlay,
      @NonNull VideoChatBinding3 viewStubConnecting, @NonNull ViewStub viewStubRev) {
    this.root = rootView;
    this.remoteContainer = containerRemote;
    this.remoteImage = ivRemote;
    this.blurImage = ivBlur;
    this.callEndBlurImage = ivCallEndBlur;
    this.shadowImage = ivShadow;
    this.videoPlayLayout = lyVideoPlay;
    this.connectingStub = viewStubConnecting;
    this.revStub = viewStubRev;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind expects rather than
    // parent.
    View root = inflater.inflate(R.layout.hm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the failing id. If R.id.j0 through
    // R.id.x_ resolve but R.id.atd does not, id is R.id.atd, and the nested binding is never
    // built.
    missingId: {
      id = R.id.j0;
      FrameLayout containerRemote = ViewBindings.findChildViewById(rootView, R.id.j0);
      if (containerRemote == null) {
        break missingId;
      }

      id = R.id.p_;
      ImageView ivRemote = ViewBindings.findChildViewById(rootView, R.id.p_);
      if (ivRemote == null) {
        break missingId;
      }

      id = R.id.ss;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, R.id.ss);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.t8;
      ImageView ivCallEndBlur = ViewBindings.findChildViewById(rootView, R.id.t8);
      if (ivCallEndBlur == null) {
        break missingId;
      }

      id = R.id.x_;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, R.id.x_);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.atd;
      FrameLayout lyVideoPlay = ViewBindings.findChildViewById(rootView, R.id.atd);
      if (lyVideoPlay == null) {
        break missingId;
      }

      id = R.id.aub;
      View viewStubConnecting = ViewBindings.findChildViewById(rootView, R.id.aub);
      if (viewStubConnecting == null) {
        break missingId;
      }
      // Built before R.id.auf is checked, so if that later lookup fails, this nested binding is
      // dropped when the exception is thrown; any exception from VideoChatBinding3.bind itself
      // propagates from here.
      VideoChatBinding3 binding_viewStubConnecting = VideoChatBinding3.bind(viewStubConnecting);

      id = R.id.auf;
      ViewStub viewStubRev = ViewBindings.findChildViewById(rootView, R.id.auf);
      if (viewStubRev == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RootLayout.
      return new VideoCallBinding((RootLayout) rootView, containerRemote, ivRemote, ivBlur,
          ivCallEndBlur, ivShadow, lyVideoPlay, binding_viewStubConnecting, viewStubRev);
    }
    // getResourceName turns the id into a package:type/entry name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
