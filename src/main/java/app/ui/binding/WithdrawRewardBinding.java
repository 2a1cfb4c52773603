/*
 * Binds a withdrawal and reward layout with a RootLayout root that holds a guideline, avatar,
 * bunny, frame and circular images, a nested binding for a diamond income section, a RecyclerView
 * of week tasks, four text views and one extra plain view. Callers inflate it through one of the
 * two inflate overloads or pass an existing view to bind. bind walks twelve ids in order and stops
 * at the first one that is absent. For the income section it first finds the child view and then
 * hands it to DiamondIncomeBinding.bind, so the returned instance holds a sub-binding rather than
 * a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.RootLayout;

import com.faceunity.myrelfu.ui.CircleImageView;
import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WithdrawRewardBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RootLayout rootView;

    /**
     * A Guideline is a View, so it is found and held like the others even though it draws nothing
     * and only serves as a positioning helper.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView bunnyImage;

    @NonNull
    public final CircleImageView withdrawCircleImage;

    @NonNull
    public final ImageView frameImage;

    /**
     * This holds a binding object for the included section rather than a view, and that section's
     * own views are reached through it.
     */
    @NonNull
    public final DiamondIncomeBinding diamondsIncomeLayout;

    @NonNull
    public final RecyclerView weekTaskList;

    @NonNull
    public final TextView exchangeText;

    @NonNull
    public final TextView rewardUpgradeText;

    @NonNull
    public final TextView tipsRewardUpgradeText;

    @NonNull
    public final TextView withdrawalText;

    /**
     * This is typed as a plain View, so any view class under aty is accepted.
     */
    @NonNull
    public final View extraView;

    private WithdrawRewardBinding(@NonNull RootLayout rootView, @NonNull Guideline guideLine,
                                  @NonNull ImageView ivAvatar, @NonNull ImageView ivBunny,
                                  @NonNull CircleImageView ivCircleWithdraw, @NonNull ImageView ivFrame,
                                  @NonNull DiamondIncomeBinding layoutDiamondsIncome, @NonNull RecyclerView rvWeekTask,
                                  @NonNull TextView tvExchange, @NonNull TextView tvRewardUpgrade,
                                  @NonNull TextView tvTipsRewardUpgrade, @NonNull TextView tvWithdrawal,
                                  @NonNull View view) {
        this.rootView = rootView;
        this.guideline = guideLine;
        this.avatarImage = ivAvatar;
        this.bunnyImage = ivBunny;
        this.withdrawCircleImage = ivCircleWithdraw;
        this.frameImage = ivFrame;
        this.diamondsIncomeLayout = layoutDiamondsIncome;
        this.weekTaskList = rvWeekTask;
        this.exchangeText = tvExchange;
        this.rewardUpgradeText = tvRewardUpgrade;
        this.tipsRewardUpgradeText = tvTipsRewardUpgrade;
        this.withdrawalText = tvWithdrawal;
        this.extraView = view;
    }

    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent supplies only layout parameters. Attachment, when requested, is the manual
        // addView below.
        View root = inflater.inflate(R.layout.gg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRewardBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found, for the error message.
        int id;
        // Every step sets id first, so after a break id names the lookup that failed. For example,
        // if ok through ut are found but zk is not, the error names zk.
        missingId: {
            id = R.id.ok;
            Guideline guideLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ok);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.sc;
            ImageView ivAvatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sc);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.sy;
            ImageView ivBunny = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.sy);
            if (ivBunny == null) {
                break missingId;
            }

            id = R.id.tl;
            // The generic lookup casts at assignment, so a view under tl that is not this
            // CircleImageView class throws ClassCastException instead of giving null.
            CircleImageView ivCircleWithdraw = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tl);
            if (ivCircleWithdraw == null) {
                break missingId;
            }

            id = R.id.ut;
            ImageView ivFrame = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ut);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.zk;
            // This is fetched as a plain View because it is only passed to the nested bind below
            // and is not stored itself.
            View diamondsIncome = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.zk);
            if (diamondsIncome == null) {
                break missingId;
            }
            // There is no check around this call, so an exception from the nested bind is not
            // caught here. It escapes before the remaining ids are looked up.
            DiamondIncomeBinding layoutDiamondsIncome = DiamondIncomeBinding.bind(diamondsIncome);

            id = R.id.aa8;
            RecyclerView rvWeekTask = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aa8);
            if (rvWeekTask == null) {
                break missingId;
            }

            id = R.id.aly;
            TextView tvExchange = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aly);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.aph;
            TextView tvRewardUpgrade = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aph);
            if (tvRewardUpgrade == null) {
                break missingId;
            }

            id = R.id.aqo;
            TextView tvTipsRewardUpgrade = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aqo);
            if (tvTipsRewardUpgrade == null) {
                break missingId;
            }

            id = R.id.art;
            TextView tvWithdrawal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.art);
            if (tvWithdrawal == null) {
                break missingId;
            }

            id = R.id.aty;
            View extraView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.aty);
            if (extraView == null) {
                break missingId;
            }

            // The root cast comes after all twelve lookups, so a root of the wrong type is
            // reported only once every child exists.
            return new WithdrawRewardBinding((RootLayout) rootView, guideLine, ivAvatar, ivBunny, ivCircleWithdraw,
                    ivFrame, layoutDiamondsIncome, rvWeekTask, tvExchange, tvRewardUpgrade, tvTipsRewardUpgrade,
                    tvWithdrawal, extraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
