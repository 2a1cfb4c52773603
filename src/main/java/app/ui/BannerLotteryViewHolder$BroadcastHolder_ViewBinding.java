/*
 * Binds the five views of a lottery broadcast banner item to the fields of a
 * BannerLotteryViewHolder.BroadcastHolder, and clears them again later. The constructor does every
 * lookup at once, and findRequiredViewAsType fails there if an id is absent from the inflated
 * view. unbind works only once per instance: it drops the target first, so a second call fails the
 * null check.
 */
package app.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class BannerLotteryViewHolder$BroadcastHolder_ViewBinding implements Unbinder {

    private BannerLotteryViewHolder.BroadcastHolder target;

    @androidx.annotation.UiThread
    public BannerLotteryViewHolder$BroadcastHolder_ViewBinding(BannerLotteryViewHolder.BroadcastHolder target, View view) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(view, R.id.ao4, "field 'tvName'", TextView.class);
        target.tvWonAmount = Utils.findRequiredViewAsType(view, R.id.ary, "field 'tvWonAmount'", TextView.class);
        target.leftLayout = Utils.findRequiredViewAsType(view, R.id.a2i, "field 'leftLayout'", LinearLayout.class);
        target.rightLayout = Utils.findRequiredViewAsType(view, R.id.a24, "field 'rightLayout'", LinearLayout.class);
        target.ivSoonIcon = Utils.findRequiredViewAsType(view, R.id.xc, "field 'ivSoonIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerLotteryViewHolder.BroadcastHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before nulling the fields is what makes any later unbind call throw
        // instead of silently doing nothing.
        this.target = null;
        target.tvName = null;
        target.tvWonAmount = null;
        target.leftLayout = null;
        target.rightLayout = null;
        target.ivSoonIcon = null;
    }
}
