/*
 * Binds a dialog layout and exposes its call button, close image, tips text and title text. The
 * inflate overloads build the view tree and hand its root to bind. bind looks up the four children
 * in order and throws an exception naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CallUserDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Fields are final and set only by the private constructor, so they stay bound to the one
   * inflated tree.
   */
  @NonNull
  public final Button btnCallUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private CallUserDialogBinding(@NonNull RootLayout rootView, @NonNull Button btnCallUser,
      @NonNull ImageView ivClose, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCallUser = btnCallUser;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is honored through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallUserDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With all four views present the block returns. Otherwise the break leaves id at the failing
    // lookup, for example R.id.tn when ivClose is missing.
    missingId: {
      id = R.id.e0;
      Button btnCallUser = ViewBindings.findChildViewById(rootView, R.id.e0);
      if (btnCallUser == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new CallUserDialogBinding((RootLayout) rootView, btnCallUser, ivClose, tvTips,
          tvTitle);
    }
    // The message is built from the resource name, not the int, so it reads as the id's declared
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
