/*
 * Holds typed references to the date, image, count, name and revenue views of one inflated layout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child in a fixed order, then either returns a binding whose fields never change or throws an
 * exception naming the first child it could not find.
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
import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class GiftRecordBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final TextView chatDateText;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftRevenueText;

  /**
   * Private, so bind is the only caller, and it calls this only once every child has been found,
   * which is what lets each field be non-null.
   */
  private GiftRecordBinding(@NonNull RootLayout rootView, @NonNull TextView tvChatDate,
      @NonNull ImageView ivGift, @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftRev) {
    this.rootView = rootView;
    this.chatDateText = tvChatDate;
    this.giftImage = ivGift;
    this.giftCountText = tvGiftCount;
    this.giftNameText = tvGiftName;
    this.giftRevenueText = tvGiftRev;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view to it; the view is added only on request.
    View root = inflater.inflate(R.layout.it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id behind: if the image is
    // found but the date text is not, the message names the second id and the later ids go
    // unchecked.
    missingId: {
      id = R.id.ux;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ux);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvChatDate = ViewBindings.findChildViewById(rootView, R.id.ak2);
      if (tvChatDate == null) {
        break missingId;
      }

      id = R.id.amm;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, R.id.amm);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.amp;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, R.id.amp);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.amr;
      TextView tvGiftRev = ViewBindings.findChildViewById(rootView, R.id.amr);
      if (tvGiftRev == null) {
        break missingId;
      }

      return new GiftRecordBinding((RootLayout) rootView, tvChatDate, ivGift, tvGiftCount,
          tvGiftName, tvGiftRev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
