/*
 * Gives typed access to one inflated layout: its root plus six children looked up by id, with
 * clMainLayout being the root itself rather than a child. inflate and inflateAttached inflate
 * R.layout.ln and hand the view to bind. bind resolves each child in a fixed order and either
 * returns a complete binding or throws, naming the first missing id.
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

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ContactShareBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout clContentLayout;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final LinearLayout layoutFacebook;

  @NonNull
  public final LinearLayout layoutWhatsapp;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The tv argument is stored as tvLabel; bind passes the same object for rootView and
   * clMainLayout.
   */
  private ContactShareBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull RootLayout clMainLayout, @NonNull LinearLayout layoutFacebook,
      @NonNull LinearLayout layoutWhatsapp, @NonNull TextView tv,
      @NonNull TextView tvEmail, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.layoutFacebook = layoutFacebook;
    this.layoutWhatsapp = layoutWhatsapp;
    this.tvLabel = tv;
    this.tvEmail = tvEmail;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets a detached root and must add it to a
    // hierarchy itself.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ContactShareBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the parent's layout params while
    // leaving attachment optional; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactShareBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A break out of this block skips the constructor and falls through to the throw, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.h4;
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      // clMainLayout is not looked up; the root is cast directly, so a root that is not a
      // RootLayout throws ClassCastException here, after R.id.h4 was found but before the other
      // lookups.
      RootLayout clMainLayout = (RootLayout) rootView;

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

      id = R.id.ag7;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.ag7);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.alw;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, R.id.alw);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast root fills both root and clMainLayout, so getRoot() and clMainLayout refer
      // to one view.
      return new ContactShareBinding(clMainLayout, clContentLayout, clMainLayout, layoutFacebook,
          layoutWhatsapp, tvLabel, tvEmail, tvTips, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
