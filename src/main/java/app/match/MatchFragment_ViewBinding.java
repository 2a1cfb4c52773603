/*
 * Connects a MatchFragment to the views of its inflated layout and sets up its click handling. The
 * constructor looks up each required view by resource id and stores it in the matching fragment
 * field. Seven views send their clicks to the fragment's single onViewClicked(View) method.
 * unbind() reverses all of this, clearing the fragment fields and removing the listeners.
 */
package app.match;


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

/**
 * Holds the fragment and every view that has a click listener. unbind() needs those references so
 * it can detach the listeners after the fragment's own fields are cleared.
 */
public class MatchFragment_ViewBinding implements Unbinder {
    private MatchFragment target;

    private View ivBeVipView;

    private View ivRandomAvatarView;

    private View layoutBgMatchGenderView;

    private View ivGoClubView;

    private View ivStartMatchView;

    private View clickView;

    private View layoutCoinsCharmView;

    /**
     * Each findRequiredView call throws if its id is missing from source, so the layout must
     * contain every view listed here. castView also throws if a view is not of the expected class.
     */
    @UiThread
    public MatchFragment_ViewBinding(final MatchFragment target, View source) {
        this.target = target;

        target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvCoinsCount'", TextView.class);
        target.viewPopup = Utils.findRequiredView(source, R.id.aua, "field 'viewPopup'");
        // One scratch variable is reused for every clickable view, and each view is saved in its
        // own field before the variable is overwritten.
        View view;
        view = Utils.findRequiredView(source, R.id.so, "field 'ivBeVip' and method 'onViewClicked'");
        target.ivBeVip = Utils.castView(view, R.id.so, "field 'ivBeVip'", ImageView.class);
        ivBeVipView = view;
        // Every listener here is a DebouncingOnClickListener, so a quick repeat tap is dropped
        // before it reaches onViewClicked. Because all seven views share that one handler, it has
        // to tell them apart by the View it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCoins = Utils.findRequiredViewAsType(source, R.id.tq, "field 'ivCoins'", ImageView.class);
        target.ivMatchGender = Utils.findRequiredViewAsType(source, R.id.vx, "field 'ivMatchGender'", ImageView.class);
        target.tvMatchGender = Utils.findRequiredViewAsType(source, R.id.ano, "field 'tvMatchGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wu, "field 'ivRandomAvatar' and method 'onViewClicked'");
        target.ivRandomAvatar = Utils.castView(view, R.id.wu, "field 'ivRandomAvatar'", ImageView.class);
        ivRandomAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.v2, "field 'ivGoClub' and method 'onViewClicked'");
        target.ivGoClub = Utils.castView(view, R.id.v2, "field 'ivGoClub'", ImageView.class);
        ivGoClubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.tg, "field 'ivCircle'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.sp, "field 'ivBg'", ImageView.class);
        target.localContainer = Utils.findRequiredViewAsType(source, R.id.iy, "field 'localContainer'", FrameLayout.class);
        target.titleBarMatch = Utils.findRequiredViewAsType(source, R.id.afd, "field 'titleBarMatch'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.xp, "field 'ivStartMatch' and method 'onViewClicked'");
        target.ivStartMatch = Utils.castView(view, R.id.xp, "field 'ivStartMatch'", SVGAImageView.class);
        ivStartMatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVipPortrait = Utils.findRequiredViewAsType(source, R.id.ym, "field 'ivVipPortrait'", ImageView.class);
        target.ivTurnGame = Utils.findRequiredViewAsType(source, R.id.y1, "field 'ivTurnGame'", ImageView.class);
        target.tvTapStart = Utils.findRequiredViewAsType(source, R.id.aig, "field 'tvTapStart'", TextView.class);
        // This view has no fragment field, so clickView is the only reference to it. It is kept
        // solely so unbind() can remove its listener.
        view = Utils.findRequiredView(source, R.id.r1, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * This may run only once per binding. A second call finds target already null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        MatchFragment target;
        target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a failure partway through still
        // causes the next call to throw instead of running the teardown again.
        this.target = null;

        target.tvCoinsCount = null;
        target.viewPopup = null;
        target.ivBeVip = null;
        target.ivCoins = null;
        target.ivMatchGender = null;
        target.tvMatchGender = null;
        target.ivRandomAvatar = null;
        target.layoutCoinsCharm = null;
        target.layoutBgMatchGender = null;
        target.ivGoClub = null;
        target.ivCircle = null;
        target.ivBg = null;
        target.localContainer = null;
        target.titleBarMatch = null;
        target.ivStartMatch = null;
        target.ivVipPortrait = null;
        target.ivTurnGame = null;
        target.tvTapStart = null;

        // The listeners hold a reference to the fragment, so removing them here stops the views
        // from keeping it reachable after unbinding.
        ivBeVipView.setOnClickListener(null);
        ivBeVipView = null;
        ivRandomAvatarView.setOnClickListener(null);
        ivRandomAvatarView = null;
        layoutCoinsCharmView.setOnClickListener(null);
        layoutCoinsCharmView = null;
        layoutBgMatchGenderView.setOnClickListener(null);
        layoutBgMatchGenderView = null;
        ivGoClubView.setOnClickListener(null);
        ivGoClubView = null;
        ivStartMatchView.setOnClickListener(null);
        ivStartMatchView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
