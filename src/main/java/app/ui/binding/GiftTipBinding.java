/*
 * Binds a small layout whose RootLayout root also serves as the container field and holds an
 * ImageView and a TextView found by id. bind fails with a NullPointerException naming the first
 * missing id.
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

public final class GiftTipBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RootLayout container;

  @NonNull
  public final TextView notRevenueText;

  private GiftTipBinding(@NonNull RootLayout rootView, @NonNull ImageView ivGift,
      @NonNull RootLayout layout, @NonNull TextView tvNotRev) {
    this.rootView = rootView;
    this.giftIcon = ivGift;
    this.container = layout;
    this.notRevenueText = tvNotRev;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.i5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing R.id.ux is reported ahead of a wrong root
      // type, and a wrong root type ahead of a missing R.id.aoe.
      RootLayout root = (RootLayout) rootView;

      id = R.id.aoe;
      TextView tvNotRev = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRev == null) {
        break missingId;
      }

      return new GiftTipBinding(root, ivGift, root, tvNotRev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
