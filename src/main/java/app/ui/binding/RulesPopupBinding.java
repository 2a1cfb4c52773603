/*
 * Binds a popup layout whose RootLayout root, also exposed as background, contains a centre
 * RootLayout, a LinearLayout content area, close and title-background images, a NestedScrollView
 * and two TextViews. inflate builds the tree from R.layout.g1 and hands it to bind. bind checks
 * seven ids in order and throws a NullPointerException naming the first one not found; otherwise
 * every field is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class RulesPopupBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * The same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RootLayout background;

  /**
   * A RootLayout child found by id, distinct from the root.
   */
  @NonNull
  public final RootLayout center;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final NestedScrollView rulesScroll;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView rulesText;

  private RulesPopupBinding(@NonNull RootLayout rootView, @NonNull RootLayout clBg,
      @NonNull RootLayout clCenter, @NonNull LinearLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitleBg, @NonNull NestedScrollView nsvRules,
      @NonNull TextView tvPopupTitle, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.background = clBg;
    this.center = clCenter;
    this.content = clContent;
    this.closeIcon = ivClose;
    this.titleBackground = ivTitleBg;
    this.rulesScroll = nsvRules;
    this.popupTitle = tvPopupTitle;
    this.rulesText = tvRules;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a RootLayout throws ClassCastException
      // before any lookup. id is read only after a break, and by then a lookup has assigned it.
      RootLayout root = (RootLayout) rootView;

      id = R.id.h1;
      RootLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.h3;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.xw;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.a6_;
      // Looked up as an androidx NestedScrollView, so a plain ScrollView under R.id.a6_ would
      // throw ClassCastException rather than return null.
      NestedScrollView nsvRules = ViewBindings.findChildViewById(rootView, id);
      if (nsvRules == null) {
        break missingId;
      }

      id = R.id.aoy;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.apk;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // The root is passed twice, for rootView and for background.
      return new RulesPopupBinding(root, root, clCenter, clContent, ivClose, ivTitleBg, nsvRules,
          tvPopupTitle, tvRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
