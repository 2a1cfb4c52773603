/*
 * Assigns the fragment's view fields from views looked up by id in the source view, and sends taps
 * on two of those views to the fragment's onClick. unbind reverses all of this. The two clickable
 * views are kept in fields only so that unbind can detach their listeners.
 */
package app.call3;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import logging2.VideoPlayerView;

import app.widget.CountDownView;

/**
 * Binds OutgoingCallFragment's views and click handlers from a source view. Each instance is cleared once,
 * by unbind().
 */
public class OutgoingCallFragment_ViewBinding implements Unbinder {
    private OutgoingCallFragment target;

    private View followView;

    private View clickableView;

    @UiThread
    public OutgoingCallFragment_ViewBinding(final OutgoingCallFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the source layout or the view has
        // the wrong type, so the layout must contain every id listed here.
        target.tvCallTips = Utils.findRequiredViewAsType(source, R.id.ajw, "field 'tvCallTips'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.sp, "field 'ivBg'", ImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvNick'", TextView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.jc, "field 'countdownView'", CountDownView.class);
        target.layoutCallPriceTip = Utils.findRequiredViewAsType(source, R.id.ze, "field 'layoutCallPriceTip'", LinearLayout.class);
        target.ivRevDiamond = Utils.findRequiredViewAsType(source, R.id.x3, "field 'ivRevDiamond'", ImageView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.a7v, "field 'playerView'", VideoPlayerView.class);
        target.tvTipsBunny = Utils.findRequiredViewAsType(source, R.id.aqi, "field 'tvTipsBunny'", TextView.class);
        View view;
        // This view is both stored as ivFollow and given a listener, so it is first looked up
        // untyped and then cast.
        view = Utils.findRequiredView(source, R.id.ur, "field 'ivFollow' and method 'onClick'");
        target.ivFollow = Utils.castView(view, R.id.ur, "field 'ivFollow'", ImageView.class);
        followView = view;
        // The debouncing listener passes on only one click until the main thread has handled it,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivBunnyIncoming = Utils.findRequiredViewAsType(source, R.id.t1, "field 'ivBunnyIncoming'", ImageView.class);
        target.ivBunnyIncomingFollowing = Utils.findRequiredViewAsType(source, R.id.t2, "field 'ivBunnyIncomingFollowing'", ImageView.class);
        // This view has no field in the fragment and shares onClick with ivFollow, so onClick must
        // tell the two apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.td, "method 'onClick'");
        clickableView = view;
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
        OutgoingCallFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCallTips = null;
        target.ivBg = null;
        target.tvNick = null;
        target.countdownView = null;
        target.layoutCallPriceTip = null;
        target.ivRevDiamond = null;
        target.playerView = null;
        target.tvTipsBunny = null;
        target.ivFollow = null;
        target.ivBunnyIncoming = null;
        target.ivBunnyIncomingFollowing = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so these
        // views stop referencing it.
        followView.setOnClickListener(null);
        followView = null;
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
