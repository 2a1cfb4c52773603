/*
 * Binds a message dialog layout with a background, a close button, a portrait, three styled text
 * views and one more view, all found under a RootLayout root. inflate creates the tree, and bind
 * resolves each child by id in declaration order, stopping at the first absent one and throwing a
 * NullPointerException that names it. The root is stored twice: as the private rootView returned
 * by getRoot and as the public clMainLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;
import app.widget.StyledTextView;

public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clContentLayout;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final StyledTextView tvContent;

  @NonNull
  public final StyledTextView tvMessageHim;

  @NonNull
  public final StyledTextView tvTitle;

  @NonNull
  public final View vPbg;

  private MessageDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull RootLayout clMainLayout, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivPortrait, @NonNull StyledTextView tvContent,
      @NonNull StyledTextView tvMessageHim, @NonNull StyledTextView tvTitle,
      @NonNull View vPbg) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPortrait = ivPortrait;
    this.tvContent = tvContent;
    this.tvMessageHim = tvMessageHim;
    this.tvTitle = tvTitle;
    this.vPbg = vPbg;
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block through break carries the id of
    // the view that was not found to the message below.
    missingId: {
      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      // clMainLayout is the root itself rather than a looked-up child, so it needs no null check;
      // the cast throws ClassCastException if the inflated root is not a RootLayout, before any
      // later view is looked up.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.sp;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wm;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, R.id.wm);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.akm;
      StyledTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ant;
      StyledTextView tvMessageHim = ViewBindings.findChildViewById(rootView, R.id.ant);
      if (tvMessageHim == null) {
        break missingId;
      }

      id = R.id.aqp;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.at2;
      // vPbg is typed as a plain View, so callers get only View methods on it unless they cast.
      View vPbg = ViewBindings.findChildViewById(rootView, R.id.at2);
      if (vPbg == null) {
        break missingId;
      }

      return new MessageDialogBinding((RootLayout) rootView, clContentLayout, clMainLayout, ivBg,
          ivClose, ivPortrait, tvContent, tvMessageHim, tvTitle, vPbg);
    }
    // For example, if every view through tvContent is found but tvMessageHim is not, id is
    // R.id.ant and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }
}
