/*
 * Binds MatchingFragment's annotated view fields to views found by id in the inflated layout and
 * wires the back button; ButterKnife.bind in onCreateView creates it. Each lookup is required, so
 * a missing id or a wrong view type fails at bind time with the field's description in the
 * message. unbind reverses all of this once, nulling the fields and detaching the click listener.
 */
package com.km.colorful_cat.ui.chat.one2one.matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.a1;
import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MatchingFragment_ViewBinding implements Unbinder {
    private MatchingFragment target;
    /**
     * Kept so that unbind can remove the click listener from the back view.
     */
    private View backClickView;

    @a1
    public MatchingFragment_ViewBinding(MatchingFragment target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivCoinsCharm = Utils.findRequiredViewAsType(source, R.id.iv_coins_charm, "field 'ivCoinsCharm'", ImageView.class);
        target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_history_tip, "field 'tvTips'", TextView.class);
        target.tvMatchingChat = Utils.findRequiredViewAsType(source, R.id.tv_matching_chat, "field 'tvMatchingChat'", TextView.class);
        target.layoutAvatarWithLove = Utils.findRequiredViewAsType(source, R.id.layout_avatar_with_love, "field 'layoutAvatarWithLove'", ConstraintLayout.class);
        target.ivLove = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'ivLove'", SVGAImageView.class);
        target.ivAvatarWithSvga = Utils.findRequiredViewAsType(source, R.id.iv_avatar_with_svga, "field 'ivAvatarWithSvga'", ImageView.class);
        target.layoutMatchingChat = Utils.findRequiredViewAsType(source, R.id.layout_matching_chat, "field 'layoutMatchingChat'", ConstraintLayout.class);
        target.layoutParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'layoutParent'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView = view;
        // Debounced, so rapid repeated taps on back do not each call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchingFragment target = this.target;
        // A second unbind throws, because target is cleared here on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this the fragment's view fields are null; MatchingFragment checks for that in
        // animateAvatars and onWalletUpdated.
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
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
