/*
 * Binds an IncomingCallFragment's view fields and click handlers to views inside a source view,
 * then undoes it on unbind. The constructor looks up each view by resource id and stores it in the
 * matching fragment field. Four of the views also get a debouncing click listener that forwards to
 * the fragment's single onClick. unbind must be called exactly once after binding: it nulls every
 * fragment field and detaches the four listeners.
 */
package joic;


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
import com.opensource.svgaplayer.SVGAImageView;

import logging2.VideoPlayerView;

import app.widget.CountDownView;

public class IncomingCallFragment_ViewBinding implements Unbinder {
   /**
    * The bound fragment. It becomes null after unbind, and that null is what the second-unbind
    * check tests.
    */
   private IncomingCallFragment target;
   /**
    * Kept only so unbind can remove the listener from the follow view.
    */
   private View followView;
   private View acceptView;
   private View acceptSilenceView;
   /**
    * The R.id.x0 view has a click handler but no fragment field, so this reference is its only
    * handle.
    */
   private View clickTargetView;

   @UiThread
   public IncomingCallFragment_ViewBinding(final IncomingCallFragment target, View source) {
      this.target = target;
      // findRequiredViewAsType fails at bind time when the id is absent from the layout or the
      // view has another type. The quoted text names the field in that error.
      target.tvCallTips = Utils.findRequiredViewAsType(source, R.id.ajw, "field 'tvCallTips'", TextView.class);
      target.ivBg = Utils.findRequiredViewAsType(source, R.id.sp, "field 'ivBg'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvName'", TextView.class);
      target.countdownView = Utils.findRequiredViewAsType(source, R.id.jc, "field 'countdownView'", CountDownView.class);
      target.layoutCallPriceTip = Utils.findRequiredViewAsType(source, R.id.ze, "field 'layoutCallPriceTip'", LinearLayout.class);
      target.ivRevDiamond = Utils.findRequiredViewAsType(source, R.id.x3, "field 'ivRevDiamond'", ImageView.class);
      // The view is fetched untyped first so the same object can be cast into the field, kept for
      // unbind, and given a listener.
      View view = Utils.findRequiredView(source, R.id.ur, "field 'ivFollow' and method 'onClick'");
      target.ivFollow = Utils.castView(view, R.id.ur, "field 'ivFollow'", ImageView.class);
      this.followView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. All four
      // listeners call the same onClick, which must tell the views apart by the view it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.ivBunnyIncoming = Utils.findRequiredViewAsType(source, R.id.t1, "field 'ivBunnyIncoming'", ImageView.class);
      target.ivBunnyIncomingFollowing = Utils.findRequiredViewAsType(source, R.id.t2, "field 'ivBunnyIncomingFollowing'", ImageView.class);
      target.playerView = Utils.findRequiredViewAsType(source, R.id.a7v, "field 'playerView'", VideoPlayerView.class);
      target.tvTipsBunny = Utils.findRequiredViewAsType(source, R.id.aqi, "field 'tvTipsBunny'", TextView.class);
      // The accept view is an SVGAImageView; SvgaLoadListener later plays its animation.
      view = Utils.findRequiredView(source, R.id.s5, "field 'ivAccept' and method 'onClick'");
      target.ivAccept = Utils.castView(view, R.id.s5, "field 'ivAccept'", SVGAImageView.class);
      this.acceptView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.s6, "field 'ivAcceptSilence' and method 'onClick'");
      target.ivAcceptSilence = Utils.castView(view, R.id.s6, "field 'ivAcceptSilence'", ImageView.class);
      this.acceptSilenceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.tvStrikeTimer = Utils.findRequiredViewAsType(source, R.id.aq1, "field 'tvStrikeTimer'", TextView.class);
      target.clAnchorFreeCallLayout = Utils.findRequiredViewAsType(source, R.id.gv, "field 'clAnchorFreeCallLayout'", LinearLayout.class);
      target.tvLuckyFreeCall = Utils.findRequiredViewAsType(source, R.id.ank, "field 'tvLuckyFreeCall'", TextView.class);
      target.tvIncomeNewUser = Utils.findRequiredViewAsType(source, R.id.an8, "field 'tvIncomeNewUser'", TextView.class);
      target.tvEarnRange = Utils.findRequiredViewAsType(source, R.id.als, "field 'tvEarnRange'", TextView.class);
      // Only the click handler is bound here, with no field assignment.
      view = Utils.findRequiredView(source, R.id.x0, "method 'onClick'");
      this.clickTargetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   @CallSuper
   @Override
   public void unbind() {
      IncomingCallFragment target = this.target;
      // A second unbind, or an unbind after the target was cleared, throws instead of silently
      // doing nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the target first makes any later unbind hit the check above.
         this.target = null;
         target.tvCallTips = null;
         target.ivBg = null;
         target.tvName = null;
         target.countdownView = null;
         target.layoutCallPriceTip = null;
         target.ivRevDiamond = null;
         target.ivFollow = null;
         target.ivBunnyIncoming = null;
         target.ivBunnyIncomingFollowing = null;
         target.playerView = null;
         target.tvTipsBunny = null;
         target.ivAccept = null;
         target.ivAcceptSilence = null;
         target.tvStrikeTimer = null;
         target.clAnchorFreeCallLayout = null;
         target.tvLuckyFreeCall = null;
         target.tvIncomeNewUser = null;
         target.tvEarnRange = null;
         // Listeners are removed before the references are dropped, so the views no longer hold
         // the anonymous listeners that reference the fragment.
         this.followView.setOnClickListener(null);
         this.followView = null;
         this.acceptView.setOnClickListener(null);
         this.acceptView = null;
         this.acceptSilenceView.setOnClickListener(null);
         this.acceptSilenceView = null;
         this.clickTargetView.setOnClickListener(null);
         this.clickTargetView = null;
      }
   }
}
