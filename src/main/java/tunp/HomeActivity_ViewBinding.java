/*
 * Looks up each of HomeActivity's views by id in the given root and writes it into the activity's
 * fields; a missing id or a view of another type throws at once. Each of the six clickable views
 * is also kept in a field here, so unbind can remove its listener after the activity's fields are
 * emptied. unbind may run once only; a second call throws.
 */
package tunp;


import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.widget.IxteRenViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds HomeActivity's views by id and routes the five tab icons and the guide's button to
 * onViewClick. unbind undoes both.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the binding as cleared.
   */
  private HomeActivity target;

  /**
   * This field and the five below exist only so that unbind can reach each clicked view again and
   * remove its listener.
   */
  private View viewIvMe;

  private View viewIvHistory;

  private View viewIvVideoChat;

  private View viewIvDiscover;

  private View viewIvMessage;

  private View viewGotIt;


  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only appears in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.bgTab = Utils.findRequiredViewAsType(source, R.id.d8, "field 'bgTab'", View.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.a0u, "field 'line'", View.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.au_, "field 'viewPager'", IxteRenViewPager.class);
    // Click targets are found once as a plain View, then cast for the field, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.vz, "field 'ivMe' and method 'onViewClick'");
    target.ivMe = Utils.castView(view, R.id.vz, "field 'ivMe'", SVGAImageView.class);
    viewIvMe = view;
    // The debouncing listener ignores further clicks, here or on any other debouncing listener,
    // until the main thread runs the re-enable it posts, so quick taps on two tabs give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClick, which has to tell them apart by the clicked
        // view's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v9, "field 'ivHistory' and method 'onViewClick'");
    target.ivHistory = Utils.castView(view, R.id.v9, "field 'ivHistory'", SVGAImageView.class);
    viewIvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.y_, "field 'ivVideoChat' and method 'onViewClick'");
    target.ivVideoChat = Utils.castView(view, R.id.y_, "field 'ivVideoChat'", SVGAImageView.class);
    viewIvVideoChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.u_, "field 'ivDiscover' and method 'onViewClick'");
    target.ivDiscover = Utils.castView(view, R.id.u_, "field 'ivDiscover'", SVGAImageView.class);
    viewIvDiscover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.w0, "field 'ivMessage' and method 'onViewClick'");
    target.ivMessage = Utils.castView(view, R.id.w0, "field 'ivMessage'", SVGAImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.oj, "field 'guideLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.oi, "field 'gotIt' and method 'onViewClick'");
    target.gotIt = Utils.castView(view, R.id.oi, "field 'gotIt'", Button.class);
    viewGotIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The views from here on get no listener; unbind only nulls their fields.
    target.tvCoinsArrow2 = Utils.findRequiredViewAsType(source, R.id.ak_, "field 'tvCoinsArrow2'", ImageView.class);
    target.ivCoinsCharm2 = Utils.findRequiredViewAsType(source, R.id.tr, "field 'ivCoinsCharm2'", ImageView.class);
    target.tvCoinsCount2 = Utils.findRequiredViewAsType(source, R.id.akc, "field 'tvCoinsCount2'", TextView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.amw, "field 'tvGuide'", TextView.class);
    target.tabShadow = Utils.findRequiredViewAsType(source, R.id.adp, "field 'tabShadow'", View.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.ar3, "field 'tvUnreadCount'", TextView.class);
    target.tvUnreadCountAr = Utils.findRequiredViewAsType(source, R.id.ar4, "field 'tvUnreadCountAr'", TextView.class);
    target.ivLastMsgUserPortrait = Utils.findRequiredViewAsType(source, R.id.vh, "field 'ivLastMsgUserPortrait'", ImageView.class);
    target.ivMissCallNum = Utils.findRequiredViewAsType(source, R.id.w3, "field 'ivMissCallNum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above and throws.
    this.target = null;

    target.bgTab = null;
    target.line = null;
    target.viewPager = null;
    target.ivMe = null;
    target.ivHistory = null;
    target.ivVideoChat = null;
    target.ivDiscover = null;
    target.ivMessage = null;
    target.guideLayout = null;
    target.gotIt = null;
    target.tvCoinsArrow2 = null;
    target.ivCoinsCharm2 = null;
    target.tvCoinsCount2 = null;
    target.tvGuide = null;
    target.tabShadow = null;
    target.tvUnreadCount = null;
    target.tvUnreadCountAr = null;
    target.ivLastMsgUserPortrait = null;
    target.ivMissCallNum = null;

    // Removing the listeners drops the anonymous classes that hold the activity through the
    // captured target.
    viewIvMe.setOnClickListener(null);
    viewIvMe = null;
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
    viewIvVideoChat.setOnClickListener(null);
    viewIvVideoChat = null;
    viewIvDiscover.setOnClickListener(null);
    viewIvDiscover = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewGotIt.setOnClickListener(null);
    viewGotIt = null;
  }
}
