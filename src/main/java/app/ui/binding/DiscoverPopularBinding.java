/*
 * Binds the R.layout.hd layout, whose root is itself a RefreshLayout holding an unlock button and
 * a RecyclerView. inflate creates the view tree and passes it to bind. bind finds the button and
 * the list by id and throws a NullPointerException naming the first one that is absent.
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

import com.km.vidmeet.R;

import app.widget.RefreshLayout;

public final class DiscoverPopularBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final Button btnUnlock;

  /**
   * This is the same object as rootView: bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final RefreshLayout refreshDiscoverPopular;

  @NonNull
  public final RecyclerView rvDiscoverPopular;

  private DiscoverPopularBinding(@NonNull RefreshLayout rootView, @NonNull Button btnUnlock,
      @NonNull RefreshLayout refreshDiscoverPopular, @NonNull RecyclerView rvDiscoverPopular) {
    this.rootView = rootView;
    this.btnUnlock = btnUnlock;
    this.refreshDiscoverPopular = refreshDiscoverPopular;
    this.rvDiscoverPopular = rvDiscoverPopular;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPopularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ez;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, R.id.ez);
      if (btnUnlock == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.ez. This step cannot fail with a missing
      // view, only with a ClassCastException when the root is not a RefreshLayout.
      RefreshLayout refreshDiscoverPopular = (RefreshLayout) rootView;

      id = R.id.a_f;
      RecyclerView rvDiscoverPopular = ViewBindings.findChildViewById(rootView, R.id.a_f);
      if (rvDiscoverPopular == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the same root object is passed twice, once as the
      // root and once as the refresh layout.
      return new DiscoverPopularBinding((RefreshLayout) rootView, btnUnlock,
          refreshDiscoverPopular, rvDiscoverPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
