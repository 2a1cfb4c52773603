/*
 * Holds typed references to the views of one inflated layout whose root is a RootLayout: an image,
 * a styled text view, a plain text view and two layouts. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required child by id and only then calls the
 * private constructor, so every public field of an instance is non-null. The fields are final and
 * set once, and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.StyledTextView;
import app.widget.RootLayout;

public final class BeAnchorBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clContentLayout;

  /**
   * Points at the root view itself rather than a child found by id, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final StyledTextView tvBeAnchor;

  @NonNull
  public final TextView tvOk;

  private BeAnchorBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull RootLayout clMainLayout, @NonNull ImageView ivPortrait,
      @NonNull StyledTextView tvBeAnchor, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.ivPortrait = ivPortrait;
    this.tvBeAnchor = tvBeAnchor;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is always left
    // false here and done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.kz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeAnchorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after the first child check passes; a
      // root of any other type throws ClassCastException here.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.wm;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ajc;
      StyledTextView tvBeAnchor = ViewBindings.findChildViewById(rootView, R.id.ajc);
      if (tvBeAnchor == null) {
        break missingId;
      }

      id = R.id.aoj;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.aoj);
      if (tvOk == null) {
        break missingId;
      }

      return new BeAnchorBinding((RootLayout) rootView, clContentLayout, clMainLayout, ivPortrait,
          tvBeAnchor, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
