/*
 * Gives typed access to a nested RootLayout, a LinearLayout, seven TextViews and one
 * StyledTextView from one inflated layout. Calls flow from inflate to bind to the private
 * constructor. bind checks each id in field order and throws with the name of the first missing
 * id, so an instance always holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;
import app.widget.StyledTextView;

public final class VipCoinsBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * A RootLayout below the root, found by id; it is distinct from the private rootView.
   */
  @NonNull
  public final RootLayout layout;

  @NonNull
  public final LinearLayout llGetLayout;

  @NonNull
  public final TextView tvCoinsCount2;

  @NonNull
  public final TextView tvCoinsHeader;

  @NonNull
  public final TextView tvCoinsPack;

  @NonNull
  public final TextView tvCoinsPerMonth;

  @NonNull
  public final TextView tvGetCoins;

  /**
   * Declared as StyledTextView rather than TextView, so the view with this id must be that type,
   * or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final StyledTextView tvPriceHeader;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvVipTitle;

  private VipCoinsBinding(@NonNull RootLayout rootView, @NonNull RootLayout layout,
      @NonNull LinearLayout llGetLayout, @NonNull TextView tvCoinsCount2,
      @NonNull TextView tvCoinsHeader, @NonNull TextView tvCoinsPack,
      @NonNull TextView tvCoinsPerMonth, @NonNull TextView tvGetCoins,
      @NonNull StyledTextView tvPriceHeader, @NonNull TextView tvTitleHeader,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.llGetLayout = llGetLayout;
    this.tvCoinsCount2 = tvCoinsCount2;
    this.tvCoinsHeader = tvCoinsHeader;
    this.tvCoinsPack = tvCoinsPack;
    this.tvCoinsPerMonth = tvCoinsPerMonth;
    this.tvGetCoins = tvGetCoins;
    this.tvPriceHeader = tvPriceHeader;
    this.tvTitleHeader = tvTitleHeader;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order follows the fields. If tvCoinsHeader and tvCoinsPack are both absent,
    // tvCoinsHeader's name is reported because it is checked first.
    missingId: {
      id = R.id.z0;
      RootLayout layout = ViewBindings.findChildViewById(rootView, R.id.z0);
      if (layout == null) {
        break missingId;
      }

      id = R.id.a26;
      LinearLayout llGetLayout = ViewBindings.findChildViewById(rootView, R.id.a26);
      if (llGetLayout == null) {
        break missingId;
      }

      id = R.id.akc;
      TextView tvCoinsCount2 = ViewBindings.findChildViewById(rootView, R.id.akc);
      if (tvCoinsCount2 == null) {
        break missingId;
      }

      id = R.id.akd;
      TextView tvCoinsHeader = ViewBindings.findChildViewById(rootView, R.id.akd);
      if (tvCoinsHeader == null) {
        break missingId;
      }

      id = R.id.agk;
      TextView tvCoinsPack = ViewBindings.findChildViewById(rootView, R.id.agk);
      if (tvCoinsPack == null) {
        break missingId;
      }

      id = R.id.ake;
      TextView tvCoinsPerMonth = ViewBindings.findChildViewById(rootView, R.id.ake);
      if (tvCoinsPerMonth == null) {
        break missingId;
      }

      id = R.id.amh;
      TextView tvGetCoins = ViewBindings.findChildViewById(rootView, R.id.amh);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.ap0;
      StyledTextView tvPriceHeader = ViewBindings.findChildViewById(rootView, R.id.ap0);
      if (tvPriceHeader == null) {
        break missingId;
      }

      id = R.id.aqt;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, R.id.aqt);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.arj;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, R.id.arj);
      if (tvVipTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point; the root must itself be a RootLayout for the cast
      // to pass.
      return new VipCoinsBinding((RootLayout) rootView, layout, llGetLayout, tvCoinsCount2,
          tvCoinsHeader, tvCoinsPack, tvCoinsPerMonth, tvGetCoins, tvPriceHeader, tvTitleHeader,
          tvVipTitle);
    }
    // The name, read through the root view's Resources, replaces the int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
