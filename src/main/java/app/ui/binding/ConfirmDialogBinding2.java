/*
 * Wraps one inflated layout in typed references: inflate builds the view tree and hands it to
 * bind, which finds three required children (two StyledTextViews and a TextView) and stores them
 * with the root. The constructor is private, so every instance comes from bind and holds only
 * non-null views.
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

import app.widget.RootLayout;
import app.widget.StyledTextView;

import com.km.vidmeet.R;

public final class ConfirmDialogBinding2 implements ViewBinding {
  /**
   * The same object as the view passed to bind, kept under its RootLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final StyledTextView contentText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final StyledTextView titleText;

  private ConfirmDialogBinding2(@NonNull RootLayout rootView, @NonNull StyledTextView tvContent,
      @NonNull TextView tvOk, @NonNull StyledTextView tvTitle) {
    this.root = rootView;
    this.contentText = tvContent;
    this.okText = tvOk;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. attachToRoot stays false, so
    // attaching happens only below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.n4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first required view that was
    // not found.
    missingId: {
      id = R.id.akm;
      StyledTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aoj;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.aoj);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.aqp;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top view must be a RootLayout, or this cast throws ClassCastException even
      // when all three children were found.
      return new ConfirmDialogBinding2((RootLayout) rootView, tvContent, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
