/*
 * Connects ServerSwitchFragment to its inflated layout: finds the required views by id and stores
 * them in the fragment's fields. It routes clicks on R.id.a0c, R.id.dv and R.id.zi to
 * onViewClicked through debouncing listeners. The clicked views are kept so unbind can detach
 * their listeners and clear every reference.
 */
package app.feedback;


import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ServerSwitchFragment_ViewBinding implements Unbinder {
    private ServerSwitchFragment target;
    private View                 switchServerView;
    private View                 backView;
    private View                 helpView;

    @UiThread
    public ServerSwitchFragment_ViewBinding(final ServerSwitchFragment target, View source) {
        this.target = target;

        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        target.butDAArrow = Utils.findRequiredViewAsType(source, R.id.f8, "field 'butDAArrow'", Button.class);
        // R.id.a0c is both a field and a click target, so it is looked up once as a View, cast for
        // the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.a0c, "field 'layoutSwitchServer' and method 'onViewClicked'");
        target.layoutSwitchServer = Utils.castView(view, R.id.a0c, "field 'layoutSwitchServer'", ConstraintLayout.class);
        this.switchServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.backView = Utils.findRequiredView(source, R.id.dv, "method 'onViewClicked'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.helpView = Utils.findRequiredView(source, R.id.zi, "method 'onViewClicked'");
        this.helpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServerSwitchFragment tgt = this.target;
        if (tgt == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        tgt.ivLoading = null;
        tgt.butDAArrow = null;
        tgt.layoutSwitchServer = null;

        this.switchServerView.setOnClickListener(null);
        this.switchServerView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.helpView.setOnClickListener(null);
        this.helpView = null;
    }
}
