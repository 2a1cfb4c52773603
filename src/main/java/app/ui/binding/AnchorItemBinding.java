/*
 * Binds a three-view item layout. inflate creates the view tree from a layout resource without
 * attaching it, optionally adds it to a parent, then passes it to bind, which looks up each child
 * by id and keeps typed references. The root is cast to RootLayout and returned by getRoot, and
 * every child must exist or bind throws.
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

public final class AnchorItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivAnchorBg;

  @NonNull
  public final TextView tvAnchorTip;

  @NonNull
  public final TextView tvGetMore;

  private AnchorItemBinding(@NonNull RootLayout rootView, @NonNull ImageView ivAnchorBg,
      @NonNull TextView tvAnchorTip, @NonNull TextView tvGetMore) {
    this.rootView = rootView;
    this.ivAnchorBg = ivAnchorBg;
    this.tvAnchorTip = tvAnchorTip;
    this.tvGetMore = tvGetMore;
  }

  @NonNull
  public static AnchorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of this block leaves id holding the first
    // view that could not be found; views after it are never looked up.
    missingId: {
      id = R.id.s_;
      ImageView ivAnchorBg = ViewBindings.findChildViewById(rootView, R.id.s_);
      if (ivAnchorBg == null) {
        break missingId;
      }

      id = R.id.aj5;
      TextView tvAnchorTip = ViewBindings.findChildViewById(rootView, R.id.aj5);
      if (tvAnchorTip == null) {
        break missingId;
      }

      id = R.id.ami;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, R.id.ami);
      if (tvGetMore == null) {
        break missingId;
      }

      return new AnchorItemBinding((RootLayout) rootView, ivAnchorBg, tvAnchorTip, tvGetMore);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if ivAnchorBg is found but tvAnchorTip is not, id holds R.id.aj5 and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k1, parent, false);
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
