/*
 * Binds a layout with one image view and one text view to typed fields. bind takes an already
 * inflated tree, and inflate first inflates layout g9 and then calls bind. The three references
 * are final and stay fixed for the life of the binding.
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

public final class EmptyStateBinding4 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  private EmptyStateBinding4(@NonNull RootLayout rootView, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding4 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves the id
    // of the first view not found, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.wa;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, R.id.wa);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.aho;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.aho);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to RootLayout only after both children are found, so a root of another
      // type throws ClassCastException here.
      return new EmptyStateBinding4((RootLayout) rootView, ivNoData, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyStateBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
