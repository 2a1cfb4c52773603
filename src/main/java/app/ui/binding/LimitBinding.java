/*
 * Wraps the view tree inflated from R.layout.mq in typed fields: a LinearLayout root, one
 * ImageView and three TextViews. Both inflate paths hand the new tree to bind. bind looks up each
 * child by ID in a fixed order and builds the instance only when all four are found; otherwise it
 * throws, naming the first missing ID.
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

/**
 * Binding for {@link R.layout#mq}
 */
public final class LimitBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView confirmButton;

  @androidx.annotation.NonNull
  public final ImageView limitIcon;

  @androidx.annotation.NonNull
  public final TextView limitTipText;

  @androidx.annotation.NonNull
  public final TextView limitText;

  /**
   * Private so that bind is the only way in, and every argument has already been null-checked
   * there.
   */
  private LimitBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView confirmButton, @androidx.annotation.NonNull ImageView limitIcon,
      @androidx.annotation.NonNull TextView limitTipTxt, @androidx.annotation.NonNull TextView limitTxt) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.limitIcon = limitIcon;
    this.limitTipText = limitTipTxt;
    this.limitText = limitTxt;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LimitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LimitBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent, when given, only supplies layout params for the root and
    // the addView below does the attaching. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LimitBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup returns null and breaks out of the
    // block, the message below names that exact view.
    int id;
    missingId: {
      id = R.id.ir;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.ir);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.a0r;
      ImageView limitIcon = ViewBindings.findChildViewById(rootView, R.id.a0r);
      if (limitIcon == null) {
        break missingId;
      }

      id = R.id.a0s;
      TextView limitTipTxt = ViewBindings.findChildViewById(rootView, R.id.a0s);
      if (limitTipTxt == null) {
        break missingId;
      }

      id = R.id.a0t;
      TextView limitTxt = ViewBindings.findChildViewById(rootView, R.id.a0t);
      if (limitTxt == null) {
        break missingId;
      }

      // Casts the root itself, so a layout whose top-level view is not a LinearLayout fails here
      // with ClassCastException even after all four children were found.
      return new LimitBinding((LinearLayout) rootView, confirmButton, limitIcon, limitTipTxt,
          limitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
