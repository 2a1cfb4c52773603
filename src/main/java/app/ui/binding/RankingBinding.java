/*
 * Binds the views of one inflated layout to typed public fields so callers can reach them without
 * repeated lookups. Control runs through inflate, which builds the view tree, then bind, which
 * looks up every required child by resource id and hands the results to the private constructor.
 * bind can also be called directly on a tree that is already inflated. Each lookup that finds
 * nothing ends in resourceNotFound, which throws, so a returned instance holds non-null references
 * for every field. No state is kept beyond these final references and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;
import app.widget.StyledTextView;

/**
 * Implements ViewBinding, whose only contract here is getRoot. Instances are immutable and can
 * only be obtained through inflate or bind, because the constructor is private.
 */
public final class RankingBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept with its RootLayout type. bind fills it by casting the View it
     * was given, so the layout's top element must be a RootLayout.
     */
    @androidx.annotation.NonNull
    private final RootLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor from a lookup that bind
     * has already checked for null, which is what makes the NonNull annotation hold.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView clCoverEmpty;

    @androidx.annotation.NonNull
    public final RootLayout clRankingList;

    @androidx.annotation.NonNull
    public final RootLayout clSelf;

    @androidx.annotation.NonNull
    public final RootLayout clTop1;

    @androidx.annotation.NonNull
    public final RootLayout clTop2;

    @androidx.annotation.NonNull
    public final RootLayout clTop3;

    @androidx.annotation.NonNull
    public final RootLayout clTopLayout;

    @androidx.annotation.NonNull
    public final RootLayout clTopLayout2;

    @androidx.annotation.NonNull
    public final ImageView imageView8;

    @androidx.annotation.NonNull
    public final ImageView imageView9;

    @androidx.annotation.NonNull
    public final ImageView iv1;

    @androidx.annotation.NonNull
    public final ImageView iv2;

    @androidx.annotation.NonNull
    public final ImageView iv3;

    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final ImageView ivCircle1;

    @androidx.annotation.NonNull
    public final ImageView ivCircle2;

    @androidx.annotation.NonNull
    public final ImageView ivCircle3;

    @androidx.annotation.NonNull
    public final ImageView ivEmptyBg;

    @androidx.annotation.NonNull
    public final ImageView ivPortrait1;

    @androidx.annotation.NonNull
    public final ImageView ivPortrait2;

    @androidx.annotation.NonNull
    public final ImageView ivPortrait3;

    @androidx.annotation.NonNull
    public final ImageView ivRankingBg;

    @androidx.annotation.NonNull
    public final ImageView ivRankingIcon;

    @androidx.annotation.NonNull
    public final ImageView ivRankingTopIcon;

    @androidx.annotation.NonNull
    public final ImageView ivSelfPortrait;

    @androidx.annotation.NonNull
    public final LinearLayout llLessTime;

    @androidx.annotation.NonNull
    public final LinearLayout llRoulette;

    @androidx.annotation.NonNull
    public final LinearLayout llVideoCount;

    @androidx.annotation.NonNull
    public final LinearLayout llVideoCount2;

    @androidx.annotation.NonNull
    public final LinearLayout llVideoCount3;

    /**
     * Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the
     * caller must attach them before it can show rows.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvRanking;

    @androidx.annotation.NonNull
    public final TextView tv1Diamonds;

    @androidx.annotation.NonNull
    public final TextView tv2Diamonds;

    @androidx.annotation.NonNull
    public final TextView tv3Diamonds;

    @androidx.annotation.NonNull
    public final TextView tvBonus;

    @androidx.annotation.NonNull
    public final TextView tvDiffer;

    @androidx.annotation.NonNull
    public final TextView tvLessTime;

    @androidx.annotation.NonNull
    public final TextView tvName1;

    /**
     * bind checks only that a view with the id exists, not whether it is visible, so a view hidden
     * with GONE in the layout is still found and bound here.
     */
    @androidx.annotation.NonNull
    public final TextView tvNoData;

    /**
     * Declared with the project's StyledTextView type, so the view under this id must be that
     * class or a subclass. A plain TextView under the id would fail the implicit cast in bind.
     */
    @androidx.annotation.NonNull
    public final StyledTextView tvRankingTitle;

    @androidx.annotation.NonNull
    public final TextView tvRoulette;

    @androidx.annotation.NonNull
    public final TextView tvRules;

    @androidx.annotation.NonNull
    public final TextView tvSelfName;

    @androidx.annotation.NonNull
    public final TextView tvSelfVideoCount;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvUsername2;

    @androidx.annotation.NonNull
    public final TextView tvUsername3;

    @androidx.annotation.NonNull
    public final TextView tvVideoCount1;

    @androidx.annotation.NonNull
    public final TextView tvVideoCount2;

    @androidx.annotation.NonNull
    public final TextView tvVideoCount3;

    private RankingBinding(
            @androidx.annotation.NonNull RootLayout rootView,
            @androidx.annotation.NonNull NestedScrollView clCoverEmpty,
            @androidx.annotation.NonNull RootLayout clRankingList,
            @androidx.annotation.NonNull RootLayout clSelf,
            @androidx.annotation.NonNull RootLayout clTop1,
            @androidx.annotation.NonNull RootLayout clTop2,
            @androidx.annotation.NonNull RootLayout clTop3,
            @androidx.annotation.NonNull RootLayout clTopLayout,
            @androidx.annotation.NonNull RootLayout clTopLayout2,
            @androidx.annotation.NonNull ImageView imageView8,
            @androidx.annotation.NonNull ImageView imageView9,
            @androidx.annotation.NonNull ImageView iv1,
            @androidx.annotation.NonNull ImageView iv2,
            @androidx.annotation.NonNull ImageView iv3,
            @androidx.annotation.NonNull ImageView ivBack,
            @androidx.annotation.NonNull ImageView ivCircle1,
            @androidx.annotation.NonNull ImageView ivCircle2,
            @androidx.annotation.NonNull ImageView ivCircle3,
            @androidx.annotation.NonNull ImageView ivEmptyBg,
            @androidx.annotation.NonNull ImageView ivPortrait1,
            @androidx.annotation.NonNull ImageView ivPortrait2,
            @androidx.annotation.NonNull ImageView ivPortrait3,
            @androidx.annotation.NonNull ImageView ivRankingBg,
            @androidx.annotation.NonNull ImageView ivRankingIcon,
            @androidx.annotation.NonNull ImageView ivRankingTopIcon,
            @androidx.annotation.NonNull ImageView ivSelfPortrait,
            @androidx.annotation.NonNull LinearLayout llLessTime,
            @androidx.annotation.NonNull LinearLayout llRoulette,
            @androidx.annotation.NonNull LinearLayout llVideoCount,
            @androidx.annotation.NonNull LinearLayout llVideoCount2,
            @androidx.annotation.NonNull LinearLayout llVideoCount3,
            @androidx.annotation.NonNull RecyclerView rvRanking,
            @androidx.annotation.NonNull TextView tv1Diamonds,
            @androidx.annotation.NonNull TextView tv2Diamonds,
            @androidx.annotation.NonNull TextView tv3Diamonds,
            @androidx.annotation.NonNull TextView tvBonus,
            @androidx.annotation.NonNull TextView tvDiffer,
            @androidx.annotation.NonNull TextView tvLessTime,
            @androidx.annotation.NonNull TextView tvName1,
            @androidx.annotation.NonNull TextView tvNoData,
            @androidx.annotation.NonNull StyledTextView tvRankingTitle,
            @androidx.annotation.NonNull TextView tvRoulette,
            @androidx.annotation.NonNull TextView tvRules,
            @androidx.annotation.NonNull TextView tvSelfName,
            @androidx.annotation.NonNull TextView tvSelfVideoCount,
            @androidx.annotation.NonNull TextView tvTime,
            @androidx.annotation.NonNull TextView tvUsername2,
            @androidx.annotation.NonNull TextView tvUsername3,
            @androidx.annotation.NonNull TextView tvVideoCount1,
            @androidx.annotation.NonNull TextView tvVideoCount2,
            @androidx.annotation.NonNull TextView tvVideoCount3
    ) {
        // Plain field copies. The constructor does no lookups or checks of its own and relies on
        // bind having rejected null for each argument before it gets here.
        this.rootView = rootView;
        this.clCoverEmpty = clCoverEmpty;
        this.clRankingList = clRankingList;
        this.clSelf = clSelf;
        this.clTop1 = clTop1;
        this.clTop2 = clTop2;
        this.clTop3 = clTop3;
        this.clTopLayout = clTopLayout;
        this.clTopLayout2 = clTopLayout2;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivBack = ivBack;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivCircle3 = ivCircle3;
        this.ivEmptyBg = ivEmptyBg;
        this.ivPortrait1 = ivPortrait1;
        this.ivPortrait2 = ivPortrait2;
        this.ivPortrait3 = ivPortrait3;
        this.ivRankingBg = ivRankingBg;
        this.ivRankingIcon = ivRankingIcon;
        this.ivRankingTopIcon = ivRankingTopIcon;
        this.ivSelfPortrait = ivSelfPortrait;
        this.llLessTime = llLessTime;
        this.llRoulette = llRoulette;
        this.llVideoCount = llVideoCount;
        this.llVideoCount2 = llVideoCount2;
        this.llVideoCount3 = llVideoCount3;
        this.rvRanking = rvRanking;
        this.tv1Diamonds = tv1Diamonds;
        this.tv2Diamonds = tv2Diamonds;
        this.tv3Diamonds = tv3Diamonds;
        this.tvBonus = tvBonus;
        this.tvDiffer = tvDiffer;
        this.tvLessTime = tvLessTime;
        this.tvName1 = tvName1;
        this.tvNoData = tvNoData;
        this.tvRankingTitle = tvRankingTitle;
        this.tvRoulette = tvRoulette;
        this.tvRules = tvRules;
        this.tvSelfName = tvSelfName;
        this.tvSelfVideoCount = tvSelfVideoCount;
        this.tvTime = tvTime;
        this.tvUsername2 = tvUsername2;
        this.tvUsername3 = tvUsername3;
        this.tvVideoCount1 = tvVideoCount1;
        this.tvVideoCount2 = tvVideoCount2;
        this.tvVideoCount3 = tvVideoCount3;
    }

    /**
     * A covariant override that narrows the ViewBinding return type from View to RootLayout, so
     * callers get the specific type without casting.
     */
    @Override
    @androidx.annotation.NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). With no parent, the layout parameters declared
     * on the root are not resolved against any container, and the tree is left detached.
     */
    @androidx.annotation.NonNull
    public static RankingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, using parent only as a source of layout parameters, then attaches the
     * tree by hand if asked. A non-null parent is required when attachToParent is true, because
     * addView is called on it.
     */
    @androidx.annotation.NonNull
    public static RankingBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here, even when attaching, keeps LayoutInflater returning the layout's own
        // root. With true it would return parent instead, and bind would then search and cast the
        // wrong view.
        View root = inflater.inflate(R.layout.f2, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs. If bind then throws for a missing id, the tree
            // has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child in a fixed order and stops at the first id that finds nothing,
     * so only that id is reported even if several are missing. It works on any view whose subtree
     * holds these ids, but the root itself must be a RootLayout for the final cast.
     */
    @androidx.annotation.NonNull
    public static RankingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress, so each failure branch can hand the exact
        // missing id to resourceNotFound.
        int id;
        id = R.id.h5;
        // findChildViewById returns a generic type, so this assignment performs a cast to the
        // declared local type. A view of another class under this id throws ClassCastException
        // here instead of yielding null.
        NestedScrollView clCoverEmpty = ViewBindings.findChildViewById(rootView, id);
        // For example, if this first id is absent, resourceNotFound throws at once and none of the
        // later lookups run.
        if (clCoverEmpty == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ht;
        RootLayout clRankingList = ViewBindings.findChildViewById(rootView, id);
        if (clRankingList == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.hz;
        RootLayout clSelf = ViewBindings.findChildViewById(rootView, id);
        if (clSelf == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.i6;
        RootLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
        if (clTop1 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.i7;
        RootLayout clTop2 = ViewBindings.findChildViewById(rootView, id);
        if (clTop2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.i8;
        RootLayout clTop3 = ViewBindings.findChildViewById(rootView, id);
        if (clTop3 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.i9;
        RootLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
        if (clTopLayout == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.i_;
        RootLayout clTopLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (clTopLayout2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.pd;
        ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
        if (imageView8 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.pe;
        ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
        if (imageView9 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.s1;
        ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
        if (iv1 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.s2;
        ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
        if (iv2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.s3;
        ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
        if (iv3 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.sm;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ti;
        ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
        if (ivCircle1 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.tj;
        ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
        if (ivCircle2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.tk;
        ImageView ivCircle3 = ViewBindings.findChildViewById(rootView, id);
        if (ivCircle3 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ui;
        ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
        if (ivEmptyBg == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.wn;
        ImageView ivPortrait1 = ViewBindings.findChildViewById(rootView, id);
        if (ivPortrait1 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.wo;
        ImageView ivPortrait2 = ViewBindings.findChildViewById(rootView, id);
        if (ivPortrait2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.wp;
        ImageView ivPortrait3 = ViewBindings.findChildViewById(rootView, id);
        if (ivPortrait3 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.wv;
        ImageView ivRankingBg = ViewBindings.findChildViewById(rootView, id);
        if (ivRankingBg == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ww;
        ImageView ivRankingIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRankingIcon == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.wx;
        ImageView ivRankingTopIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRankingTopIcon == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.x7;
        ImageView ivSelfPortrait = ViewBindings.findChildViewById(rootView, id);
        if (ivSelfPortrait == null) {
            return resourceNotFound(rootView, id);
        }

        // Reordering these blocks changes only which id is named when several are missing. Whether
        // bind succeeds depends only on the set of required ids all being present.
        id = R.id.a16;
        LinearLayout llLessTime = ViewBindings.findChildViewById(rootView, id);
        if (llLessTime == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.a2f;
        LinearLayout llRoulette = ViewBindings.findChildViewById(rootView, id);
        if (llRoulette == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.a2q;
        LinearLayout llVideoCount = ViewBindings.findChildViewById(rootView, id);
        if (llVideoCount == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.a2r;
        LinearLayout llVideoCount2 = ViewBindings.findChildViewById(rootView, id);
        if (llVideoCount2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.a2s;
        LinearLayout llVideoCount3 = ViewBindings.findChildViewById(rootView, id);
        if (llVideoCount3 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.a_y;
        // As with the other lookups, the RecyclerView is returned as found. Its adapter, layout
        // manager and item state are left to the caller.
        RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
        if (rvRanking == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.aiv;
        TextView tv1Diamonds = ViewBindings.findChildViewById(rootView, id);
        if (tv1Diamonds == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.aiw;
        TextView tv2Diamonds = ViewBindings.findChildViewById(rootView, id);
        if (tv2Diamonds == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.aix;
        TextView tv3Diamonds = ViewBindings.findChildViewById(rootView, id);
        if (tv3Diamonds == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.aji;
        TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
        if (tvBonus == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ali;
        TextView tvDiffer = ViewBindings.findChildViewById(rootView, id);
        if (tvDiffer == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ahe;
        TextView tvLessTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLessTime == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ao5;
        TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
        if (tvName1 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.aoc;
        TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
        if (tvNoData == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ap7;
        StyledTextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRankingTitle == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.apj;
        TextView tvRoulette = ViewBindings.findChildViewById(rootView, id);
        if (tvRoulette == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.apk;
        TextView tvRules = ViewBindings.findChildViewById(rootView, id);
        if (tvRules == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.app;
        TextView tvSelfName = ViewBindings.findChildViewById(rootView, id);
        if (tvSelfName == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.apq;
        TextView tvSelfVideoCount = ViewBindings.findChildViewById(rootView, id);
        if (tvSelfVideoCount == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.aq7;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ar9;
        TextView tvUsername2 = ViewBindings.findChildViewById(rootView, id);
        if (tvUsername2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ar_;
        TextView tvUsername3 = ViewBindings.findChildViewById(rootView, id);
        if (tvUsername3 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.ard;
        TextView tvVideoCount1 = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoCount1 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.are;
        TextView tvVideoCount2 = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoCount2 == null) {
            return resourceNotFound(rootView, id);
        }

        id = R.id.arf;
        TextView tvVideoCount3 = ViewBindings.findChildViewById(rootView, id);
        if (tvVideoCount3 == null) {
            return resourceNotFound(rootView, id);
        }

        // Every local is non-null at this point. The cast of rootView is the one step not guarded
        // above, and it throws ClassCastException if the top view is not a RootLayout. Arguments
        // must follow the constructor's parameter order exactly, because many neighbours share a
        // type and a swap would still compile.
        return new RankingBinding(
                (RootLayout) rootView,
                clCoverEmpty,
                clRankingList,
                clSelf,
                clTop1,
                clTop2,
                clTop3,
                clTopLayout,
                clTopLayout2,
                imageView8,
                imageView9,
                iv1,
                iv2,
                iv3,
                ivBack,
                ivCircle1,
                ivCircle2,
                ivCircle3,
                ivEmptyBg,
                ivPortrait1,
                ivPortrait2,
                ivPortrait3,
                ivRankingBg,
                ivRankingIcon,
                ivRankingTopIcon,
                ivSelfPortrait,
                llLessTime,
                llRoulette,
                llVideoCount,
                llVideoCount2,
                llVideoCount3,
                rvRanking,
                tv1Diamonds,
                tv2Diamonds,
                tv3Diamonds,
                tvBonus,
                tvDiffer,
                tvLessTime,
                tvName1,
                tvNoData,
                tvRankingTitle,
                tvRoulette,
                tvRules,
                tvSelfName,
                tvSelfVideoCount,
                tvTime,
                tvUsername2,
                tvUsername3,
                tvVideoCount1,
                tvVideoCount2,
                tvVideoCount3
        );
    }

    // Always throws; the return type only lets callers write "return".
    @androidx.annotation.NonNull
    private static RankingBinding resourceNotFound(@androidx.annotation.NonNull View rootView, int missingId) {
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view instead of a bare number. It can itself throw Resources.NotFoundException
        // if the id is not a known resource.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // NullPointerException is unchecked, so neither bind nor inflate needs a throws clause.
        // The message ends with the resolved resource name for the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
