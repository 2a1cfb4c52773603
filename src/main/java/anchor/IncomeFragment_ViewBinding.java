/*
 * Binds the income page's views into the fragment's fields and sends their clicks to its one
 * `onClick`. The constructor looks up each required id under `source`. Clickable views get a
 * debounced listener and are also kept here, so `unbind` can null the fragment's fields and detach
 * every listener. A second `unbind` throws.
 */
package anchor;


import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

/**
 * View binding for IncomeFragment.
 */
public class IncomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until `unbind`, which uses null here to reject a second call.
     */
    private IncomeFragment target;

    /**
     * Must run on the main thread. Any missing id or wrong view type throws during construction,
     * with the field named in the message.
     */
    @UiThread
    public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
        this.target = target;

        // Bind diamond count
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.alc, "field 'tvDiamonds'", TextView.class);

        // Bind banner
        View ivBanner = Utils.findRequiredView(source, R.id.sn, "field 'ivBanner' and method 'onClick'");
        target.ivBanner = Utils.castView(ivBanner, R.id.sn, "field 'ivBanner'", ImageView.class);
        this.ivBannerView = ivBanner;
        ivBanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bind view stubs
        target.viewStubInit = Utils.findRequiredViewAsType(source, R.id.aud, "field 'viewStubInit'", ViewStub.class);
        target.viewStubReviewReapply = Utils.findRequiredViewAsType(source, R.id.aug, "field 'viewStubReviewReapply'", ViewStub.class);

        // Bind income display
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.an5, "field 'tvIncome'", TextView.class);

        // Bind income icon
        View ivIncome = Utils.findRequiredView(source, R.id.vc, "field 'ivIncome' and method 'onClick'");
        target.ivIncome = Utils.castView(ivIncome, R.id.vc, "field 'ivIncome'", ImageView.class);
        this.ivIncomeView = ivIncome;
        ivIncome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bind circle withdraw indicator
        target.ivCircleWithdraw = Utils.findRequiredViewAsType(source, R.id.tl, "field 'ivCircleWithdraw'", ImageView.class);

        // Bind click listeners
        View view1 = Utils.findRequiredView(source, R.id.u8, "method 'onClick'");
        this.withdrawView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.aly, "method 'onClick'");
        this.navigateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.art, "method 'onClick'");
        this.anchorDetailView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.qx, "method 'onClick'");
        this.incomeTitleView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the target first, then the fragment's seven fields, then detaches and drops the six
     * stored click views.
     */
    @Override
    @CallSuper
    public void unbind() {
        IncomeFragment bindTarget = this.target;
        if (bindTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clear field references
        bindTarget.tvDiamonds = null;
        bindTarget.ivBanner = null;
        bindTarget.viewStubInit = null;
        bindTarget.viewStubReviewReapply = null;
        bindTarget.tvIncome = null;
        bindTarget.ivIncome = null;
        bindTarget.ivCircleWithdraw = null;

        // Detach listeners
        this.ivBannerView.setOnClickListener(null);
        this.ivBannerView = null;
        this.ivIncomeView.setOnClickListener(null);
        this.ivIncomeView = null;
        this.withdrawView.setOnClickListener(null);
        this.withdrawView = null;
        this.navigateView.setOnClickListener(null);
        this.navigateView = null;
        this.anchorDetailView.setOnClickListener(null);
        this.anchorDetailView = null;
        this.incomeTitleView.setOnClickListener(null);
        this.incomeTitleView = null;
    }

    /**
     * Each is set in the constructor and nulled in `unbind`. They exist only so the listeners can
     * be removed.
     */
    private View ivBannerView;
    private View ivIncomeView;
    private View withdrawView;
    private View navigateView;
    private View anchorDetailView;
    private View incomeTitleView;
}
