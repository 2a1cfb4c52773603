/*
 * Inflates the R.layout.kj tree and binds one ImageView and one TextView. The inflate overloads
 * inflate and then call bind. bind resolves both children in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class HistoryTipBinding3 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivUnService;

  @NonNull
  public final TextView tvHistoryTip;

  private HistoryTipBinding3(@NonNull RootLayout rootView, @NonNull ImageView ivUnService,
      @NonNull TextView tvHistoryTip) {
    this.rootView = rootView;
    this.ivUnService = ivUnService;
    this.tvHistoryTip = tvHistoryTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTipBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTipBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.kj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTipBinding3 bind(@NonNull View rootView) {
    int id;
    // If R.id.y2 is missing, the block exits before R.id.amz is searched, so only the first absent
    // view is ever reported.
    missingId: {
      id = R.id.y2;
      ImageView ivUnService = ViewBindings.findChildViewById(rootView, R.id.y2);
      if (ivUnService == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, R.id.amz);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RootLayout, otherwise a ClassCastException is
      // thrown here.
      return new HistoryTipBinding3((RootLayout) rootView, ivUnService, tvHistoryTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
