/*
 * Wraps one inflated layout and exposes an ImageView and three TextViews from it as typed final
 * fields. The inflate overloads load the layout and pass the root to bind. bind finds the four
 * children in a fixed order and returns a fully populated holder, or throws at the first ID it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class OkDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvOk;

  private OkDialogBinding(@NonNull RootLayout rootView, @NonNull ImageView imageView5,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand lets parent supply layout params either way. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that lookup. For example, if pb is found
    // but aei is not, the exception names aei's resource and aep and aoj are skipped.
    missingId: {
      id = R.id.pb;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.aei;
      TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.aei);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.aep;
      TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.aep);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.aoj;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.aoj);
      if (tvOk == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RootLayout.
      return new OkDialogBinding((RootLayout) rootView, imageView5, textView10, textView9, tvOk);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
