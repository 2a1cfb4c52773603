/*
 * Fills IxteRenFragment's bound view fields from a root view and forwards taps on five views to
 * its onClick through debouncing listeners. Click views are kept so unbind can detach their
 * listeners and clear every field after the view is gone.
 */
package tjkv;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

/**
 * Binds the fragment's view fields by id and routes the five clickable views to
 * IxteRenFragment.onClick. Each required lookup throws if its id is missing from the layout.
 */
public class IxteRenFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind clears it, and a second unbind finds it null.
     */
    private IxteRenFragment target;
    /**
     * Held only so unbind can remove the listeners set in the constructor.
     */
    private View viewIncome;
    private View viewReward;
    private View viewRule;
    private View viewHelp;
    private View viewIncomeTip;

    @UiThread
    public IxteRenFragment_ViewBinding(final IxteRenFragment target, View source) {
        this.target = target;
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.alc, "field 'tvDiamonds'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.sc, "field 'ivAvatar'", ImageView.class);
        target.rvWeekTask = Utils.findRequiredViewAsType(source, R.id.aa8, "field 'rvWeekTask'", RecyclerView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.an5, "field 'tvIncome'", TextView.class);
        // The vc view serves both as ivIncome and as a click source, so it is looked up once and
        // cast afterwards.
        View view = Utils.findRequiredView(source, R.id.vc, "field 'ivIncome' and method 'onClick'");
        target.ivIncome = Utils.castView(view, R.id.vc, "field 'ivIncome'", ImageView.class);
        viewIncome = view;
        // Debouncing drops rapid repeat taps, which would otherwise open the same tip or
        // navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCircleWithdraw = Utils.findRequiredViewAsType(source, R.id.tl, "field 'ivCircleWithdraw'", ImageView.class);
        target.ivBunny = Utils.findRequiredViewAsType(source, R.id.sy, "field 'ivBunny'", ImageView.class);
        // These ids have no field; they exist here only to route clicks to onClick.
        view = Utils.findRequiredView(source, R.id.u8, "method 'onClick'");
        viewReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aly, "method 'onClick'");
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.art, "method 'onClick'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // qx shares the income-tip branch with vc in onClick.
        view = Utils.findRequiredView(source, R.id.qx, "method 'onClick'");
        viewIncomeTip = view;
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
        IxteRenFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a failure below cannot allow a second unbind to run.
        this.target = null;

        // Nulling the fields stops the fragment from keeping the destroyed view tree reachable.
        target.tvDiamonds = null;
        target.ivAvatar = null;
        target.rvWeekTask = null;
        target.tvIncome = null;
        target.ivIncome = null;
        target.ivCircleWithdraw = null;
        target.ivBunny = null;

        // Detaching listeners drops the anonymous classes that hold the fragment.
        viewIncome.setOnClickListener(null);
        viewIncome = null;
        viewReward.setOnClickListener(null);
        viewReward = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewIncomeTip.setOnClickListener(null);
        viewIncomeTip = null;
    }
}
