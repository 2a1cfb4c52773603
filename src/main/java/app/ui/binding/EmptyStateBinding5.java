/*
 * Uses the same inflate-then-bind scheme for a two-view empty-state layout: an image and a text
 * under a RootLayout root. WeeklyHistoryBinding also calls bind on an included view, so any layout
 * that includes this one must keep both ids under a RootLayout.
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

public final class EmptyStateBinding5 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView emptyBackground;

  @NonNull
  public final TextView noDataText;

  private EmptyStateBinding5(@NonNull RootLayout rootView, @NonNull ImageView ivEmptyBg,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.emptyBackground = ivEmptyBg;
    this.noDataText = tvNoData;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding5 bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The image is looked up before the text, so if both are absent the message names only
    // R.id.ui, the first one checked.
    missingId: {
      id = R.id.ui;
      ImageView emptyBackground = ViewBindings.findChildViewById(rootView, R.id.ui);
      if (emptyBackground == null) {
        break missingId;
      }

      id = R.id.aoc;
      TextView noDataText = ViewBindings.findChildViewById(rootView, R.id.aoc);
      if (noDataText == null) {
        break missingId;
      }

      // The holder is built only after both lookups succeed, so its fields are never null.
      return new EmptyStateBinding5((RootLayout) rootView, emptyBackground, noDataText);
    }
    // Reached only through a break; id is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
