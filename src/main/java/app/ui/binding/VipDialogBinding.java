/*
 * Turns the VIP dialog layout R.layout.l0 into a holder of typed views: inflate builds the tree,
 * and bind resolves six children by id and returns a holder only when all of them are present. The
 * root must be a RootLayout, because getRoot returns it and the clMainLayout field stores it too.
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

public final class VipDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clContentLayout;

  /**
   * This field has no lookup by id; bind assigns the root here, so clMainLayout and getRoot() are
   * always the same object.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBecomeVip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private VipDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull RootLayout clMainLayout, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvBecomeVip, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvBecomeVip = tvBecomeVip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.l0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the id just tried; for example, if R.id.h4 resolves
    // but R.id.tn is missing, the message names R.id.tn.
    missingId: {
      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // The cast happens here, so a root that is not a RootLayout throws ClassCastException after
      // R.id.h4 is found but before the five lookups that follow.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.v_;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.aje;
      TextView tvBecomeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeVip == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VipDialogBinding((RootLayout) rootView, clContentLayout, clMainLayout, ivClose,
          ivIcon, tvBecomeVip, tvTip, tvTitle);
    }
    // This point is reached only through a break, because the success path returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
