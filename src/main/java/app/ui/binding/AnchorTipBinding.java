/*
 * Inflates or binds one layout whose root must be a RootLayout, and exposes a LinearLayout and a
 * TextView found beneath that root as final fields. Both inflate overloads end in bind, and only
 * bind reaches the private constructor, so every instance carries non-null views that stay fixed
 * for its lifetime. A missing child stops binding with a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class AnchorTipBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final LinearLayout clContentLayout;

  @NonNull
  public final TextView tvAnchorTip;

  private AnchorTipBinding(@NonNull RootLayout rootView, @NonNull LinearLayout clContentLayout,
      @NonNull TextView tvAnchorTip) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.tvAnchorTip = tvAnchorTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so the caller
    // supplies them when it later adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still lets the inflater build layout parameters for that
    // parent, while leaving attachment to the next step; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path with id still holding the lookup that
    // failed, and the later lookups are skipped; with h4 found but aj5 absent, the message names
    // aj5.
    missingId: {
      id = R.id.h4;
      LinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.aj5;
      TextView tvAnchorTip = ViewBindings.findChildViewById(rootView, R.id.aj5);
      if (tvAnchorTip == null) {
        break missingId;
      }

      // The cast is unchecked, so a root view of any other type fails here with ClassCastException
      // rather than with the missing-view error.
      return new AnchorTipBinding((RootLayout) rootView, clContentLayout, tvAnchorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
