/*
 * Binds a video product screen: the RootLayout root, a local container, a video frame, a close
 * icon, product-info and time rows, five text views, a bottom background view and a pager view.
 * bind first casts the root, then checks twelve child ids in field order, stopping at the first
 * missing one and throwing a NullPointerException with its resource name. On success all fourteen
 * references land in final fields. rootView and mainLayout are the same object, so either may be
 * used as the container.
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
import app.widget.LocalContainerView;
import app.widget.RootLayout;

public final class VideoProductBinding2 implements ViewBinding {
  @NonNull
  private final RootLayout rootView;

  /**
   * Holds the same instance getRoot returns, not a separate child view.
   */
  @NonNull
  public final RootLayout mainLayout;

  @NonNull
  public final LocalContainerView localContainer;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView offText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so any view class at R.id.ast satisfies the lookup.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final GirlsPagerView videoGirls;

  private VideoProductBinding2(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
      @NonNull LocalContainerView containerLocal, @NonNull FrameLayout flVideo,
      @NonNull ImageView ivClose, @NonNull LinearLayout llProductInfo,
      @NonNull LinearLayout llTimeLayout, @NonNull TextView tvCoins,
      @NonNull TextView tvOff, @NonNull TextView tvPrice,
      @NonNull TextView tvRecharge, @NonNull TextView tvTime, @NonNull View vBottomBg,
      @NonNull GirlsPagerView videoGirls) {
    this.rootView = rootView;
    this.mainLayout = clMainLayout;
    this.localContainer = containerLocal;
    this.videoFrame = flVideo;
    this.closeIcon = ivClose;
    this.productInfoLayout = llProductInfo;
    this.timeLayout = llTimeLayout;
    this.coinsText = tvCoins;
    this.offText = tvOff;
    this.priceText = tvPrice;
    this.rechargeText = tvRecharge;
    this.timeText = tvTime;
    this.bottomBackground = vBottomBg;
    this.videoGirls = videoGirls;
  }

  @Override
  @NonNull
  public RootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProductBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProductBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProductBinding2 bind(@NonNull View rootView) {
    // The root itself doubles as the main layout.
    RootLayout clMainLayout = (RootLayout) rootView;
    // Id tracking starts only here, so a root that is not a RootLayout fails before any child
    // lookup with ClassCastException, not with the missing-view message.
    int id;
    missingId: {
      id = R.id.iz;
      LocalContainerView containerLocal = ViewBindings.findChildViewById(rootView, R.id.iz);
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

      id = R.id.a2d;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, R.id.a2d);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.a2k;
      LinearLayout llTimeLayout = ViewBindings.findChildViewById(rootView, R.id.a2k);
      if (llTimeLayout == null) {
        break missingId;
      }

      // R.id.ak8 is also the coins text id in CoinRechargeBinding; lookups are scoped to this
      // rootView, so the two layouts do not interfere.
      id = R.id.ak8;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.ak8);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.aoh;
      TextView tvOff = ViewBindings.findChildViewById(rootView, R.id.aoh);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.aoz;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.aoz);
      if (tvPrice == null) {
        break missingId;
      }

      // Example: if the first eight lookups succeed and R.id.ap_ is missing, the exception names
      // ap_, and the time, bottom background and pager lookups never run.
      id = R.id.ap_;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, R.id.ap_);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.aq7;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.aq7);
      if (tvTime == null) {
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

      // The root reaches the constructor twice, once cast here and once as clMainLayout, so both
      // fields reference the same view.
      return new VideoProductBinding2((RootLayout) rootView, clMainLayout, containerLocal, flVideo,
          ivClose, llProductInfo, llTimeLayout, tvCoins, tvOff, tvPrice, tvRecharge, tvTime,
          vBottomBg, videoGirls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
