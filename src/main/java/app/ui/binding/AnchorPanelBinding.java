/*
 * Holds typed references to the views of layout R.layout.l5 so callers reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds every
 * required child, wraps the two nested item views in CallItemBinding objects and hands everything
 * to the private constructor. The resulting object never changes, and getRoot returns the
 * RootLayout the tree was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class AnchorPanelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RootLayout.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout contentLayout;

  /**
   * Already wrapped by CallItemBinding.bind, so callers reach the nested item's views through this
   * object rather than through fields here.
   */
  @NonNull
  public final CallItemBinding anchor1;

  @NonNull
  public final CallItemBinding anchor2;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView portraitIcon;

  @NonNull
  public final LinearLayout anchorsLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View marginView;

  @NonNull
  public final View portraitBgView;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private AnchorPanelBinding(@NonNull RootLayout rootView, @NonNull RootLayout contentLayout,
      @NonNull CallItemBinding anchor1, @NonNull CallItemBinding anchor2,
      @NonNull ImageView bgImage, @NonNull ImageView closeIcon, @NonNull ImageView portraitIcon,
      @NonNull LinearLayout anchorsLayout, @NonNull TextView timeText, @NonNull TextView tipText,
      @NonNull View marginView, @NonNull View portraitBgView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.anchor1 = anchor1;
    this.anchor2 = anchor2;
    this.bgImage = bgImage;
    this.closeIcon = closeIcon;
    this.portraitIcon = portraitIcon;
    this.anchorsLayout = anchorsLayout;
    this.timeText = timeText;
    this.tipText = tipText;
    this.marginView = marginView;
    this.portraitBgView = portraitBgView;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnchorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater would otherwise return the parent
    // instead of the layout root. The parent is still used to build the root's layout parameters,
    // and the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.l5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorPanelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of the labeled block leaves it holding the first id
    // that was not found.
    int id;
    missingId: {
      id = R.id.h4;
      // Lookups run in a fixed order and the first missing view ends the search; later views are
      // not checked at all.
      RootLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.q7;
      View anchor1View = ViewBindings.findChildViewById(rootView, R.id.q7);
      if (anchor1View == null) {
        break missingId;
      }
      // An exception thrown while binding the nested item propagates directly and skips the
      // missing-id message below.
      CallItemBinding anchor1 = CallItemBinding.bind(anchor1View);

      id = R.id.q8;
      View anchor2View = ViewBindings.findChildViewById(rootView, R.id.q8);
      if (anchor2View == null) {
        break missingId;
      }
      CallItemBinding anchor2 = CallItemBinding.bind(anchor2View);

      id = R.id.sp;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView portraitIcon = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (portraitIcon == null) {
        break missingId;
      }

      id = R.id.a1l;
      LinearLayout anchorsLayout = ViewBindings.findChildViewById(rootView, R.id.a1l);
      if (anchorsLayout == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.aq7);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tipText = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.at0;
      View marginView = ViewBindings.findChildViewById(rootView, R.id.at0);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.at3;
      View portraitBgView = ViewBindings.findChildViewById(rootView, R.id.at3);
      if (portraitBgView == null) {
        break missingId;
      }

      // The root itself must be a RootLayout; any other view type makes this cast throw
      // ClassCastException.
      return new AnchorPanelBinding((RootLayout) rootView, contentLayout, anchor1, anchor2, bgImage,
          closeIcon, portraitIcon, anchorsLayout, timeText, tipText, marginView, portraitBgView);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
