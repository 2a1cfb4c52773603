/*
 * ButterKnife binder for VideoActivity that looks up its views by id, stores them in the
 * activity's fields, and routes every clickable view to the activity's single onClick(View). The
 * binder keeps its own reference to each clickable view so that unbind can remove those listeners
 * after the activity's fields have been set to null. The constructor must run after the layout is
 * inflated, and unbind may run only once.
 */
package com.km.colorful_cat.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, because unbind still
   * needs them after it nulls those fields.
   */
  private View reportView;

  private View lyVideoChatView;

  private View headPortraitView;

  private View likesView;

  private View giftView;

  private View deleteView;

  /**
   * The close view has no field in the activity, so this is the only reference to it.
   */
  private View closeView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step; a missing id or a wrong type throws.
    target.videosPagerView = Utils.findRequiredViewAsType(source, R.id.videosPagerView, "field 'videosPagerView'", ViewPager2.class);
    target.videoPlayProgress = Utils.findRequiredViewAsType(source, R.id.video_play_progress, "field 'videoPlayProgress'", ProgressBar.class);
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'tvNameAge'", TextView.class);
    // Clickable views are found first as plain Views so the listener can be attached, then cast
    // for the field; the description string names both the field and the method in any error.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    reportView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that repeat before the first one is
    // handled. Every listener calls the same target.onClick, so the activity tells the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_video_chat, "field 'lyVideoChat' and method 'onClick'");
    target.lyVideoChat = Utils.castView(view, R.id.ly_video_chat, "field 'lyVideoChat'", LinearLayout.class);
    lyVideoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'ivHeadPortrait' and method 'onClick'");
    target.ivHeadPortrait = Utils.castView(view, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_likes, "field 'ivLikes' and method 'onClick'");
    target.ivLikes = Utils.castView(view, R.id.iv_likes, "field 'ivLikes'", ImageView.class);
    likesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLikesNum = Utils.findRequiredViewAsType(source, R.id.tv_video_likes_number, "field 'tvLikesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLikesAnim = Utils.findRequiredViewAsType(source, R.id.iv_likes_anim, "field 'ivLikesAnim'", SVGAImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
    target.ivShowSystemGift = Utils.findRequiredViewAsType(source, R.id.iv_show_system_gift, "field 'ivShowSystemGift'", ImageView.class);
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.iv_svga_gift, "field 'ivSvgaGift'", SVGAImageView.class);
    // iv_close gets only a click listener, so no cast is made and no activity field is filled.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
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
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are released makes any later unbind fail at the check
    // above.
    this.target = null;

    target.videosPagerView = null;
    target.videoPlayProgress = null;
    target.tvNameAge = null;
    target.ivReport = null;
    target.lyVideoChat = null;
    target.ivHeadPortrait = null;
    target.ivLikes = null;
    target.tvLikesNum = null;
    target.ivGift = null;
    target.ivDelete = null;
    target.ivLikesAnim = null;
    target.ivLoading = null;
    target.ivShowSystemGift = null;
    target.ivSvgaGift = null;

    // Removing the listeners drops their references to the activity, whose own fields were already
    // set to null above.
    reportView.setOnClickListener(null);
    reportView = null;
    lyVideoChatView.setOnClickListener(null);
    lyVideoChatView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    likesView.setOnClickListener(null);
    likesView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
