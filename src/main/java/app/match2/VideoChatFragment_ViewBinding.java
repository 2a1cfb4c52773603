/*
 * Binder for VideoChatFragment. The constructor looks up each required view in the inflated layout
 * and stores it in the fragment's fields. It also wires the accept, close and hint views to
 * onClick through debouncing listeners. unbind reverses this by nulling the fragment fields and
 * detaching the listeners, and it may run only once.
 */
package app.match2;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.km.vidmeet.R;

import app.widget.VideoPlayerView;

public class VideoChatFragment_ViewBinding implements Unbinder {
    private VideoChatFragment target;

    /**
     * Clickable views are kept here so unbind can remove their listeners; hintView is declared at
     * the end of the class.
     */
    private View acceptView;
    private View closeView;

    @UiThread
    public VideoChatFragment_ViewBinding(final VideoChatFragment target, View source) {
        this.target = target;

        // The description strings name the field or method in the error raised when a required
        // view is missing.
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.y5, "field 'ivUserPhoto'", ImageView.class);
        target.vvPlayer = Utils.findRequiredViewAsType(source, R.id.auz, "field 'vvPlayer'", VideoPlayerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.afb, "field 'titleBar'", ConstraintLayout.class);
        View view;
        // tvAccept is both a bound field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.aj1, "field 'tvAccept' and method 'onClick'");
        target.tvAccept = Utils.castView(view, R.id.aj1, "field 'tvAccept'", TextView.class);
        acceptView = view;
        // The debouncing listener suppresses repeat clicks in quick succession before forwarding
        // the view to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.aoa, "field 'tvNick'", TextView.class);
        target.tvCoinsCount = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvCoinsCount'", TextView.class);

        // Close and hint have no fields in the fragment; only their listeners are bound.
        view = Utils.findRequiredView(source, R.id.sm, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ao_, "method 'onClick'");
        hintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoChatFragment target = this.target;
        // A second unbind throws; the fragment calls it only from onDestroy, behind a null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserPhoto = null;
        target.vvPlayer = null;
        target.titleBar = null;
        target.tvAccept = null;
        target.tvNick = null;
        target.tvCoinsCount = null;

        // Removing the listeners stops these views from holding the fragment through the
        // callbacks.
        acceptView.setOnClickListener(null);
        acceptView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        hintView.setOnClickListener(null);
        hintView = null;
    }

    private View hintView;
}
