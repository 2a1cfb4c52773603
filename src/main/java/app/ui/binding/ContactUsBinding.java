/*
 * Binds a small layout holding one ImageView and one TextView under a RootLayout root. The inflate
 * methods inflate the layout and pass its root to bind, which throws a NullPointerException naming
 * the first id it cannot find, so a returned binding always has both views.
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

public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final TextView tvContactUs;

  private ContactUsBinding(@NonNull RootLayout rootView, @NonNull ImageView ivContactUs,
      @NonNull TextView tvContactUs) {
    this.rootView = rootView;
    this.ivContactUs = ivContactUs;
    this.tvContactUs = tvContactUs;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View view = inflater.inflate(R.layout.gb, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A missing view breaks to the throw with id still holding its id; if R.id.tt is found but
    // R.id.akj is not, the message carries the resource name of R.id.akj.
    missingId: {
      id = R.id.tt;
      ImageView ivContactUs = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.akj;
      TextView tvContactUs = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      return new ContactUsBinding((RootLayout) rootView, ivContactUs, tvContactUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
