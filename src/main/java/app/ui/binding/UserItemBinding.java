/*
 * Wraps a user list item rooted in a RootLayout with three images and a nickname text. inflate
 * produces the tree and calls bind, which resolves the four children in order. bind builds the
 * binding only when all four are present; otherwise it throws with the name of the first absent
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

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.widget.RootLayout;

/** Binding for R.layout.j9 */
public final class UserItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nickText;

  /**
   * Parameters are stored under new field names; for example, imageView12 becomes firstImage.
   */
  private UserItemBinding(@NonNull RootLayout rootView, @NonNull ImageView imageView12,
      @NonNull ImageView ivBg, @NonNull ImageView ivMore,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.firstImage = imageView12;
    this.backgroundImage = ivBg;
    this.moreIcon = ivMore;
    this.nickText = tvNick;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. Attaching happens only through
    // the explicit addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.j9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first: if this view and later ones are all missing, the thrown message names only
      // this id.
      id = R.id.p8;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.sp;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.w6;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.aoa;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so a root that is not a RootLayout throws
      // ClassCastException rather than the missing-view error.
      return new UserItemBinding((RootLayout) rootView, firstImage, backgroundImage, moreIcon,
          nickText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
