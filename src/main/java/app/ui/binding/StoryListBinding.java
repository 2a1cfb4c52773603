/*
 * Wraps a layout that has a RootLayout root and a single required RecyclerView, which bind finds
 * and exposes as rvStories. The inflate overloads build the tree and pass it to bind, which throws
 * with the resource name if the list view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class StoryListBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RecyclerView rvStories;

  private StoryListBinding(@NonNull RootLayout rootView, @NonNull RecyclerView rvStories) {
    this.rootView = rootView;
    this.rvStories = rvStories;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the view that is not found.
    missingId: {
      id = R.id.a_1;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      // The root must be a RootLayout or this cast throws ClassCastException, and the list is
      // searched among the root's descendants only.
      return new StoryListBinding((RootLayout) rootView, rvStories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.h6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
