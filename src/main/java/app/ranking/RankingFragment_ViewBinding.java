/*
 * Wires the views of a RankingFragment's inflated layout into the fragment's fields and routes
 * their clicks to the fragment's single onClick. The constructor looks up every view by id in
 * source and stores it on target. Views that also take clicks are kept in this class's own fields
 * as well, some only for that purpose, so that unbind can later detach their listeners. unbind
 * reverses the constructor: it clears every field it set on target and every listener it
 * installed, and it may run only once.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class RankingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats its null value as the sign of a second
   * call.
   */
  private RankingFragment target;

  /**
   * Holds the same view as target.ivPortrait1 so its listener can still be removed in unbind,
   * which clears the fragment's fields before it detaches listeners.
   */
  private View portrait1View;

  private View portrait2View;

  private View portrait3View;

  private View rulesView;

  private View top1View;

  private View top2View;

  private View top3View;

  private View selfLayoutView;

  /**
   * Views that have a click handler but no fragment field; this reference is the only one kept,
   * solely so that unbind can detach the listener.
   */
  private View clickOnlyView1;

  private View clickOnlyView2;

  private View clickOnlyView3;

  private View clickOnlyView4;

  private View clickOnlyView5;

  private View clickOnlyView6;

  private View clickOnlyView7;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException, naming the field or
   * method from its description string, when source lacks the id or the view has the wrong type. A
   * layout missing any of these ids therefore fails here rather than at first use.
   */
  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.sm, "field 'ivBack'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.ao5, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.ar9, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.ar_, "field 'tvName3'", TextView.class);
    target.tvVideoCount1 = Utils.findRequiredViewAsType(source, R.id.ard, "field 'tvVideoCount1'", TextView.class);
    target.tvVideoCount2 = Utils.findRequiredViewAsType(source, R.id.are, "field 'tvVideoCount2'", TextView.class);
    target.tvVideoCount3 = Utils.findRequiredViewAsType(source, R.id.arf, "field 'tvVideoCount3'", TextView.class);
    target.tv1Diamonds = Utils.findRequiredViewAsType(source, R.id.aiv, "field 'tv1Diamonds'", TextView.class);
    target.tv2Diamonds = Utils.findRequiredViewAsType(source, R.id.aiw, "field 'tv2Diamonds'", TextView.class);
    target.tv3Diamonds = Utils.findRequiredViewAsType(source, R.id.aix, "field 'tv3Diamonds'", TextView.class);
    target.tvRankingTitle = Utils.findRequiredViewAsType(source, R.id.ap7, "field 'tvRankingTitle'", TextView.class);
    target.tvSelfName = Utils.findRequiredViewAsType(source, R.id.app, "field 'tvSelfName'", TextView.class);
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.aji, "field 'tvBonus'", TextView.class);
    target.tvDiffer = Utils.findRequiredViewAsType(source, R.id.ali, "field 'tvDiffer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.aq7, "field 'tvTime'", TextView.class);
    target.tvSelfVideoCount = Utils.findRequiredViewAsType(source, R.id.apq, "field 'tvSelfVideoCount'", TextView.class);
    // The view is found once as a plain View and then cast, so the same instance serves both as
    // target.ivPortrait1 and as the listener holder in portrait1View.
    view = Utils.findRequiredView(source, R.id.wn, "field 'ivPortrait1' and method 'onClick'");
    target.ivPortrait1 = Utils.castView(view, R.id.wn, "field 'ivPortrait1'", ImageView.class);
    portrait1View = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the previous
    // click's re-enable has run on the main thread, so a fast double tap calls target.onClick
    // once. The anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wo, "field 'ivPortrait2' and method 'onClick'");
    target.ivPortrait2 = Utils.castView(view, R.id.wo, "field 'ivPortrait2'", ImageView.class);
    portrait2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wp, "field 'ivPortrait3' and method 'onClick'");
    target.ivPortrait3 = Utils.castView(view, R.id.wp, "field 'ivPortrait3'", ImageView.class);
    portrait3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelfPortrait = Utils.findRequiredViewAsType(source, R.id.x7, "field 'ivSelfPortrait'", ImageView.class);
    target.ivRankingIcon = Utils.findRequiredViewAsType(source, R.id.ww, "field 'ivRankingIcon'", ImageView.class);
    target.ivRankingTopIcon = Utils.findRequiredViewAsType(source, R.id.wx, "field 'ivRankingTopIcon'", ImageView.class);
    target.solidSelfVideoIcon = Utils.findRequiredViewAsType(source, R.id.pe, "field 'solidSelfVideoIcon'", ImageView.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.a_y, "field 'rvRanking'", RecyclerView.class);
    target.clTopLayout = Utils.findRequiredViewAsType(source, R.id.i9, "field 'clTopLayout'", ConstraintLayout.class);
    // tvRules, the three clTop layouts and clSelfLayout follow the same find, cast, keep and
    // listen steps as the portraits. All of them share target.onClick, which must tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.apk, "field 'tvRules' and method 'onClick'");
    target.tvRules = Utils.castView(view, R.id.apk, "field 'tvRules'", TextView.class);
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i6, "field 'clTop1' and method 'onClick'");
    target.clTop1 = Utils.castView(view, R.id.i6, "field 'clTop1'", ConstraintLayout.class);
    top1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i7, "field 'clTop2' and method 'onClick'");
    target.clTop2 = Utils.castView(view, R.id.i7, "field 'clTop2'", ConstraintLayout.class);
    top2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i8, "field 'clTop3' and method 'onClick'");
    target.clTop3 = Utils.castView(view, R.id.i8, "field 'clTop3'", ConstraintLayout.class);
    top3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hz, "field 'clSelfLayout' and method 'onClick'");
    target.clSelfLayout = Utils.castView(view, R.id.hz, "field 'clSelfLayout'", ConstraintLayout.class);
    selfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views such as this one get no listener, so unbind only nulls them on target.
    target.clCoverEmpty = Utils.findRequiredViewAsType(source, R.id.h5, "field 'clCoverEmpty'", NestedScrollView.class);
    target.tvLessTime = Utils.findRequiredViewAsType(source, R.id.ahe, "field 'tvLessTime'", TextView.class);
    target.tvRoulette = Utils.findRequiredViewAsType(source, R.id.apj, "field 'tvRoulette'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.aoc, "field 'tvNoData'", TextView.class);
    // From here on the ids have only a method binding. No cast is done, so any View type is
    // accepted under these ids.
    view = Utils.findRequiredView(source, R.id.a2f, "method 'onClick'");
    clickOnlyView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ti, "method 'onClick'");
    clickOnlyView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s1, "method 'onClick'");
    clickOnlyView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tj, "method 'onClick'");
    clickOnlyView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s2, "method 'onClick'");
    clickOnlyView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tk, "method 'onClick'");
    clickOnlyView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s3, "method 'onClick'");
    clickOnlyView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Because this.target is cleared before anything
   * else, a repeated call fails without touching the fragment or the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these fields keeps the fragment from holding its old view hierarchy through its own
    // fields after its view is gone.
    target.ivBack = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvVideoCount1 = null;
    target.tvVideoCount2 = null;
    target.tvVideoCount3 = null;
    target.tv1Diamonds = null;
    target.tv2Diamonds = null;
    target.tv3Diamonds = null;
    target.tvRankingTitle = null;
    target.tvSelfName = null;
    target.tvBonus = null;
    target.tvDiffer = null;
    target.tvTime = null;
    target.tvSelfVideoCount = null;
    target.ivPortrait1 = null;
    target.ivPortrait2 = null;
    target.ivPortrait3 = null;
    target.ivSelfPortrait = null;
    target.ivRankingIcon = null;
    target.ivRankingTopIcon = null;
    target.solidSelfVideoIcon = null;
    target.rvRanking = null;
    target.clTopLayout = null;
    target.tvRules = null;
    target.clTop1 = null;
    target.clTop2 = null;
    target.clTop3 = null;
    target.clSelfLayout = null;
    target.clCoverEmpty = null;
    target.tvLessTime = null;
    target.tvRoulette = null;
    target.tvNoData = null;

    // Removing each listener breaks the path from the view back to the fragment through the target
    // captured by the listener. Each pair reads the local field before nulling it, so the order
    // within a pair matters.
    portrait1View.setOnClickListener(null);
    portrait1View = null;
    portrait2View.setOnClickListener(null);
    portrait2View = null;
    portrait3View.setOnClickListener(null);
    portrait3View = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    top1View.setOnClickListener(null);
    top1View = null;
    top2View.setOnClickListener(null);
    top2View = null;
    top3View.setOnClickListener(null);
    top3View = null;
    selfLayoutView.setOnClickListener(null);
    selfLayoutView = null;
    clickOnlyView1.setOnClickListener(null);
    clickOnlyView1 = null;
    clickOnlyView2.setOnClickListener(null);
    clickOnlyView2 = null;
    clickOnlyView3.setOnClickListener(null);
    clickOnlyView3 = null;
    clickOnlyView4.setOnClickListener(null);
    clickOnlyView4 = null;
    clickOnlyView5.setOnClickListener(null);
    clickOnlyView5 = null;
    clickOnlyView6.setOnClickListener(null);
    clickOnlyView6 = null;
    clickOnlyView7.setOnClickListener(null);
    clickOnlyView7 = null;
  }
}
