/*
 * Binds a layout whose root is a RefreshLayout holding a RecyclerView. bind treats the root itself
 * as the refresh layout and looks up only the RecyclerView by id. As a result, refreshFan and
 * getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RefreshLayout;

public final class FanRefreshBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout refreshFan;

  @NonNull
  public final RecyclerView rvFan;

  private FanRefreshBinding(@NonNull RefreshLayout rootView, @NonNull RefreshLayout refreshFan,
      @NonNull RecyclerView rvFan) {
    this.rootView = rootView;
    this.refreshFan = refreshFan;
    this.rvFan = rvFan;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachment is requested, it is done by addView on a parent that must
    // then be non-null.
    View root = inflater.inflate(R.layout.gr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // No id is set before this cast because the cast never breaks out. id is read only after a
      // break, and the only break follows its assignment below.
      RefreshLayout refreshFan = (RefreshLayout) rootView;

      id = R.id.a_j;
      RecyclerView rvFan = ViewBindings.findChildViewById(rootView, R.id.a_j);
      if (rvFan == null) {
        break missingId;
      }

      return new FanRefreshBinding((RefreshLayout) rootView, refreshFan, rvFan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
