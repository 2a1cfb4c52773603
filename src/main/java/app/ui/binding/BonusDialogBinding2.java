/*
 * Holds typed references to the child views of one inflated layout, so callers read fields instead
 * of repeating id lookups. The inflate methods build the view tree and pass it to bind. bind
 * checks each required child by id in a fixed order and builds the instance only when all of them
 * are found; otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.StyledTextView;
import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BonusDialogBinding2 implements ViewBinding {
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
  public final StyledTextView tvBonus;

  @NonNull
  public final StyledTextView tvContent;

  @NonNull
  public final StyledTextView tvTitle;

  private BonusDialogBinding2(@NonNull RootLayout rootView,
      @NonNull RootLayout clContentLayout, @NonNull RootLayout clMainLayout,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull StyledTextView tvBonus,
      @NonNull StyledTextView tvContent, @NonNull StyledTextView tvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvBonus = tvBonus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static BonusDialogBinding2 inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView call below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.lg, parent, false);
    if(attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BonusDialogBinding2 bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step stores the id before searching for it. After a break, id therefore names the view
    // that failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this field. If the layout root is not a
      // RootLayout, the cast throws ClassCastException, but only after R.id.h4 has been found.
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

      id = R.id.aji;
      StyledTextView tvBonus = ViewBindings.findChildViewById(rootView, R.id.aji);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.akm;
      StyledTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aqp;
      StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      return new BonusDialogBinding2((RootLayout) rootView, clContentLayout, clMainLayout, ivBg,
          ivClose, tvBonus, tvContent, tvTitle);
    }
    // Example: if R.id.sp and R.id.tn are both absent, the break happens while id holds R.id.sp,
    // so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
