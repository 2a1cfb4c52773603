/*
 * Binds AnchorGuideFragment's annotated fields to views found under a source view and sends clicks
 * on six views to its onClick. The constructor must run before the fragment touches any bound
 * field. unbind undoes the binding exactly once: it clears the fragment's fields and detaches
 * every listener set here, using the view references kept in this class.
 */
package com.km.colorful_cat.ui.diamonds;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.colorful_cat.R;

public class AnchorGuideFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private AnchorGuideFragment target;

    /**
     * These views are kept only so unbind can remove their listeners; iv_diamonds_introduce,
     * tv_exchange, tv_withdrawal and iv have no matching field on the fragment.
     */
    private View viewIvBanner;

    private View viewIvDiamondsIntroduce;

    private View viewIvIncome;

    private View viewTvExchange;

    private View viewTvWithdrawal;

    private View viewIv;

    @UiThread
    public AnchorGuideFragment_ViewBinding(final AnchorGuideFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // its message names the field, so a changed layout fails here rather than as a later null.
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds, "field 'tvDiamonds'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
        target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        viewIvBanner = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewStubInit = Utils.findRequiredViewAsType(source, R.id.view_stub_init, "field 'viewStubInit'", ViewStub.class);
        target.viewStubReviewReapply = Utils.findRequiredViewAsType(source, R.id.view_stub_review_reapply, "field 'viewStubReviewReapply'", ViewStub.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_income, "field 'ivIncome' and method 'onClick'");
        target.ivIncome = Utils.castView(view, R.id.iv_income, "field 'ivIncome'", ImageView.class);
        viewIvIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCircleWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_circle_withdraw, "field 'ivCircleWithdraw'", ImageView.class);
        // Click-only views are looked up but never stored on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_diamonds_introduce, "method 'onClick'");
        viewIvDiamondsIntroduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
        viewTvExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
        viewTvWithdrawal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv, "method 'onClick'");
        viewIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the field can be nulled before the clears, and
        // a second call then finds null and throws.
        AnchorGuideFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment no longer holds these views, and any bound field it reads is
        // null.
        target.tvDiamonds = null;
        target.ivBanner = null;
        target.viewStubInit = null;
        target.viewStubReviewReapply = null;
        target.tvIncome = null;
        target.ivIncome = null;
        target.ivCircleWithdraw = null;

        // Removing the listeners means these views no longer reach the fragment through
        // target.onClick.
        viewIvBanner.setOnClickListener(null);
        viewIvBanner = null;
        viewIvIncome.setOnClickListener(null);
        viewIvIncome = null;
        viewIvDiamondsIntroduce.setOnClickListener(null);
        viewIvDiamondsIntroduce = null;
        viewTvExchange.setOnClickListener(null);
        viewTvExchange = null;
        viewTvWithdrawal.setOnClickListener(null);
        viewTvWithdrawal = null;
        viewIv.setOnClickListener(null);
        viewIv = null;
    }
}
