/*
 * Binds the single image view of layout R.layout.j1 to giftImage, with the root typed as
 * GiftRootLayout rather than RootLayout. inflate builds the tree, and bind looks up R.id.ux,
 * throwing NullPointerException with that id's resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.GiftRootLayout;

public final class GiftIconBinding implements ViewBinding {
  @NonNull
  private final GiftRootLayout root;

  @NonNull
  public final ImageView giftImage;

  private GiftIconBinding(@NonNull GiftRootLayout rootView, @NonNull ImageView ivGift) {
    this.root = rootView;
    this.giftImage = ivGift;
  }

  /**
   * Typed as GiftRootLayout, so callers get that class without a cast.
   */
  @Override
  @NonNull
  public GiftRootLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root and not parent reaches bind; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a GiftRootLayout.
      return new GiftIconBinding((GiftRootLayout) rootView, ivGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
