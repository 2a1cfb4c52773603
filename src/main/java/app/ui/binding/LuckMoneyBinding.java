/*
 * Binds a layout rooted in a RootLayout to four descendant views: a CircleImageView, an
 * SVGAImageView, a ProgressView and a TextView. The static inflate overloads build the view tree
 * and pass it to bind, which resolves each id in turn and constructs the binding only when all
 * four resolve. The first missing id aborts binding with a NullPointerException naming that
 * resource, so callers never see a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.ProgressView;
import app.widget.RootLayout;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LuckMoneyBinding implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  @NonNull
  public final CircleImageView ivBg;

  @NonNull
  public final SVGAImageView ivLuckMoney;

  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final TextView tvDiamondsPercent;

  private LuckMoneyBinding(@NonNull RootLayout rootView, @NonNull CircleImageView ivBg,
      @NonNull SVGAImageView ivLuckMoney, @NonNull ProgressView progressBar,
      @NonNull TextView tvDiamondsPercent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLuckMoney = ivLuckMoney;
    this.progressBar = progressBar;
    this.tvDiamondsPercent = tvDiamondsPercent;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container-derived layout parameters; add it with
    // explicit parameters where they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters here; attachment is the separate
    // addView step, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sp;
      // The generic lookup result is cast to the assigned type at this line, so a view of an
      // incompatible class under this id throws ClassCastException instead of reaching the
      // missing-view path.
      CircleImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.sp);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vt;
      SVGAImageView ivLuckMoney = ViewBindings.findChildViewById(rootView, R.id.vt);
      if (ivLuckMoney == null) {
        break missingId;
      }

      id = R.id.a8d;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, R.id.a8d);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.alf;
      TextView tvDiamondsPercent = ViewBindings.findChildViewById(rootView, R.id.alf);
      if (tvDiamondsPercent == null) {
        break missingId;
      }

      // rootView is cast to RootLayout without a check, so a root of another type fails here after
      // all four children were found.
      return new LuckMoneyBinding((RootLayout) rootView, ivBg, ivLuckMoney, progressBar,
          tvDiamondsPercent);
    }
    // id holds the last lookup attempted, which is the one that failed; with sp, vt and a8d
    // present and alf absent, the message names alf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
