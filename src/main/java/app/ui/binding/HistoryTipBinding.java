/*
 * Binds the R.layout.k7 layout: a RootLayout root with one required TextView. inflate builds the
 * view tree and hands its root to bind, which checks for that single view and wraps it together
 * with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class HistoryTipBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final TextView tvHistoryTip;

  private HistoryTipBinding(@NonNull RootLayout rootView, @NonNull TextView tvHistoryTip) {
    this.rootView = rootView;
    this.tvHistoryTip = tvHistoryTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; attachment happens afterwards through
   * addView and requires a non-null parent.
   */
  @NonNull
  public static HistoryTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTipBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.amz when the break fires, so the exception always
    // names that view.
    int id;
    missingId: {
      id = R.id.amz;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, R.id.amz);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // The cast requires the root, whether inflated or passed in, to be a RootLayout.
      return new HistoryTipBinding((RootLayout) rootView, tvHistoryTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
