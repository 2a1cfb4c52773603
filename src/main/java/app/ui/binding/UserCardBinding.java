/*
 * Collects seven child views of one layout (four images, two text views and a plain View) into a
 * holder with final fields. The inflate overloads create the layout and pass its root to bind.
 * bind checks each child by ID and throws an exception naming the first one missing. Otherwise it
 * builds the holder around the root, cast to RootLayout.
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
 * ViewBinding.
 */
public final class UserCardBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivImChat;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameAge;

  /**
   * Typed only as View, so bind accepts a view of any class with this ID, and callers need a cast
   * to use type-specific methods.
   */
  @NonNull
  public final View vStatus;

  /**
   * Private; bind is the only caller and supplies views already confirmed non-null.
   */
  private UserCardBinding(@NonNull RootLayout rootView, @NonNull ImageView ivImChat,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivVideoCall, @NonNull ImageView ivVip,
      @NonNull TextView tvCountry, @NonNull TextView tvNameAge, @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivImChat = ivImChat;
    this.ivPortrait = ivPortrait;
    this.ivVideoCall = ivVideoCall;
    this.ivVip = ivVip;
    this.tvCountry = tvCountry;
    this.tvNameAge = tvNameAge;
    this.vStatus = vStatus;
  }

  /**
   * The parent argument shapes the root's layout parameters, but attachment is done separately
   * with addView. A null parent combined with attachToParent true therefore fails at that call.
   */
  public static @NonNull UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return UserCardBinding.bind(root);
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and has no
   * parent-derived layout parameters.
   */
  public static @NonNull UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return UserCardBinding.inflate(inflater, null, false);
  }

  /**
   * Each of the seven lookups first records its ID in id and breaks out of the labelled block on
   * null, so id always names the first missing view. For example, if ivVip is absent, the fourth
   * lookup breaks and the three views after it are never searched.
   */
  public static @NonNull UserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.va;
      ImageView ivImChat = ViewBindings.findChildViewById(rootView, id);
      if (ivImChat == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.y9;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.yh;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.aku;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAge == null) {
        break missingId;
      }

      id = R.id.at5;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a RootLayout.
      return new UserCardBinding((RootLayout) rootView, ivImChat, ivPortrait, ivVideoCall, ivVip,
          tvCountry, tvNameAge, vStatus);
    }
    // Looks up the readable resource name of the failing ID for the message; getResourceName
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public @NonNull RootLayout getRoot() {
    return rootView;
  }
}
