/*
 * Binds an image view and a text view inside layout j2, whose root is a LinearLayout, to two final
 * fields. bind resolves the two ids in order and throws on the first one missing. inflate inflates
 * without attaching, adds the view to the parent if asked, and then calls bind on the inflated
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

public final class GiftCountBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftCount;

  private GiftCountBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftCount = tvGiftCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCountBinding2 bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump past the return to one shared error path,
    // with id already set to the id that failed.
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

      // Casting to LinearLayout here means a root of any other class fails with ClassCastException
      // even when both children exist.
      return new GiftCountBinding2((LinearLayout) rootView, ivGift, tvGiftCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GiftCountBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCountBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.j2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
