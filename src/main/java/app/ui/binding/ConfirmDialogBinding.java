/*
 * Gives typed access to one inflated layout: its root plus five child views looked up by id.
 * inflate and inflateAttached both inflate R.layout.ky and end in bind, or a caller can pass an
 * already inflated view to bind. bind resolves every child before it builds the object, so an
 * instance only exists when all lookups succeeded.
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
import app.widget.StyledTextView;

public final class ConfirmDialogBinding implements ViewBinding {
  /**
   * Holds the view returned by getRoot; bind fills it with the cast root view, which is distinct
   * from clMainLayout here because clMainLayout is looked up as a child.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StyledTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final StyledTextView tvTitle;

  private ConfirmDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivClose, @NonNull StyledTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull StyledTextView tvTitle) {
    this.root = rootView;
    this.clMainLayout = clMainLayout;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and gets no layout
    // params from a parent.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to the explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed; checks run in this
    // order, so with both R.id.r2 and R.id.ain missing, the error names R.id.r2.
    missingId: {
      id = R.id.gl;
      RootLayout clMainLayout = ViewBindings.findChildViewById(rootView, R.id.gl);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.r2);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ago;
      StyledTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.ago);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.agq;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.agq);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ain;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.ain);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RootLayout, and it runs only after
      // all five children were found.
      return new ConfirmDialogBinding((RootLayout) rootView, clMainLayout, ivClose, tvConfirm,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
