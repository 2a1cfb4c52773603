/*
 * Binds the R.layout.g7 view tree and exposes its button and text view. inflate builds the tree,
 * attaches it if asked, and passes it to bind. bind finds R.id.em and then R.id.amz, and throws
 * with the resource name of the first one missing; otherwise it returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class HistoryTipBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final TextView tvHistoryTip;

  private HistoryTipBinding2(@NonNull RootLayout rootView, @NonNull Button btnRefresh,
      @NonNull TextView tvHistoryTip) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.tvHistoryTip = tvHistoryTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTipBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The explicit addView adds
    // it once when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.g7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTipBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.em;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, R.id.em);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, R.id.amz);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the constructor never receives null
      // views. The root cast needs a RootLayout.
      return new HistoryTipBinding2((RootLayout) rootView, btnRefresh, tvHistoryTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
