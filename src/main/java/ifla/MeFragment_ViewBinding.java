/*
 * Binds MeFragment's view fields and click handlers from its layout, and clears them again. Each
 * required view is looked up by id and must have the field's type; every clickable view passes
 * through DebouncingOnClickListener to target.onClick. unbind may run only once.
 */
package ifla;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

/**
 * Keeps the fragment and each of the twenty-one views that got a click listener, so unbind can
 * remove listeners from exactly those views.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null to detect a second call.
   */
  private MeFragment target;

  /**
   * Each of these view fields exists only so unbind can clear that view's listener; the
   * constructor sets it alongside the listener.
   */
  private View viewws;
  private View viewv6;
  private View viewao6;
  private View viewar1;
  private View viewzy;
  private View viewzz;
  private View viewic;
  private View viewtu;
  private View viewaku;
  private View viewa27;
  private View viewx9;
  private View viewhc;
  private View viewhb;
  private View viewa00;
  private View viewzx;
  private View viewa01;
  private View viewvd;
  private View viewa1c;
  private View viewa19;
  private View viewajm;
  private View viewa3e;

  /**
   * Must run on the UI thread with the inflated layout as source. A missing id or a view of the
   * wrong type throws partway through, leaving the fields bound so far already set on target.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // Stored first so unbind later clears the same fragment it bound.
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment's field when there is
    // one, kept in its own field, then given a listener.
    View view;
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.st, "field 'ivBlur'", ImageView.class);
    // For views that are both fields and click targets, the search and the cast are separate
    // steps, so the one View object found can be kept for unbind without a second search. The text
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.v6, "field 'ivHeadPortrait' and method 'onClick'");
    target.ivHeadPortrait = Utils.castView(view, R.id.v6, "field 'ivHeadPortrait'", ImageView.class);
    viewv6 = view;
    // The debouncing base drops a click that comes before the previous click's re-enable has run
    // on the main thread, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBlurCover = Utils.findRequiredViewAsType(source, R.id.su, "field 'ivBlurCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x9, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.x9, "field 'ivSetting'", ImageView.class);
    viewx9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVipSilence = Utils.findRequiredViewAsType(source, R.id.yo, "field 'ivVipSilence'", ImageView.class);
    // ivVipAnim is the only field typed as an SVGAImageView, so the view under R.id.yi must be one
    // or binding throws.
    target.ivVipAnim = Utils.findRequiredViewAsType(source, R.id.yi, "field 'ivVipAnim'", SVGAImageView.class);
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.yl, "field 'ivVipLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ws, "field 'ivProfile' and method 'onClick'");
    target.ivProfile = Utils.castView(view, R.id.ws, "field 'ivProfile'", ImageView.class);
    viewws = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBunnyMe = Utils.findRequiredViewAsType(source, R.id.t3, "field 'ivBunnyMe'", ImageView.class);
    target.flBlurLayout = Utils.findRequiredViewAsType(source, R.id.nj, "field 'flBlurLayout'", FrameLayout.class);
    target.rvGiftReceive = Utils.findRequiredViewAsType(source, R.id.a_o, "field 'rvGiftReceive'", RecyclerView.class);
    target.tvPhotoMore = Utils.findRequiredViewAsType(source, R.id.aht, "field 'tvPhotoMore'", TextView.class);
    target.tvStoriesMore = Utils.findRequiredViewAsType(source, R.id.aib, "field 'tvStoriesMore'", TextView.class);
    target.tvVisitorsCount = Utils.findRequiredViewAsType(source, R.id.arm, "field 'tvVisitorsCount'", TextView.class);
    // tvCountry is both a text field and a click target; its View is kept in viewaku for unbind.
    view = Utils.findRequiredView(source, R.id.aku, "field 'tvCountry' and method 'onClick'");
    target.tvCountry = Utils.castView(view, R.id.aku, "field 'tvCountry'", TextView.class);
    viewaku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.amb, "field 'tvFollowingCount'", TextView.class);
    target.tvFollowerCount = Utils.findRequiredViewAsType(source, R.id.am8, "field 'tvFollowerCount'", TextView.class);
    target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.ama, "field 'tvFollowing'", TextView.class);
    target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.am9, "field 'tvFollowers'", TextView.class);
    // vVisitorsPointer is typed as a TextView, so the view under R.id.at8 must be a TextView for
    // the cast to pass.
    target.vVisitorsPointer = Utils.findRequiredViewAsType(source, R.id.at8, "field 'vVisitorsPointer'", TextView.class);
    target.tvVisitors = Utils.findRequiredViewAsType(source, R.id.ark, "field 'tvVisitors'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ajm, "field 'tvBriefIntroduction' and method 'onClick'");
    target.tvBriefIntroduction = Utils.castView(view, R.id.ajm, "field 'tvBriefIntroduction'", TextView.class);
    viewajm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBriefInEmpty is bound without a listener, unlike tvBriefIntroduction above and lySignEmpty
    // further down.
    target.tvBriefInEmpty = Utils.findRequiredViewAsType(source, R.id.ajn, "field 'tvBriefInEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ao6, "field 'tvNameAge' and method 'onClick'");
    target.tvNameAge = Utils.castView(view, R.id.ao6, "field 'tvNameAge'", TextView.class);
    viewao6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar1, "field 'tvUid' and method 'onClick'");
    target.tvUid = Utils.castView(view, R.id.ar1, "field 'tvUid'", TextView.class);
    viewar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both lists are only looked up and typed here; no adapter or layout manager is set in this
    // class.
    target.rvMyPhoto = Utils.findRequiredViewAsType(source, R.id.a_t, "field 'rvMyPhoto'", RecyclerView.class);
    target.rvMyStories = Utils.findRequiredViewAsType(source, R.id.a_u, "field 'rvMyStories'", RecyclerView.class);
    target.nsContainer = Utils.findRequiredViewAsType(source, R.id.a68, "field 'nsContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.zy, "field 'layoutMeHeadAnchor' and method 'onClick'");
    target.layoutMeHeadAnchor = Utils.castView(view, R.id.zy, "field 'layoutMeHeadAnchor'", ConstraintLayout.class);
    viewzy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zz, "field 'layoutMeHeadCoins' and method 'onClick'");
    target.layoutMeHeadCoins = Utils.castView(view, R.id.zz, "field 'layoutMeHeadCoins'", ConstraintLayout.class);
    viewzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a00, "field 'layoutMeHeadGifts' and method 'onClick'");
    target.layoutMeHeadGifts = Utils.castView(view, R.id.a00, "field 'layoutMeHeadGifts'", ConstraintLayout.class);
    viewa00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a01, "field 'layoutMeHeadVip' and method 'onClick'");
    target.layoutMeHeadVip = Utils.castView(view, R.id.a01, "field 'layoutMeHeadVip'", ConstraintLayout.class);
    viewa01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zx, "field 'layoutMeCoupons' and method 'onClick'");
    target.layoutMeCoupons = Utils.castView(view, R.id.zx, "field 'layoutMeCoupons'", ConstraintLayout.class);
    viewzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is bound as a field only; no refresh listener is set in this class.
    target.refreshLayoutMe = Utils.findRequiredViewAsType(source, R.id.a91, "field 'refreshLayoutMe'", SwipeRefreshLayout.class);
    target.clPhotos = Utils.findRequiredViewAsType(source, R.id.gm, "field 'clPhotos'", ConstraintLayout.class);
    target.clStories = Utils.findRequiredViewAsType(source, R.id.gq, "field 'clStories'", ConstraintLayout.class);
    target.llPhotoStoriesLayout = Utils.findRequiredViewAsType(source, R.id.a1_, "field 'llPhotoStoriesLayout'", LinearLayout.class);
    // lySignEmpty is the last view that is both a field and a click target; the ones after it are
    // click targets only.
    view = Utils.findRequiredView(source, R.id.a3e, "field 'lySignEmpty' and method 'onClick'");
    target.lySignEmpty = Utils.castView(view, R.id.a3e, "field 'lySignEmpty'", LinearLayout.class);
    viewa3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAnchorTopItems = Utils.findRequiredViewAsType(source, R.id.a1k, "field 'llAnchorTopItems'", LinearLayout.class);
    // The last eight click targets, R.id.ic through R.id.a19, have no field on the fragment. They
    // are kept only in this class's own fields so that unbind can clear them.
    view = Utils.findRequiredView(source, R.id.ic, "method 'onClick'");
    viewic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tu, "method 'onClick'");
    viewtu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a27, "method 'onClick'");
    viewa27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hc, "method 'onClick'");
    viewhc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hb, "method 'onClick'");
    viewhb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vd, "method 'onClick'");
    viewvd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1c, "method 'onClick'");
    viewa1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a19, "method 'onClick'");
    viewa19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled at once; a second call then finds null and
    // throws instead of clearing twice.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its hold on these views, so they can be collected
    // while the fragment object lives on.
    target.ivBlur = null;
    target.ivHeadPortrait = null;
    target.ivBlurCover = null;
    target.ivSetting = null;
    target.ivVipSilence = null;
    target.ivVipAnim = null;
    target.ivVipLevel = null;
    target.ivProfile = null;
    target.ivBunnyMe = null;
    target.flBlurLayout = null;
    target.rvGiftReceive = null;
    target.tvPhotoMore = null;
    target.tvStoriesMore = null;
    target.tvVisitorsCount = null;
    target.tvCountry = null;
    target.tvFollowingCount = null;
    target.tvFollowerCount = null;
    target.tvFollowing = null;
    target.tvFollowers = null;
    target.vVisitorsPointer = null;
    target.tvVisitors = null;
    target.tvBriefIntroduction = null;
    target.tvBriefInEmpty = null;
    target.tvNameAge = null;
    target.tvUid = null;
    target.rvMyPhoto = null;
    target.rvMyStories = null;
    target.nsContainer = null;
    target.layoutMeHeadAnchor = null;
    target.layoutMeHeadCoins = null;
    target.layoutMeHeadGifts = null;
    target.layoutMeHeadVip = null;
    target.layoutMeCoupons = null;
    target.refreshLayoutMe = null;
    target.clPhotos = null;
    target.clStories = null;
    target.llPhotoStoriesLayout = null;
    target.lySignEmpty = null;
    target.llAnchorTopItems = null;

    // Each anonymous listener captures target, so a view left with its listener would keep the
    // fragment reachable. Each listener is removed before its field is nulled, so none is lost
    // track of.
    viewws.setOnClickListener(null);
    viewws = null;
    viewv6.setOnClickListener(null);
    viewv6 = null;
    viewao6.setOnClickListener(null);
    viewao6 = null;
    viewar1.setOnClickListener(null);
    viewar1 = null;
    viewzy.setOnClickListener(null);
    viewzy = null;
    viewzz.setOnClickListener(null);
    viewzz = null;
    viewic.setOnClickListener(null);
    viewic = null;
    viewtu.setOnClickListener(null);
    viewtu = null;
    viewaku.setOnClickListener(null);
    viewaku = null;
    viewa27.setOnClickListener(null);
    viewa27 = null;
    viewx9.setOnClickListener(null);
    viewx9 = null;
    viewhc.setOnClickListener(null);
    viewhc = null;
    viewhb.setOnClickListener(null);
    viewhb = null;
    viewa00.setOnClickListener(null);
    viewa00 = null;
    viewzx.setOnClickListener(null);
    viewzx = null;
    viewa01.setOnClickListener(null);
    viewa01 = null;
    viewvd.setOnClickListener(null);
    viewvd = null;
    viewa1c.setOnClickListener(null);
    viewa1c = null;
    viewa19.setOnClickListener(null);
    viewa19 = null;
    viewajm.setOnClickListener(null);
    viewajm = null;
    viewa3e.setOnClickListener(null);
    viewa3e = null;
  }
}
