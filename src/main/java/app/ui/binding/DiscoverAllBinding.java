/*
 * Wraps one inflated layout whose root is a RefreshLayout holding a RecyclerView, so callers get
 * typed references instead of repeated lookups. Both inflate overloads build the tree and hand its
 * root to bind. bind finds the list by id and either returns the binding or throws with the name
 * of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.widget.RefreshLayout;

/** Binding for R.layout.gf */
public final class DiscoverAllBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView discoverList;

  private DiscoverAllBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout refreshDiscoverAll, @NonNull RecyclerView rvDiscoverAll) {
    this.rootView = rootView;
    this.refreshLayout = refreshDiscoverAll;
    this.discoverList = rvDiscoverAll;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while attaching stays
    // under attachToParent. If that flag is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.gf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RefreshLayout before any lookup, so a root of another type throws
   * ClassCastException ahead of the missing-view check; refreshLayout and rootView then hold the
   * same object.
   */
  @NonNull
  public static DiscoverAllBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    RefreshLayout refreshLayout = (RefreshLayout) rootView;
    int id;
    missingId: {
      id = R.id.a_d;
      RecyclerView discoverList = ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      return new DiscoverAllBinding((RefreshLayout) rootView, refreshLayout, discoverList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
