/*
 * Gives typed references to seven views of one inflated layout: two images, three text views,
 * btnFocusUnfocus and the LinearLayout layoutFocusUnfocus. inflate builds the tree and passes the
 * root to bind. bind resolves each view by id in field order and throws with the name of the first
 * missing id. The private constructor then fixes all references, and getRoot hands back the root
 * for adding to a container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class FollowUserBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Both this button and layoutFocusUnfocus are looked up from the root's subtree, so neither
   * reference depends on where the other sits in the tree.
   */
  @NonNull
  public final Button btnFocusUnfocus;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout layoutFocusUnfocus;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollowFollowing;

  @NonNull
  public final TextView tvNameAge;

  private FollowUserBinding(@NonNull RootLayout rootView, @NonNull Button btnFocusUnfocus,
      @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivOnline,
      @NonNull LinearLayout layoutFocusUnfocus, @NonNull TextView tvCountry,
      @NonNull TextView tvFollowFollowing, @NonNull TextView tvNameAge) {
    this.rootView = rootView;
    this.btnFocusUnfocus = btnFocusUnfocus;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivOnline = ivOnline;
    this.layoutFocusUnfocus = layoutFocusUnfocus;
    this.tvCountry = tvCountry;
    this.tvFollowFollowing = tvFollowFollowing;
    this.tvNameAge = tvNameAge;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order. A null at the fourth (layoutFocusUnfocus, R.id.zo) skips
    // the remaining lookups and the constructor, leaving id at R.id.zo for the error.
    missingId: {
      id = R.id.e9;
      Button btnFocusUnfocus = ViewBindings.findChildViewById(rootView, R.id.e9);
      if (btnFocusUnfocus == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, R.id.v6);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.wc;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, R.id.wc);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.zo;
      // findChildViewById casts the found view to the declared type, so a view with this id that
      // is not a LinearLayout fails with ClassCastException rather than with the missing-view
      // error.
      LinearLayout layoutFocusUnfocus = ViewBindings.findChildViewById(rootView, R.id.zo);
      if (layoutFocusUnfocus == null) {
        break missingId;
      }

      id = R.id.aku;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.aku);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.am7;
      TextView tvFollowFollowing = ViewBindings.findChildViewById(rootView, R.id.am7);
      if (tvFollowFollowing == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields.
      return new FollowUserBinding((RootLayout) rootView, btnFocusUnfocus, ivHeadPortrait, ivOnline,
          layoutFocusUnfocus, tvCountry, tvFollowFollowing, tvNameAge);
    }
    // Only reached through a break, so id always names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
