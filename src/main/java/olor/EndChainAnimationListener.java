/*
 * Starts the follow-up animations once the countdown popup's entry animation ends. It posts a
 * second animation on the popup's root layout, played twice, and a RepeatAnimationListener then
 * chains a third animation. The view field is also how RepeatAnimationListener reaches the popup.
 */
package olor;


import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.km.vidmeet.R;

/**
 * 退场动画执行AnimationListener
 */
class EndChainAnimationListener implements Animation.AnimationListener {
    final IncomeCountdownView view;

    EndChainAnimationListener(IncomeCountdownView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.post(this::startChainedAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void startChainedAnimation() {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.b3);
        animation.setRepeatCount(1);
        animation.setAnimationListener(new RepeatAnimationListener(this));
        view.rootLayout.startAnimation(animation);
    }


}
