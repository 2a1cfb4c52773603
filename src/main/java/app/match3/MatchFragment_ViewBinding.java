/*
 * Binds the views of a MatchFragment's layout to the fragment's fields and routes taps on them.
 * The constructor looks up each view in source by resource id and casts it to the field's type.
 * For five clickable views it also installs a listener that calls the fragment's onViewClicked
 * with the tapped view. unbind() undoes this by clearing the fragment's fields and detaching those
 * listeners, and it can succeed only once per binding.
 */
package app.match3;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.PhotoViewPager;
import app.widget.PicturesIndicatorView;

public class MatchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to detect a second call.
   */
  private MatchFragment target;

  /**
   * Each view that has a click listener is also kept here as a plain View, so unbind() can remove
   * its listener after the fragment's typed field has been cleared.
   */
  private View ivBeVipView;

  private View layoutCoinsCharmView;

  private View layoutBgMatchGenderView;

  private View matchTimesLayoutView;

  private View ivStartMatchView;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    // A required lookup throws if source has no view with this id or the view has another type.
    // The quoted text names the field in that error.
    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvCoinsCount'", TextView.class);
    target.viewPopup = Utils.findRequiredView(source, R.id.aua, "field 'viewPopup'");
    // The same local is reused for each clickable view in turn.
    View view;
    // Clickable views are first found untyped, so one reference can fill the typed field, be kept
    // for unbind(), and receive the listener.
    view = Utils.findRequiredView(source, R.id.so, "field 'ivBeVip' and method 'onViewClicked'");
    target.ivBeVip = Utils.castView(view, R.id.so, "field 'ivBeVip'", ImageView.class);
    ivBeVipView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCoins = Utils.findRequiredViewAsType(source, R.id.tq, "field 'ivCoins'", ImageView.class);
    target.ivMatchGender = Utils.findRequiredViewAsType(source, R.id.vx, "field 'ivMatchGender'", ImageView.class);
    target.tvMatchGender = Utils.findRequiredViewAsType(source, R.id.ano, "field 'tvMatchGender'", TextView.class);
    // All five clickable views share onViewClicked, so the fragment must tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.zg, "field 'layoutCoinsCharm' and method 'onViewClicked'");
    target.layoutCoinsCharm = Utils.castView(view, R.id.zg, "field 'layoutCoinsCharm'", LinearLayout.class);
    layoutCoinsCharmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z9, "field 'layoutBgMatchGender' and method 'onViewClicked'");
    target.layoutBgMatchGender = Utils.castView(view, R.id.z9, "field 'layoutBgMatchGender'", LinearLayout.class);
    layoutBgMatchGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.sp, "field 'ivBg'", ImageView.class);
    target.localContainer = Utils.findRequiredViewAsType(source, R.id.iy, "field 'localContainer'", FrameLayout.class);
    target.titleBarMatch = Utils.findRequiredViewAsType(source, R.id.afd, "field 'titleBarMatch'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.a3p, "field 'matchTimesLayout' and method 'onViewClicked'");
    target.matchTimesLayout = Utils.castView(view, R.id.a3p, "field 'matchTimesLayout'", LinearLayout.class);
    matchTimesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.matchTimesIll = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'matchTimesIll'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.af6, "field 'times'", TextView.class);
    target.maxTimes = Utils.findRequiredViewAsType(source, R.id.a4_, "field 'maxTimes'", TextView.class);
    target.coinsArrow = Utils.findRequiredViewAsType(source, R.id.ak9, "field 'coinsArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xp, "field 'ivStartMatch' and method 'onViewClicked'");
    // The start button is cast to SVGAImageView rather than a plain ImageView.
    target.ivStartMatch = Utils.castView(view, R.id.xp, "field 'ivStartMatch'", SVGAImageView.class);
    ivStartMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVipPortrait = Utils.findRequiredViewAsType(source, R.id.ym, "field 'ivVipPortrait'", ImageView.class);
    target.rvpAdvView = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'rvpAdvView'", PhotoViewPager.class);
    target.llAdvLayout = Utils.findRequiredViewAsType(source, R.id.a13, "field 'llAdvLayout'", LinearLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.a7s, "field 'indicatorView'", PicturesIndicatorView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.nk, "field 'flContainer'", FrameLayout.class);
    target.tvTapStart = Utils.findRequiredViewAsType(source, R.id.aig, "field 'tvTapStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before any cleanup. A second unbind()
    // therefore throws instead of touching the fragment again.
    MatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to the view hierarchy after unbinding.
    target.tvCoinsCount = null;
    target.viewPopup = null;
    target.ivBeVip = null;
    target.ivCoins = null;
    target.ivMatchGender = null;
    target.tvMatchGender = null;
    target.layoutCoinsCharm = null;
    target.layoutBgMatchGender = null;
    target.ivBg = null;
    target.localContainer = null;
    target.titleBarMatch = null;
    target.matchTimesLayout = null;
    target.matchTimesIll = null;
    target.times = null;
    target.maxTimes = null;
    target.coinsArrow = null;
    target.ivStartMatch = null;
    target.ivVipPortrait = null;
    target.rvpAdvView = null;
    target.llAdvLayout = null;
    target.indicatorView = null;
    target.flContainer = null;
    target.tvTapStart = null;

    // Each listener captures target, so it is removed to stop the views from keeping the fragment
    // reachable.
    ivBeVipView.setOnClickListener(null);
    ivBeVipView = null;
    layoutCoinsCharmView.setOnClickListener(null);
    layoutCoinsCharmView = null;
    layoutBgMatchGenderView.setOnClickListener(null);
    layoutBgMatchGenderView = null;
    matchTimesLayoutView.setOnClickListener(null);
    matchTimesLayoutView = null;
    ivStartMatchView.setOnClickListener(null);
    ivStartMatchView = null;
  }
}
