/*
 * Binds a layout containing a LinearLayout, a RecyclerView and an included section that gets its
 * own DiamondIncomeBinding. bind checks the three ids in order and builds the nested binding as
 * soon as its view is found. It fails with a NullPointerException naming the first missing id, and
 * the root is cast only after every lookup has passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ExchangeBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding rather than a raw view, so callers reach the included section's children
   * through it.
   */
  @NonNull
  public final DiamondIncomeBinding diamondsIncomeView;

  @NonNull
  public final RecyclerView exchangeList;

  private ExchangeBinding(@NonNull RootLayout rootView, @NonNull LinearLayout layout,
      @NonNull DiamondIncomeBinding layoutDiamondsIncome, @NonNull RecyclerView rvExchange) {
    this.rootView = rootView;
    this.container = layout;
    this.diamondsIncomeView = layoutDiamondsIncome;
    this.exchangeList = rvExchange;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.z0;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.zk;
      // Kept as a plain View, because it is only handed to DiamondIncomeBinding.bind.
      View layoutDiamondsIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiamondsIncome == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so any exception from the nested bind propagates
      // before a missing R.id.a_h can be reported.
      DiamondIncomeBinding binding_layoutDiamondsIncome = DiamondIncomeBinding.bind(layoutDiamondsIncome);

      id = R.id.a_h;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      // Argument order matches the constructor: layout, nested binding, then list.
      return new ExchangeBinding((RootLayout) rootView, layout, binding_layoutDiamondsIncome, rvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
