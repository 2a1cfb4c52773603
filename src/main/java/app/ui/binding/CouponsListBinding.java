/*
 * Wraps a layout whose RootLayout root holds a single RecyclerView. inflate builds the view tree
 * from R.layout.k9, and bind finds the list by id, throwing a NullPointerException that names the
 * id if the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CouponsListBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RecyclerView couponsRecycler;

  private CouponsListBinding(@NonNull RootLayout rootView, @NonNull RecyclerView rvCouponsList) {
    this.rootView = rootView;
    this.couponsRecycler = rvCouponsList;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets the root's layout params here, and addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.k9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.a_c;
      RecyclerView rvCouponsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponsList == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing list is reported before a root of the
      // wrong type.
      return new CouponsListBinding((RootLayout) rootView, rvCouponsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
