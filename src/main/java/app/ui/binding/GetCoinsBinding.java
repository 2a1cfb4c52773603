/*
 * Exposes layout f9's views as typed fields: a close image, a charm image, an SVGAImageView from
 * the svgaplayer library for loading, a RecyclerView, a title bar RootLayout and two text views.
 * Inflation delegates to bind, which looks up the seven children in order. It builds the binding
 * only when each one is found, and the first miss throws a NullPointerException with the resource
 * name. Several ids here are also read by the other bindings, since R.id constants are shared
 * across layouts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class GetCoinsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RootLayout root;

  @androidx.annotation.NonNull
  public final ImageView closeImage;

  @androidx.annotation.NonNull
  public final ImageView coinsCharmImage;

  /**
   * Typed SVGAImageView, so the view under vl must be that class or a subclass for the assignment
   * in bind to succeed.
   */
  @androidx.annotation.NonNull
  public final SVGAImageView loadingView;

  @androidx.annotation.NonNull
  public final RecyclerView coinsRecycler;

  /**
   * A RootLayout found under afb among the descendants, separate from the root field.
   */
  @androidx.annotation.NonNull
  public final RootLayout titleBar;

  @androidx.annotation.NonNull
  public final TextView coinsCountText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes views that were all found.
   */
  private GetCoinsBinding(@androidx.annotation.NonNull RootLayout rootView,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull ImageView ivCoinsCharm,
      @androidx.annotation.NonNull SVGAImageView ivLoading,
      @androidx.annotation.NonNull RecyclerView rvGetCoins, @androidx.annotation.NonNull RootLayout titleBar,
      @androidx.annotation.NonNull TextView tvCoinsCount, @androidx.annotation.NonNull TextView tvTitle) {
    this.root = rootView;
    this.closeImage = ivClose;
    this.coinsCharmImage = ivCoinsCharm;
    this.loadingView = ivLoading;
    this.coinsRecycler = rvGetCoins;
    this.titleBar = titleBar;
    this.coinsCountText = tvCoinsCount;
    this.titleText = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RootLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static GetCoinsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GetCoinsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the f9 root itself, which is what bind expects; the parent, if
    // any, only contributes layout params here.
    View root = inflater.inflate(R.layout.f9, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GetCoinsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Holds the id of the current lookup so the exception can name the first missing view.
    int id;
    missingId: {
      // tn is the same constant ChatNowBinding reads as its close button, so both layouts use one
      // id.
      id = R.id.tn;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tq;
      ImageView coinsCharmImage = ViewBindings.findChildViewById(rootView, R.id.tq);
      if (coinsCharmImage == null) {
        break missingId;
      }

      id = R.id.vl;
      SVGAImageView loadingView = ViewBindings.findChildViewById(rootView, R.id.vl);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.a_m;
      RecyclerView coinsRecycler = ViewBindings.findChildViewById(rootView, R.id.a_m);
      if (coinsRecycler == null) {
        break missingId;
      }

      id = R.id.afb;
      RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
      if (titleBar == null) {
        break missingId;
      }

      // akb is also the id CoinPurchaseBinding binds to its coins count text.
      id = R.id.akb;
      TextView coinsCountText = ViewBindings.findChildViewById(rootView, R.id.akb);
      if (coinsCountText == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root of another class throws
      // ClassCastException here.
      return new GetCoinsBinding((RootLayout) rootView, closeImage, coinsCharmImage, loadingView,
          coinsRecycler, titleBar, coinsCountText, titleText);
    }
    // Converts the recorded id to its resource name for the message; an unknown id would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
