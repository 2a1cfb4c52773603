/*
 * Gives typed access to every required view of one inflated layout: thirty-four lookups in all,
 * three of which are wrapped in nested RankingItemBinding3 objects rather than kept as plain
 * views. Callers get a binding either through inflate, which builds the tree and passes it on, or
 * by handing an existing tree to bind. bind walks the ids in a fixed sequence, stops at the first
 * one it cannot find and throws with that id's resource name. Only a complete set reaches the
 * private constructor, which stores each reference once. The root itself must be a RootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.vidmeet.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.widget.RootLayout;
import app.widget.StyledTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the tree
 * it was built from; inflating or binding again yields a new instance rather than refreshing this
 * one.
 */
public final class RouletteRankingBinding implements ViewBinding {
    /**
     * contentLayout and emptyLayout are separate RootLayout children. The binding only stores them
     * and sets no visibility or content on either, so their state is left to callers.
     */
    @NonNull
    public final RootLayout contentLayout;
    @NonNull
    public final RootLayout emptyLayout;

    /**
     * The view given to bind, cast to RootLayout. It stays private and is reached only through
     * getRoot, unlike the public child fields.
     */
    @NonNull
    private final RootLayout rootView;

    /**
     * selfLayout, timeLayout and topLayout are looked up into RootLayout variables. If the layout
     * puts one of these ids on a view of another type, the assignment in bind throws
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final RootLayout selfLayout;
    @NonNull
    public final RootLayout timeLayout;

    @NonNull
    public final RootLayout topLayout;

    /**
     * topBackgroundImage and topBackground are two distinct ImageViews from two different ids.
     * topBackgroundImage takes the lookup named imageView9, and topBackground the one named
     * ivTopBg.
     */
    @NonNull
    public final ImageView topBackgroundImage;
    /**
     * topPanel1 to topPanel3 hold RankingItemBinding3 instances, not views. Each wraps the
     * included view found under its own id, so that panel's views are reached through the nested
     * binding. All three share one binding type but are separate instances.
     */
    @NonNull
    public final RankingItemBinding3 topPanel1;

    @NonNull
    public final RankingItemBinding3 topPanel2;

    @NonNull
    public final RankingItemBinding3 topPanel3;

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ImageView joinShadow;
    @NonNull
    public final ImageView rankingIcon;
    @NonNull
    public final ImageView selfPortrait;
    @NonNull
    public final ImageView topBackground;

    @NonNull
    public final LinearLayout rouletteLayout;

    /**
     * Stored exactly as found; nothing in this binding sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rankingList;

    @NonNull
    public final TextView bonusText;
    @NonNull
    public final TextView colon1;
    @NonNull
    public final TextView colon2;

    /**
     * dateText and titleText are the only fields typed as StyledTextView, so callers can use that
     * type's members on them without a cast. The other text fields are plain TextView.
     */
    @NonNull
    public final StyledTextView dateText;
    @NonNull
    public final TextView dayUnit;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final TextView differText;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView joinText;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView rouletteText;
    @NonNull
    public final TextView rulesText;
    @NonNull
    public final TextView secondsText;
    @NonNull
    public final TextView selfNameText;
    @NonNull
    public final TextView selfVideoCountText;

    @NonNull
    public final StyledTextView titleText;

