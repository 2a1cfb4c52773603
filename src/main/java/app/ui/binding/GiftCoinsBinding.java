/*
 * Holds the views of a layout whose root is a RootLayout: a button, a LinearLayout, an image view,
 * a RecyclerView and two text views, each found once and kept in a final field. inflate builds the
 * view tree and passes it to bind, while bind alone wraps a tree the caller already has. bind
 * searches the views in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class GiftCoinsBinding implements ViewBinding {
  @NonNull private final RootLayout rootView;

  @NonNull public final Button btnGetCoins;

  @NonNull public final LinearLayout giftTipLayout;

  @NonNull public final ImageView ivCoins;

  /**
   * The RecyclerView is only located here; it gets no adapter or layout manager from this class,
   * so the caller must set them.
   */
  @NonNull public final RecyclerView rvGift;

  @NonNull public final TextView tvCoinsCount;

  @NonNull public final TextView tvGiftTip;

  private GiftCoinsBinding(@NonNull RootLayout rootView, @NonNull Button btnGetCoins,
      @NonNull LinearLayout giftTipLayout, @NonNull ImageView ivCoins, @NonNull RecyclerView rvGift,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvGiftTip) {
    this.rootView = rootView;
    this.btnGetCoins = btnGetCoins;
    this.giftTipLayout = giftTipLayout;
    this.ivCoins = ivCoins;
    this.rvGift = rvGift;
    this.tvCoinsCount = tvCoinsCount;
    this.tvGiftTip = tvGiftTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching, so it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup means a break leaves id at the first view that was
    // missing, which the message after the block reports.
    missingId: {
      id = R.id.e_;
      Button btnGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoins == null) {
        break missingId;
      }

      id = R.id.o8;
      LinearLayout giftTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftTipLayout == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.a_n;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.aml;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RootLayout, after all six children
      // were already found.
      return new GiftCoinsBinding((RootLayout) rootView, btnGetCoins, giftTipLayout, ivCoins,
          rvGift, tvCoinsCount, tvGiftTip);
    }
    // getResourceName turns the id into its package:type/entry name for the message, or throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
