/*
 * Binds HotClubDialog's views for ButterKnife. It looks each id up in the source view, casts the
 * view and stores it in the dialog's field, and wires the refresh, go and close ids to the
 * dialog's onClick through debouncing listeners. unbind reverses this by nulling the fields and
 * removing the listeners, and it may run only once.
 */
package app.promo;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

public class HotClubDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null to detect a second call.
     */
    private HotClubDialog target;

    /**
     * Kept only so unbind can remove their click listeners; tn has no field in the dialog.
     */
    private View ivRefreshView;
    private View tvGoView;
    private View tnView;

    @UiThread
    public HotClubDialog_ViewBinding(HotClubDialog target) {
        // Looks views up in the dialog window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotClubDialog_ViewBinding(final HotClubDialog target, View source) {
        this.target = target;

        // The findRequired helpers throw if an id is missing or has the wrong type, naming the
        // field in the message.
        target.clMainLayout = Utils.findRequiredViewAsType(source, R.id.hk, "field 'clMainLayout'", ConstraintLayout.class);
        target.dragLayout = Utils.findRequiredViewAsType(source, R.id.a21, "field 'dragLayout'", LinearLayout.class);
        target.rvAnchors = Utils.findRequiredViewAsType(source, R.id.a_3, "field 'rvAnchors'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.wz, "field 'ivRefresh' and method 'onClick'");
        target.ivRefresh = Utils.castView(view, R.id.wz, "field 'ivRefresh'", ImageView.class);
        ivRefreshView = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clCoverEmpty = Utils.findRequiredViewAsType(source, R.id.h5, "field 'clCoverEmpty'", ConstraintLayout.class);
        target.tvVideoChat = Utils.findRequiredViewAsType(source, R.id.air, "field 'tvVideoChat'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ams, "field 'tvGo' and method 'onClick'");
        target.tvGo = Utils.castView(view, R.id.ams, "field 'tvGo'", TextView.class);
        tvGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tn, "method 'onClick'");
        tnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotClubDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind throws instead of touching the views again.
        this.target = null;

        target.clMainLayout = null;
        target.dragLayout = null;
        target.rvAnchors = null;
        target.ivRefresh = null;
        target.clCoverEmpty = null;
        target.tvVideoChat = null;
        target.tvTip = null;
        target.tvGo = null;

        // Listeners are removed so the views no longer hold a reference back to the dialog.
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;

        tvGoView.setOnClickListener(null);
        tvGoView = null;

        tnView.setOnClickListener(null);
        tnView = null;
    }
}
