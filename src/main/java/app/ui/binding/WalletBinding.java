/*
 * Binds the views of layout R.layout.fc into typed fields. These are a title bar with title text
 * and a back icon, an income icon, a FragmentContainerView and a nested binding for one child
 * view. inflate and inflateAttached inflate the layout and pass the root to bind, which looks up
 * each child in a nested chain. For the child under R.id.zv, bind hands the view to
 * LuckMoneyBinding.bind and keeps the binding that comes back. An instance is returned only after
 * all six lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * VB binding for R.layout.fc.
 */
public final class WalletBinding implements ViewBinding {

    @NonNull
    private final RootLayout rootView;
    @NonNull
    public final RootLayout titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivBack;
    /**
     * Holds a binding object rather than a view; the view it was built from is not stored in this
     * class.
     */
    @NonNull
    public final LuckMoneyBinding layoutLuckMoney;
    @NonNull
    public final ImageView ivIncome;
    @NonNull
    public final FragmentContainerView navHostDiamonds;

    private WalletBinding(@NonNull RootLayout rootView,
                          @NonNull RootLayout titleBar,
                          @NonNull TextView tvTitle,
                          @NonNull ImageView ivBack,
                          @NonNull LuckMoneyBinding layoutLuckMoney,
                          @NonNull ImageView ivIncome,
                          @NonNull FragmentContainerView navHostDiamonds) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.ivBack = ivBack;
        this.layoutLuckMoney = layoutLuckMoney;
        this.ivIncome = ivIncome;
        this.navHostDiamonds = navHostDiamonds;
    }

    @NonNull @Override public RootLayout getRoot() { return rootView; }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater li) {
        // No parent is given, so the root is returned detached.
        return inflateAttached(li, null, false);
    }

    @NonNull
    public static WalletBinding inflateAttached(@NonNull LayoutInflater li,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = li.inflate(R.layout.fc, parent, false);
        // Precondition: parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static WalletBinding bind(@NonNull View root) {
        int id;
        ImageView ivBack = ViewBindings.findChildViewById(root, id = R.id.sm);
        if (ivBack != null) {
            ImageView ivIncome = ViewBindings.findChildViewById(root, id = R.id.vc);
            if (ivIncome != null) {
                // This is fetched as a plain View because only its presence is checked here before
                // it is given to LuckMoneyBinding.bind.
                View luckMoney = ViewBindings.findChildViewById(root, id = R.id.zv);
                if (luckMoney != null) {
                    // This call's result is not null-checked and it does not change id, so the
                    // next assignment to id is the one for R.id.a5i.
                    LuckMoneyBinding layoutLuckMoney = LuckMoneyBinding.bind(luckMoney);
                    FragmentContainerView navHostDiamonds = ViewBindings.findChildViewById(root, id = R.id.a5i);
                    if (navHostDiamonds != null) {
                        RootLayout titleBar = ViewBindings.findChildViewById(root, id = R.id.afb);
                        if (titleBar != null) {
                            TextView tvTitle = ViewBindings.findChildViewById(root, id = R.id.aqp);
                            if (tvTitle != null) {
                                return new WalletBinding((RootLayout) root, titleBar, tvTitle, ivBack,
                                        layoutLuckMoney, ivIncome, navHostDiamonds);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the six lookups returns null, and id then names that
        // view.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
