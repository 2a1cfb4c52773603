/*
 * Butter Knife binding for StartFragment. The constructor puts the four views found under the
 * fragment's root into its fields and sends btn_continue clicks, through a debouncing listener, to
 * onViewClicked. unbind reverses both steps, so it must run once, after the constructor;
 * StartFragment calls it from onDestroy through the Unbinder returned by ButterKnife.bind.
 */
package com.km.colorful_cat.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.SNSVideoView;

public class StartFragment_ViewBinding implements Unbinder {
    private StartFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View continueView;

    @UiThread
    public StartFragment_ViewBinding(final StartFragment target, View source) {

        this.target = target;

        target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
        target.ivLeftHeart = Utils.findRequiredViewAsType(source, R.id.iv_left_heart, "field 'ivLeftHeart'", ImageView.class);
        target.ivRightHeart = Utils.findRequiredViewAsType(source, R.id.iv_right_heart, "field 'ivRightHeart'", ImageView.class);
        target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.vv_player, "field 'vvPlayer'", SNSVideoView.class);

        // The message names the method, so a missing button fails with a clear error when the
        // binding is made.
        continueView = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that comes right after another, so rapid taps do
        // not post the login payload more than once.
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartFragment target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPolicy = null;
        target.ivLeftHeart = null;
        target.ivRightHeart = null;
        target.vvPlayer = null;

        // Detaching the listener drops its reference to the fragment held by the button.
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
