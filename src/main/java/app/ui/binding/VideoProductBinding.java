/*
 * Exposes the root of one inflated layout and twelve child views as typed final fields, with
 * clMainLayout being the root itself. inflate and inflateAttached inflate R.layout.mc and pass the
 * result to bind. bind checks the twelve children in a fixed order and builds the binding only if
 * none is null. A missing child ends in a NullPointerException naming its id, so callers never get
 * a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.GirlsPagerView;
import app.widget.RootLayout;
import widget.RoundedFrameLayout;

public final class VideoProductBinding implements ViewBinding {
  /**
   * Holds the same object as clMainLayout, since bind passes the cast root view for both.
   */
  @NonNull
  private final RootLayout root;

  @NonNull
  public final RootLayout clMainLayout;

  @NonNull
  public final RoundedFrameLayout containerLocal;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOffVal;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Typed as plain View, so a view of any class under R.id.ast satisfies the lookup.
   */
  @NonNull
  public final View vBottomBg;

  @NonNull
  public final GirlsPagerView videoGirls;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private VideoProductBinding(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull RoundedFrameLayout containerLocal, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProductInfo, @NonNull TextView tvCoins,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOffVal,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvRecharge, @NonNull View vBottomBg,
      @NonNull GirlsPagerView videoGirls) {
    this.root = rootView;
    this.clMainLayout = clMainLayout;
    this.containerLocal = containerLocal;
    this.flVideo = flVideo;
    this.ivClose = ivClose;
    this.llPrice = llPrice;
    this.llProductInfo = llProductInfo;
    this.tvCoins = tvCoins;
    this.tvNowPrice = tvNowPrice;
    this.tvOffVal = tvOffVal;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRecharge = tvRecharge;
    this.vBottomBg = vBottomBg;
    this.videoGirls = videoGirls;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached and has no parent layout
    // params.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static VideoProductBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProductBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    RootLayout clMainLayout;
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a RootLayout fails with
      // ClassCastException before any missing-view check runs.
      clMainLayout = (RootLayout) rootView;
      id = R.id.iz;
      // Each findChildViewById result is cast to the declared type on assignment, so a view of the
      // wrong class under the id throws ClassCastException instead of reaching the null check.
      RoundedFrameLayout containerLocal = ViewBindings.findChildViewById(rootView, R.id.iz);
      if (containerLocal == null) {
        break missingId;
      }

      id = R.id.nm;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, R.id.nm);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.tn;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.tn);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a2c;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, R.id.a2c);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.a2d;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, R.id.a2d);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ak8;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.ak8);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.aof;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, R.id.aof);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.aoi;
      TextView tvOffVal = ViewBindings.findChildViewById(rootView, R.id.aoi);
      if (tvOffVal == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, R.id.aon);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.ap_;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, R.id.ap_);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.ast;
      View vBottomBg = ViewBindings.findChildViewById(rootView, R.id.ast);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.atj;
      GirlsPagerView videoGirls = ViewBindings.findChildViewById(rootView, R.id.atj);
      if (videoGirls == null) {
        break missingId;
      }

      // rootView is cast a second time here; the result is the same object already held in
      // clMainLayout.
      return new VideoProductBinding((RootLayout) rootView, clMainLayout, containerLocal, flVideo,
          ivClose, llPrice, llProductInfo, tvCoins, tvNowPrice, tvOffVal, tvOriginPrice,
          tvRecharge, vBottomBg, videoGirls);
    }
    // Only one id is reported even when several views are missing; R.id.iz is checked first and
    // R.id.atj last, so the earliest failure in that order wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