    /**
     * Takes thirty-five parameters, the root plus the thirty-four children, in an order that
     * differs from the field declarations. Long runs of same-typed parameters sit side by side,
     * such as the RootLayouts, the ImageViews and the TextViews. Passing tvColon1 and tvColon2 the
     * other way round would compile and leave colon1 holding the second colon view, so any edit
     * must keep bind's argument list in step with this order.
     */
    private RouletteRankingBinding(@NonNull RootLayout rootView, @NonNull RootLayout clContentLayout,
            @NonNull RootLayout clEmptyLayout, @NonNull RootLayout clSelfLayout,
            @NonNull RootLayout clTimeLayout, @NonNull RootLayout clTopLayout,
            @NonNull ImageView imageView9, @NonNull RankingItemBinding3 includeTop1,
            @NonNull RankingItemBinding3 includeTop2, @NonNull RankingItemBinding3 includeTop3,
            @NonNull ImageView ivBack, @NonNull ImageView ivEmptyIcon,
            @NonNull ImageView ivJoinShadow, @NonNull ImageView ivRankingIcon,
            @NonNull ImageView ivSelfPortrait, @NonNull ImageView ivTopBg,
            @NonNull LinearLayout llRoulette, @NonNull RecyclerView rvRanking,
            @NonNull TextView tvBonus, @NonNull TextView tvColon1,
            @NonNull TextView tvColon2, @NonNull StyledTextView tvDate,
            @NonNull TextView tvDayUnit, @NonNull TextView tvDays,
            @NonNull TextView tvDiffer, @NonNull TextView tvHours,
            @NonNull TextView tvJoin, @NonNull TextView tvMinute,
            @NonNull TextView tvNoData, @NonNull TextView tvRoulette,
            @NonNull TextView tvRules, @NonNull TextView tvSeconds,
            @NonNull TextView tvSelfName, @NonNull TextView tvSelfVideoCount,
            @NonNull StyledTextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = clContentLayout;
        this.emptyLayout = clEmptyLayout;
        this.selfLayout = clSelfLayout;
        this.timeLayout = clTimeLayout;
        this.topLayout = clTopLayout;
        // imageView9 becomes topBackgroundImage here, while ivTopBg further down becomes
        // topBackground; keep the two apart when editing either line.
        this.topBackgroundImage = imageView9;
        // includeTop1 to includeTop3 already hold nested bindings built in bind, so they are
        // stored as given without further lookups.
        this.topPanel1 = includeTop1;
        this.topPanel2 = includeTop2;
        this.topPanel3 = includeTop3;
        this.backIcon = ivBack;
        this.emptyIcon = ivEmptyIcon;
        this.joinShadow = ivJoinShadow;
        this.rankingIcon = ivRankingIcon;
        this.selfPortrait = ivSelfPortrait;
        this.topBackground = ivTopBg;
        this.rouletteLayout = llRoulette;
        this.rankingList = rvRanking;
        this.bonusText = tvBonus;
        this.colon1 = tvColon1;
        this.colon2 = tvColon2;
        this.dateText = tvDate;
        this.dayUnit = tvDayUnit;
        this.daysText = tvDays;
        this.differText = tvDiffer;
        this.hoursText = tvHours;
        this.joinText = tvJoin;
        this.minuteText = tvMinute;
        this.noDataText = tvNoData;
        this.rouletteText = tvRoulette;
        this.rulesText = tvRules;
        this.secondsText = tvSeconds;
        this.selfNameText = tvSelfName;
        this.selfVideoCountText = tvSelfVideoCount;
        this.titleText = tvTitle;
    }

