/*
 * Wraps layout fz in a binding whose fields reach its content container, a LinearLayout, a
 * NestedScrollView and four text views. Inflation goes through bind, which first takes the root as
 * the background container. It then looks up seven descendants in order, leaving at the first miss
 * with a NullPointerException that names that id. The root is therefore exposed twice, through
 * getRoot and the bgContainer field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ContactsUsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout root;

  /**
   * The same object as root, not a separate child, so changes made through either field affect the
   * one top-level view.
   */
  @androidx.annotation.NonNull
  public final RootLayout bgContainer;

  @androidx.annotation.NonNull
  public final RootLayout contentContainer;

  @androidx.annotation.NonNull
  public final LinearLayout contactsLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView contactsUsText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView gotItText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes the root in both the first and second positions.
   */
  private ContactsUsBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull RootLayout clBg, @androidx.annotation.NonNull RootLayout clContent,
      @androidx.annotation.NonNull LinearLayout llConstantsUs,
      @androidx.annotation.NonNull NestedScrollView svContent,
      @androidx.annotation.NonNull TextView tvContactsUs, @androidx.annotation.NonNull TextView tvContent,
      @androidx.annotation.NonNull TextView tvGotIt, @androidx.annotation.NonNull TextView tvTitle) {
    this.root = rootView;
    this.bgContainer = clBg;
    this.contentContainer = clContent;
    this.contactsLayout = llConstantsUs;
    this.scrollView = svContent;
    this.contactsUsText = tvContactsUs;
    this.contentText = tvContent;
    this.gotItText = tvGotIt;
    this.titleText = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ContactsUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContactsUsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the fz root itself; a given parent only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.fz, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ContactsUsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception reports the first one that came
    // back null.
    int id;
    missingId: {
      // The root view itself doubles as the background container
      RootLayout bgContainer = (RootLayout) rootView;

      // Because the root cast above runs first, a root of the wrong class throws
      // ClassCastException here before any child is checked, unlike the other bindings in this
      // package.
      id = R.id.h3;
      RootLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.h3);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.a1z;
      LinearLayout contactsLayout = ViewBindings.findChildViewById(rootView, R.id.a1z);
      if (contactsLayout == null) {
        break missingId;
      }

      id = R.id.adm;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.adm);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.akk;
      TextView contactsUsText = ViewBindings.findChildViewById(rootView, R.id.akk);
      if (contactsUsText == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.amu;
      TextView gotItText = ViewBindings.findChildViewById(rootView, R.id.amu);
      if (gotItText == null) {
        break missingId;
      }

      id = R.id.aqp;
      // Id aqp is the same constant GetCoinsBinding reads for its title text.
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (titleText == null) {
        break missingId;
      }

      // rootView appears twice, directly and as bgContainer, so root and bgContainer always
      // reference the same view.
      return new ContactsUsBinding((RootLayout) rootView, bgContainer, contentContainer,
          contactsLayout, scrollView, contactsUsText, contentText, gotItText, titleText);
    }
    // Reached only when a lookup breaks out; the numeric id is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
