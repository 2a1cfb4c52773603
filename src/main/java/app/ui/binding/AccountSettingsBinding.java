/*
 * Gives typed access to the views of one inflated account settings layout: three buttons, three
 * nested RootLayout containers, three text views and an SVGA loading view. Both inflate overloads
 * end in bind, and bind can also be called on a root that is already inflated. bind builds the
 * instance only when all ten children are found, and otherwise throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class AccountSettingsBinding implements ViewBinding {
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button daArrowButton;

  @NonNull
  public final Button ssArrowButton;

  @NonNull
  public final SVGAImageView loadingView;

  @NonNull
  public final RootLayout deleteAccountLayout;

  @NonNull
  public final RootLayout switchServerLayout;

  @NonNull
  public final RootLayout titleBar;

  @NonNull
  public final TextView accountsText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView serverNameText;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private AccountSettingsBinding(@NonNull RootLayout rootView, @NonNull Button btnBack,
      @NonNull Button butDAArrow, @NonNull Button butSSArrow, @NonNull SVGAImageView ivLoading,
      @NonNull RootLayout layoutDeleteAccount, @NonNull RootLayout layoutSwitchServer,
      @NonNull RootLayout titleBar, @NonNull TextView tvAccounts, @NonNull TextView tvDelete,
      @NonNull TextView tvServerName) {
    this.root = rootView;
    this.backButton = btnBack;
    this.daArrowButton = butDAArrow;
    this.ssArrowButton = butSSArrow;
    this.loadingView = ivLoading;
    this.deleteAccountLayout = layoutDeleteAccount;
    this.switchServerLayout = layoutSwitchServer;
    this.titleBar = titleBar;
    this.accountsText = tvAccounts;
    this.deleteText = tvDelete;
    this.serverNameText = tvServerName;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // the layout's own root rather than parent. addView attaches it separately, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if the title bar is absent, id is R.id.afb, after six earlier lookups succeeded.
    missingId: {
      id = R.id.dv;
      Button backButton = ViewBindings.findChildViewById(rootView, R.id.dv);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.f8;
      Button daArrowButton = ViewBindings.findChildViewById(rootView, R.id.f8);
      if (daArrowButton == null) {
        break missingId;
      }

      id = R.id.fa;
      Button ssArrowButton = ViewBindings.findChildViewById(rootView, R.id.fa);
      if (ssArrowButton == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView loadingView = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.zi;
      RootLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, R.id.zi);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.a0c;
      RootLayout switchServerLayout = ViewBindings.findChildViewById(rootView, R.id.a0c);
      if (switchServerLayout == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ag_;
      TextView accountsText = ViewBindings.findChildViewById(rootView, R.id.ag_);
      if (accountsText == null) {
        break missingId;
      }

      id = R.id.agw;
      TextView deleteText = ViewBindings.findChildViewById(rootView, R.id.agw);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.apr;
      TextView serverNameText = ViewBindings.findChildViewById(rootView, R.id.apr);
      if (serverNameText == null) {
        break missingId;
      }

      // The root is cast to RootLayout only after all ten lookups succeed, so a missing child is
      // reported before a wrong root type raises ClassCastException.
      return new AccountSettingsBinding((RootLayout) rootView, backButton, daArrowButton,
          ssArrowButton, loadingView, deleteAccountLayout, switchServerLayout, titleBar,
          accountsText, deleteText, serverNameText);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
