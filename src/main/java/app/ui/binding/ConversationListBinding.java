/*
 * Holds the views of a conversation list screen: a top container, a clear-unread image, a loading
 * animation view, a refresh layout, a RecyclerView, a title and one plain View. inflate builds the
 * layout and passes its root to bind. bind searches the root's children for seven IDs in
 * declaration order and stops at the first absent one by throwing a NullPointerException that
 * carries its resource name. Otherwise it constructs the holder with the root cast to RootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RefreshLayout;
import app.widget.RootLayout;

public final class ConversationListBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivClearUnread;

  @NonNull
  public final SVGAImageView ivLoading;

  @NonNull
  public final RootLayout llTopLayout;

  @NonNull
  public final RefreshLayout refreshConversation;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View view;

  private ConversationListBinding(@NonNull RootLayout rootView, @NonNull ImageView ivClearUnread,
      @NonNull SVGAImageView ivLoading, @NonNull RootLayout llTopLayout,
      @NonNull RefreshLayout refreshConversation, @NonNull RecyclerView rvConversation,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivClearUnread = ivClearUnread;
    this.ivLoading = ivLoading;
    this.llTopLayout = llTopLayout;
    this.refreshConversation = refreshConversation;
    this.rvConversation = rvConversation;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is never forwarded to the inflater, so the view returned here is always the
    // inflated layout root that bind expects.
    View root = inflater.inflate(R.layout.gn, parent, false);
    if (attachToRoot) {
      // parent must be non-null on this path; only the three-argument overload can reach it with
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, and returns null on
      // no match instead of throwing, which is what lets each check branch to the error path.
      ImageView ivClearUnread = ViewBindings.findChildViewById(rootView, R.id.tm);
      if (ivClearUnread == null) {
        id = R.id.tm;
        break missingId;
      }
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        id = R.id.vl;
        break missingId;
      }
      RootLayout llTopLayout = ViewBindings.findChildViewById(rootView, R.id.a2o);
      if (llTopLayout == null) {
        id = R.id.a2o;
        break missingId;
      }
      RefreshLayout refreshConversation = ViewBindings.findChildViewById(rootView, R.id.a8t);
      if (refreshConversation == null) {
        id = R.id.a8t;
        break missingId;
      }
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, R.id.a_b);
      if (rvConversation == null) {
        id = R.id.a_b;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        id = R.id.aqp;
        break missingId;
      }
      // Last check; reaching the return below means all seven lookups returned non-null views.
      View view = ViewBindings.findChildViewById(rootView, R.id.aty);
      if (view == null) {
        id = R.id.aty;
        break missingId;
      }
      // The root must be a RootLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new ConversationListBinding((RootLayout) rootView, ivClearUnread, ivLoading,
          llTopLayout, refreshConversation, rvConversation, tvTitle, view);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // identifies the child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
