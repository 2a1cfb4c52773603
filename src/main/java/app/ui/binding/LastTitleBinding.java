/*
 * Binds a layout whose RootLayout root doubles as lastTopLayout and holds one TextView. bind casts
 * the root, then looks up the text and throws a NullPointerException with its resource name if the
 * text is absent.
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

public final class LastTitleBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout lastTopLayout;

  @NonNull
  public final TextView lastTitleText;

  private LastTitleBinding(@NonNull RootLayout rootView, @NonNull RootLayout clLastTop,
      @NonNull TextView tvLastTitle) {
    this.rootView = rootView;
    this.lastTopLayout = clLastTop;
    this.lastTitleText = tvLastTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTitleBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a RootLayout throws
    // ClassCastException before the text view is checked.
    RootLayout root = (RootLayout) rootView;
    // With only one lookup, the id is used directly instead of through the labeled block the other
    // bind methods use.
    TextView tvLastTitle = ViewBindings.findChildViewById(rootView, R.id.ahd);
    if (tvLastTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ahd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice, as rootView and as lastTopLayout.
    return new LastTitleBinding(root, root, tvLastTitle);
  }
}
