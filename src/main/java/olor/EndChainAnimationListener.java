package olor;

import app.runtime.RuntimeState;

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
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
    }

    /**
     * The next animation is posted rather than started inside this callback, so it begins after
     * the current animation pass.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        view.post(this::startChainedAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
    }

    private void startChainedAnimation() {
        RuntimeState.state = RuntimeState.state & 0xf & 0xf;
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.b3);
        // A repeat count of 1 plays the animation twice. RepeatAnimationListener continues the
        // chain.
        animation.setRepeatCount(1);
        animation.setAnimationListener(new RepeatAnimationListener(this));
        view.rootLayout.startAnimation(animation);
    }


}
