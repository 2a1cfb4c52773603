/*
 * Collects the nineteen required child views of one card layout into final fields, so calling code
 * can use them directly. Both inflate overloads end in bind, which walks the ids one by one and
 * keeps the current id in a local. bind either builds the instance once all views are found or
 * throws a NullPointerException naming the first absent id. The root view must be a RootLayout,
 * because both the cast in bind and getRoot's return type depend on it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * View binding for {@code R.layout.mt}.
 */
public final class TipsCardBinding implements ViewBinding {
  /**
   * This field is not looked up by id. It is the same view passed to bind, and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnGo2;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivC1;

  @NonNull
  public final ImageView ivC2;

  @NonNull
  public final ImageView ivC3;

  @NonNull
  public final ImageView ivClose;

  /**
   * This RootLayout child is found by id and is separate from the root field, even though both
   * share a class.
   */
  @NonNull
  public final RootLayout layout;

  @NonNull
  public final LinearLayout llC1;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final LinearLayout llC3;

  @NonNull
  public final TextView tvC1;

  @NonNull
  public final TextView tvC2;

  @NonNull
  public final TextView tvC3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Receives views only from bind, after each one has been checked for null. The parameter cv is
   * stored as cardView.
   */
  private TipsCardBinding(@NonNull RootLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnGo2, @NonNull CardView cv, @NonNull ImageView iv,
      @NonNull ImageView ivC1, @NonNull ImageView ivC2, @NonNull ImageView ivC3,
      @NonNull ImageView ivClose, @NonNull RootLayout layout, @NonNull LinearLayout llC1,
      @NonNull LinearLayout llC2, @NonNull LinearLayout llC3, @NonNull TextView tvC1,
      @NonNull TextView tvC2, @NonNull TextView tvC3, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLine2) {
    this.root = rootView;
    this.btnGo = btnGo;
    this.btnGo2 = btnGo2;
    this.cardView = cv;
    this.iv = iv;
    this.ivC1 = ivC1;
    this.ivC2 = ivC2;
    this.ivC3 = ivC3;
    this.ivClose = ivClose;
    this.layout = layout;
    this.llC1 = llC1;
    this.llC2 = llC2;
    this.llC3 = llC3;
    this.tvC1 = tvC1;
    this.tvC2 = tvC2;
    this.tvC3 = tvC3;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static TipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so root layout attributes that need a container's
    // layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. When a parent is
    // given, it still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.mt, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and a null parent would throw here.
      // Adding the view after inflation means bind always receives the card's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value after a break identifies the missing view.
    int id;
    // The breaks in this labeled block jump straight to the error path. Code after the block is
    // reached only through a break, because the block's last statement returns.
    missingId: {
      id = R.id.ea;
      // Null means no descendant of rootView has this id. A descendant of a class other than
      // Button fails with a ClassCastException at this assignment.
      Button btnGo = ViewBindings.findChildViewById(rootView, R.id.ea);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.eb;
      Button btnGo2 = ViewBindings.findChildViewById(rootView, R.id.eb);
      if (btnGo2 == null) {
        break missingId;
      }

      id = R.id.jo;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.jo);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.qx);
      if (iv == null) {
        break missingId;
      }

      id = R.id.t4;
      ImageView ivC1 = ViewBindings.findChildViewById(rootView, R.id.t4);
      if (ivC1 == null) {
        break missingId;
      }

      id = R.id.t5;
      ImageView ivC2 = ViewBindings.findChildViewById(rootView, R.id.t5);
      if (ivC2 == null) {
        break missingId;
      }

      id = R.id.t6;
      ImageView ivC3 = ViewBindings.findChildViewById(rootView, R.id.t6);
      if (ivC3 == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.z0;
      RootLayout layout = ViewBindings.findChildViewById(rootView, R.id.z0);
      if (layout == null) {
        break missingId;
      }

      id = R.id.a1r;
      LinearLayout llC1 = ViewBindings.findChildViewById(rootView, R.id.a1r);
      if (llC1 == null) {
        break missingId;
      }

      id = R.id.a1s;
      LinearLayout llC2 = ViewBindings.findChildViewById(rootView, R.id.a1s);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.a1t;
      LinearLayout llC3 = ViewBindings.findChildViewById(rootView, R.id.a1t);
      if (llC3 == null) {
        break missingId;
      }

      id = R.id.ajp;
      TextView tvC1 = ViewBindings.findChildViewById(rootView, R.id.ajp);
      if (tvC1 == null) {
        break missingId;
      }

      id = R.id.ajq;
      TextView tvC2 = ViewBindings.findChildViewById(rootView, R.id.ajq);
      if (tvC2 == null) {
        break missingId;
      }

      id = R.id.ajr;
      TextView tvC3 = ViewBindings.findChildViewById(rootView, R.id.ajr);
      if (tvC3 == null) {
        break missingId;
      }

      id = R.id.aqf;
      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.aqf);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.asy;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.asy);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.asz;
      View vLine2 = ViewBindings.findChildViewById(rootView, R.id.asz);
      if (vLine2 == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's order. Neighbouring parameters such as
      // ivC1 to ivC3 or tvC1 to tvC3 share a type, so a swap would compile and bind the wrong
      // views.
      return new TipsCardBinding((RootLayout) rootView, btnGo, btnGo2, cardView, iv, ivC1, ivC2,
          ivC3, ivClose, layout, llC1, llC2, llC3, tvC1, tvC2, tvC3, tvTips, tvTitle, vLine,
          vLine2);
    }
    // For example, if btnGo through ivClose are found and the lookup for layout fails, id holds
    // R.id.z0. The message carries that resource name, and the ten lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
