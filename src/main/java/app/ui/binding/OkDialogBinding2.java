/*
 * Binds a text view, an image view and a second text view of one layout to final fields, with the
 * RootLayout root exposed by getRoot. bind is the only place lookups happen, and both inflate
 * overloads end in it. It either returns a complete binding or throws.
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

public final class OkDialogBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private OkDialogBinding2(@NonNull RootLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * The covariant return type lets callers use RootLayout members on the root without a cast.
   */
  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root view; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.n1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkDialogBinding2 bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // If btnOk is absent, the break fires with id still equal to R.id.ek, and none of the later
      // views is looked up.
      id = R.id.ek;
      TextView btnOk = ViewBindings.findChildViewById(rootView, R.id.ek);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.p5);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.aeh;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.aeh);
      if (textView == null) {
        break missingId;
      }

      // All three lookups succeeded, so the constructor receives no nulls; the cast still requires
      // the root to be a RootLayout.
      return new OkDialogBinding2((RootLayout) rootView, btnOk, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
