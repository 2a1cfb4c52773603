/*
 * Holds typed references to the children of one inflated layout, alongside its RootLayout root.
 * Both inflate methods build the view tree from a fixed layout resource and pass it to bind. bind
 * looks up each child by id in a fixed order and either builds the binding or throws on the first
 * id it cannot find. Callers then reach the views through the public final fields, and getRoot
 * gives the view to show or attach.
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
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

public final class BuyCoinsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object bind received, cast to RootLayout.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivCoinsBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final SVGAImageView ivLoadingFirstPromote;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvSave75;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view for ivCoinsBg arrives through the parameter named iv. Several parameters share a
   * type, so swapping two of them in bind would still compile but wire the wrong views to the
   * fields.
   */
  private BuyCoinsBinding(@NonNull RootLayout rootView, @NonNull Button btnBuy,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivCoins,
      @NonNull SVGAImageView ivLoadingFirstPromote, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvSave75, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnBuy = btnBuy;
    this.ivCoinsBg = iv;
    this.ivClose = ivClose;
    this.ivCoins = ivCoins;
    this.ivLoadingFirstPromote = ivLoadingFirstPromote;
    this.tvCoinsCount = tvCoinsCount;
    this.tvSave75 = tvSave75;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static BuyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. That makes
    // inflate return the layout's own root rather than the parent; attaching, when asked for, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.mh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCoinsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, and the only normal exit
    // is the return at its end. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.dz;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView ivCoinsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsBg == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.to;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.vm;
      SVGAImageView ivLoadingFirstPromote = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingFirstPromote == null) {
        break missingId;
      }

      id = R.id.akb;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.apm;
      TextView tvSave75 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave75 == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RootLayout. If it is not, a ClassCastException
      // is raised here, after every child lookup has already succeeded.
      return new BuyCoinsBinding((RootLayout) rootView, btnBuy, ivCoinsBg, ivClose, ivCoins,
          ivLoadingFirstPromote, tvCoinsCount, tvSave75, tvTitle);
    }
    // id still holds the id of the failed lookup. For example, if btnBuy is found but the second
    // lookup returns null, id is that second id, and only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
