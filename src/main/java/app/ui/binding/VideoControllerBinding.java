/*
 * Binds sixteen player-control views to final fields, with the root typed as PlayerRootLayout.
 * inflate builds the view tree and always hands it to bind. bind resolves each child in order, so
 * the binding it returns has every field set, and any missing child stops it with an exception
 * naming that child's id. Two fields use view types from the enviews library rather than the
 * platform.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

import app.widget.PlayerRootLayout;

public final class VideoControllerBinding implements ViewBinding {
  /**
   * Unlike the bound child views, the root is typed PlayerRootLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final PlayerRootLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  private VideoControllerBinding(@NonNull PlayerRootLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public PlayerRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is always the layout root, which bind below casts
    // to PlayerRootLayout.
    View root = inflater.inflate(R.layout.kx, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the Nullable
      // annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cx;
      // This first check sets the order for error reporting: a missing back view is reported even
      // if later views are missing too.
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.cx);
      if (back == null) {
        break missingId;
      }

      id = R.id.cz;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, R.id.cz);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.dh;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, R.id.dh);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.jj;
      TextView current = ViewBindings.findChildViewById(rootView, R.id.jj);
      if (current == null) {
        break missingId;
      }

      id = R.id.o0;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, R.id.o0);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.zc;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.zc);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.a0e;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.a0e);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.a33;
      // The found view is cast to ENDownloadView on assignment. A view of a different class under
      // this id throws ClassCastException, not the missing-view error.
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, R.id.a33);
      if (loading == null) {
        break missingId;
      }

      id = R.id.a39;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, R.id.a39);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.a8c;
      SeekBar progress = ViewBindings.findChildViewById(rootView, R.id.a8c);
      if (progress == null) {
        break missingId;
      }

      id = R.id.aci;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, R.id.aci);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.ad5;
      // start is an ENPlayView from the same library, cast on assignment in the same way as
      // loading.
      ENPlayView start = ViewBindings.findChildViewById(rootView, R.id.ad5);
      if (start == null) {
        break missingId;
      }

      id = R.id.adk;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, R.id.adk);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.af4;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, R.id.af4);
      if (thumb == null) {
        break missingId;
      }

      // This id comes from butterknife's R class rather than the app's, so the lookup uses
      // whatever integer that class assigns to title.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.afq;
      TextView total = ViewBindings.findChildViewById(rootView, R.id.afq);
      if (total == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the root cast throws
      // ClassCastException if the tree's root is not a PlayerRootLayout.
      return new VideoControllerBinding((PlayerRootLayout) rootView, back, backTiny, bottomProgressbar, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb, title, total);
    }
    // For instance, if only total is missing, id still holds R.id.afq from its last assignment.
    // getResourceName then turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
