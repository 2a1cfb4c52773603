/*
 * Wraps one inflated layout in a holder of typed view references. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up four required descendants by id and stores
 * them with the root in fields that never change after construction. Because every path ends in
 * bind, a layout lacking any of those views fails the same way: a NullPointerException naming the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;
import app.widget.StyledTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyStateBinding2 implements ViewBinding {

  /**
   * The view given to bind, cast to RootLayout; getRoot returns this same object.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon; // 无数据

  @NonNull
  public final LinearLayout llShare; // 分享

  @NonNull
  public final TextView tvNoData; // 无数据

  @NonNull
  public final StyledTextView tvShare; // 分享

  private EmptyStateBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivEmptyIcon,
      @NonNull LinearLayout llShare, @NonNull TextView tvNoData, @NonNull StyledTextView tvShare) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llShare = llShare;
    this.tvNoData = tvNoData;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent but
    // still return the layout's own root, which is the view bind must receive. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.jg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so a null result that breaks out of the labeled block
    // leaves the failing id behind. For example, if the icon is found but the share layout is not,
    // id still holds the share layout's id and the message names that view.
    missingId: {
      id = R.id.r6;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, R.id.r6);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.a1b;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, R.id.a1b);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.aho;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.aho);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.ai9;
      StyledTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.ai9);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a RootLayout, or this cast throws ClassCastException even though all four
      // children were found.
      return new EmptyStateBinding2((RootLayout) rootView, ivEmptyIcon, llShare, tvNoData, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
