/*
 * Binds the R.layout.j0 view tree, whose root is a GiftRootLayout rather than a RootLayout, and
 * exposes one image view and one text view. inflate builds the tree and passes it to bind. bind
 * throws with the resource name of whichever child is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.GiftRootLayout;

public final class GiftCountBinding implements ViewBinding {
  @NonNull
  private final GiftRootLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  private GiftCountBinding(@NonNull GiftRootLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public GiftRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.amm;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, R.id.amm);
      if (tvGiftCount == null) {
        break missingId;
      }

      // The cast requires the root to be a GiftRootLayout; any other root type throws
      // ClassCastException even when both children exist.
      return new GiftCountBinding((GiftRootLayout) rootView, ivGift, tvGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
