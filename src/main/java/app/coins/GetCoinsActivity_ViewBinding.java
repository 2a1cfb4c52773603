/*
 * Binds GetCoinsActivity's views: the constructor finds the four required views by id, assigns
 * them to the activity's fields, and wires the close button R.id.tn to onViewClicked through a
 * debouncing listener. unbind undoes this by clearing the fields and the listener, and it may run
 * only once.
 */
package app.coins;


import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

public class GetCoinsActivity_ViewBinding implements Unbinder {
    private GetCoinsActivity target;

    private View clickView;

    @UiThread
    public GetCoinsActivity_ViewBinding(GetCoinsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetCoinsActivity_ViewBinding(final GetCoinsActivity target, View source) {
        this.target = target;

        target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvCoinsCount'", TextView.class);
        target.rvGetCoins = Utils.findRequiredViewAsType(source, R.id.a_m, "field 'rvGetCoins'", RecyclerView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.vl, "field 'ivLoading'", SVGAImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqp, "field 'tvTitle'", TextView.class);
        View view;
        // findRequiredView throws when the id is missing, and the message names the method it was
        // bound for.
        view = Utils.findRequiredView(source, R.id.tn, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCoinsActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCoinsCount = null;
        target.rvGetCoins = null;
        target.ivLoading = null;
        target.tvTitle = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
