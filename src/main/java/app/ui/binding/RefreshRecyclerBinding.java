/*
 * Binds the R.layout.gw view tree, whose root is a RefreshLayout that also serves as refreshFocus,
 * and exposes the RecyclerView inside it. inflate passes the tree to bind, which casts the root
 * and then looks up the single child R.id.a_k.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RefreshLayout;

public final class RefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  /**
   * Same object as rootView, kept under a second name.
   */
  @NonNull
  public final RefreshLayout refreshFocus;

  @NonNull
  public final RecyclerView rvFocus;

  private RefreshRecyclerBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout refreshFocus, @NonNull RecyclerView rvFocus) {
    this.rootView = rootView;
    this.refreshFocus = refreshFocus;
    this.rvFocus = rvFocus;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    RefreshLayout refreshFocus = (RefreshLayout) rootView;

    // id holds the view being looked up, reported if that view is missing.
    int id;
    // The cast above runs before this lookup, so a root that is not a RefreshLayout throws
    // ClassCastException before a missing RecyclerView can be reported.
    missingId: {
      id = R.id.a_k;
      RecyclerView rvFocus = ViewBindings.findChildViewById(rootView, R.id.a_k);
      if (rvFocus == null) {
        break missingId;
      }

      return new RefreshRecyclerBinding((RefreshLayout) rootView, refreshFocus, rvFocus);
    }
    // Only one lookup can fail, so this message always names R.id.a_k.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
