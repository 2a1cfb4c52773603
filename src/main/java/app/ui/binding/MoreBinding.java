/*
 * Binds a RootLayout-rooted layout holding a LinearLayout and a TextView. Both inflate overloads
 * lead into bind, which looks up the two children by id in that order. It builds the binding only
 * if both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class MoreBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvMore;

  private MoreBinding(@NonNull RootLayout rootView, @NonNull LinearLayout llMore,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If both children are missing, the error names llMore's id, because the block exits at the
    // first failed lookup.
    missingId: {
      id = R.id.a17;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, R.id.a17);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ahl;
      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.ahl);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new MoreBinding((RootLayout) rootView, llMore, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
