/*
 * Binds a single-image item layout: inflate builds the tree from a layout resource, and bind finds
 * the one ImageView under the RootLayout root by id, throwing if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivPhotoItem;

  private PhotoItemBinding(@NonNull RootLayout rootView, @NonNull ImageView ivPhotoItem) {
    this.rootView = rootView;
    this.ivPhotoItem = ivPhotoItem;
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block exits early only when ivPhotoItem is missing, leaving id set
    // to R.id.rg for the message.
    missingId: {
      id = R.id.rg;
      ImageView ivPhotoItem = ViewBindings.findChildViewById(rootView, R.id.rg);
      if (ivPhotoItem == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type would be.
      return new PhotoItemBinding((RootLayout) rootView, ivPhotoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im, parent, false);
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
