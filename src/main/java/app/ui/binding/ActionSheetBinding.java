/*
 * Inflates or wraps the R.layout.ke view tree and holds typed references to its root and four text
 * views, so callers need no repeated lookups. Both inflate overloads lead into bind, which looks
 * up each child by id in a fixed order and stops at the first one absent. The returned binding
 * only keeps references and does not change the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class ActionSheetBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private ActionSheetBinding(@NonNull RootLayout rootView, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params, and
    // the attach happens in the next step. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.ke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view in
    // lookup order. For example, if both R.id.aen and R.id.al2 are absent, only R.id.aen is
    // reported.
    missingId: {
      id = R.id.aem;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.aem);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.aen;
      TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.aen);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.ak0;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.ak0);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.al2;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.al2);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is not a RootLayout.
      return new ActionSheetBinding((RootLayout) rootView, textView6, textView7, tvCancel,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
