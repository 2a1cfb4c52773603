/*
 * Binds layout jr's RootLayout root and five of its descendants, and exposes the root twice:
 * privately as rootView and publicly as clMainLayout, the same object. bind casts the root first,
 * then resolves the five ids in order, throwing with the resource name of the first one not found.
 * inflate inflates without attaching, attaches if asked, and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final RootLayout clNewTopLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private NotificationItemBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull RootLayout clNewTopLayout, @NonNull ImageView ivIcon, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llTitles, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMainLayout = clMainLayout;
    this.clNewTopLayout = clNewTopLayout;
    this.ivIcon = ivIcon;
    this.ivVipIcon = ivVipIcon;
    this.llTitles = llTitles;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  /**
   * Because the cast comes before any lookup, a root that is not a RootLayout throws
   * ClassCastException before any child is searched. findChildViewById searches only descendants,
   * so the root could not be reached by an id lookup.
   */
  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the main layout.
    RootLayout clMainLayout = (RootLayout) rootView;
    int id;
    // Each step sets id before its lookup, so leaving the block by break carries the missing
    // view's id to the message built after it. For instance, a null from the R.id.yk lookup
    // reports that entry, and ivIcon and clNewTopLayout are discarded.
    missingId: {
      id = R.id.hp;
      RootLayout clNewTopLayout = ViewBindings.findChildViewById(rootView, R.id.hp);
      if (clNewTopLayout == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.yk;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, R.id.yk);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.a2m;
      LinearLayout llTitles = ViewBindings.findChildViewById(rootView, R.id.a2m);
      if (llTitles == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((RootLayout) rootView, clMainLayout, clNewTopLayout, ivIcon, ivVipIcon, llTitles, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which bind needs; the
    // parent only supplies layout parameters, and addView runs when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.jr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
