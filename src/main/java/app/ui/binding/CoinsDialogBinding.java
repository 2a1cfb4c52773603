/*
 * Gives typed access to the views of a coins dialog layout: a product RecyclerView, an empty-state
 * LinearLayout, two images, two text views and two RootLayout containers. The inflate overloads
 * inflate the layout and delegate to bind, which checks seven child IDs in a fixed order and
 * throws a NullPointerException naming the first one that is absent. If none is absent, bind
 * stores every view in a final field. The root view is exposed twice, through getRoot and through
 * clMainLayout, because bind passes the same object for both.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class CoinsDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final RootLayout clContentLayout;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final RootLayout clMainLayout;

  /**
   * Only its presence is checked here; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView coinsProductView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgCoinsClose;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvBalance;

  private CoinsDialogBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
      @NonNull RootLayout clMainLayout, @NonNull RecyclerView coinsProductView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView imgCoinsClose, @NonNull ImageView ivCoins,
      @NonNull TextView textView5, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clMainLayout = clMainLayout;
    this.coinsProductView = coinsProductView;
    this.emptyLayout = emptyLayout;
    this.imgCoinsClose = imgCoinsClose;
    this.ivCoins = ivCoins;
    this.textView5 = textView5;
    this.tvBalance = tvBalance;
  }

  @NonNull
  @Override
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // Passing false keeps the returned view as the layout root instead of parent; the add below
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.my, parent, false);
    if (attachToRoot) {
      // A null parent together with attachToRoot true fails on this call, so callers that attach
      // must supply the container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.h4);
      if (clContentLayout == null) {
        id = R.id.h4;
        break missingId;
      }
      // The cast comes after the first lookup, so if that first child is missing, the
      // NullPointerException is thrown before a root of the wrong type could raise
      // ClassCastException.
      RootLayout clMainLayout = (RootLayout) rootView;
      RecyclerView coinsProductView = ViewBindings.findChildViewById(rootView, R.id.in);
      if (coinsProductView == null) {
        id = R.id.in;
        break missingId;
      }
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.l6);
      if (emptyLayout == null) {
        id = R.id.l6;
        break missingId;
      }
      ImageView imgCoinsClose = ViewBindings.findChildViewById(rootView, R.id.pp);
      // Example: if the first three children are found but this lookup returns null, id takes this
      // branch's value, the block is left, and the last three lookups never run.
      if (imgCoinsClose == null) {
        id = R.id.pp;
        break missingId;
      }
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.r3);
      if (ivCoins == null) {
        id = R.id.r3;
        break missingId;
      }
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.ael);
      if (textView5 == null) {
        id = R.id.ael;
        break missingId;
      }
      TextView tvBalance = ViewBindings.findChildViewById(rootView, R.id.agb);
      if (tvBalance == null) {
        id = R.id.agb;
        break missingId;
      }
      // clMainLayout fills both the rootView and the clMainLayout parameters.
      return new CoinsDialogBinding(clMainLayout, clContentLayout, clMainLayout,
          coinsProductView, emptyLayout, imgCoinsClose, ivCoins, textView5, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
