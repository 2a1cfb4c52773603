/*
 * Binds a layout whose root is itself the only view of interest, a Button, so no child lookup by
 * id is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ReviewReapplyBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnReviewReapply;

  private ReviewReapplyBinding(@NonNull Button rootView, @NonNull Button btnReviewReapply) {
    this.rootView = rootView;
    this.btnReviewReapply = btnReviewReapply;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewReapplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewReapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so that bind always
    // receives the button.
    View root = inflater.inflate(R.layout.jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewReapplyBinding bind(@NonNull View rootView) {
    // With no id lookup that could fail, a null root is instead reported under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the button field; the cast fails with ClassCastException if the layout
    // root is not a Button.
    Button btnReviewReapply = (Button) rootView;

    // Both fields refer to the same object, so getRoot() and btnReviewReapply are interchangeable.
    return new ReviewReapplyBinding((Button) rootView, btnReviewReapply);
  }
}
