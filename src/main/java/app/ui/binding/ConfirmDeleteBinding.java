/*
 * Holds typed references to two Buttons and two TextViews inside the lr layout, whose root must be
 * a RootLayout. inflate builds the view tree and hands its root to bind, or a caller can pass an
 * existing root to bind directly. bind looks the four ids up in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class ConfirmDeleteBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnCancel;

  @androidx.annotation.NonNull
  public final Button btnDel;

  @androidx.annotation.NonNull
  public final TextView tvSubTip;

  @androidx.annotation.NonNull
  public final TextView tvTip;

  private ConfirmDeleteBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnCancel, @androidx.annotation.NonNull Button btnDel,
      @androidx.annotation.NonNull TextView tvSubTip, @androidx.annotation.NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ConfirmDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_* attributes on the lr root have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ConfirmDeleteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added with addView afterwards, and attachToParent
    // true with a null parent throws at that addView call.
    View root = inflater.inflate(R.layout.lr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ConfirmDeleteBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.e1;
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.e1);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.e6;
      Button btnDel = ViewBindings.findChildViewById(rootView, R.id.e6);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.aq2;
      TextView tvSubTip = ViewBindings.findChildViewById(rootView, R.id.aq2);
      if (tvSubTip == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the lr root to be a RootLayout, otherwise ClassCastException is thrown here
      // even after all four lookups succeed.
      return new ConfirmDeleteBinding((RootLayout) rootView, btnCancel, btnDel, tvSubTip, tvTip);
    }
    // Reached only by a break, with id still set to the lookup that failed; for example, a layout
    // missing e6 reports e6 and never checks aq2 or aqb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
