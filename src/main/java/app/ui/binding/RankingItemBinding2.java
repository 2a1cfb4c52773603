/*
 * Binds a ranking row layout with a RootLayout root that holds a portrait image, ranking and video
 * icons, a top image, and text for bonus, user name and video count. Callers inflate it through
 * one of the two inflate overloads, optionally attaching it to a parent, or pass an existing view
 * to bind. bind fetches seven children in a fixed order and stops at the first one that is absent,
 * so a returned instance holds non-null references to every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.RootLayout;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RankingItemBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RootLayout rootView;

    /**
     * This is the same object as rootView, because the root itself is cast into this field rather
     * than found as a child.
     */
    @NonNull
    public final RootLayout mainLayout;

    @NonNull
    public final ImageView portraitImage;

    @NonNull
    public final ImageView rankingIcon;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView videoCountText;

    private RankingItemBinding2(@NonNull RootLayout rootView, @NonNull RootLayout clMainLayout,
                                @NonNull ImageView ivPortrait, @NonNull ImageView ivRankingIcon,
                                @NonNull ImageView ivTop, @NonNull ImageView ivVideoIcon,
                                @NonNull TextView tvBonus, @NonNull TextView tvUsername,
                                @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.mainLayout = clMainLayout;
        this.portraitImage = ivPortrait;
        this.rankingIcon = ivRankingIcon;
        this.topImage = ivTop;
        this.videoIcon = ivVideoIcon;
        this.bonusText = tvBonus;
        this.usernameText = tvUsername;
        this.videoCountText = tvVideoCount;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout parameters from, so the
        // root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because the root is added by
        // hand on the next line. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.ja, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingItemBinding2 bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before the children are checked.
            RootLayout clMainLayout = (RootLayout) rootView;

            id = R.id.wm;
            ImageView ivPortrait = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.wm);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.ww;
            ImageView ivRankingIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ww);
            if (ivRankingIcon == null) {
                break missingId;
            }

            id = R.id.ru;
            ImageView ivTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ru);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ya;
            ImageView ivVideoIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ya);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.aji;
            TextView tvBonus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aji);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.ar8;
            TextView tvUsername = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ar8);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.arc;
            TextView tvVideoCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.arc);
            if (tvVideoCount == null) {
                break missingId;
            }

            return new RankingItemBinding2((RootLayout) rootView, clMainLayout, ivPortrait, ivRankingIcon,
                    ivTop, ivVideoIcon, tvBonus, tvUsername, tvVideoCount);
        }
        // This is reached only through break, and id names the last lookup attempted. For example,
        // if wm, ww and ru are found but ya is not, the message names ya.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
