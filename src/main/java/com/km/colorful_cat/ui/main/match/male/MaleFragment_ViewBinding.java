/*
 * Binds the views of the match screen layout into a MaleFragment and routes six of them to its
 * onViewClicked handler. The constructor looks up every view in the given root by resource id and
 * stores it in the fragment's fields. It also keeps its own references to the clickable views, and
 * unbind later clears both sides. Binding runs once per inflated view tree, and unbind may run
 * only once after it, because the target reference is the only guard against a repeat.
 */
package com.km.colorful_cat.ui.main.match.male;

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

import com.km.colorful_cat.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MaleFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being filled in. The constructor sets it and unbind clears it first, so a null
     * value means the bindings are already gone.
     */
    private MaleFragment target;

    /**
     * References to the six views that got click listeners. They are kept only so unbind can still
     * remove those listeners after the fragment's own fields are nulled.
     */
    private View beVipView;
    private View randomAvatarView;
    private View coinsCharmView;
    private View bgMatchGenderView;
    private View goClubView;
    private View startMatchView;

    /**
     * Runs on the UI thread, with source as the root of the inflated layout. Each lookup throws if
     * the id is missing or the view has the wrong type, and the quoted description goes into the
     * message. A layout change that drops or retypes any of these ids therefore fails here rather
     * than later.
     */
    @UiThread
    public MaleFragment_ViewBinding(final MaleFragment target, View source) {
        this.target = target;


        target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.tv_coins_count, "field 'tvCoinsCount'", TextView.class);
        target.viewPopup = Utils.findRequiredView(source, R.id.view_popup, "field 'viewPopup'");

        // Clickable views are looked up as a plain View first and then cast for the field. The
        // same instance then serves both the fragment field and the listener registration.
        View ivBeVip = Utils.findRequiredView(source, R.id.iv_be_vip, "field 'ivBeVip' and method 'onViewClicked'");
        target.ivBeVip = Utils.castView(ivBeVip, R.id.iv_be_vip, "field 'ivBeVip'", ImageView.class);
        beVipView = ivBeVip;
        // Every clickable view forwards to the single onViewClicked(View) method, which gets the
        // clicked view and must tell the views apart itself. The debouncing base class drops rapid
        // repeat clicks before doClick runs.
        ivBeVip.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The ivCoins field is bound to the iv_coins_charm id, which is separate from the
        // layout_coins_charm container bound below.
        target.ivCoins = Utils.findRequiredViewAsType(source, R.id.iv_coins_charm, "field 'ivCoins'", ImageView.class);
        target.ivMatchGender = Utils.findRequiredViewAsType(source, R.id.iv_match_gender, "field 'ivMatchGender'", ImageView.class);
        target.tvMatchGender = Utils.findRequiredViewAsType(source, R.id.tv_match_gender, "field 'tvMatchGender'", TextView.class);

        View ivRandomAvatar = Utils.findRequiredView(source, R.id.iv_random_avatar, "field 'ivRandomAvatar' and method 'onViewClicked'");
        target.ivRandomAvatar = Utils.castView(ivRandomAvatar, R.id.iv_random_avatar, "field 'ivRandomAvatar'", ImageView.class);
        randomAvatarView = ivRandomAvatar;
        ivRandomAvatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View layoutCoinsCharm = Utils.findRequiredView(source, R.id.layout_coins_charm, "field 'layoutCoinsCharm' and method 'onViewClicked'");
        target.layoutCoinsCharm = Utils.castView(layoutCoinsCharm, R.id.layout_coins_charm, "field 'layoutCoinsCharm'", LinearLayout.class);
        coinsCharmView = layoutCoinsCharm;
        layoutCoinsCharm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View layoutBgMatchGender = Utils.findRequiredView(source, R.id.layout_bg_match_gender, "field 'layoutBgMatchGender' and method 'onViewClicked'");
        target.layoutBgMatchGender = Utils.castView(layoutBgMatchGender, R.id.layout_bg_match_gender, "field 'layoutBgMatchGender'", LinearLayout.class);
        bgMatchGenderView = layoutBgMatchGender;
        layoutBgMatchGender.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        View ivGoClub = Utils.findRequiredView(source, R.id.iv_go_club, "field 'ivGoClub' and method 'onViewClicked'");
        target.ivGoClub = Utils.castView(ivGoClub, R.id.iv_go_club, "field 'ivGoClub'", ImageView.class);
        goClubView = ivGoClub;
        ivGoClub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.localContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'localContainer'", FrameLayout.class);
        target.titleBarMatch = Utils.findRequiredViewAsType(source, R.id.title_bar_match, "field 'titleBarMatch'", ConstraintLayout.class);

        // The start button is an SVGAImageView, so the layout must declare that type under
        // iv_start_match or the cast fails.
        View ivStartMatch = Utils.findRequiredView(source, R.id.iv_start_match, "field 'ivStartMatch' and method 'onViewClicked'");
        target.ivStartMatch = Utils.castView(ivStartMatch, R.id.iv_start_match, "field 'ivStartMatch'", SVGAImageView.class);
        startMatchView = ivStartMatch;
        ivStartMatch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.ivVipPortrait = Utils.findRequiredViewAsType(source, R.id.iv_vip_portrait, "field 'ivVipPortrait'", ImageView.class);
        target.ivTurnGame = Utils.findRequiredViewAsType(source, R.id.iv_turn_game, "field 'ivTurnGame'", ImageView.class);
    }

    /**
     * Releases the fragment's view references and detaches the click listeners, so neither the
     * fragment nor this binding keeps the old view tree reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        MaleFragment target = this.target;
        // A second unbind throws because the first one nulled target, so each binding must be
        // paired with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared." );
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

        // The fragment fields were already nulled above, so listeners are removed through this
        // class's own references, and each reference is then dropped as well.
        beVipView.setOnClickListener(null);
        beVipView= null;
        randomAvatarView.setOnClickListener(null);
        randomAvatarView = null;
        coinsCharmView.setOnClickListener(null);
        coinsCharmView = null;
        bgMatchGenderView.setOnClickListener(null);
        bgMatchGenderView = null;
        goClubView.setOnClickListener(null);
        goClubView = null;
        startMatchView.setOnClickListener(null);
        startMatchView  = null;
    }
}
