/*
 * Holds typed references to a layout that pairs four image views with four title and subtitle text
 * pairs, plus a button, a close image, a title and a background container. inflate creates the
 * tree from a fixed layout resource and hands it to bind. bind checks each id in a fixed order and
 * either builds the binding or throws naming the first missing id. Callers use the public final
 * fields directly, and getRoot returns the view to display.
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

public final class RandomChatGuideBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  /**
   * Each field is assigned once in the constructor, so a binding always refers to the same views
   * it was built with.
   */
  @NonNull
  public final Button btnGoRandomChat;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivDesc0;

  @NonNull
  public final ImageView ivDesc1;

  @NonNull
  public final ImageView ivDesc2;

  @NonNull
  public final ImageView ivDesc3;

  @NonNull
  public final TextView tvDesc0;

  @NonNull
  public final TextView tvDesc0Sub;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc1Sub;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc2Sub;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc3Sub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RootLayout viewBg;

  /**
   * The many TextView parameters come in Desc0 to Desc3 order, each followed by its Sub partner.
   * The call in bind must keep that pairing, since swapping two TextViews compiles without error.
   */
  private RandomChatGuideBinding(@NonNull RootLayout rootView, @NonNull Button btnGoRandomChat,
      @NonNull ImageView ivCancel, @NonNull ImageView ivDesc0, @NonNull ImageView ivDesc1,
      @NonNull ImageView ivDesc2, @NonNull ImageView ivDesc3, @NonNull TextView tvDesc0,
      @NonNull TextView tvDesc0Sub, @NonNull TextView tvDesc1, @NonNull TextView tvDesc1Sub,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc2Sub, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc3Sub, @NonNull TextView tvTitle, @NonNull RootLayout viewBg) {
    this.root = rootView;
    this.btnGoRandomChat = btnGoRandomChat;
    this.ivCancel = ivCancel;
    this.ivDesc0 = ivDesc0;
    this.ivDesc1 = ivDesc1;
    this.ivDesc2 = ivDesc2;
    this.ivDesc3 = ivDesc3;
    this.tvDesc0 = tvDesc0;
    this.tvDesc0Sub = tvDesc0Sub;
    this.tvDesc1 = tvDesc1;
    this.tvDesc1Sub = tvDesc1Sub;
    this.tvDesc2 = tvDesc2;
    this.tvDesc2Sub = tvDesc2Sub;
    this.tvDesc3 = tvDesc3;
    this.tvDesc3Sub = tvDesc3Sub;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static RandomChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than parent. Attaching
    // is done below only when attachToParent is set.
    View root = inflater.inflate(R.layout.ls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomChatGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labelled block: a null lookup breaks to the throw after it, while the successful path
    // returns from inside. The throw is only reached when a view is missing.
    missingId: {
      id = R.id.ec;
      Button btnGoRandomChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRandomChat == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tz;
      ImageView ivDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc0 == null) {
        break missingId;
      }

      id = R.id.u0;
      ImageView ivDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc1 == null) {
        break missingId;
      }

      id = R.id.u1;
      ImageView ivDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc2 == null) {
        break missingId;
      }

      id = R.id.u2;
      ImageView ivDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc3 == null) {
        break missingId;
      }

      // Text lookups follow the same Desc0 to Desc3 order as the images, each main text before its
      // Sub text. The first missing one in this sequence is the one reported.
      id = R.id.al4;
      TextView tvDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0 == null) {
        break missingId;
      }

      id = R.id.al5;
      TextView tvDesc0Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc0Sub == null) {
        break missingId;
      }

      id = R.id.al6;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.al7;
      TextView tvDesc1Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1Sub == null) {
        break missingId;
      }

      id = R.id.al8;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.al9;
      TextView tvDesc2Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2Sub == null) {
        break missingId;
      }

      id = R.id.al_;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.ala;
      TextView tvDesc3Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3Sub == null) {
        break missingId;
      }

      // The same id is used for tvTitle in the purchase binding. Lookups are scoped to the given
      // rootView, so the two layouts do not interfere.
      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.au1;
      // The background is itself a RootLayout child. The class check for that type happens at this
      // assignment, separately from the root cast below.
      RootLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a RootLayout for this cast to succeed. A mismatch surfaces as
      // ClassCastException only after every child has been found.
      return new RandomChatGuideBinding((RootLayout) rootView, btnGoRandomChat, ivCancel, ivDesc0,
          ivDesc1, ivDesc2, ivDesc3, tvDesc0, tvDesc0Sub, tvDesc1, tvDesc1Sub, tvDesc2, tvDesc2Sub,
          tvDesc3, tvDesc3Sub, tvTitle, viewBg);
    }
    // id is left at the last id tried. For example, if only tvDesc2Sub is absent, every earlier
    // view is found and its id is the one named in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
