/*
 * Binds the hk layout, a RootLayout whose two required children are the ViewStubs auh and aui.
 * inflate inflates detached, attaches to the parent when asked, and calls bind, which looks up auh
 * then aui and throws a NullPointerException naming the first one missing. The fields hold the
 * stubs, not the content they inflate into.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class SubmitStatusBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  /**
   * Once a ViewStub is inflated it removes itself from its parent, so this reference then no
   * longer points into the visible tree; the view returned by the stub's inflate() is the one to
   * use.
   */
  @androidx.annotation.NonNull
  public final ViewStub submitSuccessStub;

  @androidx.annotation.NonNull
  public final ViewStub underReviewStub;

  private SubmitStatusBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull ViewStub submitSuccessStub,
      @androidx.annotation.NonNull ViewStub underReviewStub) {
    this.rootView = rootView;
    this.submitSuccessStub = submitSuccessStub;
    this.underReviewStub = underReviewStub;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SubmitStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SubmitStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SubmitStatusBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.auh;
      ViewStub submitSuccessStub = ViewBindings.findChildViewById(rootView, R.id.auh);
      if (submitSuccessStub == null) {
        break missingId;
      }

      id = R.id.aui;
      ViewStub underReviewStub = ViewBindings.findChildViewById(rootView, R.id.aui);
      if (underReviewStub == null) {
        break missingId;
      }

      // Throws ClassCastException if the hk root is not a RootLayout.
      return new SubmitStatusBinding((RootLayout) rootView, submitSuccessStub, underReviewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
