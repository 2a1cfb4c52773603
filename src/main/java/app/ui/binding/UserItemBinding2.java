/*
 * Builds a binding for one layout whose root must be a RootLayout, with nine required children:
 * image views, text views and one CircleImageView. Inflating, or passing an existing tree to bind,
 * runs the lookups in a fixed order. The first missing id ends the chain with an exception naming
 * it, and a complete set is handed to the private constructor, which stores each reference once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;

public final class UserItemBinding2 implements ViewBinding {
    @NonNull
    public final ImageView ixteRenAvatar;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView diamondsText;

    @NonNull
    public final ImageView newBadge;

    @NonNull
    public final TextView nameAgeText;

    /**
     * onlineAvatar is the only child typed as CircleImageView, so the view under R.id.wc must be
     * of that type or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView onlineAvatar;

    @NonNull
    public final TextView onlineText;

    @NonNull
    private final RootLayout rootView;

    @NonNull
    public final ImageView vchatIcon;

    /**
     * Parameter order differs from the field declaration order, and several parameters share a
     * type, such as the four ImageViews and four TextViews. bind must therefore pass arguments in
     * exactly this order, since a swap compiles but binds the wrong views.
     */
    private UserItemBinding2(@NonNull RootLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivFgIxteRenAvatar, @NonNull ImageView ivNew,
            @NonNull CircleImageView ivOnline, @NonNull ImageView ivVchat,
            @NonNull TextView tvCountry, @NonNull TextView tvDiamonds,
            @NonNull TextView tvNameAge, @NonNull TextView tvOnline) {
        this.rootView = rootView;
        this.avatar = ivAvatar;
        // ixteRenAvatar takes the view bound as ivFgIxteRenAvatar; it is a separate
        // ImageView from avatar.
        this.ixteRenAvatar = ivFgIxteRenAvatar;
        this.newBadge = ivNew;
        this.onlineAvatar = ivOnline;
        this.vchatIcon = ivVchat;
        this.countryText = tvCountry;
        this.diamondsText = tvDiamonds;
        this.nameAgeText = tvNameAge;
        this.onlineText = tvOnline;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, leaving the root unattached and its layout attributes unresolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the parent can supply layout params while attaching
        // waits for addView below; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.i0, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UserItemBinding2 bind(@NonNull View rootView) {
        // id is set before each lookup so that, when a null causes the nested ifs to fall through,
        // it names the failing view. If R.id.sc and R.id.um are found but R.id.w8 is not, the
        // exception names R.id.w8.
        int id;
        {
            id = R.id.sc;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.sc);
            if (ivAvatar != null) {
                id = R.id.um;
                ImageView ivFgIxteRenAvatar = ViewBindings.findChildViewById(rootView, R.id.um);
                if (ivFgIxteRenAvatar != null) {
                    id = R.id.w8;
                    ImageView ivNew = ViewBindings.findChildViewById(rootView, R.id.w8);
                    if (ivNew != null) {
                        id = R.id.wc;
                        CircleImageView ivOnline = ViewBindings.findChildViewById(rootView, R.id.wc);
                        if (ivOnline != null) {
                            id = R.id.y6;
                            ImageView ivVchat = ViewBindings.findChildViewById(rootView, R.id.y6);
                            if (ivVchat != null) {
                                id = R.id.aku;
                                TextView tvCountry = ViewBindings.findChildViewById(rootView, R.id.aku);
                                if (tvCountry != null) {
                                    id = R.id.alc;
                                    TextView tvDiamonds = ViewBindings.findChildViewById(rootView, R.id.alc);
                                    if (tvDiamonds != null) {
                                        id = R.id.ao6;
                                        TextView tvNameAge = ViewBindings.findChildViewById(rootView, R.id.ao6);
                                        if (tvNameAge != null) {
                                            id = R.id.aok;
                                            TextView tvOnline = ViewBindings.findChildViewById(rootView, R.id.aok);
                                            if (tvOnline != null) {
                                                // Reached only when all nine lookups succeed; the
                                                // cast throws ClassCastException if rootView is not
                                                // a RootLayout.
                                                return new UserItemBinding2((RootLayout) rootView, ivAvatar, ivFgIxteRenAvatar,
                                                        ivNew, ivOnline, ivVchat, tvCountry, tvDiamonds,
                                                        tvNameAge, tvOnline
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here with a NullPointerException whose message carries the
        // resource name of the id stored last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
