/*
 * Gives typed access to twenty-five required views of one layout: seven buttons, eight RootLayout
 * containers, eight text views, a SwitchCompat and an SVGAImageView, all below a RootLayout root.
 * The two inflate overloads create the tree and defer to bind, which is also the entry point for a
 * tree inflated elsewhere. bind resolves every child inside one labeled block and constructs the
 * binding only when all twenty-five are present. Otherwise it reports the first absent id and
 * constructs nothing, so no binding with unset fields ever exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class SettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RootLayout return type lets callers use the
   * root without casting.
   */
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final Button aboutArrow;

  @NonNull
  public final Button accountSettingsArrow;

  @NonNull
  public final Button blocksArrow;

  /**
   * Filled from the first view bind looks up, held there as butGoback.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button contactsArrow;

  @NonNull
  public final Button feedbackArrow;

  @NonNull
  public final Button shareArrow;

  @NonNull
  public final RootLayout accountSettingsLayout;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final RootLayout aboutUsLayout;

  @NonNull
  public final TextView constantText;

  @NonNull
  public final TextView accountsText;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final RootLayout blockedLayout;

  @NonNull
  public final TextView blurText;

  /**
   * The only toggle in this binding; bind reads and sets no view state, so its checked state is
   * whatever the layout declares.
   */
  @NonNull
  public final SwitchCompat blurEffectSwitch;

  @NonNull
  public final RootLayout blurEffectLayout;

  /**
   * Typed as SVGAImageView, so the layout must declare that class at this id or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView loadingView;

  @NonNull
  public final RootLayout contactUsLayout;

  @NonNull
  public final RootLayout feedbackLayout;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final RootLayout shareLayout;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RootLayout titleBar;

  /**
   * Parameters follow field declaration order, and many neighbours share a type, so swapping two
   * RootLayout or two TextView arguments would still compile but fill the wrong fields.
   */
  private SettingsBinding(@NonNull RootLayout rootView, @NonNull Button butAboutArrow,
      @NonNull Button butAccountSettingsArrow, @NonNull Button butBlocksArrow,
      @NonNull Button btnBack, @NonNull Button butContactsArrow,
      @NonNull Button butFeedbackArrow, @NonNull Button butShareArrow,
      @NonNull RootLayout layoutAccountSettings, @NonNull TextView tvAboutUs,
      @NonNull RootLayout layoutAboutUs, @NonNull TextView tvConstant,
      @NonNull TextView tvAccounts, @NonNull TextView tvBlock, @NonNull RootLayout layoutBlocked,
      @NonNull TextView tvBlur, @NonNull SwitchCompat switchBlurEffect,
      @NonNull RootLayout layoutBlurEffect, @NonNull SVGAImageView ivLoading,
      @NonNull RootLayout layoutContactUs, @NonNull RootLayout layoutFeedback,
      @NonNull TextView tvFeedback, @NonNull RootLayout layoutShare, @NonNull TextView tvSettings,
      @NonNull TextView tvShare, @NonNull RootLayout titleBar) {
    this.rootView = rootView;
    this.aboutArrow = butAboutArrow;
    this.accountSettingsArrow = butAccountSettingsArrow;
    this.blocksArrow = butBlocksArrow;
    this.btnBack = btnBack;
    this.contactsArrow = butContactsArrow;
    this.feedbackArrow = butFeedbackArrow;
    this.shareArrow = butShareArrow;
    this.accountSettingsLayout = layoutAccountSettings;
    this.aboutUsText = tvAboutUs;
    this.aboutUsLayout = layoutAboutUs;
    this.constantText = tvConstant;
    this.accountsText = tvAccounts;
    this.blockText = tvBlock;
    this.blockedLayout = layoutBlocked;
    this.blurText = tvBlur;
    this.blurEffectSwitch = switchBlurEffect;
    this.blurEffectLayout = layoutBlurEffect;
    this.loadingView = ivLoading;
    this.contactUsLayout = layoutContactUs;
    this.feedbackLayout = layoutFeedback;
    this.feedbackText = tvFeedback;
    this.shareLayout = layoutShare;
    this.settingsText = tvSettings;
    this.shareText = tvShare;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation because inflate with attachToRoot true would
    // return the parent; this way both paths return the inflated root.
    View root = inflater.inflate(R.layout.he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-five lookups sets id first, and leaving early skips every later lookup,
    // so a layout missing several views reports only the earliest in this sequence; for example,
    // if the back button and the title bar are both gone, the back button's id is named.
    missingId: {
      id = R.id.dv;
      Button butGoback = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (butGoback == null) {
        break missingId;
      }

      id = R.id.f4;
      Button butAboutArrow = ViewBindings.findChildViewById(rootView, R.id.f4);
      if (butAboutArrow == null) {
        break missingId;
      }

      id = R.id.f5;
      Button butAccountSettingsArrow = ViewBindings.findChildViewById(rootView, R.id.f5);
      if (butAccountSettingsArrow == null) {
        break missingId;
      }

      id = R.id.f6;
      Button butBlocksArrow = ViewBindings.findChildViewById(rootView, R.id.f6);
      if (butBlocksArrow == null) {
        break missingId;
      }

      id = R.id.f7;
      Button butContactsArrow = ViewBindings.findChildViewById(rootView, R.id.f7);
      if (butContactsArrow == null) {
        break missingId;
      }

      id = R.id.f9;
      Button butFeedbackArrow = ViewBindings.findChildViewById(rootView, R.id.f9);
      if (butFeedbackArrow == null) {
        break missingId;
      }

      id = R.id.fb;
      Button butShareArrow = ViewBindings.findChildViewById(rootView, R.id.fb);
      if (butShareArrow == null) {
        break missingId;
      }

      id = R.id.vl;
      // bind only locates this view; it does not load or start anything on it.
      SVGAImageView ivLoading = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.z1;
      RootLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, R.id.z1);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.z2;
      RootLayout layoutAccountSettings =
          (RootLayout) ViewBindings.findChildViewById(rootView, R.id.z2);
      if (layoutAccountSettings == null) {
        break missingId;
      }

      id = R.id.z_;
      RootLayout layoutBlocked = ViewBindings.findChildViewById(rootView, R.id.z_);
      if (layoutBlocked == null) {
        break missingId;
      }

      id = R.id.za;
      RootLayout layoutBlurEffect = ViewBindings.findChildViewById(rootView, R.id.za);
      if (layoutBlurEffect == null) {
        break missingId;
      }

      id = R.id.zh;
      RootLayout layoutContactUs = ViewBindings.findChildViewById(rootView, R.id.zh);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.zn;
      RootLayout layoutFeedback = ViewBindings.findChildViewById(rootView, R.id.zn);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.a0a;
      RootLayout layoutShare = ViewBindings.findChildViewById(rootView, R.id.a0a);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.adn;
      // A view at this id of any class other than SwitchCompat fails the cast with
      // ClassCastException before the null check is reached.
      SwitchCompat switchBlurEffect =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.adn);
      if (switchBlurEffect == null) {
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

      id = R.id.ag_;
      TextView tvAccounts = ViewBindings.findChildViewById(rootView, R.id.ag_);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.agc;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, R.id.agc);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.agd;
      TextView tvBlur = ViewBindings.findChildViewById(rootView, R.id.agd);
      if (tvBlur == null) {
        break missingId;
      }

      id = R.id.agp;
      TextView tvConstant = ViewBindings.findChildViewById(rootView, R.id.agp);
      if (tvConstant == null) {
        break missingId;
      }

      id = R.id.ah0;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.ah0);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.ai8;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, R.id.ai8);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.ai9;
      TextView tvShare = ViewBindings.findChildViewById(rootView, R.id.ai9);
      if (tvShare == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order above, so butGoback goes in
      // the btnBack slot between the blocks and contacts arrows; the root must also be a
      // RootLayout for the cast.
      return new SettingsBinding((RootLayout) rootView, butAboutArrow, butAccountSettingsArrow,
          butBlocksArrow, butGoback, butContactsArrow, butFeedbackArrow, butShareArrow,
          layoutAccountSettings, tvAboutUs, layoutAboutUs, tvConstant, tvAccounts, tvBlock,
          layoutBlocked, tvBlur, switchBlurEffect, layoutBlurEffect, ivLoading, layoutContactUs,
          layoutFeedback, tvFeedback, layoutShare, tvSettings, tvShare, titleBar);
    }
    // Reached only through a break; getResourceName returns the package:type/name form, so the
    // message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