    /**
     * Returns the RootLayout cast in bind, which narrows the View return type of
     * ViewBinding.getRoot so callers can use RootLayout members without casting.
     */
    @Override
    @NonNull
    public RootLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root is not attached and its layout attributes have no
     * parent to resolve against.
     */
    @NonNull
    public static RouletteRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouletteRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent can supply
        // layout params while attaching waits for the explicit addView below.
        View view = inflater.inflate(R.layout.ha, parent, false);
        // attachToParent true assumes a non-null parent; with a null parent, addView is reached on
        // null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts any View, but only a RootLayout containing all thirty-four ids yields a binding. The
     * lookups are nested ifs in a fixed order, so a null at any depth skips every later lookup and
     * falls through to the single throw at the end.
     */
    @NonNull
    public static RouletteRankingBinding bind(@NonNull View rootView) {
        // id is set just before each lookup so that it names the lookup that came back null. For
        // example, if everything up to R.id.agt is found and R.id.agu is missing, id still holds
        // R.id.agu when control falls through. The message then names agu even though later ids
        // such as R.id.agv were never checked.
        int id;
        {
            id = R.id.gg;
            // ViewBindings.findChildViewById is generic, so the target type comes from the
            // variable it is assigned to; a view of the wrong type under this id fails with
            // ClassCastException here, not with a null.
            RootLayout clContentLayout = ViewBindings.findChildViewById(rootView, R.id.gg);
            if (clContentLayout != null) {
                id = R.id.gh;
                RootLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, R.id.gh);
                if (clEmptyLayout != null) {
                    id = R.id.gp;
                    RootLayout clSelfLayout = ViewBindings.findChildViewById(rootView, R.id.gp);
                    if (clSelfLayout != null) {
                        id = R.id.gt;
                        RootLayout clTimeLayout = ViewBindings.findChildViewById(rootView, R.id.gt);
                        if (clTimeLayout != null) {
                            id = R.id.gu;
                            RootLayout clTopLayout = ViewBindings.findChildViewById(rootView, R.id.gu);
                            if (clTopLayout != null) {
                                id = R.id.pe;
                                ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.pe);
                                if (imageView9 != null) {
                                    id = R.id.q4;
                                    // Kept as a plain View because it is handed straight to
                                    // RankingItemBinding3.bind. That nested bind runs before any
                                    // of the outer ids after R.id.q4 are looked up, and only the
                                    // resulting nested binding is passed to the constructor.
                                    View includeTop1 = ViewBindings.findChildViewById(rootView, R.id.q4);
                                    if (includeTop1 != null) {
                                        // binding6, binding7 and binding8 end up in topPanel1,
                                        // topPanel2 and topPanel3, matched only by their argument
                                        // positions in the constructor call.
                                        RankingItemBinding3 binding6 = RankingItemBinding3.bind(includeTop1);
                                        id = R.id.q5;
                                        View includeTop2 = ViewBindings.findChildViewById(rootView, R.id.q5);
                                        if (includeTop2 != null) {
                                            RankingItemBinding3 binding7 = RankingItemBinding3.bind(includeTop2);
                                            id = R.id.q6;
                                            View includeTop3 = ViewBindings.findChildViewById(rootView, R.id.q6);
                                            if (includeTop3 != null) {
                                                RankingItemBinding3 binding8 = RankingItemBinding3.bind(includeTop3);
                                                id = R.id.r0;
                                                ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.r0);
                                                if (ivBack != null) {
                                                    id = R.id.r6;
                                                    ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, R.id.r6);
                                                    if (ivEmptyIcon != null) {
                                                        id = R.id.rf;
                                                        ImageView ivJoinShadow = ViewBindings.findChildViewById(rootView, R.id.rf);
                                                        if (ivJoinShadow != null) {
                                                            id = R.id.rl;
                                                            ImageView ivRankingIcon = ViewBindings.findChildViewById(rootView, R.id.rl);
                                                            if (ivRankingIcon != null) {
                                                                id = R.id.rp;
                                                                ImageView ivSelfPortrait = ViewBindings.findChildViewById(rootView, R.id.rp);
                                                                if (ivSelfPortrait != null) {
                                                                    id = R.id.rv;
                                                                    ImageView ivTopBg = ViewBindings.findChildViewById(rootView, R.id.rv);
                                                                    if (ivTopBg != null) {
                                                                        id = R.id.a1a;
                                                                        LinearLayout llRoulette = ViewBindings.findChildViewById(rootView, R.id.a1a);
                                                                        if (llRoulette != null) {
                                                                            id = R.id.a9z;
                                                                            // Looked up as RecyclerView, so the view under
                                                                            // R.id.a9z must be a RecyclerView or a subclass of
                                                                            // it.
                                                                            RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, R.id.a9z);
                                                                            if (rvRanking != null) {
                                                                                id = R.id.agf;
                                                                                TextView tvBonus = ViewBindings.findChildViewById(rootView, R.id.agf);
                                                                                if (tvBonus != null) {
                                                                                    id = R.id.agl;
                                                                                    TextView tvColon1 = ViewBindings.findChildViewById(rootView, R.id.agl);
                                                                                    if (tvColon1 != null) {
                                                                                        id = R.id.agm;
                                                                                        TextView tvColon2 = ViewBindings.findChildViewById(rootView, R.id.agm);
                                                                                        if (tvColon2 != null) {
                                                                                            id = R.id.agt;
                                                                                            // tvDate is one of the two StyledTextView lookups,
                                                                                            // and the view under R.id.agt must be of that type
                                                                                            // for the assignment to succeed.
                                                                                            StyledTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.agt);
                                                                                            if (tvDate != null) {
                                                                                                id = R.id.agu;
                                                                                                TextView tvDayUnit = ViewBindings.findChildViewById(rootView, R.id.agu);
                                                                                                if (tvDayUnit != null) {
                                                                                                    id = R.id.agv;
                                                                                                    TextView tvDays = ViewBindings.findChildViewById(rootView, R.id.agv);
                                                                                                    if (tvDays != null) {
                                                                                                        id = R.id.agy;
                                                                                                        TextView tvDiffer = ViewBindings.findChildViewById(rootView, R.id.agy);
                                                                                                        if (tvDiffer != null) {
                                                                                                            id = R.id.ah9;
                                                                                                            TextView tvHours = ViewBindings.findChildViewById(rootView, R.id.ah9);
                                                                                                            if (tvHours != null) {
                                                                                                                id = R.id.ahc;
                                                                                                                TextView tvJoin = ViewBindings.findChildViewById(rootView, R.id.ahc);
                                                                                                                if (tvJoin != null) {
                                                                                                                    id = R.id.ahi;
                                                                                                                    TextView tvMinute = ViewBindings.findChildViewById(rootView, R.id.ahi);
                                                                                                                    if (tvMinute != null) {
                                                                                                                        id = R.id.aho;
                                                                                                                        TextView tvNoData = ViewBindings.findChildViewById(rootView, R.id.aho);
                                                                                                                        if (tvNoData != null) {
                                                                                                                            id = R.id.ai1;
                                                                                                                            TextView tvRoulette = ViewBindings.findChildViewById(rootView, R.id.ai1);
                                                                                                                            if (tvRoulette != null) {
                                                                                                                                id = R.id.ai2;
                                                                                                                                TextView tvRules = ViewBindings.findChildViewById(rootView, R.id.ai2);
                                                                                                                                if (tvRules != null) {
                                                                                                                                    id = R.id.ai3;
                                                                                                                                    TextView tvSeconds = ViewBindings.findChildViewById(rootView, R.id.ai3);
                                                                                                                                    if (tvSeconds != null) {
                                                                                                                                        id = R.id.ai6;
                                                                                                                                        TextView tvSelfName = ViewBindings.findChildViewById(rootView, R.id.ai6);
                                                                                                                                        if (tvSelfName != null) {
                                                                                                                                            id = R.id.ai7;
                                                                                                                                            TextView tvSelfVideoCount = ViewBindings.findChildViewById(rootView, R.id.ai7);
                                                                                                                                            if (tvSelfVideoCount != null) {
                                                                                                                                                id = R.id.ain;
                                                                                                                                                // This is the final lookup; reaching it means the
                                                                                                                                                // other thirty-three views were all found.
                                                                                                                                                StyledTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.ain);
                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                    // Reached only when all thirty-four lookups succeed;
                                                                                                                                                    // the cast throws ClassCastException if rootView is
                                                                                                                                                    // not a RootLayout.
                                                                                                                                                    return new RouletteRankingBinding((RootLayout) rootView, clContentLayout,
                                                                                                                                                            clEmptyLayout, clSelfLayout, clTimeLayout, clTopLayout, imageView9,
                                                                                                                                                            binding6, binding7, binding8, ivBack, ivEmptyIcon, ivJoinShadow,
                                                                                                                                                            ivRankingIcon, ivSelfPortrait, ivTopBg, llRoulette, rvRanking,
                                                                                                                                                            tvBonus, tvColon1, tvColon2, tvDate, tvDayUnit, tvDays, tvDiffer,
                                                                                                                                                            tvHours, tvJoin, tvMinute, tvNoData, tvRoulette, tvRules, tvSeconds,
                                                                                                                                                            tvSelfName, tvSelfVideoCount, tvTitle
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
        // Every failed lookup ends here, and the message comes from the id last stored. A caller
        // sees a NullPointerException whose text is the fixed prefix followed by the resource name
        // that getResourceName returns for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
