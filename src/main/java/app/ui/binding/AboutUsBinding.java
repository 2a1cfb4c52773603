/*
 * Wraps one inflated layout and holds direct references to its back button, two arrow buttons,
 * logo, three row layouts, title bar and four text views, so callers skip repeated id lookups.
 * Both inflate overloads end in bind, which resolves every child by id in a fixed order. A built
 * instance never holds a null view. The fields are set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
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

public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button butPPArrow;

  @NonNull
  public final Button butTSArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RootLayout layoutContactUs;

  @NonNull
  public final RootLayout layoutPolicy;

  @NonNull
  public final RootLayout layoutTermsOfUse;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, after all twelve lookups have succeeded.
   */
  private AboutUsBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull Button butPPArrow, @NonNull Button butTSArrow, @NonNull ImageView ivLogo,
      @NonNull RootLayout layoutContactUs, @NonNull RootLayout layoutPolicy,
      @NonNull RootLayout layoutTermsOfUse, @NonNull RootLayout titleBar,
      @NonNull TextView tvAboutUs, @NonNull TextView tvPrivacy, @NonNull TextView tvTerms,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.butPPArrow = butPPArrow;
    this.butTSArrow = butTSArrow;
    this.ivLogo = ivLogo;
    this.layoutContactUs = layoutContactUs;
    this.layoutPolicy = layoutPolicy;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.titleBar = titleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but the inflater
    // never attaches; attaching is left to addView below.
    View root = inflater.inflate(R.layout.gc, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block runs the lookups in field order, and the first null breaks out with id
    // still naming that view, so only the first missing view is reported. For example, if btnBack
    // is found but butPPArrow is not, id holds R.id.f_ when the block exits.
    missingId: {
      id = R.id.dv;
      Button btnBack = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.f_;
      Button butPPArrow = ViewBindings.findChildViewById(rootView, R.id.f_);
      if (butPPArrow == null) {
        break missingId;
      }

      id = R.id.fc;
      Button butTSArrow = ViewBindings.findChildViewById(rootView, R.id.fc);
      if (butTSArrow == null) {
        break missingId;
      }

      id = R.id.vo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.vo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.zh;
      RootLayout layoutContactUs = ViewBindings.findChildViewById(rootView, R.id.zh);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.a06;
      RootLayout layoutPolicy = ViewBindings.findChildViewById(rootView, R.id.a06);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.a0d;
      RootLayout layoutTermsOfUse = ViewBindings.findChildViewById(rootView, R.id.a0d);
      if (layoutTermsOfUse == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ag8;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, R.id.ag8);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.ahx;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.ahx);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.aii;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, R.id.aii);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.arb;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.arb);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // root view is not a RootLayout.
      return new AboutUsBinding((RootLayout) rootView, btnBack, butPPArrow, butTSArrow,
          ivLogo, layoutContactUs, layoutPolicy, layoutTermsOfUse, titleBar, tvAboutUs, tvPrivacy,
          tvTerms, tvVersion);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
