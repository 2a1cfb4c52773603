/*
 * Inflates a layout and resolves five of its children, two image views and three text views, into
 * public final fields that callers read directly. Both inflate overloads end in bind, which does
 * all the lookups and can also be called alone on a view that is already inflated. A missing
 * child, or a root that is not a RootLayout, makes bind throw instead of returning a partly filled
 * holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

public final class ChatHistoryBinding2 implements ViewBinding {
    /**
     * Private, and exposed through getRoot, which narrows the interface's View return type to
     * RootLayout so callers need no cast.
     */
    @NonNull
    private final RootLayout root;
    @NonNull
    public final ImageView headPortrait;

    @NonNull
    public final ImageView status;

    @NonNull
    public final TextView historyTip;

    @NonNull
    public final TextView nameAge;

    @NonNull
    public final TextView privateChatTip;


    private ChatHistoryBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivHeadPortrait, @NonNull ImageView ivStatus, @NonNull TextView tvHistoryTip, @NonNull TextView tvNameAge, @NonNull TextView tvTipsPrivateChat) {
        this.root = rootView;
        this.headPortrait = ivHeadPortrait;
        this.status = ivStatus;
        this.historyTip = tvHistoryTip;
        this.nameAge = tvNameAge;
        this.privateChatTip = tvTipsPrivateChat;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return root;
    }


    @NonNull
    public static ChatHistoryBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }



    @NonNull
    public static ChatHistoryBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is left to addView below, so
        // attachToParent true with a null parent fails there.
        final View root = inflater.inflate(R.layout.ga, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatHistoryBinding2 bind(@NonNull final View rootView) {
        final ImageView ivHeadPortrait;
        final ImageView ivStatus;
        final TextView tvHistoryTip;
        final TextView tvNameAge;
        final TextView tvTipsPrivateChat;
        int id;

        // Each lookup stores its id before searching, so a break leaves id holding the first view
        // that was not found, and the views after it are never looked up.
        missingId: {
            ivHeadPortrait = ViewBindings.findChildViewById(rootView, id = R.id.v6);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            ivStatus = ViewBindings.findChildViewById(rootView, id = R.id.xq);
            if (ivStatus == null) {
                break missingId;
            }

            tvHistoryTip = ViewBindings.findChildViewById(rootView, id = R.id.amz);
            if (tvHistoryTip == null) {
                break missingId;
            }

            tvNameAge = ViewBindings.findChildViewById(rootView, id = R.id.ao6);
            if (tvNameAge == null) {
                break missingId;
            }

            tvTipsPrivateChat = ViewBindings.findChildViewById(rootView, id = R.id.aqm);
            if (tvTipsPrivateChat == null) {
                break missingId;
            }

            return new ChatHistoryBinding2((RootLayout) rootView, ivHeadPortrait, ivStatus, tvHistoryTip, tvNameAge, tvTipsPrivateChat);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
