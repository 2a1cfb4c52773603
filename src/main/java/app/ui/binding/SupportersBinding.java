/*
 * Binds a RootLayout-rooted layout containing a RefreshLayout and a RecyclerView. inflate passes
 * the root to bind, which finds both children by id. refreshList is a child rather than the root,
 * so it and getRoot are different objects.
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
import app.widget.RootLayout;

public final class SupportersBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RefreshLayout refreshList;

  @NonNull
  public final RecyclerView rvSupporters;

  private SupportersBinding(@NonNull RootLayout rootView, @NonNull RefreshLayout refreshList,
      @NonNull RecyclerView rvSupporters) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.rvSupporters = rvSupporters;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // refreshList is checked before rvSupporters, so when both are absent the exception names the
    // refresh layout's id.
    missingId: {
      id = R.id.a8r;
      RefreshLayout refreshList = ViewBindings.findChildViewById(rootView, R.id.a8r);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.a_2;
      RecyclerView rvSupporters = ViewBindings.findChildViewById(rootView, R.id.a_2);
      if (rvSupporters == null) {
        break missingId;
      }

      return new SupportersBinding((RootLayout) rootView, refreshList, rvSupporters);
    }
    // The message joins the fixed prefix with the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
