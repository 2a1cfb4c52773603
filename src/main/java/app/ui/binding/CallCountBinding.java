/*
 * Wraps a layout whose root is a single TextView, exposing that same view both as the root and as
 * callsText, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.km.vidmeet.R;

public final class CallCountBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView callsText;

  private CallCountBinding(@NonNull TextView rootView, @NonNull TextView tvCalls) {
    this.root = rootView;
    this.callsText = tvCalls;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static CallCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallCountBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with a clear message rather than later inside the
    // cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; the cast throws ClassCastException if the inflated root is
    // not a TextView.
    TextView tvCalls = (TextView) rootView;

    return new CallCountBinding((TextView) rootView, tvCalls);
  }
}
