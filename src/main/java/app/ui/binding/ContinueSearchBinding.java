/*
 * Holds typed references to the views of layout m_: two buttons, two images, two text views and a
 * nested RootLayout used as a background. The inflate overloads create the tree and delegate to
 * bind. bind searches the root's descendants in a fixed order and constructs the binding only when
 * all seven are present. A missing view ends the search with a NullPointerException naming its
 * resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ContinueSearchBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout root;

  @androidx.annotation.NonNull
  public final Button continueButton;

  @androidx.annotation.NonNull
  public final Button searchBothButton;

  @androidx.annotation.NonNull
  public final ImageView cancelImage;

  @androidx.annotation.NonNull
  public final ImageView coinsImage;

  @androidx.annotation.NonNull
  public final TextView subTipText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Found by id au1 among the descendants, so it is a separate view from root even though both are
   * RootLayout.
   */
  @androidx.annotation.NonNull
  public final RootLayout background;

  /**
   * Private, so every instance comes from bind with all seven children already resolved.
   */
  private ContinueSearchBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull Button btnContinue, @androidx.annotation.NonNull Button btnSearchBoth,
      @androidx.annotation.NonNull ImageView ivCancel, @androidx.annotation.NonNull ImageView ivCoins,
      @androidx.annotation.NonNull TextView tvSubTip, @androidx.annotation.NonNull TextView tvTip,
      @androidx.annotation.NonNull RootLayout viewBg) {
    this.root = rootView;
    this.continueButton = btnContinue;
    this.searchBothButton = btnSearchBoth;
    this.cancelImage = ivCancel;
    this.coinsImage = ivCoins;
    this.subTipText = tvSubTip;
    this.tipText = tvTip;
    this.background = viewBg;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ContinueSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ContinueSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the m_ root; attaching to a parent, if asked, happens next
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.m_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ContinueSearchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Set before each lookup, so after a failed one it still holds the id that was missing.
    int id;
    missingId: {
      id = R.id.e4;
      Button continueButton = ViewBindings.findChildViewById(rootView, R.id.e4);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.er;
      Button searchBothButton = ViewBindings.findChildViewById(rootView, R.id.er);
      if (searchBothButton == null) {
        break missingId;
      }

      id = R.id.td;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, R.id.td);
      if (cancelImage == null) {
        break missingId;
      }

      // to is the same constant CoinPurchaseBinding reads for its coins image; R.id values are
      // app-wide.
      id = R.id.to;
      ImageView coinsImage = ViewBindings.findChildViewById(rootView, R.id.to);
      if (coinsImage == null) {
        break missingId;
      }

      id = R.id.aq2;
      TextView subTipText = ViewBindings.findChildViewById(rootView, R.id.aq2);
      if (subTipText == null) {
        break missingId;
      }

      id = R.id.aqb;
      TextView tipText = ViewBindings.findChildViewById(rootView, R.id.aqb);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.au1;
      // Assigning the generic result to RootLayout means a different view class under au1 raises
      // ClassCastException instead of the missing-view error.
      RootLayout background = ViewBindings.findChildViewById(rootView, R.id.au1);
      if (background == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root that is not a RootLayout
      // fails here.
      return new ContinueSearchBinding((RootLayout) rootView, continueButton, searchBothButton,
          cancelImage, coinsImage, subTipText, tipText, background);
    }
    // getResourceName gives the readable name of the missing id for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
