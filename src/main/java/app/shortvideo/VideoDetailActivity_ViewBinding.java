/*
 * ButterKnife binding that finds the activity's views by resource id, stores them in its fields
 * and sends clicks on seven of them to target.onClick. The one-argument constructor searches the
 * whole window, starting from the decor view. unbind reverses the binding once: it clears the
 * fields, removes the listeners and throws on a second call. The View fields keep the clickable
 * views so their listeners can still be removed after the activity's own fields are cleared.
 */
package app.shortvideo;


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

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects that the bindings were
   * already cleared.
   */
  private VideoDetailActivity target;

  private View reportView;

  private View videoChatView;

  private View headPortraitView;

  private View likesView;

  private View giftView;

  private View deleteView;

  /**
   * Bound only for its click; the activity has no field for this view, so this reference is the
   * only way unbind can reach it.
   */
  private View tnView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.videosPagerView = Utils.findRequiredViewAsType(source, R.id.att, "field 'videosPagerView'", ViewPager2.class);
    target.videoPlayProgress = Utils.findRequiredViewAsType(source, R.id.ato, "field 'videoPlayProgress'", ProgressBar.class);
    target.tvNameAge = Utils.findRequiredViewAsType(source, R.id.ao6, "field 'tvNameAge'", TextView.class);
    // Found once as a plain View because it serves both the field cast below and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.x1, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.x1, "field 'ivReport'", ImageView.class);
    reportView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its re-enable, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3h, "field 'lyVideoChat' and method 'onClick'");
    target.lyVideoChat = Utils.castView(view, R.id.a3h, "field 'lyVideoChat'", LinearLayout.class);
    videoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v6, "field 'ivHeadPortrait' and method 'onClick'");
    target.ivHeadPortrait = Utils.castView(view, R.id.v6, "field 'ivHeadPortrait'", ImageView.class);
    headPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vj, "field 'ivLikes' and method 'onClick'");
    target.ivLikes = Utils.castView(view, R.id.vj, "field 'ivLikes'", ImageView.class);
    likesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLikesNum = Utils.findRequiredViewAsType(source, R.id.arg, "field 'tvLikesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ux, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.ux, "field 'ivGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ty, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.ty, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLikesAnim = Utils.findRequiredViewAsType(source, R.id.vk, "field 'ivLikesAnim'", SVGAImageView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
    target.ivShowSystemGift = Utils.findRequiredViewAsType(source, R.id.xb, "field 'ivShowSystemGift'", ImageView.class);
    target.ivSvgaGift = Utils.findRequiredViewAsType(source, R.id.xt, "field 'ivSvgaGift'", SVGAImageView.class);
    target.vapGift = Utils.findRequiredViewAsType(source, R.id.at9, "field 'vapGift'", AnimView.class);
    target.tvVideoChat = Utils.findRequiredViewAsType(source, R.id.air, "field 'tvVideoChat'", TextView.class);
    // Binds only the click handler; nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.tn, "method 'onClick'");
    tnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then clearing it makes unbind one-shot: a second call sees null and
    // throws.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbinding.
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
    target.vapGift = null;
    target.tvVideoChat = null;

    // Removing the listeners stops these views from calling back into the activity; the View
    // fields must still be set here, which the constructor guarantees.
    reportView.setOnClickListener(null);
    reportView = null;
    videoChatView.setOnClickListener(null);
    videoChatView = null;
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    likesView.setOnClickListener(null);
    likesView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    tnView.setOnClickListener(null);
    tnView = null;
  }
}
