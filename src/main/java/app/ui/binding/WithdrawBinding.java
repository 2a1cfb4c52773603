/*
 * Exposes typed references to the 31 descendant views of a withdrawal screen layout, plus its
 * RootLayout root, so screen code can reach the PayPal input, the withdraw button and each section
 * directly. inflate creates the tree and delegates to bind. bind looks up the 31 IDs one after
 * another in the order written in its body, and only a complete set reaches the private
 * constructor, which copies each argument into its field. The first ID not found stops the chain
 * with a NullPointerException carrying that ID's resource name. Several locals in bind are named
 * differently from the fields they end up in, so the constructor call, not the names, defines
 * which view lands where.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;

import app.widget.RootLayout;

/**
 * View binding for R.layout.f6.
 */
public final class WithdrawBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind and returned by getRoot; it is not one of the 31
     * looked-up views.
     */
    @androidx.annotation.NonNull
    private final RootLayout root;

    /**
     * Filled from R.id.sm, found as local icon0 and passed as ivBack.
     */
    @androidx.annotation.NonNull
    public final ImageView backIcon;
    /**
     * Filled from R.id.sy, found as local icon1 and passed as ivBunny.
     */
    @androidx.annotation.NonNull
    public final ImageView bunnyIcon;
    /**
     * Filled from R.id.a0j, found as local llBunnyExclusive and passed as layoutWithdrawBunny.
     */
    @androidx.annotation.NonNull
    public final RootLayout bunnyWithdrawLayout;
    /**
     * Filled from R.id.arr, found as local tvWithdraw12 and passed as tvWithdrawBunny.
     */
    @androidx.annotation.NonNull
    public final TextView bunnyWithdrawText;
    /**
     * Filled from R.id.z0 through the constructor parameter named layout.
     */
    @androidx.annotation.NonNull
    public final RootLayout contentLayout;
    /**
     * Filled from R.id.a10 (local viewDivider, parameter linex); declared as plain View, so the
     * lookup accepts any view class with that ID and only View methods are available without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final View divider;
    /**
     * Filled from R.id.aty, found as local tvMoreWaysTitle and passed as the last parameter, view;
     * declared as View, so no TextView methods are available here without a cast.
     */
    @androidx.annotation.NonNull
    public final View footerDivider;
    /**
     * From R.id.s4, the last of the five consecutive s0 to s4 lookups.
     */
    @androidx.annotation.NonNull
    public final ImageView iconFifth;
    /**
     * From R.id.s0; the five icons follow ID order, s0 to iconFirst, s1 to iconSecond, s2 to
     * iconThird, s3 to iconFourth and s4 to iconFifth.
     */
    @androidx.annotation.NonNull
    public final ImageView iconFirst;
    @androidx.annotation.NonNull
    public final ImageView iconFourth;
    @androidx.annotation.NonNull
    public final ImageView iconSecond;
    @androidx.annotation.NonNull
    public final ImageView iconThird;
    /**
     * Filled from R.id.ao3.
     */
    @androidx.annotation.NonNull
    public final TextView myDollarsText;
    /**
     * Filled from R.id.ahm, which bind looks up after ao3, so if both are absent the error names
     * ao3.
     */
    @androidx.annotation.NonNull
    public final TextView myIncomeText;
    /**
     * Filled from R.id.ars, found as local tvWithdraw2 and passed as tvWithdrawOtherWays.
     */
    @androidx.annotation.NonNull
    public final TextView otherWaysText;
    /**
     * Filled from R.id.a04, found as local layout1 and passed as layoutPayoneer.
     */
    @androidx.annotation.NonNull
    public final RootLayout payoneerLayout;
    /**
     * Filled from R.id.aor.
     */
    @androidx.annotation.NonNull
    public final TextView payoneerText;
    /**
     * Filled from R.id.we, held in local icon3; although we is looked up before wf, the
     * constructor call passes icon3 ahead of icon2, placing we here and wf in paypalIcon.
     */
    @androidx.annotation.NonNull
    public final ImageView payoneerIcon;
    /**
     * Filled from R.id.lj, the only EditText in this binding.
     */
    @androidx.annotation.NonNull
    public final EditText paypalInput;
    /**
     * Filled from R.id.a05, found as local rlEmoney and passed as layoutPaypal.
     */
    @androidx.annotation.NonNull
    public final RootLayout paypalLayout;
    /**
     * Filled from R.id.aos.
     */
    @androidx.annotation.NonNull
    public final TextView paypalText;
    /**
     * Filled from R.id.wf, held in local icon2 and passed as ivPaypal.
     */
    @androidx.annotation.NonNull
    public final ImageView paypalIcon;
    /**
     * Filled from R.id.afb, found as local rlMyIncome.
     */
    @androidx.annotation.NonNull
    public final RootLayout titleBar;
    /**
     * Filled from R.id.ajo.
     */
    @androidx.annotation.NonNull
    public final TextView bunnyExclusiveText;
    /**
     * Filled from R.id.aq4.
     */
    @androidx.annotation.NonNull
    public final TextView subTitleText;
    /**
     * Filled from R.id.aqp.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * Filled from R.id.f1, the first lookup in bind, so a layout missing it reports f1 regardless
     * of any other gaps.
     */
    @androidx.annotation.NonNull
    public final Button withdrawButton;
    /**
     * Filled from R.id.a0h, found as local llEmoneyOne.
     */
    @androidx.annotation.NonNull
    public final RootLayout withdrawLayoutOne;
    /**
     * Filled from R.id.arp, found as local tvWithdraw and passed as tvWithdraw1.
     */
    @androidx.annotation.NonNull
    public final TextView withdrawTextOne;
    /**
     * Filled from R.id.a0i, found as local llEmoneyTwo.
     */
    @androidx.annotation.NonNull
    public final RootLayout withdrawLayoutTwo;
    /**
     * Filled from R.id.arq, found as local tvWithdraw1 and passed as tvWithdraw2.
     */
    @androidx.annotation.NonNull
    public final TextView withdrawTextTwo;

    /**
     * All 32 arguments are positional and many share a type, so swapping two ImageViews,
     * RootLayouts or TextViews in bind's call still compiles but binds the wrong views; the call
     * order must match this parameter list exactly.
     */
    private WithdrawBinding(@androidx.annotation.NonNull RootLayout rootView, @androidx.annotation.NonNull Button btnWithdraw, @androidx.annotation.NonNull EditText etPaypal, @androidx.annotation.NonNull ImageView iv0, @androidx.annotation.NonNull ImageView iv1, @androidx.annotation.NonNull ImageView iv2, @androidx.annotation.NonNull ImageView iv3, @androidx.annotation.NonNull ImageView iv4, @androidx.annotation.NonNull ImageView ivBack, @androidx.annotation.NonNull ImageView ivBunny, @androidx.annotation.NonNull ImageView ivPayoneer, @androidx.annotation.NonNull ImageView ivPaypal, @androidx.annotation.NonNull RootLayout layout, @androidx.annotation.NonNull RootLayout layoutPayoneer, @androidx.annotation.NonNull RootLayout layoutPaypal, @androidx.annotation.NonNull RootLayout layoutWithdraw1, @androidx.annotation.NonNull RootLayout layoutWithdraw2, @androidx.annotation.NonNull RootLayout layoutWithdrawBunny, @androidx.annotation.NonNull View linex, @androidx.annotation.NonNull RootLayout titleBar, @androidx.annotation.NonNull TextView tvBunnyExclusive, @androidx.annotation.NonNull TextView tvMyDollars, @androidx.annotation.NonNull TextView tvMyIncome, @androidx.annotation.NonNull TextView tvPayoneer, @androidx.annotation.NonNull TextView tvPaypal, @androidx.annotation.NonNull TextView tvSubTitle, @androidx.annotation.NonNull TextView tvTitle, @androidx.annotation.NonNull TextView tvWithdraw1, @androidx.annotation.NonNull TextView tvWithdraw2, @androidx.annotation.NonNull TextView tvWithdrawBunny, @androidx.annotation.NonNull TextView tvWithdrawOtherWays, @androidx.annotation.NonNull View view) {
        this.root = rootView;
        this.withdrawButton = btnWithdraw;
        this.paypalInput = etPaypal;
        this.iconFirst = iv0;
        this.iconSecond = iv1;
        this.iconThird = iv2;
        this.iconFourth = iv3;
        this.iconFifth = iv4;
        this.backIcon = ivBack;
        this.bunnyIcon = ivBunny;
        this.payoneerIcon = ivPayoneer;
        this.paypalIcon = ivPaypal;
        this.contentLayout = layout;
        this.payoneerLayout = layoutPayoneer;
        this.paypalLayout = layoutPaypal;
        this.withdrawLayoutOne = layoutWithdraw1;
        this.withdrawLayoutTwo = layoutWithdraw2;
        this.bunnyWithdrawLayout = layoutWithdrawBunny;
        this.divider = linex;
        this.titleBar = titleBar;
        this.bunnyExclusiveText = tvBunnyExclusive;
        this.myDollarsText = tvMyDollars;
        this.myIncomeText = tvMyIncome;
        this.payoneerText = tvPayoneer;
        this.paypalText = tvPaypal;
        this.subTitleText = tvSubTitle;
        this.titleText = tvTitle;
        this.withdrawTextOne = tvWithdraw1;
        this.withdrawTextTwo = tvWithdraw2;
        this.bunnyWithdrawText = tvWithdrawBunny;
        this.otherWaysText = tvWithdrawOtherWays;
        this.footerDivider = view;
    }

    @Override
    @androidx.annotation.NonNull
    public RootLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static WithdrawBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves the root detached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WithdrawBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so inflate returns the layout's own root for bind; a non-null
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.f6, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WithdrawBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is assigned before each of the 31 lookups, so when any check finds null and control
        // leaves the labeled block, id still holds the ID that was missing.
        int id;
        missingId: {
            id = R.id.f1;
            // findChildViewById's generic result is cast to the local's type, so a view with this
            // ID but another class throws ClassCastException instead of being reported missing.
            Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw != null) {
                id = R.id.lj;
                EditText etPaypal = ViewBindings.findChildViewById(rootView, id);
                if (etPaypal != null) {
                    id = R.id.s0;
                    // The five s0 to s4 lookups go into locals taka0, taka12, taka2, taka3 and
                    // taka4, which the constructor call passes to iv0 through iv4 in that same
                    // order.
                    ImageView taka0 = ViewBindings.findChildViewById(rootView, id);
                    if (taka0 != null) {
                        id = R.id.s1;
                        ImageView taka12 = ViewBindings.findChildViewById(rootView, id);
                        if (taka12 != null) {
                            id = R.id.s2;
                            ImageView taka2 = ViewBindings.findChildViewById(rootView, id);
                            if (taka2 != null) {
                                id = R.id.s3;
                                ImageView taka3 = ViewBindings.findChildViewById(rootView, id);
                                if (taka3 != null) {
                                    id = R.id.s4;
                                    ImageView taka4 = ViewBindings.findChildViewById(rootView, id);
                                    if (taka4 != null) {
                                        id = R.id.sm;
                                        // R.id.sm and R.id.sy become backIcon and bunnyIcon.
                                        ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
                                        if (icon0 != null) {
                                            id = R.id.sy;
                                            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
                                            if (icon1 != null) {
                                                id = R.id.we;
                                                // Local icon3 holds R.id.we and icon2 holds R.id.wf;
                                                // the constructor call lists icon3 first, so we
                                                // fills payoneerIcon and wf fills paypalIcon.
                                                ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
                                                if (icon3 != null) {
                                                    id = R.id.wf;
                                                    ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (icon2 != null) {
                                                        id = R.id.z0;
                                                        // The six RootLayout lookups from z0 to a0j map in
                                                        // order to contentLayout, payoneerLayout,
                                                        // paypalLayout, withdrawLayoutOne, withdrawLayoutTwo
                                                        // and bunnyWithdrawLayout.
                                                        RootLayout layout = ViewBindings.findChildViewById(rootView, id);
                                                        if (layout != null) {
                                                            id = R.id.a04;
                                                            RootLayout layout1 = ViewBindings.findChildViewById(rootView, id);
                                                            if (layout1 != null) {
                                                                id = R.id.a05;
                                                                RootLayout rlEmoney = ViewBindings.findChildViewById(rootView, id);
                                                                if (rlEmoney != null) {
                                                                    id = R.id.a0h;
                                                                    RootLayout llEmoneyOne = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llEmoneyOne != null) {
                                                                        id = R.id.a0i;
                                                                        RootLayout llEmoneyTwo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llEmoneyTwo != null) {
                                                                            id = R.id.a0j;
                                                                            RootLayout llBunnyExclusive = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llBunnyExclusive != null) {
                                                                                id = R.id.a10;
                                                                                // Requested as View, so whatever view class carries
                                                                                // this ID passes the check; it becomes divider.
                                                                                View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewDivider != null) {
                                                                                    id = R.id.afb;
                                                                                    // Stored as rlMyIncome but passed to the titleBar
                                                                                    // parameter, so it fills titleBar.
                                                                                    RootLayout rlMyIncome = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rlMyIncome != null) {
                                                                                        id = R.id.ajo;
                                                                                        TextView tvBunnyExclusive = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvBunnyExclusive != null) {
                                                                                            id = R.id.ao3;
                                                                                            TextView tvMyDollars = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvMyDollars != null) {
                                                                                                id = R.id.ahm;
                                                                                                // Looked up after ao3, so lookup order, not ID name,
                                                                                                // decides which of the two is reported when both are
                                                                                                // absent.
                                                                                                TextView tvMyIncome = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvMyIncome != null) {
                                                                                                    id = R.id.aor;
                                                                                                    TextView tvPayoneer = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvPayoneer != null) {
                                                                                                        id = R.id.aos;
                                                                                                        TextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvPaypal != null) {
                                                                                                            id = R.id.aq4;
                                                                                                            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvSubTitle != null) {
                                                                                                                id = R.id.aqp;
                                                                                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvTitle != null) {
                                                                                                                    id = R.id.arp;
                                                                                                                    // These four TextViews map one slot along from their
                                                                                                                    // local names: tvWithdraw to withdrawTextOne,
                                                                                                                    // tvWithdraw1 to withdrawTextTwo, tvWithdraw12 to
                                                                                                                    // bunnyWithdrawText and tvWithdraw2 to
                                                                                                                    // otherWaysText.
                                                                                                                    TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvWithdraw != null) {
                                                                                                                        id = R.id.arq;
                                                                                                                        TextView tvWithdraw1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvWithdraw1 != null) {
                                                                                                                            id = R.id.arr;
                                                                                                                            TextView tvWithdraw12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvWithdraw12 != null) {
                                                                                                                                id = R.id.ars;
                                                                                                                                TextView tvWithdraw2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvWithdraw2 != null) {
                                                                                                                                    id = R.id.aty;
                                                                                                                                    // Requested as View rather than TextView, so any
                                                                                                                                    // view class with this ID passes; it becomes
                                                                                                                                    // footerDivider.
                                                                                                                                    View tvMoreWaysTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvMoreWaysTitle != null) {
                                                                                                                                        // The root is cast to RootLayout only here, so a
                                                                                                                                        // root of another type fails with ClassCastException
                                                                                                                                        // after all 31 children are found; the argument
                                                                                                                                        // order of this call fixes the view-to-field
                                                                                                                                        // mapping.
                                                                                                                                        return new WithdrawBinding((RootLayout) rootView, btnWithdraw, etPaypal, taka0, taka12, taka2, taka3, taka4, icon0, icon1, icon3, icon2, layout, layout1, rlEmoney, llEmoneyOne, llEmoneyTwo, llBunnyExclusive, viewDivider, rlMyIncome, tvBunnyExclusive, tvMyDollars, tvMyIncome, tvPayoneer, tvPaypal, tvSubTitle, tvTitle, tvWithdraw, tvWithdraw1, tvWithdraw12, tvWithdraw2, tvMoreWaysTitle);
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
            }
        }
        // Reached only when a lookup returned null; e.g. if both R.id.f1 and R.id.aty are absent,
        // the chain stops at f1, so only f1's package:type/entry name appears in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
