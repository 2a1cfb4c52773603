/*
 * Ends the animation chain that EndChainAnimationListener starts. When the second animation
 * finishes, it posts a third animation, played twice, on the same root layout, reaching the popup
 * through the end listener's view field. No listener is set on this last animation, so the chain
 * stops there.
 */
package olor;


import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.km.vidmeet.R;

/**
 * 退场动画执行AnimationListener
 */
class RepeatAnimationListener implements Animation.AnimationListener {
    final EndChainAnimationListener endListener;

    RepeatAnimationListener(EndChainAnimationListener endListener) {
        this.endListener = endListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        endListener.view.post(this::startPulseAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


    private void startPulseAnimation() {
        Animation animation = AnimationUtils.loadAnimation(endListener.view.getContext(), R.anim.b1);
        animation.setRepeatCount(1);
        endListener.view.rootLayout.startAnimation(animation);
    }
}
