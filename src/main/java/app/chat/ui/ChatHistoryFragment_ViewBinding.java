/*
 * Binds ChatHistoryFragment's view fields and click handlers to an inflated layout, then clears
 * them again. The constructor assigns each field by id and fails when the layout lacks one. Taps
 * on the coin count and the charm icon go to onViewClicked through debouncing listeners. unbind
 * nulls every field and removes both listeners, and it may run only once.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.IxteRenViewPager;

public class ChatHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private ChatHistoryFragment target;
    /**
     * Kept only so that unbind can remove the click listeners from these views.
     */
    private View coinsCharmView;
    private View coinsCountView;

    @UiThread
    public ChatHistoryFragment_ViewBinding(final ChatHistoryFragment target, View source) {
        this.target = target;
        target.tabsChatHistory = Utils.findRequiredViewAsType(source, R.id.adr, "field 'tabsChatHistory'", TabLayout.class);
        target.vpChatHistory = Utils.findRequiredViewAsType(source, R.id.aut, "field 'vpChatHistory'", IxteRenViewPager.class);
        // The view is first looked up without a type so it can both be cast into the field and
        // receive a click listener.
        View view = Utils.findRequiredView(source, R.id.akb, "field 'tvCoinsCount' and method 'onViewClicked'");
        target.tvCoinsCount = Utils.castView(view, R.id.akb, "field 'tvCoinsCount'", TextView.class);
        this.coinsCountView = view;
        // Drops rapid repeat taps before forwarding them to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tq, "field 'ivCoinsCharm' and method 'onViewClicked'");
        target.ivCoinsCharm = Utils.castView(view2, R.id.tq, "field 'ivCoinsCharm'", ImageView.class);
        this.coinsCharmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        target.layoutCoinsCharm = Utils.findRequiredViewAsType(source, R.id.zg, "field 'layoutCoinsCharm'", LinearLayout.class);
        target.tvCoinsArrow = Utils.findRequiredViewAsType(source, R.id.ak9, "field 'tvCoinsArrow'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
    }

    @Override
    @androidx.annotation.CallSuper
    public void unbind() {
        ChatHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call fails at the check above.
        this.target = null;
        target.tabsChatHistory = null;
        target.vpChatHistory = null;
        target.tvCoinsCount = null;
        target.ivCoinsCharm = null;
        target.ivLoading = null;
        target.layoutCoinsCharm = null;
        target.tvCoinsArrow = null;
        target.tvTitle = null;
        // Removing the listeners stops taps from reaching a fragment whose view fields are now
        // null.
        this.coinsCountView.setOnClickListener(null);
        this.coinsCountView = null;
        this.coinsCharmView.setOnClickListener(null);
        this.coinsCharmView = null;
    }
}
