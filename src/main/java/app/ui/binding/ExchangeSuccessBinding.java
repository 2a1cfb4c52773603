/*
 * Wraps the six required child views of layout R.layout.lu (a button, two images and three texts)
 * in one object that never changes. Callers get it from an inflate overload or by calling bind on
 * an existing tree. bind looks each child up by id and throws with the resource name of the first
 * one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class ExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView subTipText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and supplies non-null views for every parameter.
   */
  private ExchangeSuccessBinding(@NonNull RootLayout rootView, @NonNull Button okButton,
      @NonNull ImageView closeIcon, @NonNull ImageView successIcon, @NonNull TextView subTipText,
      @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.root = rootView;
    this.okButton = okButton;
    this.closeIcon = closeIcon;
    this.successIcon = successIcon;
    this.subTipText = subTipText;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labeled block can report which
    // one failed.
    int id;
    missingId: {
      id = R.id.ek;
      Button okButton = ViewBindings.findChildViewById(rootView, R.id.ek);
      if (okButton == null) {
        break missingId;
      }

      // R.id.tn is reused by other layouts; only descendants of rootView are searched, so each
      // binding finds its own view.
      id = R.id.tn;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.xr;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, R.id.xr);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.aq3;
      TextView subTipText = ViewBindings.findChildViewById(rootView, R.id.aq3);
      if (subTipText == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tipsText = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RootLayout fails this cast with ClassCastException.
      return new ExchangeSuccessBinding((RootLayout) rootView, okButton, closeIcon, successIcon,
          subTipText, tipsText, titleText);
    }
    // Reached only when a lookup returned null; id then holds that lookup's id, which is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
