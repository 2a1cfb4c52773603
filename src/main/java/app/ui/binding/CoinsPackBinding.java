/*
 * Inflates the R.layout.hq view tree and exposes its one TextView as a typed field. Both inflate
 * overloads end in bind, which finds the required child by id and throws if it is absent, so an
 * instance always holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CoinsPackBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final TextView tvCoinsPack;

  private CoinsPackBinding(@NonNull RootLayout rootView, @NonNull TextView tvCoinsPack) {
    this.rootView = rootView;
    this.tvCoinsPack = tvCoinsPack;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // but still return the new root, which is then attached by hand.
    View root = inflater.inflate(R.layout.hq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsPackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup fails, the code after the block names
      // this id in the exception.
      id = R.id.agk;
      TextView tvCoinsPack = ViewBindings.findChildViewById(rootView, R.id.agk);
      if (tvCoinsPack == null) {
        break missingId;
      }

      return new CoinsPackBinding((RootLayout) rootView, tvCoinsPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
