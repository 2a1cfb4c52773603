/*
 * Gives typed access to a list-row style layout whose root is a LinearLayout, holding two image
 * views, a styled tag text and a title text. inflate creates the tree from one layout and passes
 * it to bind. bind finds each child in turn and returns a holder only when all four exist;
 * otherwise it throws, naming the missing id. After construction the references never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.StyledTextView;

public final class ChatItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView typed;

    @NonNull
    public final StyledTextView tag;

    @NonNull
    public final TextView title;

    private ChatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivTyped, @NonNull StyledTextView tvTag,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.icon = ivIcon;
        this.typed = ivTyped;
        this.tag = tvTag;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params. The root is added to it only if
        // attachToParent is true, and that path needs parent to be non-null.
        View root = inflater.inflate(R.layout.i1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so breaking out leaves the failed id ready for the
        // error message.
        missingId: {
            id = R.id.rd;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rw;
            ImageView ivTyped = ViewBindings.findChildViewById(rootView, id);
            if (ivTyped == null) {
                break missingId;
            }

            id = R.id.aif;
            // A view with this id of another class makes the inferred-type assignment throw
            // ClassCastException rather than reach the missing-view path.
            StyledTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.ain;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout. The cast runs after the lookups, so a wrong root
            // type surfaces only when every child is present.
            return new ChatItemBinding((LinearLayout) rootView, ivIcon, ivTyped, tvTag, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
