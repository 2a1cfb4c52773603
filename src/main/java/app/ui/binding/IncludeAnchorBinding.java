/*
 * Gives typed access to a portrait image and two text views inside a layout rooted at a
 * RootLayout. inflate produces the view tree and delegates to bind, which resolves the three
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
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

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class IncludeAnchorBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNameAge;

  private IncludeAnchorBinding(@NonNull RootLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull TextView tvCall, @NonNull TextView tvNameAge) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvCall = tvCall;
    this.tvNameAge = tvNameAge;
  }

  @NonNull
  public static IncludeAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wm;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ajs;
      TextView tvCall = ViewBindings.findChildViewById(rootView, R.id.ajs);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.ao6;
      TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
      if (tvNameAge == null) {
        break missingId;
      }

      return new IncludeAnchorBinding((RootLayout) rootView, ivPortrait, tvCall, tvNameAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no parent-built layout params, and the
    // returned root stays outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while adding it to the parent is left to the caller's flag.
    View root = inflater.inflate(R.layout.jb, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }
}
