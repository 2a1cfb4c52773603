/*
 * Holds typed references to a refresh button, an inner RootLayout and a text view of one inflated
 * layout, plus its RootLayout root. inflate builds the tree and passes it to bind, which checks
 * the three ids in order. On the first one absent, bind throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class NetErrorBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  @androidx.annotation.NonNull
  public final Button refreshButton;

  /**
   * Distinct from rootView, since bind's lookup searches only beneath the root.
   */
  @androidx.annotation.NonNull
  public final RootLayout netErrLayout;

  @androidx.annotation.NonNull
  public final TextView tips;

  private NetErrorBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnRefresh, @androidx.annotation.NonNull RootLayout layoutNetErr,
      @androidx.annotation.NonNull TextView tvTips) {
    this.rootView = rootView;
    this.refreshButton = btnRefresh;
    this.netErrLayout = layoutNetErr;
    this.tips = tvTips;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NetErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NetErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.gp, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NetErrorBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.em;
      Button refreshButton = ViewBindings.findChildViewById(rootView, R.id.em);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.a02;
      RootLayout netErrLayout = ViewBindings.findChildViewById(rootView, R.id.a02);
      if (netErrLayout == null) {
        break missingId;
      }

      id = R.id.aqf;
      // The same id is bound as tvTips in IncomeTipsBinding; ids need only be unique within the
      // tree being searched.
      TextView tips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tips == null) {
        break missingId;
      }

      // The cast requires a RootLayout root, or ClassCastException is thrown.
      return new NetErrorBinding((RootLayout) rootView, refreshButton, netErrLayout, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
