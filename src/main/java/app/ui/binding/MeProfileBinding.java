/*
 * Holds typed references to the views of one inflated layout, so callers can reach each view
 * through a field instead of calling findViewById. The inflate entry points create the view tree
 * and pass its root to bind. bind looks up every required id under that root, stops at the first
 * one it cannot find, and throws an exception that names that resource. Five of the found views
 * are wrapped in their own IconItemBinding or IconCountBinding. Every field is final and set once
 * by the private constructor, and bind is the only code shown that creates an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.widget.RefreshLayout;
import app.widget.RootLayout;

/**
 * View binding for R.layout.h8.
 */
public final class MeProfileBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns this same object, so it is the
     * view to hand to setContentView or to return from a fragment's onCreateView.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * All public view fields below are non-null because bind only calls the constructor after
     * every lookup has returned a view. Each is stored with the declared type that bind assigned
     * it to.
     */
    @NonNull
    public final RootLayout clFollowing;

    @NonNull
    public final RootLayout clFollows;

    @NonNull
    public final RootLayout clPhotos;

    @NonNull
    public final RootLayout clStories;

    @NonNull
    public final RootLayout clVisitors;

    @NonNull
    public final LinearLayout contentLy;

    @NonNull
    public final FrameLayout flBlurLayout;

    @NonNull
    public final ImageView ivBlur2;

    @NonNull
    public final ImageView ivBlurCover;

    @NonNull
    public final ImageView ivBunnyMe;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivHeadPortrait;

    @NonNull
    public final ImageView ivInfoArrow;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivSetting;

    /**
     * Stored as SVGAImageView, so the matching view in the layout must be that class or a
     * subclass; any other class fails with ClassCastException inside bind.
     */
    @NonNull
    public final SVGAImageView ivVipAnim;

    @NonNull
    public final ImageView ivVipLevel;

    @NonNull
    public final ImageView ivVipSilence;

    /**
     * These five fields hold nested bindings rather than raw views. bind finds each container view
     * by id and then wraps it with IconItemBinding.bind or IconCountBinding.bind, so their inner
     * views are reached as, for example, layoutMeHeadCoins followed by a field of that nested
     * binding.
     */
    @NonNull
    public final IconItemBinding layoutMeCoupons;

    @NonNull
    public final IconItemBinding layoutMeHeadAnchor;

    @NonNull
    public final IconCountBinding layoutMeHeadCoins;

    @NonNull
    public final IconItemBinding layoutMeHeadGifts;

    @NonNull
    public final IconCountBinding layoutMeHeadVip;

    @NonNull
    public final LinearLayout llAnchorTopItems;

    @NonNull
    public final LinearLayout llFollowLayout;

    @NonNull
    public final LinearLayout llInfoLayout;

    @NonNull
    public final LinearLayout llPhotoMore;

    @NonNull
    public final LinearLayout llPhotoStoriesLayout;

    @NonNull
    public final LinearLayout llStoriesMore;

    @NonNull
    public final LinearLayout lySignEmpty;

    /**
     * nsContainer and refreshMe are app or library containers; this class only holds the
     * references and sets no scrolling or refresh behaviour.
     */
    @NonNull
    public final NestedScrollView nsContainer;

    @NonNull
    public final View phoneLine;

    @NonNull
    public final RefreshLayout refreshMe;

    /**
     * The three RecyclerView fields come without adapters or layout managers; whoever uses the
     * binding must attach them before any items can appear.
     */
    @NonNull
    public final RecyclerView rvGiftReceive;

    @NonNull
    public final RecyclerView rvMyPhoto;

    @NonNull
    public final RecyclerView rvMyStories;

    @NonNull
    public final View storiesLine;

    @NonNull
    public final RootLayout titleBar;

    @NonNull
    public final TextView tvBriefIntroduction;

    @NonNull
    public final TextView tvBriefIntroductionEmpty;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvFollowerCount;

    @NonNull
    public final TextView tvFollowers;

    @NonNull
    public final TextView tvFollowing;

    @NonNull
    public final TextView tvFollowingCount;

    @NonNull
    public final TextView tvNameAge;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhotoMore;

    @NonNull
    public final TextView tvStories;

    @NonNull
    public final TextView tvStoriesMore;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final TextView tvVisitors;

    @NonNull
    public final TextView tvVisitorsCount;

    @NonNull
    public final View vFollowPointer;

    @NonNull
    public final View vItemsBottom;

    @NonNull
    public final View vTone;

    @NonNull
    public final TextView vVisitorsPointer;

    @NonNull
    public final RootLayout view;

    @NonNull
    public final View viewEdit;

    /**
     * Private so that instances only come from bind, which guarantees every argument is non-null.
     * Arguments are positional: adding or reordering a field means changing this parameter list
     * and the matching call in bind together, or two views of the same type could silently be
     * swapped.
     */
    private MeProfileBinding(
            @NonNull FrameLayout rootView,
            @NonNull RootLayout clFollowing,
            @NonNull RootLayout clFollows,
            @NonNull RootLayout clPhotos,
            @NonNull RootLayout clStories,
            @NonNull RootLayout clVisitors,
            @NonNull LinearLayout contentLy,
            @NonNull FrameLayout flBlurLayout,
            @NonNull ImageView ivBlur2,
            @NonNull ImageView ivBlurCover,
            @NonNull ImageView ivBunnyMe,
            @NonNull ImageView ivCircle,
            @NonNull ImageView ivCopy,
            @NonNull ImageView ivHeadPortrait,
            @NonNull ImageView ivInfoArrow,
            @NonNull ImageView ivProfile,
            @NonNull ImageView ivSetting,
            @NonNull SVGAImageView ivVipAnim,
            @NonNull ImageView ivVipLevel,
            @NonNull ImageView ivVipSilence,
            @NonNull IconItemBinding layoutMeCoupons,
            @NonNull IconItemBinding layoutMeHeadAnchor,
            @NonNull IconCountBinding layoutMeHeadCoins,
            @NonNull IconItemBinding layoutMeHeadGifts,
            @NonNull IconCountBinding layoutMeHeadVip,
            @NonNull LinearLayout llAnchorTopItems,
            @NonNull LinearLayout llFollowLayout,
            @NonNull LinearLayout llInfoLayout,
            @NonNull LinearLayout llPhotoMore,
            @NonNull LinearLayout llPhotoStoriesLayout,
            @NonNull LinearLayout llStoriesMore,
            @NonNull LinearLayout lySignEmpty,
            @NonNull NestedScrollView nsContainer,
            @NonNull View phoneLine,
            @NonNull RefreshLayout refreshMe,
            @NonNull RecyclerView rvGiftReceive,
            @NonNull RecyclerView rvMyPhoto,
            @NonNull RecyclerView rvMyStories,
            @NonNull View storiesLine,
            @NonNull RootLayout titleBar,
            @NonNull TextView tvBriefIntroduction,
            @NonNull TextView tvBriefIntroductionEmpty,
            @NonNull TextView tvCountry,
            @NonNull TextView tvFollowerCount,
            @NonNull TextView tvFollowers,
            @NonNull TextView tvFollowing,
            @NonNull TextView tvFollowingCount,
            @NonNull TextView tvNameAge,
            @NonNull TextView tvPhone,
            @NonNull TextView tvPhotoMore,
            @NonNull TextView tvStories,
            @NonNull TextView tvStoriesMore,
            @NonNull TextView tvUid,
            @NonNull TextView tvVisitors,
            @NonNull TextView tvVisitorsCount,
            @NonNull View vFollowPointer,
            @NonNull View vItemsBottom,
            @NonNull View vTone,
            @NonNull TextView vVisitorsPointer,
            @NonNull RootLayout view,
            @NonNull View viewEdit) {
        // Plain one-to-one assignments with no checks, because bind has already rejected any
        // missing view before calling here.
        this.rootView = rootView;
        this.clFollowing = clFollowing;
        this.clFollows = clFollows;
        this.clPhotos = clPhotos;
        this.clStories = clStories;
        this.clVisitors = clVisitors;
        this.contentLy = contentLy;
        this.flBlurLayout = flBlurLayout;
        this.ivBlur2 = ivBlur2;
        this.ivBlurCover = ivBlurCover;
        this.ivBunnyMe = ivBunnyMe;
        this.ivCircle = ivCircle;
        this.ivCopy = ivCopy;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivInfoArrow = ivInfoArrow;
        this.ivProfile = ivProfile;
        this.ivSetting = ivSetting;
        this.ivVipAnim = ivVipAnim;
        this.ivVipLevel = ivVipLevel;
        this.ivVipSilence = ivVipSilence;
        this.layoutMeCoupons = layoutMeCoupons;
        this.layoutMeHeadAnchor = layoutMeHeadAnchor;
        this.layoutMeHeadCoins = layoutMeHeadCoins;
        this.layoutMeHeadGifts = layoutMeHeadGifts;
        this.layoutMeHeadVip = layoutMeHeadVip;
        this.llAnchorTopItems = llAnchorTopItems;
        this.llFollowLayout = llFollowLayout;
        this.llInfoLayout = llInfoLayout;
        this.llPhotoMore = llPhotoMore;
        this.llPhotoStoriesLayout = llPhotoStoriesLayout;
        this.llStoriesMore = llStoriesMore;
        this.lySignEmpty = lySignEmpty;
        this.nsContainer = nsContainer;
        this.phoneLine = phoneLine;
        this.refreshMe = refreshMe;
        this.rvGiftReceive = rvGiftReceive;
        this.rvMyPhoto = rvMyPhoto;
        this.rvMyStories = rvMyStories;
        this.storiesLine = storiesLine;
        this.titleBar = titleBar;
        this.tvBriefIntroduction = tvBriefIntroduction;
        this.tvBriefIntroductionEmpty = tvBriefIntroductionEmpty;
        this.tvCountry = tvCountry;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvFollowingCount = tvFollowingCount;
        this.tvNameAge = tvNameAge;
        this.tvPhone = tvPhone;
        this.tvPhotoMore = tvPhotoMore;
        this.tvStories = tvStories;
        this.tvStoriesMore = tvStoriesMore;
        this.tvUid = tvUid;
        this.tvVisitors = tvVisitors;
        this.tvVisitorsCount = tvVisitorsCount;
        this.vFollowPointer = vFollowPointer;
        this.vItemsBottom = vItemsBottom;
        this.vTone = vTone;
        this.vVisitorsPointer = vVisitorsPointer;
        this.view = view;
        this.viewEdit = viewEdit;
    }

    /**
     * Returns the FrameLayout stored at construction, narrowing the View return type of the
     * ViewBinding interface so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the result is not attached anywhere, and because
     * LayoutInflater has no parent to build layout parameters from, the layout root's own layout
     * attributes are not turned into LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static MeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch in
        // inflateWithParent is never reached from here.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the code calls parent.addView
     * without a null check. When it is false, parent may be null, but passing one still lets the
     * inflater build matching LayoutParams for the root.
     */
    @NonNull
    public static MeProfileBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted. With true,
        // LayoutInflater returns the parent instead of the new layout root, and bind would then
        // search the wrong tree and cast the parent to FrameLayout.
        View root = inflater.inflate(R.layout.h8, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the new layout while still
            // placing it in the parent, at the end of its child list.
            parent.addView(root);
        }
        // Any missing view makes bind throw, so a view that was just added to parent stays
        // attached even though no binding is returned.
        return bind(root);
    }

    /**
     * The root must be a FrameLayout whose descendants include every id listed below.
     * ViewBindings.findChildViewById searches the children of root and their subtrees, not root
     * itself, and returns the first match in child order, so a duplicate id binds to whichever
     * copy is found first.
     */
    @NonNull
    public static MeProfileBinding bind(@NonNull View root) {
        // id of the view being looked up, reported if it is missing
        int id;
        // A labeled block instead of a try or helper: each failed lookup jumps past the final
        // return to the throw below with id still holding the id that failed. Normal completion
        // never leaves the block, because it ends in a return.
        missingId: {
            // id is written before every lookup so that it always names the view currently being
            // searched; moving a lookup without setting id first would report the wrong resource
            // in the error message.
            id = R.id.hb;
            // Assigning the generic result to a RootLayout local inserts a cast, so a view with
            // this id that is some other class throws ClassCastException here instead of being
            // reported as missing.
            RootLayout clFollowing = ViewBindings.findChildViewById(root, id);
            // Only null counts as missing. For example, if the layout lacks the hb view, id is
            // R.id.hb when the break runs, and the exception message names that resource.
            if (clFollowing == null) {
                break missingId;
            }
            // From here on the same pattern repeats for each field. If several views are missing,
            // only the first one in this written order is ever reported, so fixing one may reveal
            // the next on the following run.
            id = R.id.hc;
            RootLayout clFollows = ViewBindings.findChildViewById(root, id);
            if (clFollows == null) {
                break missingId;
            }
            id = R.id.gm;
            RootLayout clPhotos = ViewBindings.findChildViewById(root, id);
            if (clPhotos == null) {
                break missingId;
            }
            id = R.id.gq;
            RootLayout clStories = ViewBindings.findChildViewById(root, id);
            if (clStories == null) {
                break missingId;
            }
            id = R.id.ic;
            RootLayout clVisitors = ViewBindings.findChildViewById(root, id);
            if (clVisitors == null) {
                break missingId;
            }
            id = R.id.j6;
            LinearLayout contentLy = ViewBindings.findChildViewById(root, id);
            if (contentLy == null) {
                break missingId;
            }
            id = R.id.nj;
            FrameLayout flBlurLayout = ViewBindings.findChildViewById(root, id);
            if (flBlurLayout == null) {
                break missingId;
            }
            id = R.id.st;
            ImageView ivBlur2 = ViewBindings.findChildViewById(root, id);
            if (ivBlur2 == null) {
                break missingId;
            }
            id = R.id.su;
            ImageView ivBlurCover = ViewBindings.findChildViewById(root, id);
            if (ivBlurCover == null) {
                break missingId;
            }
            id = R.id.t3;
            ImageView ivBunnyMe = ViewBindings.findChildViewById(root, id);
            if (ivBunnyMe == null) {
                break missingId;
            }
            id = R.id.tg;
            ImageView ivCircle = ViewBindings.findChildViewById(root, id);
            if (ivCircle == null) {
                break missingId;
            }
            id = R.id.tu;
            ImageView ivCopy = ViewBindings.findChildViewById(root, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.v6;
            ImageView ivHeadPortrait = ViewBindings.findChildViewById(root, id);
            if (ivHeadPortrait == null) {
                break missingId;
            }
            id = R.id.vd;
            ImageView ivInfoArrow = ViewBindings.findChildViewById(root, id);
            if (ivInfoArrow == null) {
                break missingId;
            }
            id = R.id.ws;
            ImageView ivProfile = ViewBindings.findChildViewById(root, id);
            if (ivProfile == null) {
                break missingId;
            }
            id = R.id.x9;
            ImageView ivSetting = ViewBindings.findChildViewById(root, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.yi;
            SVGAImageView ivVipAnim = ViewBindings.findChildViewById(root, id);
            if (ivVipAnim == null) {
                break missingId;
            }
            id = R.id.yl;
            ImageView ivVipLevel = ViewBindings.findChildViewById(root, id);
            if (ivVipLevel == null) {
                break missingId;
            }
            id = R.id.yo;
            ImageView ivVipSilence = ViewBindings.findChildViewById(root, id);
            if (ivVipSilence == null) {
                break missingId;
            }

            // For the nested layouts, the lookup keeps the plain View type, because the
            // container's class does not matter here; only its inner views are checked, by the
            // nested binding.
            id = R.id.zx;
            View layoutMeCoupons = ViewBindings.findChildViewById(root, id);
            if (layoutMeCoupons == null) {
                break missingId;
            }
            // The nested bind runs before id moves on. Any exception it throws leaves this method
            // unchanged, because the labeled block does not catch it, so a missing inner view is
            // reported by IconItemBinding, not by the throw at the end of this method.
            IconItemBinding layoutMeCouponsBinding = IconItemBinding.bind(layoutMeCoupons);
            id = R.id.zy;
            View layoutMeHeadAnchor = ViewBindings.findChildViewById(root, id);
            if (layoutMeHeadAnchor == null) {
                break missingId;
            }
            IconItemBinding layoutMeHeadAnchorBinding = IconItemBinding.bind(layoutMeHeadAnchor);
            id = R.id.zz;
            View layoutMeHeadCoins = ViewBindings.findChildViewById(root, id);
            if (layoutMeHeadCoins == null) {
                break missingId;
            }
            // The coins and vip containers use IconCountBinding while coupons, anchor and gifts
            // use IconItemBinding; swapping the binding class for a container requires the field
            // type and constructor parameter to change with it.
            IconCountBinding layoutMeHeadCoinsBinding = IconCountBinding.bind(layoutMeHeadCoins);
            id = R.id.a00;
            View layoutMeHeadGifts = ViewBindings.findChildViewById(root, id);
            if (layoutMeHeadGifts == null) {
                break missingId;
            }
            IconItemBinding layoutMeHeadGiftsBinding = IconItemBinding.bind(layoutMeHeadGifts);
            id = R.id.a01;
            View layoutMeHeadVip = ViewBindings.findChildViewById(root, id);
            if (layoutMeHeadVip == null) {
                break missingId;
            }
            IconCountBinding layoutMeHeadVipBinding = IconCountBinding.bind(layoutMeHeadVip);

            id = R.id.a1k;
            LinearLayout llAnchorTopItems = ViewBindings.findChildViewById(root, id);
            if (llAnchorTopItems == null) {
                break missingId;
            }
            id = R.id.a25;
            LinearLayout llFollowLayout = ViewBindings.findChildViewById(root, id);
            if (llFollowLayout == null) {
                break missingId;
            }
            id = R.id.a27;
            LinearLayout llInfoLayout = ViewBindings.findChildViewById(root, id);
            if (llInfoLayout == null) {
                break missingId;
            }
            id = R.id.a19;
            LinearLayout llPhotoMore = ViewBindings.findChildViewById(root, id);
            if (llPhotoMore == null) {
                break missingId;
            }
            id = R.id.a1_;
            LinearLayout llPhotoStoriesLayout = ViewBindings.findChildViewById(root, id);
            if (llPhotoStoriesLayout == null) {
                break missingId;
            }
            id = R.id.a1c;
            LinearLayout llStoriesMore = ViewBindings.findChildViewById(root, id);
            if (llStoriesMore == null) {
                break missingId;
            }
            id = R.id.a3e;
            LinearLayout lySignEmpty = ViewBindings.findChildViewById(root, id);
            if (lySignEmpty == null) {
                break missingId;
            }

            // NestedScrollView is a single-child scroll container, but this lookup only checks
            // that the id exists and has that class; it does not check how many children it has.
            id = R.id.a68;
            NestedScrollView nsContainer = ViewBindings.findChildViewById(root, id);
            if (nsContainer == null) {
                break missingId;
            }

            id = R.id.a7a;
            View phoneLine = ViewBindings.findChildViewById(root, id);
            if (phoneLine == null) {
                break missingId;
            }

            id = R.id.a91;
            // RefreshLayout comes from app.widget; as with RootLayout, any view found under this
            // id must be that class or a subclass of it.
            RefreshLayout refreshMe = ViewBindings.findChildViewById(root, id);
            if (refreshMe == null) {
                break missingId;
            }
            id = R.id.a_o;
            RecyclerView rvGiftReceive = ViewBindings.findChildViewById(root, id);
            if (rvGiftReceive == null) {
                break missingId;
            }
            id = R.id.a_t;
            RecyclerView rvMyPhoto = ViewBindings.findChildViewById(root, id);
            if (rvMyPhoto == null) {
                break missingId;
            }
            id = R.id.a_u;
            RecyclerView rvMyStories = ViewBindings.findChildViewById(root, id);
            if (rvMyStories == null) {
                break missingId;
            }

            id = R.id.adf;
            View storiesLine = ViewBindings.findChildViewById(root, id);
            if (storiesLine == null) {
                break missingId;
            }
            id = R.id.afb;
            RootLayout titleBar = ViewBindings.findChildViewById(root, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.ajm;
            TextView tvBriefIntroduction = ViewBindings.findChildViewById(root, id);
            if (tvBriefIntroduction == null) {
                break missingId;
            }
            id = R.id.ajn;
            TextView tvBriefIntroductionEmpty = ViewBindings.findChildViewById(root, id);
            if (tvBriefIntroductionEmpty == null) {
                break missingId;
            }
            id = R.id.aku;
            TextView tvCountry = ViewBindings.findChildViewById(root, id);
            if (tvCountry == null) {
                break missingId;
            }
            id = R.id.am8;
            TextView tvFollowerCount = ViewBindings.findChildViewById(root, id);
            if (tvFollowerCount == null) {
                break missingId;
            }
            id = R.id.am9;
            TextView tvFollowers = ViewBindings.findChildViewById(root, id);
            if (tvFollowers == null) {
                break missingId;
            }
            id = R.id.ama;
            TextView tvFollowing = ViewBindings.findChildViewById(root, id);
            if (tvFollowing == null) {
                break missingId;
            }
            id = R.id.amb;
            TextView tvFollowingCount = ViewBindings.findChildViewById(root, id);
            if (tvFollowingCount == null) {
                break missingId;
            }
            id = R.id.ao6;
            TextView tvNameAge = ViewBindings.findChildViewById(root, id);
            if (tvNameAge == null) {
                break missingId;
            }
            id = R.id.aov;
            TextView tvPhone = ViewBindings.findChildViewById(root, id);
            if (tvPhone == null) {
                break missingId;
            }
            // Lookups run in the written order, not in resource id order. Only the error message
            // depends on that order: it names whichever missing view comes first here.
            id = R.id.aht;
            TextView tvPhotoMore = ViewBindings.findChildViewById(root, id);
            if (tvPhotoMore == null) {
                break missingId;
            }
            id = R.id.apz;
            TextView tvStories = ViewBindings.findChildViewById(root, id);
            if (tvStories == null) {
                break missingId;
            }
            id = R.id.aib;
            TextView tvStoriesMore = ViewBindings.findChildViewById(root, id);
            if (tvStoriesMore == null) {
                break missingId;
            }
            id = R.id.ar1;
            TextView tvUid = ViewBindings.findChildViewById(root, id);
            if (tvUid == null) {
                break missingId;
            }
            id = R.id.ark;
            TextView tvVisitors = ViewBindings.findChildViewById(root, id);
            if (tvVisitors == null) {
                break missingId;
            }
            id = R.id.arm;
            TextView tvVisitorsCount = ViewBindings.findChildViewById(root, id);
            if (tvVisitorsCount == null) {
                break missingId;
            }

            id = R.id.asw;
            View vFollowPointer = ViewBindings.findChildViewById(root, id);
            if (vFollowPointer == null) {
                break missingId;
            }
            id = R.id.asg;
            View vItemsBottom = ViewBindings.findChildViewById(root, id);
            if (vItemsBottom == null) {
                break missingId;
            }
            id = R.id.at6;
            View vTone = ViewBindings.findChildViewById(root, id);
            if (vTone == null) {
                break missingId;
            }
            id = R.id.at8;
            // Declared and found as TextView even though the field name starts with v like the
            // plain View fields around it; the layout must provide a TextView or subclass under
            // this id.
            TextView vVisitorsPointer = ViewBindings.findChildViewById(root, id);
            if (vVisitorsPointer == null) {
                break missingId;
            }
            id = R.id.aty;
            RootLayout view = ViewBindings.findChildViewById(root, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.au5;
            View viewEdit = ViewBindings.findChildViewById(root, id);
            if (viewEdit == null) {
                break missingId;
            }

            // Reached only when every lookup in the block found a view. The root cast happens
            // last, so a root that is not a FrameLayout fails with ClassCastException only after
            // all children were found, while a missing child is reported first as
            // NullPointerException.
            return new MeProfileBinding(
                    (FrameLayout) root,
                    clFollowing,
                    clFollows,
                    clPhotos,
                    clStories,
                    clVisitors,
                    contentLy,
                    flBlurLayout,
                    ivBlur2,
                    ivBlurCover,
                    ivBunnyMe,
                    ivCircle,
                    ivCopy,
                    ivHeadPortrait,
                    ivInfoArrow,
                    ivProfile,
                    ivSetting,
                    ivVipAnim,
                    ivVipLevel,
                    ivVipSilence,
                    layoutMeCouponsBinding,
                    layoutMeHeadAnchorBinding,
                    layoutMeHeadCoinsBinding,
                    layoutMeHeadGiftsBinding,
                    layoutMeHeadVipBinding,
                    llAnchorTopItems,
                    llFollowLayout,
                    llInfoLayout,
                    llPhotoMore,
                    llPhotoStoriesLayout,
                    llStoriesMore,
                    lySignEmpty,
                    nsContainer,
                    phoneLine,
                    refreshMe,
                    rvGiftReceive,
                    rvMyPhoto,
                    rvMyStories,
                    storiesLine,
                    titleBar,
                    tvBriefIntroduction,
                    tvBriefIntroductionEmpty,
                    tvCountry,
                    tvFollowerCount,
                    tvFollowers,
                    tvFollowing,
                    tvFollowingCount,
                    tvNameAge,
                    tvPhone,
                    tvPhotoMore,
                    tvStories,
                    tvStoriesMore,
                    tvUid,
                    tvVisitors,
                    tvVisitorsCount,
                    vFollowPointer,
                    vItemsBottom,
                    vTone,
                    vVisitorsPointer,
                    view,
                    viewEdit);
        }
        // Reached only through a break, so id is the first required id that was not found under
        // root. getResourceName turns that integer into the full name in package:type/entry form,
        // giving a readable message rather than a raw number.
        String resourceName = root.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, for example "Missing
        // required view with ID: " followed by the package, the id type and the entry name of the
        // failing view. Callers get no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
