/*
 * Binds three child views of layout R.layout.g8, a button, an image and a text view, to public
 * final fields. inflate creates the tree, and bind resolves R.id.em, R.id.p9 and R.id.amz in that
 * order. It constructs the binding only when all three exist and otherwise throws with the name of
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class HistoryBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView historyTipText;

  private HistoryBinding(@NonNull RootLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageView ivHistory, @NonNull TextView tvHistoryTip) {
    this.root = rootView;
    this.refreshButton = btnRefresh;
    this.imageView = ivHistory;
    this.historyTipText = tvHistoryTip;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.g8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is recorded before its lookup; if R.id.em resolves but R.id.p9 does not, id is
    // R.id.p9 and R.id.amz is never looked up.
    missingId: {
      id = R.id.em;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, R.id.em);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, R.id.p9);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, R.id.amz);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RootLayout.
      return new HistoryBinding((RootLayout) rootView, btnRefresh, ivHistory, tvHistoryTip);
    }
    // An unknown id makes getResourceName throw Resources.NotFoundException instead of producing
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
