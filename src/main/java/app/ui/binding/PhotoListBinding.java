/*
 * Holds typed references into a layout whose root is a RootLayout with one RecyclerView. inflate
 * builds the view tree and delegates to bind, the only place instances are made, which looks up
 * the list and throws at once when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.widget.RootLayout;

/** Binding for R.layout.h5 */
public final class PhotoListBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RecyclerView photoList;

  private PhotoListBinding(@NonNull RootLayout rootView, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.photoList = rvPhotos;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.a9y;
      // The lookup is generic, so a view of another type at this id throws ClassCastException on
      // assignment instead of returning null.
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      // The root must itself be a RootLayout, or this cast throws ClassCastException even though
      // the list was found.
      return new PhotoListBinding((RootLayout) rootView, photoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
