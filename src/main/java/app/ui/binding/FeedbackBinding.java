/*
 * Binds the views of layout R.layout.gs (a title bar, a back button, a label, a text input and a
 * send button) into typed fields. inflate and inflateAttached inflate the layout and pass its root
 * to bind, and bind can also be given a view inflated elsewhere. All five children must be
 * present: bind returns an instance only after every lookup succeeds, and otherwise it throws
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class FeedbackBinding implements ViewBinding {

    @NonNull private final RootLayout rootView;
    @NonNull public final RootLayout titleBar;
    @NonNull public final Button btnBack;
    @NonNull public final TextView tvFeedback;
    @NonNull public final Button btnSend;
    @NonNull public final EditText etFeedback;

    private FeedbackBinding(@NonNull RootLayout rootView,
                            @NonNull RootLayout titleBar,
                            @NonNull Button btnBack,
                            @NonNull TextView tvFeedback,
                            @NonNull Button btnSend,
                            @NonNull EditText etFeedback) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.btnBack = btnBack;
        this.tvFeedback = tvFeedback;
        this.btnSend = btnSend;
        this.etFeedback = etFeedback;
    }

    @NonNull @Override public RootLayout getRoot() { return rootView; }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater li) {
        // This is the same as inflateAttached with no parent, so the root is detached and gets no
        // layout params from a container.
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static FeedbackBinding inflateAttached(@NonNull LayoutInflater li,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = li.inflate(R.layout.gs, parent, false);
        // Attaching here, rather than letting the inflater attach, keeps the value from inflate as
        // the layout root instead of the parent, and bind must search that root.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View root) {
        // Lookups run in the order btnBack, btnSend, etFeedback, titleBar, tvFeedback, and id
        // tracks the lookup in progress so the message names the first one that fails.
        int id;
        Button btnBack = ViewBindings.findChildViewById(root, id = R.id.dv);
        if (btnBack != null) {
            Button btnSend = ViewBindings.findChildViewById(root, id = R.id.es);
            if (btnSend != null) {
                EditText etFeedback = ViewBindings.findChildViewById(root, id = R.id.le);
                if (etFeedback != null) {
                    RootLayout titleBar = ViewBindings.findChildViewById(root, id = R.id.afb);
                    if (titleBar != null) {
                        TextView tvFeedback = ViewBindings.findChildViewById(root, id = R.id.ah0);
                        if (tvFeedback != null) {
                            // The cast assumes R.layout.gs has a RootLayout at its top; any other
                            // root type raises ClassCastException here rather than the
                            // missing-view exception.
                            return new FeedbackBinding((RootLayout) root, titleBar, btnBack, tvFeedback,
                                    btnSend, etFeedback);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
