/*
 * Binds the eight child views of a dialog layout rooted in a RootLayout to typed fields, one of
 * them an SVGAImageView from the SVGA player library. inflate turns the layout resource into a
 * view tree and passes the root to bind. bind looks the children up by id in declaration order and
 * returns an instance only if every one is found; otherwise it throws, naming the first missing
 * id. Each bind call performs fresh lookups and returns a new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as SVGAImageView, so the view under this id must be that class or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivAccept;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLuckMoney;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private LuckMoneyDialogBinding(@NonNull RootLayout rootView, @NonNull ImageView iv,
      @NonNull SVGAImageView ivAccept, @NonNull ImageView ivClose, @NonNull ImageView ivLuckMoney,
      @NonNull TextView tvAccept, @NonNull TextView tvCon, @NonNull TextView tvDollar,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAccept = ivAccept;
    this.ivClose = ivClose;
    this.ivLuckMoney = ivLuckMoney;
    this.tvAccept = tvAccept;
    this.tvCon = tvCon;
    this.tvDollar = tvDollar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the dialog root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the dialog root itself; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.m2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckMoneyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All lookups share one exit: a break skips the return and lands on the error path.
    missingId: {
      id = R.id.qx;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (iv == null) {
        break missingId;
      }

      id = R.id.s5;
      SVGAImageView ivAccept = ViewBindings.findChildViewById(rootView, R.id.s5);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vt;
      ImageView ivLuckMoney = ViewBindings.findChildViewById(rootView, R.id.vt);
      if (ivLuckMoney == null) {
        break missingId;
      }

      id = R.id.ag9;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, R.id.ag9);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.agn;
      TextView tvCon = ViewBindings.findChildViewById(rootView, R.id.agn);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.aln;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, R.id.aln);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      // Requires the inflated or supplied root to be a RootLayout; any other root type fails the
      // cast.
      return new LuckMoneyDialogBinding((RootLayout) rootView, iv, ivAccept, ivClose,
          ivLuckMoney, tvAccept, tvCon, tvDollar, tvTips);
    }
    // Converts the failing id to its full resource name; getResourceName itself throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
