/*
 * Wires MainActivity's layout views into the activity's fields and sends clicks on the five tab
 * icons and on the guide's button to the activity's single onViewClick handler. Construction looks
 * up every required id under the given root view and casts each view to its field's declared type,
 * failing at once if a view is missing. It also keeps each clickable view in its own field. unbind
 * undoes this work one time only: it nulls the activity's view fields and detaches the listeners,
 * and a second call throws.
 */
package com.km.colorful_cat.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.RtlViewPager;
import com.opensource.svgaplayer.SVGAImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the other ...Click fields below
   * serve the same purpose.
   */
  private View ivMeClick;

  private View ivHistoryClick;

  private View ivVideoChatClick;

  private View ivDiscoverClick;

  private View ivMessageClick;

  private View gotItClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first looked up untyped so the listener can be
    // attached, then cast for the activity's field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted string only builds that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_me, "field 'ivMe' and method 'onViewClick'");
    target.ivMe = Utils.castView(view, R.id.iv_me, "field 'ivMe'", SVGAImageView.class);
    ivMeClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures target, so the view keeps the activity reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with the clicked view itself, so onViewClick must
        // tell the six views apart from that argument, for example by its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'onViewClick'");
    target.ivHistory = Utils.castView(view, R.id.iv_history, "field 'ivHistory'", SVGAImageView.class);
    ivHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_chat, "field 'ivVideoChat' and method 'onViewClick'");
    target.ivVideoChat = Utils.castView(view, R.id.iv_video_chat, "field 'ivVideoChat'", SVGAImageView.class);
    ivVideoChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_discover, "field 'ivDiscover' and method 'onViewClick'");
    target.ivDiscover = Utils.castView(view, R.id.iv_discover, "field 'ivDiscover'", SVGAImageView.class);
    ivDiscoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", SVGAImageView.class);
    ivMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views with no click handling are bound straight by type and get no matching ...Click field.
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.tvUnreadCountAr = Utils.findRequiredViewAsType(source, R.id.tv_unread_count_ar, "field 'tvUnreadCountAr'", TextView.class);
    // bgTab, tabShadow and line stay plain View, so no cast is done and any view type under these
    // ids is accepted.
    target.bgTab = Utils.findRequiredView(source, R.id.bg_tab, "field 'bgTab'");
    target.tabShadow = Utils.findRequiredView(source, R.id.tab_shadow, "field 'tabShadow'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ivMissCallNum = Utils.findRequiredViewAsType(source, R.id.iv_miss_call_num, "field 'ivMissCallNum'", ImageView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'guideLayout'", RelativeLayout.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    // The guide's button follows the tab icons' pattern and shares the same onViewClick handler.
    view = Utils.findRequiredView(source, R.id.guide_got_it, "field 'gotIt' and method 'onViewClick'");
    target.gotIt = Utils.castView(view, R.id.guide_got_it, "field 'gotIt'", Button.class);
    gotItClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCoinsCount2 = Utils.findRequiredViewAsType(source, R.id.tv_coins_count2, "field 'tvCoinsCount2'", TextView.class);
    target.ivCoinsCharm2 = Utils.findRequiredViewAsType(source, R.id.iv_coins_charm2, "field 'ivCoinsCharm2'", ImageView.class);
    target.tvCoinsArrow2 = Utils.findRequiredViewAsType(source, R.id.tv_coins_arrow2, "field 'tvCoinsArrow2'", ImageView.class);
    target.ivLastMsgUserPortrait = Utils.findRequiredViewAsType(source, R.id.iv_last_user_portrait, "field 'ivLastMsgUserPortrait'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local so the field can be nulled first; a second unbind then
    // finds null and throws. Subclasses that override unbind must call this version.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read null, so any later access to them from the
    // activity would hit null.
    target.viewPager = null;
    target.ivMe = null;
    target.ivHistory = null;
    target.ivVideoChat = null;
    target.ivDiscover = null;
    target.ivMessage = null;
    target.tvUnreadCount = null;
    target.tvUnreadCountAr = null;
    target.bgTab = null;
    target.tabShadow = null;
    target.line = null;
    target.ivMissCallNum = null;
    target.guideLayout = null;
    target.tvGuide = null;
    target.gotIt = null;
    target.tvCoinsCount2 = null;
    target.ivCoinsCharm2 = null;
    target.tvCoinsArrow2 = null;
    target.ivLastMsgUserPortrait = null;

    // Clearing each listener drops the view's link back to the activity through the anonymous
    // listener; the view field is then nulled as well.
    ivMeClick.setOnClickListener(null);
    ivMeClick = null;
    ivHistoryClick.setOnClickListener(null);
    ivHistoryClick = null;
    ivVideoChatClick.setOnClickListener(null);
    ivVideoChatClick = null;
    ivDiscoverClick.setOnClickListener(null);
    ivDiscoverClick = null;
    ivMessageClick.setOnClickListener(null);
    ivMessageClick = null;
    gotItClick.setOnClickListener(null);
    gotItClick = null;
  }
}
