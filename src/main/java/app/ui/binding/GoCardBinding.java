/*
 * Binds a layout rooted in a RootLayout to five descendants: a nested RootLayout, an ImageView,
 * two TextViews and a plain View. Callers get an instance only through inflate or bind. bind
 * resolves the five ids one after another and either returns a fully populated instance or throws
 * a NullPointerException naming the first id not found, so no field is ever null.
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

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class GoCardBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * This is a separate RootLayout located below the root, not the root itself, so it is a
   * different object from getRoot().
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private GoCardBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivIcon, @NonNull TextView tvGo, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.ivIcon = ivIcon;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps that parent's layout parameters on the
    // root; attachToParent true requires a non-null parent for the addView step.
    View root = inflater.inflate(R.layout.jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null breaks out with id naming it; for
    // example, a missing aqp after hk, v_ and ams resolved reports aqp, and asy is never searched.
    missingId: {
      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, R.id.hk);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ams;
      TextView tvGo = ViewBindings.findChildViewById(rootView, R.id.ams);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.asy;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.asy);
      if (vLine == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type fails here with ClassCastException.
      return new GoCardBinding((RootLayout) rootView, clMainLayout, ivIcon, tvGo, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
