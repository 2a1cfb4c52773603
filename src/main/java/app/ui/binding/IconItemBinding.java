/*
 * Gives typed access to the four views of one inflated layout. inflate builds the layout and
 * forwards its root to bind, and a caller holding an already inflated view can call bind directly.
 * bind resolves each child by id in a fixed order and either returns a filled holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IconItemBinding implements ViewBinding {

  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivGo2; // 前往

  @NonNull
  public final ImageView ivIcon; // 图标

  @NonNull
  public final TextView tvCount; // 数

  @NonNull
  public final TextView tvIconName; // 图标名称

  private IconItemBinding(@NonNull RootLayout rootView, @NonNull ImageView ivGo2,
      @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvIconName) {
    this.rootView = rootView;
    this.ivGo2 = ivGo2;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvIconName = tvIconName;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the layout root, not
    // parent. Attaching is done afterwards by addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup records its id before searching, so a break carries the missing id to the code
    // after the block. Views are checked in field order, so if both ivIcon and tvCount are absent,
    // only ivIcon's id is reported.
    missingId: {
      id = R.id.v1;
      // The target type comes from the variable. A view with this id that is not an ImageView
      // throws ClassCastException here rather than returning null.
      ImageView ivGo2 = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (ivGo2 == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.akr;
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.akr);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.an3;
      TextView tvIconName = ViewBindings.findChildViewById(rootView, R.id.an3);
      if (tvIconName == null) {
        break missingId;
      }

      return new IconItemBinding((RootLayout) rootView, ivGo2, ivIcon, tvCount, tvIconName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
