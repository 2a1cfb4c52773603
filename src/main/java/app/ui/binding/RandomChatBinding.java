/*
 * Gives typed access to a prompt-style layout rooted in a RootLayout. It holds a button, two image
 * views, a nested RootLayout and two text views. inflate creates the view tree and hands it to
 * bind, which looks up six ids in a fixed order. The result is either a holder with every field
 * set or a NullPointerException naming the first id that was not found. The nested layoutBg is a
 * separate RootLayout found beneath the root, not the root itself, unlike CardHomeBinding's
 * cardRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class RandomChatBinding implements ViewBinding {
    @NonNull
    private final RootLayout root;

    @NonNull
    public final Button btnRandomChat;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView headPortrait;

    /**
     * A second RootLayout found by id under the root. It is distinct from the private root field,
     * which holds the top-level view.
     */
    @NonNull
    public final RootLayout layoutBg;

    @NonNull
    public final TextView subTip;

    @NonNull
    public final TextView tip;

    private RandomChatBinding(@NonNull RootLayout rootView, @NonNull Button btnGoRandomChat,
            @NonNull ImageView ivCancel, @NonNull ImageView ivHeadPortrait,
            @NonNull RootLayout layoutBgView, @NonNull TextView tvSubTip, @NonNull TextView tvTip) {
        this.root = rootView;
        this.btnRandomChat = btnGoRandomChat;
        this.cancel = ivCancel;
        this.headPortrait = ivHeadPortrait;
        this.layoutBg = layoutBgView;
        this.subTip = tvSubTip;
        this.tip = tvTip;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }

    @NonNull
    public static RandomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RandomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the inflater only borrows the parent for layout params. Adding
        // happens below when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.m9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RandomChatBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first null lookup. Because id is updated before each
        // search, it identifies that lookup in the message.
        missingId: {
            id = R.id.ec;
            // The found view must be a Button. Another class with this id throws
            // ClassCastException on assignment rather than reaching the missing-view error.
            Button btnGoRandomChat = ViewBindings.findChildViewById(rootView, id);
            if (btnGoRandomChat == null) {
                break missingId;
            }

            id = R.id.td;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.v6;
            ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.z8;
            // Declared as RootLayout, so a view with this id of any other layout class fails the
            // inferred cast here.
            RootLayout layoutBgView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBgView == null) {
                break missingId;
            }

            id = R.id.aq2;
            TextView tvSubTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTip == null) {
                break missingId;
            }

            id = R.id.aqb;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // All six children were found by this point, so only the final root cast can still
            // fail.
            return new RandomChatBinding((RootLayout) rootView, btnGoRandomChat, ivCancel, ivHeadPortrait,
                    layoutBgView, tvSubTip, tvTip);
        }
        // getResourceName maps the numeric id back to its name so the thrown message identifies
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
