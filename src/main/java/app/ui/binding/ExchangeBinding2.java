/*
 * Inflates a layout and binds seven required children to public final fields: two ImageViews, a
 * nested RootLayout, a LinearLayout and three TextViews. inflate hands the inflated root to bind,
 * which looks up each child in field order. It stops at the first missing child and throws a
 * NullPointerException that names its resource. The root itself must be a RootLayout, since bind
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ExchangeBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView ivDollars;

  @NonNull
  public final ImageView ivExchangeType;

  /**
   * A RootLayout found by id below the root, held apart from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final RootLayout layout;

  @NonNull
  public final LinearLayout layoutDiamonds;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvDollars;

  @NonNull
  public final TextView tvExchangeType;

  private ExchangeBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivDollars,
      @NonNull ImageView ivExchangeType, @NonNull RootLayout layout,
      @NonNull LinearLayout layoutDiamonds, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvDollars, @NonNull TextView tvExchangeType) {
    this.rootView = rootView;
    this.ivDollars = ivDollars;
    this.ivExchangeType = ivExchangeType;
    this.layout = layout;
    this.layoutDiamonds = layoutDiamonds;
    this.tvDiamondCount = tvDiamondCount;
    this.tvDollars = tvDollars;
    this.tvExchangeType = tvExchangeType;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    // Declared as RootLayout rather than View, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ExchangeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while false keeps
    // the return value as the inflated root rather than the parent.
    View root = inflater.inflate(2131558738, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the resource being searched. For
    // example, if ivDollars and ivExchangeType resolve but R.id.z0 does not, the break leaves id
    // at R.id.z0 and the message names that view.
    missingId: {
      id = R.id.uf;
      ImageView ivDollars = ViewBindings.findChildViewById(rootView, R.id.uf);
      if (ivDollars == null) {
        break missingId;
      }

      id = R.id.uj;
      ImageView ivExchangeType = ViewBindings.findChildViewById(rootView, R.id.uj);
      if (ivExchangeType == null) {
        break missingId;
      }

      id = R.id.z0;
      RootLayout layout = ViewBindings.findChildViewById(rootView, R.id.z0);
      if (layout == null) {
        break missingId;
      }

      id = R.id.zj;
      LinearLayout layoutDiamonds = ViewBindings.findChildViewById(rootView, R.id.zj);
      if (layoutDiamonds == null) {
        break missingId;
      }

      id = R.id.alb;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, R.id.alb);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.alo;
      TextView tvDollars = ViewBindings.findChildViewById(rootView, R.id.alo);
      if (tvDollars == null) {
        break missingId;
      }

      id = R.id.alz;
      TextView tvExchangeType = ViewBindings.findChildViewById(rootView, R.id.alz);
      if (tvExchangeType == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RootLayout.
      return new ExchangeBinding2((RootLayout) rootView, ivDollars, ivExchangeType, layout,
          layoutDiamonds, tvDiamondCount, tvDollars, tvExchangeType);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
