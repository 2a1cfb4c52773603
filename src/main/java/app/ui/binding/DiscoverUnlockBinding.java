/*
 * Binds a layout whose root is a RefreshLayout, exposing a Button and a RecyclerView found beneath
 * it, plus the root itself under a second name. inflate always routes to bind, and bind alone
 * calls the private constructor, after its two id lookups succeed. A failed lookup throws a
 * NullPointerException with the absent view's resource name, and a root of another type throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RefreshLayout;

import com.km.vidmeet.R;

public final class DiscoverUnlockBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final Button btnUnlock;

  /**
   * This is the same object as rootView; bind takes it from the root and never looks it up by id.
   */
  @NonNull
  public final RefreshLayout refreshDiscoverNew;

  @NonNull
  public final RecyclerView rvDiscoverNew;

  private DiscoverUnlockBinding(@NonNull RefreshLayout rootView, @NonNull Button btnUnlock,
      @NonNull RefreshLayout refreshDiscoverNew, @NonNull RecyclerView rvDiscoverNew) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.refreshDiscoverNew = refreshDiscoverNew;
    this.rvDiscoverNew = rvDiscoverNew;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the next step attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.h_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ez;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, R.id.ez);
      if (btnUnlock == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. Placing it between the two lookups
      // does not change which id a failure reports, since id still holds ez here and is reset
      // before the RecyclerView search.
      RefreshLayout refreshDiscoverNew = (RefreshLayout) rootView;

      id = R.id.a_e;
      RecyclerView rvDiscoverNew = ViewBindings.findChildViewById(rootView, R.id.a_e);
      if (rvDiscoverNew == null) {
        break missingId;
      }

      return new DiscoverUnlockBinding((RefreshLayout) rootView, btnUnlock, refreshDiscoverNew,
          rvDiscoverNew);
    }
    // This is reachable only after a break, so id is ez or a_e, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
