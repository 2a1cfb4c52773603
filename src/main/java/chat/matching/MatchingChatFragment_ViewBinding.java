/*
 * ButterKnife binding that looks up each view field of MatchingChatFragment in the inflated layout
 * and wires the close button's click to onViewClicked. unbind reverses this by nulling the fields
 * and removing the listener. Each instance serves a single bind, and a second unbind throws.
 */
package chat.matching;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * ButterKnife view binding for MatchingChatFragment
 */
public class MatchingChatFragment_ViewBinding implements Unbinder {
  private MatchingChatFragment target;

  private View clickableView;

  @UiThread
  public MatchingChatFragment_ViewBinding(final MatchingChatFragment target, View source) {
    // target is kept only so unbind can clear it; while it is non-null, the bindings are live.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type,
    // so a layout mismatch fails at bind time rather than later.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.sc, "field 'ivAvatar'", ImageView.class);
    target.ivCoinsCharm = Utils.findRequiredViewAsType(source, R.id.tq, "field 'ivCoinsCharm'", ImageView.class);
    target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvCoinsCount'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.afb, "field 'titleBar'", ConstraintLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.amz, "field 'tvTips'", TextView.class);
    target.tvMatchingChat = Utils.findRequiredViewAsType(source, R.id.anp, "field 'tvMatchingChat'", TextView.class);
    target.layoutAvatarWithLove = Utils.findRequiredViewAsType(source, R.id.z5, "field 'layoutAvatarWithLove'", ConstraintLayout.class);
    target.ivLove = Utils.findRequiredViewAsType(source, R.id.vr, "field 'ivLove'", SVGAImageView.class);
    target.ivAvatarWithSvga = Utils.findRequiredViewAsType(source, R.id.sl, "field 'ivAvatarWithSvga'", ImageView.class);
    target.layoutMatchingChat = Utils.findRequiredViewAsType(source, R.id.zw, "field 'layoutMatchingChat'", ConstraintLayout.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.a6v, "field 'layoutParent'", ConstraintLayout.class);
    target.tvTipsMatching = Utils.findRequiredViewAsType(source, R.id.aql, "field 'tvTipsMatching'", TextView.class);

    // Set up clickable view
    clickableView = Utils.findRequiredView(source, R.id.sm, "method 'onViewClicked'");
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap calls onViewClicked once.
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchingChatFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target before the fields makes this binding single-use.
    this.target = null;

    target.ivAvatar = null;
    target.ivCoinsCharm = null;
    target.tvCoinsCount = null;
    target.titleBar = null;
    target.tvTips = null;
    target.tvMatchingChat = null;
    target.layoutAvatarWithLove = null;
    target.ivLove = null;
    target.ivAvatarWithSvga = null;
    target.layoutMatchingChat = null;
    target.layoutParent = null;
    target.tvTipsMatching = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
