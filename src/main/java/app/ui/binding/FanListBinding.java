/*
 * Wraps the gv layout, whose root is a RefreshLayout containing a RecyclerView with id a_j.
 * inflate inflates detached, optionally attaches to a parent, then calls bind; bind casts the root
 * and looks up only a_j, throwing a NullPointerException with its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RefreshLayout;

public final class FanListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RefreshLayout rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot() are interchangeable.
   */
  @androidx.annotation.NonNull
  public final RefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView fanList;

  private FanListBinding(@androidx.annotation.NonNull RefreshLayout rootView,
      @androidx.annotation.NonNull RefreshLayout refreshLayout,
      @androidx.annotation.NonNull RecyclerView fanList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.fanList = fanList;
  }

  @Override
  @androidx.annotation.NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FanListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FanListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FanListBinding bind(@androidx.annotation.NonNull View rootView) {
    // The root itself is the refresh layout; only the list has to be looked up.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // even when a_j is present.
      RefreshLayout refreshLayout = (RefreshLayout) rootView;
      id = R.id.a_j;
      RecyclerView fanList = ViewBindings.findChildViewById(rootView, R.id.a_j);
      if (fanList == null) {
        break missingId;
      }

      // The one RefreshLayout fills both the root slot and the refreshLayout slot.
      return new FanListBinding(refreshLayout, refreshLayout, fanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
