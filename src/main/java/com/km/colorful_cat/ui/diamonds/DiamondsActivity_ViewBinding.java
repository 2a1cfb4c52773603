/*
 * Binds DiamondsActivity's views and click handlers from a source view, and releases them again on
 * unbind. The constructor looks up each required view by id and stores it into the activity's
 * fields. It wires layout_luck_money, iv_income and iv_back to the activity's onClick methods
 * through debouncing listeners. Those three clicked views are also kept here so unbind can detach
 * their listeners. unbind may run only once, after the constructor has completed.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;
import com.km.colorful_cat.weight.RingProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

public class DiamondsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private DiamondsActivity target;

    /**
     * Clicked views are held here so unbind can clear their listeners after the activity's fields
     * are nulled.
     */
    private View layoutLuckMoneyView;

    private View ivIncomeView;

    private View ivBackView;

    @UiThread
    public DiamondsActivity_ViewBinding(DiamondsActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist in the
        // activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiamondsActivity_ViewBinding(final DiamondsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view has another type, so a layout that drops any of these ids fails here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLuckMoney = Utils.findRequiredViewAsType(source, R.id.iv_luck_money, "field 'ivLuckMoney'", SVGAImageView.class);
        // Views that both fill a field and take a click are found once and then cast, so the field
        // and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.layout_luck_money, "field 'layoutLuckMoney' and method 'onClick'");
        target.layoutLuckMoney = Utils.castView(view, R.id.layout_luck_money, "field 'layoutLuckMoney'", ConstraintLayout.class);
        layoutLuckMoneyView = view;
        // The debouncing listener passes repeated rapid taps to onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RingProgressBar.class);
        target.tvDiamondsPercent = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_percent, "field 'tvDiamondsPercent'", TextView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", SVGAImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_income, "field 'ivIncome' and method 'onClick'");
        target.ivIncome = Utils.castView(view, R.id.iv_income, "field 'ivIncome'", ImageView.class);
        ivIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_back has no field; only its listener is bound, and it calls the no-argument onClick
        // overload.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DiamondsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the check above.
        this.target = null;

        target.titleBar = null;
        target.tvTitle = null;
        target.ivLuckMoney = null;
        target.layoutLuckMoney = null;
        target.progressBar = null;
        target.tvDiamondsPercent = null;
        target.ivLoading = null;
        target.ivIncome = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        layoutLuckMoneyView.setOnClickListener(null);
        layoutLuckMoneyView = null;
        ivIncomeView.setOnClickListener(null);
        ivIncomeView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
