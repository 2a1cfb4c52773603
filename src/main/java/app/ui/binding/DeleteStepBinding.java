/*
 * Exposes four text views of one inflated layout as typed fields, with a RootLayout as its root:
 * cancel, delete, a second delete and a step text. inflate passes no parent to inflateAttached,
 * which inflates the layout, can attach it, and hands it to bind; callers can also call bind
 * directly on an inflated view. bind finds the children in a fixed order and throws on the first
 * one missing, so no instance is ever built with a null field. The root is reachable only through
 * getRoot, not through a public field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class DeleteStepBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView deleteText;

  @androidx.annotation.NonNull
  public final TextView deleteTextSecond;

  @androidx.annotation.NonNull
  public final TextView step1Text;

  private DeleteStepBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull TextView tvCancel, @androidx.annotation.NonNull TextView tvDelete,
      @androidx.annotation.NonNull TextView tvDelete1, @androidx.annotation.NonNull TextView tvStep1) {
    this.rootView = rootView;
    this.cancelText = tvCancel;
    this.deleteText = tvDelete;
    this.deleteTextSecond = tvDelete1;
    this.step1Text = tvStep1;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DeleteStepBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DeleteStepBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs; parent must not be null if attachToParent is true.
    View view = inflater.inflate(R.layout.kb, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static DeleteStepBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingView: {
      // Lookups run in the order cancel, delete, second delete, step text; if both delete views
      // are absent, the error names R.id.agw, because the search stops at the first one missing.
      id = R.id.ak0;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.ak0);
      if (cancelText == null) {
        break missingView;
      }
      id = R.id.agw;
      TextView deleteText = ViewBindings.findChildViewById(rootView, R.id.agw);
      if (deleteText == null) {
        break missingView;
      }
      id = R.id.al2;
      TextView deleteTextSecond = ViewBindings.findChildViewById(rootView, R.id.al2);
      if (deleteTextSecond == null) {
        break missingView;
      }
      id = R.id.apy;
      TextView step1Text = ViewBindings.findChildViewById(rootView, R.id.apy);
      if (step1Text == null) {
        break missingView;
      }

      // The root is cast only after every child is found, so a root that is not a RootLayout but
      // has all four children fails here with ClassCastException.
      return new DeleteStepBinding((RootLayout) rootView, cancelText, deleteText, deleteTextSecond,
          step1Text);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into a name
    // for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
