/*
 * Exposes the parts of an inflated popup layout as typed fields, with a RootLayout as its root: a
 * centre RootLayout, a LinearLayout content area, a close icon, a title background, a title text
 * and a rules text. inflate and inflateAttached inflate the layout and hand it to bind, which
 * callers can also use on an inflated view. bind casts the root first, then finds six children in
 * a fixed order and throws on the first one missing. The root fills both rootView and background,
 * so getRoot() and background are the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class RulesPopupBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @androidx.annotation.NonNull
  public final RootLayout background;

  /**
   * A nested RootLayout found by id among the root's descendants, separate from the root.
   */
  @androidx.annotation.NonNull
  public final RootLayout center;

  @androidx.annotation.NonNull
  public final LinearLayout content;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final ImageView titleBg;

  @androidx.annotation.NonNull
  public final TextView popupTitle;

  @androidx.annotation.NonNull
  public final TextView rules;

  private RulesPopupBinding2(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull RootLayout clBg, @androidx.annotation.NonNull RootLayout clCenter,
      @androidx.annotation.NonNull LinearLayout clContent, @androidx.annotation.NonNull ImageView ivClose,
      @androidx.annotation.NonNull ImageView ivTitleBg, @androidx.annotation.NonNull TextView tvPopupTitle,
      @androidx.annotation.NonNull TextView tvRules) {
    this.rootView = rootView;
    this.background = clBg;
    this.center = clCenter;
    this.content = clContent;
    this.closeIcon = ivClose;
    this.titleBg = ivTitleBg;
    this.popupTitle = tvPopupTitle;
    this.rules = tvRules;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RulesPopupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RulesPopupBinding2 inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root for bind;
    // parent must not be null when attachToParent is true.
    View view = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @androidx.annotation.NonNull
  public static RulesPopupBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingView: {
      // The cast runs before any lookup, so a root that is not a RootLayout throws
      // ClassCastException before any missing child is reported.
      RootLayout root = (RootLayout) rootView;
      // The lookup order is centre, content, close icon, title background, title text, rules; if
      // content and rules are both absent, the error names R.id.h3.
      id = R.id.h1;
      RootLayout center = ViewBindings.findChildViewById(rootView, R.id.h1);
      if (center == null) {
        break missingView;
      }
      id = R.id.h3;
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.h3);
      if (content == null) {
        break missingView;
      }
      id = R.id.tn;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeIcon == null) {
        break missingView;
      }
      id = R.id.xw;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, R.id.xw);
      if (titleBg == null) {
        break missingView;
      }
      id = R.id.aoy;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, R.id.aoy);
      if (popupTitle == null) {
        break missingView;
      }
      id = R.id.apk;
      TextView rules = ViewBindings.findChildViewById(rootView, R.id.apk);
      if (rules == null) {
        break missingView;
      }

      // root and the cast rootView are the same object, passed twice so that background and the
      // private rootView both refer to it.
      return new RulesPopupBinding2((RootLayout) rootView, root, center, content, closeIcon, titleBg,
          popupTitle, rules);
    }
    // Reached only through a break; getResourceName turns the id of the first missing child into a
    // name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
