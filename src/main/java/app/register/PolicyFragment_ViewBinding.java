/*
 * Wires PolicyFragment's view fields to the inflated layout and routes Continue taps to its
 * onViewClicked. The constructor looks up each view by id and fails if one is missing or has the
 * wrong type; unbind reverses every assignment and may run only once per binding.
 */
package app.register;


import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.VideoPlayerView;

public class PolicyFragment_ViewBinding implements Unbinder {
  private PolicyFragment target;

  private View clickedView;

  @UiThread public PolicyFragment_ViewBinding(final PolicyFragment target, View source) {
    this.target = target;
    
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.aow, "field 'tvPolicy'", TextView.class);
    target.ivLeftHeart = Utils.findRequiredViewAsType(source, R.id.vi, "field 'ivLeftHeart'", ImageView.class);
    target.ivRightHeart = Utils.findRequiredViewAsType(source, R.id.x4, "field 'ivRightHeart'", ImageView.class);
    target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.auz, "field 'vvPlayer'", VideoPlayerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    
    // The button is looked up once and kept in clickedView so that unbind can detach the same
    // listener.
    View view = Utils.findRequiredView(source, R.id.e4, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.e4, "field 'btnContinue'", Button.class);
    clickedView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked, so a
    // quick double tap does not start the login flow twice.
    clickedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    PolicyFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicy = null;
    target.ivLeftHeart = null;
    target.ivRightHeart = null;
    target.vvPlayer = null;
    target.tvTitle = null;
    target.btnContinue = null;

    clickedView.setOnClickListener(null);
    clickedView = null;

  }
}
