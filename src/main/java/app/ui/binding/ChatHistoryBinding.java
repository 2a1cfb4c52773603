/*
 * Holds typed references to the views of one inflated layout, so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an existing tree straight to bind. bind looks up eight required children in a fixed order
 * and builds the binding only once all are found; otherwise it throws, naming the first id it
 * could not find. The root must itself be a RootLayout, which getRoot then returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.IxteRenViewPager;
import app.widget.RootLayout;

public final class ChatHistoryBinding implements ViewBinding {
    @NonNull
    public final ImageView coinsArrow;

    @NonNull
    public final ImageView coinsCharmIcon;

    @NonNull
    public final LinearLayout coinsCharmLayout;

    @NonNull
    public final TextView coinsCount;

    /**
     * Nothing in this binding links chatHistoryTabs to chatHistoryPager; any pairing of tabs with
     * pages is left to callers.
     */
    @NonNull
    public final TabLayout chatHistoryTabs;

    @NonNull
    public final IxteRenViewPager chatHistoryPager;

    @NonNull
    public final RootLayout titleBar;

    @NonNull
    public final TextView title;

    @NonNull
    private final RootLayout rootView;

    /**
     * Parameters come in a different order from the field declarations, so bind must pass them in
     * exactly this order. Swapping two arguments of the same type, such as the two TextViews or
     * the two ImageViews, still compiles but binds the wrong views.
     */
    private ChatHistoryBinding(@NonNull RootLayout rootView, @NonNull ImageView ivCoinsCharm,
            @NonNull LinearLayout layoutCoinsCharm,
            @NonNull TabLayout tabsChatHistory, @NonNull RootLayout titleBar,
            @NonNull ImageView tvCoinsArrow, @NonNull TextView tvCoinsCount,
            @NonNull TextView tvTitle, @NonNull IxteRenViewPager vpChatHistory) {
        this.rootView = rootView;
        this.coinsCharmIcon = ivCoinsCharm;
        this.coinsCharmLayout = layoutCoinsCharm;
        this.chatHistoryTabs = tabsChatHistory;
        this.titleBar = titleBar;
        // coinsArrow is an ImageView and takes the lookup named tvCoinsArrow.
        this.coinsArrow = tvCoinsArrow;
        this.coinsCount = tvCoinsCount;
        this.title = tvTitle;
        this.chatHistoryPager = vpChatHistory;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes have no parent to resolve against
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified parent {@link ViewGroup}.
     */
    @NonNull
    public static ChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // while the attach waits for addView below; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.gl, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatHistoryBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the nested ifs fall
        // through, it still holds the failing id. For example, if R.id.tq is found but R.id.zg is
        // not, the exception names R.id.zg.
        int id;
        {
            id = R.id.tq;
            ImageView ivCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.tq);
            if (ivCoinsCharm != null) {
                id = R.id.zg;
                LinearLayout layoutCoinsCharm = ViewBindings.findChildViewById(rootView, R.id.zg);
                if (layoutCoinsCharm != null) {
                    id = R.id.adr;
                    TabLayout tabsChatHistory = ViewBindings.findChildViewById(rootView, R.id.adr);
                    if (tabsChatHistory != null) {
                        id = R.id.afb;
                        RootLayout titleBar = ViewBindings.findChildViewById(rootView, R.id.afb);
                        if (titleBar != null) {
                            id = R.id.ak9;
                            ImageView tvCoinsArrow = ViewBindings.findChildViewById(rootView, R.id.ak9);
                            if (tvCoinsArrow != null) {
                                id = R.id.akb;
                                TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, R.id.akb);
                                if (tvCoinsCount != null) {
                                    id = R.id.aqp;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.aqp);
                                    if (tvTitle != null) {
                                        id = R.id.aut;
                                        IxteRenViewPager vpChatHistory = ViewBindings.findChildViewById(rootView, R.id.aut);
                                        if (vpChatHistory != null) {
                                            // Reached only when all eight lookups succeed; the
                                            // cast throws ClassCastException if rootView is not a
                                            // RootLayout.
                                            return new ChatHistoryBinding((RootLayout) rootView, ivCoinsCharm,
                                                    layoutCoinsCharm,
                                                    tabsChatHistory, titleBar, tvCoinsArrow, tvCoinsCount,
                                                    tvTitle, vpChatHistory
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
