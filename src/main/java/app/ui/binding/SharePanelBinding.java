/*
 * Binds a layout with four required children, two LinearLayouts and two TextViews, under a
 * RootLayout root. It uses the same inflate-then-bind flow: bind checks each child in turn and
 * throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RootLayout;

import com.km.vidmeet.R;

public final class SharePanelBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final LinearLayout facebookLayout;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextView subTipsText;

  @NonNull
  public final TextView titleText;

  private SharePanelBinding(@NonNull RootLayout rootView, @NonNull LinearLayout layoutFacebook,
      @NonNull LinearLayout layoutWhatsapp, @NonNull TextView tvSubTips,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.facebookLayout = layoutFacebook;
    this.whatsappLayout = layoutWhatsapp;
    this.subTipsText = tvSubTips;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, if asked for, is done by addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it set to the missing view's id.
    missingId: {
      id = R.id.zm;
      LinearLayout layoutFacebook = ViewBindings.findChildViewById(rootView, R.id.zm);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.a0g;
      LinearLayout layoutWhatsapp = ViewBindings.findChildViewById(rootView, R.id.a0g);
      if (layoutWhatsapp == null) {
        break missingId;
      }

      id = R.id.aq3;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, R.id.aq3);
      if (tvSubTips == null) {
        break missingId;
      }

      // R.id.aqp is also the title id in ConfirmDialogBinding2. Lookups search only beneath this
      // root, so the shared id does not make the two layouts interfere.
      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout's top view to be a RootLayout, or the cast throws ClassCastException.
      return new SharePanelBinding((RootLayout) rootView, layoutFacebook, layoutWhatsapp, tvSubTips,
          tvTitle);
    }
    // Reports the first missing view as the fixed prefix followed by its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
