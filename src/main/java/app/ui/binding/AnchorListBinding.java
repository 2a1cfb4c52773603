/*
 * Binds the views of a layout rooted in a RootLayout, following the same flow: inflate inflates
 * the layout and passes its root to bind. bind resolves each required child in a fixed order, then
 * either builds the binding through the private constructor or throws, naming the first missing
 * id. The public fields are final, and in any constructed instance they refer to views that were
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class AnchorListBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clCoverEmpty;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llDrag;

  @NonNull
  public final RecyclerView rvAnchors;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoChat;

  /**
   * Only bind calls this constructor. Arguments of the same type, such as the three ImageViews or
   * the three TextViews, must keep the order bind passes them in, since a swap compiles but binds
   * the wrong views.
   */
  private AnchorListBinding(@NonNull RootLayout rootView, @NonNull RootLayout clCoverEmpty,
      @NonNull RootLayout clMainLayout, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llDrag, @NonNull RecyclerView rvAnchors,
      @NonNull TextView tvGo, @NonNull TextView tvTip, @NonNull TextView tvVideoChat) {
    this.rootView = rootView;
    this.clCoverEmpty = clCoverEmpty;
    this.clMainLayout = clMainLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivRefresh = ivRefresh;
    this.llDrag = llDrag;
    this.rvAnchors = rvAnchors;
    this.tvGo = tvGo;
    this.tvTip = tvTip;
    this.tvVideoChat = tvVideoChat;
  }

  @NonNull
  public static AnchorListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the last assigned id is missing.
    missingId: {
      // Only the first absent view is reported: the break skips every later lookup, and id still
      // holds the id of the lookup that failed.
      id = R.id.h5;
      RootLayout clCoverEmpty = ViewBindings.findChildViewById(rootView, R.id.h5);
      if (clCoverEmpty == null) {
        break missingId;
      }

      id = R.id.hk;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, R.id.hk);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.v_);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.wz;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.wz);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.a21;
      LinearLayout llDrag = ViewBindings.findChildViewById(rootView, R.id.a21);
      if (llDrag == null) {
        break missingId;
      }

      id = R.id.a_3;
      RecyclerView rvAnchors = ViewBindings.findChildViewById(rootView, R.id.a_3);
      if (rvAnchors == null) {
        break missingId;
      }

      id = R.id.ams;
      TextView tvGo = ViewBindings.findChildViewById(rootView, R.id.ams);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.air;
      TextView tvVideoChat = ViewBindings.findChildViewById(rootView, R.id.air);
      if (tvVideoChat == null) {
        break missingId;
      }

      // The root cast expects a RootLayout; a root of another class throws a ClassCastException
      // here, even after all child lookups have succeeded.
      return new AnchorListBinding((RootLayout) rootView, clCoverEmpty, clMainLayout, ivClose,
          ivIcon, ivRefresh, llDrag, rvAnchors, tvGo, tvTip, tvVideoChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires;
    // parent, if present, only supplies layout params.
    View root = inflater.inflate(R.layout.g2, parent, false);
    // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    // Returns the RootLayout the binding was built from, typed more narrowly than ViewBinding's
    // View.
    return rootView;
  }
}
