/*
 * Binds a dialog layout holding a portrait image, a name, a history tip, a cancel icon and a
 * continue button over a RootLayout background. Callers inflate it or bind an existing view. bind
 * looks up each of the six children and throws, naming the first missing id, rather than return a
 * binding with a gap.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class PortraitDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Found as a descendant by its own id, so this is a separate RootLayout from the root returned
   * by getRoot.
   */
  @NonNull
  public final RootLayout background;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView headPortrait;

  @NonNull
  public final TextView historyTip;

  @NonNull
  public final TextView nameText;

  /**
   * Private so bind is the only caller, which guarantees every argument was checked non-null.
   */
  private PortraitDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout background,
      @NonNull ImageView cancelIcon, @NonNull Button continueButton,
      @NonNull ImageView headPortrait, @NonNull TextView historyTip, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.background = background;
    this.cancelIcon = cancelIcon;
    this.continueButton = continueButton;
    this.headPortrait = headPortrait;
    this.historyTip = historyTip;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The button is checked first and the background last, so a view missing several of them
    // reports whichever comes earliest in this sequence.
    missingId: {
      id = R.id.e4;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cancel icon and name text use the same ids as in the incoming call binding, so the
      // same ids are searched for under a different root.
      id = R.id.td;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView historyTip = ViewBindings.findChildViewById(rootView, id);
      if (historyTip == null) {
        break missingId;
      }

      id = R.id.ao4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.au1;
      RootLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new PortraitDialogBinding((RootLayout) rootView, background, cancelIcon,
          continueButton, headPortrait, historyTip, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
