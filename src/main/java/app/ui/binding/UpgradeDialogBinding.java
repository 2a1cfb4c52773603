/*
 * Binds the R.layout.l4 view tree and exposes two RootLayout containers, a background image view
 * and four text views. bind finds R.id.h4 first, then treats the root itself as the main layout,
 * then looks up the remaining four children in order. Any missing child ends the lookup with a
 * NullPointerException naming its resource. The root must be a RootLayout for both casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clContentLayout;

  /**
   * Same object as rootView; unlike clContentLayout, it is not looked up by id.
   */
  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  private UpgradeDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull RootLayout clMainLayout, @NonNull ImageView ivTopBg, @NonNull TextView tvContent,
      @NonNull TextView tvLater, @NonNull TextView tvTitle, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.ivTopBg = ivTopBg;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation, and the attach happens below only when
    // asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.l4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing R.id.h4 is reported even when the
      // root is not a RootLayout.
      id = R.id.h4;
      // The generic lookup is typed by this assignment, so a view under R.id.h4 that is not a
      // RootLayout throws ClassCastException instead of being reported as missing.
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      RootLayout clMainLayout = (RootLayout) rootView;

      id = R.id.y0;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.y0);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.akm;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.akm);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.anc;
      TextView tvLater = ViewBindings.findChildViewById(rootView, R.id.anc);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ar5;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, R.id.ar5);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new UpgradeDialogBinding((RootLayout) rootView, clContentLayout, clMainLayout, ivTopBg,
          tvContent, tvLater, tvTitle, tvUpgrade);
    }
    // The message carries the resource name of the first absent id, such as the entry for R.id.anc
    // when tvLater is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
