/*
 * Holds the single ProgressBar of one inflated layout together with its RootLayout root. inflate
 * builds the tree and passes it to bind, which throws with the bar's resource name if the bar is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class GlobalProgressBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  private GlobalProgressBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull ProgressBar pbGlobalProgress) {
    this.rootView = rootView;
    this.progressBar = pbGlobalProgress;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GlobalProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GlobalProgressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent; attaching, when asked, is done by
    // hand below.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GlobalProgressBinding bind(@androidx.annotation.NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, this block either returns a binding or breaks with id equal to R.id.a74.
    missingId: {
      id = R.id.a74;
      ProgressBar pbGlobalProgress = ViewBindings.findChildViewById(rootView, R.id.a74);
      if (pbGlobalProgress == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RootLayout, or ClassCastException is thrown.
      return new GlobalProgressBinding((RootLayout) rootView, pbGlobalProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
