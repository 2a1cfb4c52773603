/*
 * Receives the parsed SVGA animation for the incoming-call accept button and plays it in place of
 * the static image. Half a second later it hides the silent fallback image, but only if the
 * animation is still running.
 */
package joic;


import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import androidx.annotation.NonNull;

class SvgaLoadListener implements SVGAParser.ParseCompletion {
   final IncomingCallFragment fragment;

   SvgaLoadListener(IncomingCallFragment fragment) {
      this.fragment = fragment;
   }

   private void hideSilenceView() {
      // Re-checks the fragment and view because they may have gone away during the 500 ms delay.
      // If the animation is not playing, the fallback stays visible.
      if (this.fragment.isAdded() && this.fragment.ivAccept != null && this.fragment.ivAccept.isAnimating()) {
         this.fragment.ivAcceptSilence.setVisibility(View.GONE);
      }
   }

   @Override
   public void onComplete(@NonNull SVGAVideoEntity value) {
      // Parsing can finish after the fragment is detached or its views unbound, and then the
      // result is dropped.
      if (this.fragment.isAdded() && this.fragment.ivAccept != null) {
         this.fragment.ivAccept.clearAnimation();
         SVGADrawable drawable = new SVGADrawable(value);
         this.fragment.ivAccept.setImageDrawable(drawable);
         this.fragment.ivAccept.startAnimation();
         // The delayed hide is posted on the silence view, so it runs on that view's thread after
         // 500 ms.
         this.fragment.ivAcceptSilence.postDelayed(() -> SvgaLoadListener.this.hideSilenceView(), 500);
      }

   }

   @Override
   public void onError() {
   }
}
