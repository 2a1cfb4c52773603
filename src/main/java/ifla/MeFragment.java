/*
 * Renders the signed-in user's own profile screen: avatar over a blurred copy of it, name, age,
 * country, UID, follow counts, signature, header cards or a row of anchor entries, and horizontal
 * lists of photos, stories and received gifts, plus a visitor badge. initViews builds the lists
 * and draws the cached user info from AppState. onResume and pull-to-refresh call refreshData,
 * which asks the presenter to load user info, gifts, photos, videos and visitors. The overridden
 * ProfileView methods then render each result. showFollowInfo writes the new user info back into
 * AppState before updateHeaderLayout reads the AppState flags. Clicks go through onClick to
 * activities or JumpRouter, and each click is reported to the Sensors tracker.
 */
package ifla;


import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.faceunity.myrelfu.ui.ToastUtil;
import com.km.vidmeet.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import app.call2.AppState;
import app.call2.DialogInfo;

import app.download.UploadProgressDialog;

import app.eventbus.RxEventManager;

import app.feedback.FeedbackActivity;

import app.image.GlideHelper;

import app.media2.MediaDetailActivity;

import app.model.IxteRenResponse;
import app.model.AppConfig;
import app.model.GiftItem;
import app.model.ResponseStatus;
import app.model.UserInfoResponse;
import app.model.UserVideoListResponse;
import app.model.VisitorListResponse;

import app.ui.GiftAdapter;
import app.ui.MePhotoAdapter;
import app.ui.StoryAdapter;

import app.ui.base.MvpFragment;

import app.util3.AppUtils;
import app.util3.BackgroundBuilder;
import app.util3.DevicePermissionHelper;
import app.util3.ImageLoader;
import app.util3.JumpRouter;
import app.util3.StatusBarHelper;
import app.util3.LanguageManager;
import app.util3.UserBadgeViews;
import app.util3.ViewUtils;

import app.widget.EndSpaceDecoration;
import app.widget.StyledTextView;

import dego.WebActivity;

import gifts.MyGiftsActivity;

import glnh.ProfileEditActivity;

import model2.BadgeInfo;

import reward.ui.TaskCenterActivity;

import visitors.VisitorsActivity;

import waxn.VipPrivilegeActivity;

/**
 * Besides the presenter's view, the fragment is the add-photo listener for the photo adapter, the
 * story adapter's listener and an upload progress listener, so several of its overridden methods
 * are called from those collaborators rather than from the layout.
 */
public class MeFragment extends MvpFragment<ProfilePresenter> implements ProfileView, MePhotoAdapter.OnAddPhotoListener, StoryAdapter.Listener, UploadProgressDialog.ProgressListener {
    /**
     * initViews assigns this before it calls loadUserInfo, and that order matters because
     * showFollowInfo writes to it without a null check.
     */
    TextView coinsText;
    private TextView couponsText;
    private ImageView couponsIcon;
    /**
     * Bound in initViews only for user type 2; otherwise showVipInfo binds it lazily the first
     * time it runs for a female user.
     */
    private TextView anchorText;
    TextView headerTitle;
    TextView headerSubtitle;
    @BindView(R.id.st)
    ImageView ivBlur;

    @BindView(R.id.v6)
    ImageView ivHeadPortrait;
    @BindView(R.id.su)
    ImageView ivBlurCover;
    @BindView(R.id.x9)
    ImageView ivSetting;
    @BindView(R.id.yo)
    ImageView ivVipSilence;
    @BindView(R.id.yi)
    SVGAImageView ivVipAnim;
    @BindView(R.id.yl)
    ImageView ivVipLevel;
    @BindView(R.id.ws)
    ImageView ivProfile;
    @BindView(R.id.t3)
    ImageView ivBunnyMe;
    @BindView(R.id.nj)
    FrameLayout flBlurLayout;
    @BindView(R.id.a_o)
    RecyclerView rvGiftReceive;

    @BindView(R.id.aht)
    TextView tvPhotoMore;
    @BindView(R.id.aib)
    TextView tvStoriesMore;
    @BindView(R.id.arm)
    TextView tvVisitorsCount;
    @BindView(R.id.aku)
    TextView tvCountry;

    @BindView(R.id.amb)
    TextView tvFollowingCount;
    @BindView(R.id.am8)
    TextView tvFollowerCount;
    @BindView(R.id.ama)
    TextView tvFollowing;
    @BindView(R.id.am9)
    TextView tvFollowers;
    @BindView(R.id.at8)
    TextView vVisitorsPointer;

    @BindView(R.id.ark)
    TextView tvVisitors;
    @BindView(R.id.ajm)
    TextView tvBriefIntroduction;
    @BindView(R.id.ajn)
    TextView tvBriefInEmpty;
    @BindView(R.id.ao6)
    TextView tvNameAge;
    @BindView(R.id.ar1)
    TextView tvUid;

    @BindView(R.id.a_t)
    RecyclerView rvMyPhoto;
    @BindView(R.id.a_u)
    RecyclerView rvMyStories;
    @BindView(R.id.a68)
    NestedScrollView nsContainer;

    @BindView(R.id.zy)
    ConstraintLayout layoutMeHeadAnchor;

    @BindView(R.id.zz)
    ConstraintLayout layoutMeHeadCoins;
    @BindView(R.id.a00)
    ConstraintLayout layoutMeHeadGifts;
    @BindView(R.id.a01)
    ConstraintLayout layoutMeHeadVip;
    @BindView(R.id.zx)
    ConstraintLayout layoutMeCoupons;

    @BindView(R.id.a91)
    SwipeRefreshLayout refreshLayoutMe;
    @BindView(R.id.gm)
    ConstraintLayout clPhotos;
    @BindView(R.id.gq)
    ConstraintLayout clStories;
    @BindView(R.id.a1_)
    LinearLayout llPhotoStoriesLayout;
    @BindView(R.id.a3e)
    LinearLayout lySignEmpty;
    private MePhotoAdapter photoAdapter;
    private StoryAdapter storyAdapter;
    private GiftAdapter giftAdapter;
    @BindView(R.id.a1k)
    LinearLayout llAnchorTopItems;
    /**
     * The anchor-mode header entries, built once in updateHeaderLayout. A list position equals the
     * view tag and picks the case in openTopItem: 0 VIP, 1 coins, 2 daily anchor center page, 3
     * supporters rank.
     */
    private ArrayList<BadgeInfo> topItems;
    /**
     * Kept so later updateHeaderLayout calls can retitle the VIP and coins entries without
     * inflating the row again.
     */
    private BadgeInfo firstItem, secondItem;
    /**
     * Title views of the two entries above, updated in place when the VIP flag or the balance
     * changes.
     */
    private TextView firstItemView, secondItemView;
    /**
     * Stops playVipAnimation from parsing and restarting the SVGA while it already plays; onPause
     * clears it.
     */
    private boolean vipAnimPlaying;
    /**
     * Armed in initViews and consumed by resetScrollPosition, so the scroll to top happens once
     * per view setup and not on every resume.
     */
    private boolean scrollPending;

    @Inject
    public MeFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.h8;
    }

    /**
     * A single handler serves every bound id. Each branch ends with break and then reaches
     * trackViewOnClick, including the UID branch when it skips copying.
     */
    @OnClick({R.id.ws, R.id.v6, R.id.ao6, R.id.ar1, R.id.zy, R.id.zz, R.id.ic, R.id.tu, R.id.aku, R.id.a27, R.id.x9, R.id.hc, R.id.hb, R.id.a00, R.id.zx, R.id.a01, R.id.vd, R.id.a1c, R.id.a19, R.id.ajm, R.id.a3e})
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onClick(View v) {
        Intent intent;
        DialogInfo dialogInfo;
        switch (v.getId()) {
            case R.id.tu:
            case R.id.ar1:
                // A UID of 0 means no user is known, so nothing is copied and no toast is shown.
                if (AppState.getInstance().getUid() == 0) {
                    break;
                }
                ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the UID on the clipboard as a decimal string; for example, UID 12345
                // becomes "12345".
                clip.setPrimaryClip(ClipData.newPlainText("Label", AppState.getInstance().getUid() + ""));

                ToastUtil.showNormalToast(AppUtils.getAppContext(), LanguageManager.getInstance().getString(R.string.sh));
                break;
            case R.id.zz:
                // open the coins page from the header
                dialogInfo = new DialogInfo();
                // The coins card and the VIP card (a01) each build a DialogInfo with their own
                // from-page tag. Here JumpRouter opens a page, while the VIP card asks it to show
                // a dialog.
                dialogInfo.setFromPage("2001");
                JumpRouter.openDataPage(getContext(), dialogInfo);
                break;
            case R.id.x9:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ic:
                startActivity(new Intent(getContext(), VisitorsActivity.class));
                break;
            case R.id.zy:
                // The anchor card does nothing until user info has been set.
                if (AppState.getInstance().isHasSetUInfo()) {
                    IxteRenResponse ixteRenResponse = AppState.getInstance().getAnchorProfile();
                    // If the anchor status is 1 or the second state is set, the anchor center web
                    // page opens. Otherwise the status picks the route: -1 opens the anchor page
                    // with pageFrom 6, 0 or 2 opens it with 9, and any other value does nothing.
                    if ((ixteRenResponse != null && ixteRenResponse.getData().getAnchorInfo().getAnchorStatus() == 1) || AppState.getInstance().isSecondState()) {
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("extra_urls", app.util3.AppConfig.anchorCenterUrl);
                        intent.putExtra("anchor_center", true);
                        startActivity(intent);
                    } else {
                        IxteRenResponse anchorProfile = AppState.getInstance().getAnchorProfile();
                        if (anchorProfile != null) {
                            int pageFrom = 9;
                            int anchorType = anchorProfile.getData().getAnchorInfo().getAnchorStatus();
                            if (anchorType == -1) {
                                pageFrom = 6;
                                JumpRouter.openAnchorPage(getActivity(), pageFrom, anchorProfile);
                            } else if (anchorType == 0 || anchorType == 2) {
                                JumpRouter.openAnchorPage(getActivity(), pageFrom, anchorProfile);
                            }
                        }
                    }
                }
                break;
            // The avatar (v6) calls openRecharge(true); these other header views call it with
            // false. Both open ProfileEditActivity and differ only in the extra_show_dialog flag.
            case R.id.vd:
            case R.id.ws:
            case R.id.ao6:
            case R.id.a27:
            case R.id.aku:
                openRecharge(false);
                break;

            case R.id.v6:
                openRecharge(true);
                break;
            case R.id.zx:
                JumpRouter.openJumpLink("app://activityCoupons", requireActivity());
                break;
            case R.id.a01:
                dialogInfo = new DialogInfo();
                dialogInfo.setFromPage("1001");
                JumpRouter.showDataDialog(getContext(), dialogInfo);
                break;
            case R.id.a00:
                openCenter();
                break;
            // hc and hb open the user's own card with type 1 and 0; a1c and a19 below open the
            // media detail screen with type 1 and 0 for the same UID.
            case R.id.hc:
                openPhotoAlbum(1);
                break;
            case R.id.hb:
                openPhotoAlbum(0);
                break;
            case R.id.a1c:
                MediaDetailActivity.start(getContext(), 1, AppState.getInstance().getUid());
                break;
            case R.id.a19:
                MediaDetailActivity.start(getContext(), 0, AppState.getInstance().getUid());
                break;
            case R.id.a3e:
            case R.id.ajm:
                // The signature text and its empty placeholder open the editor with the signature
                // dialog on and the generic dialog off.
                intent = new Intent(getContext(), ProfileEditActivity.class);
                intent.putExtra("extra_show_dialog", false);
                intent.putExtra("extra_show_dialog_sign", true);
                getContext().startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initViews() {
        // Lets the first resume after this setup scroll the page back to the top.
        scrollPending = true;
        headerSubtitle = getRootView().findViewById(R.id.apz);
        headerTitle = getRootView().findViewById(R.id.aov);
        headerTitle.setText(getLocalizedString(R.string.a3a));
        headerSubtitle.setText(getLocalizedString(R.string.a1d));

        topItems = new ArrayList<>();
        // The photo, story and gift lists are each horizontal with end spacing. Each one gets its
        // own LinearLayoutManager, because a layout manager can be attached to only one
        // RecyclerView at a time.
        photoAdapter = new MePhotoAdapter(getContext(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvMyPhoto.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(12f)));
        rvMyPhoto.setLayoutManager(linearLayoutManager);
        rvMyPhoto.setAdapter(photoAdapter);

        refreshLayoutMe.setColorSchemeResources(R.color.n8);
        refreshLayoutMe.setOnRefreshListener(this::refreshData);

        tvVisitors.setText(getLocalizedString(R.string.act));

        tvFollowing.setText(LanguageManager.getInstance().getString(R.string.sm));
        tvFollowers.setText(LanguageManager.getInstance().getString(R.string.sl));

        // update the text resources.
        LanguageManager.getInstance().setText(tvFollowing, R.string.sm).setText(tvFollowers, R.string.sl).setText(tvBriefInEmpty, R.string.a1k).setText(tvPhotoMore, R.string.t8).setText(tvStoriesMore, R.string.t8);
        // setup the stories
        storyAdapter = new StoryAdapter(getContext(), 0);
        storyAdapter.setListener(this);
        // A new manager is made here rather than reusing the one that now belongs to rvMyPhoto.
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvMyStories.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(12f)));
        rvMyStories.setLayoutManager(linearLayoutManager);
        rvMyStories.setAdapter(storyAdapter);

        giftAdapter = new GiftAdapter();
        // Tapping any received gift opens the same gifts activity as the gifts card.
        giftAdapter.setOnGiftClickListener(this::openCenter);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvGiftReceive.addItemDecoration(new EndSpaceDecoration(ViewUtils.dpToPxDefault(13)));
        rvGiftReceive.setLayoutManager(linearLayoutManager);
        rvGiftReceive.setAdapter(giftAdapter);

        // setup the vip
        TextView header = layoutMeHeadVip.findViewById(R.id.an3);
        header.setText(LanguageManager.getInstance().getString(R.string.u5));
        ImageView imageView = layoutMeHeadVip.findViewById(R.id.v_);
        GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(getContext()).load(R.drawable.a66)).into(imageView);
        header = layoutMeHeadCoins.findViewById(R.id.an3);
        header.setText(LanguageManager.getInstance().getString(R.string.vc));
        // Reads the balance from the cached AppState user info, so user info and its wallet must
        // already be present when the view is built.
        String coinCnt = String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance());
        coinsText = layoutMeHeadCoins.findViewById(R.id.akr);
        coinsText.setText(coinCnt);
        imageView = layoutMeHeadCoins.findViewById(R.id.v_);
        GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(getContext()).load(R.drawable.qs)).into(imageView);

        header = layoutMeHeadGifts.findViewById(R.id.an3);
        header.setText(LanguageManager.getInstance().getString(R.string.yi));
        imageView = layoutMeHeadGifts.findViewById(R.id.v_);
        GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(getContext()).load(R.drawable.vr)).into(imageView);

        // Only user type 2 keeps the anchor card. hideAnchorEntry then hides it anyway whenever
        // AppUtils.isAllowed() returns true.
        if (AppState.getInstance().getUserInfo().getUserType() == 2) {
            anchorText = layoutMeHeadAnchor.findViewById(R.id.an3);
            anchorText.setText(LanguageManager.getInstance().getString(R.string.u3));
            imageView = layoutMeHeadAnchor.findViewById(R.id.v_);
            GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(getContext()).load(R.drawable.vs)).into(imageView);
        } else {
            layoutMeHeadAnchor.setVisibility(View.GONE);
        }
        hideAnchorEntry();

        // Moves the blurred background by the same amount as the content, so the header image
        // scrolls with the page.
        nsContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int oldx, int oldy) {
                flBlurLayout.setScrollY(y);
            }
        });

        // The coupons card starts hidden; showFollowInfo later decides its visibility from the
        // user's gender and the menu config.
        layoutMeCoupons.setVisibility(View.GONE);
        couponsText = layoutMeCoupons.findViewById(R.id.an3);
        couponsIcon = layoutMeCoupons.findViewById(R.id.v_);
        couponsIcon.setBackgroundResource(R.drawable.vq);
        couponsText.setText(getLocalizedString(R.string.vy));

        // Draws the cached user info before any network reply arrives.
        loadUserInfo();
        // Called again here so the header is laid out even when showFollowInfo returned early
        // because the fragment was not yet added.
        updateHeaderLayout();
    }

    @SensorsDataInstrumented
    private static void onVipClick(View v) {
        // Posts event code 10302 with an empty payload on the app event bus.
        RxEventManager.getInstance().post(10302, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTopItemClick(View v) {
        // The tag is the string index set in updateHeaderLayout; for example, the third entry
        // carries "2" and opens the daily anchor center page.
        int itemIndex = Integer.parseInt(v.getTag().toString());
        openTopItem(itemIndex, topItems.get(itemIndex));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openTopItem(int index, BadgeInfo item) {
        switch (index) {
            case 0:
                // VIP-flagged users open the privilege screen. Others get a performClick on the
                // VIP card, which is bound in @OnClick (a01), so it goes through onClick and shows
                // the data dialog even though the card is hidden in anchor mode.
                if (AppState.getInstance().isUserInfoFlagged()) {
                    startActivity(new Intent(getContext(), VipPrivilegeActivity.class));
                } else {
                    layoutMeHeadVip.performClick();
                }
                break;
            case 1:
                // Same route as tapping the coins card: onClick case zz opens the data page.
                layoutMeHeadCoins.performClick();
                break;
            case 2: {
                // Opens the anchor center on its daily page. FLAG_ACTIVITY_NEW_TASK is set because
                // the activity is started from the context rather than the fragment.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("extra_urls", app.util3.AppConfig.anchorCenterUrl);
                intent.putExtra("anchor_center", true);
                intent.putExtra("anchor_center_page", "daily=1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                break;
            }
            case 3: {
                // Uses the configured support rank URL when the config exists and the URL is
                // non-empty; a missing config or an empty URL falls back to the task center.
                AppConfig appConfig = AppState.getInstance().getAppCnf();
                if (appConfig != null) {
                    String url = appConfig.getSupportRankUrl();
                    if (url != null && url.length() > 0) {
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("extra_urls", url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } else {
                        startActivity(new Intent(getContext(), TaskCenterActivity.class));
                    }
                } else {
                    startActivity(new Intent(getContext(), TaskCenterActivity.class));
                }
                break;
            }
        }
    }

    // play the vip animation
    private void playVipAnimation() {
        // Plays only when the view exists and is visible and nothing is playing yet. The parse is
        // asynchronous, so a second call before it completes can start another parse.
        if (ivVipAnim == null || ivVipAnim.getVisibility() != View.VISIBLE || vipAnimPlaying) {
            return;
        }
        ImageLoader.parseSvgaAsset("vip_icon.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGAImageView imageView = ivVipAnim;
                // Rechecks the field because the parse completes later, after the view may have
                // changed.
                if (imageView == null) {
                    return;
                }
                imageView.stopAnimation();
                SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                ivVipAnim.setImageDrawable(svgaDrawable);
                ivVipAnim.startAnimation();
                // Set only after playback starts. A parse error leaves it false, so the next
                // playVipAnimation call tries again.
                vipAnimPlaying = true;
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Wraps the cached AppState user info in a UserInfoResponse with a fresh ResponseStatus, so
     * showFollowInfo can render it the same way as a server reply. That call also writes the same
     * data back into AppState.
     */
    private void loadUserInfo() {
        UserInfoResponse response = new UserInfoResponse();
        response.setResponseData(AppState.getInstance().getUserInfo());
        response.setResponseStatus(new ResponseStatus());
        showFollowInfo(response);
    }

    /**
     * hasAccountFlag picks the mode. Anchor mode hides the VIP and coins cards and shows a row of
     * four entries; otherwise the row is hidden, the coins card is shown and the VIP card is shown
     * unless the user is VIP-flagged. The method ends by ordering the photo and story sections for
     * the mode.
     */
    private void updateHeaderLayout() {
        boolean anchor = AppState.getInstance().hasAccountFlag();
        boolean vip = AppState.getInstance().isUserInfoFlagged();
        if (anchor) {
            layoutMeHeadVip.setVisibility(View.GONE);
            layoutMeHeadCoins.setVisibility(View.GONE);
            llAnchorTopItems.setVisibility(View.VISIBLE);
            String coinCnt = String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance());
            // The row is inflated only while it is empty, so the repeated calls from
            // showFollowInfo only retitle entries. topItems is filled only on first use and reused
            // after that.
            if (llAnchorTopItems.getChildCount() == 0) {
                if (topItems.isEmpty() && AppState.getInstance().hasAccountFlag()) {
                    // The VIP entry shows one label for VIP-flagged users and another otherwise,
                    // and has no typed icon (0).
                    String title = AppState.getInstance().isUserInfoFlagged() ? getLocalizedString(R.string.a1g) : getLocalizedString(R.string.u5);
                    firstItem = new BadgeInfo(R.drawable.vx, title, 0);
                    firstItem.isVipTop = true;
                    topItems.add(firstItem);
                    // The coins entry shows the balance as its title, with an extra typed icon
                    // beside it.
                    secondItem = new BadgeInfo(R.drawable.vu, coinCnt, R.drawable.om);
                    secondItem.isCoinsTop = true;
                    topItems.add(secondItem);
                    topItems.add(new BadgeInfo(R.drawable.vw, getLocalizedString(R.string.a1f), 0));
                    BadgeInfo boost = new BadgeInfo(R.drawable.vv, getLocalizedString(R.string.a1e), 0);
                    boost.isSupporters = true;
                    topItems.add(boost);
                }
                // The running index becomes each view's tag and must match the case order in
                // openTopItem.
                int index = 0;
                for (BadgeInfo item : topItems) {
                    View itemView = LayoutInflater.from(llAnchorTopItems.getContext()).inflate(R.layout.i1, llAnchorTopItems, false);
                    ImageView icon = itemView.findViewById(R.id.rw);
                    ImageView ivTypedIcon = itemView.findViewById(R.id.rd);
                    TextView title = itemView.findViewById(R.id.ain);
                    StyledTextView rank = itemView.findViewById(R.id.aif);
                    if (item.isVipTop) {
                        firstItemView = title;
                    }
                    if (item.isCoinsTop) {
                        secondItemView = title;
                    }
                    // Only the supporters entry shows the rank badge, drawn as a solid rounded
                    // shape with a 7dp radius.
                    if (item.isSupporters) {
                        rank.setVisibility(View.VISIBLE);
                        rank.setText(getLocalizedString(R.string.lx));
                        BackgroundBuilder.factory.create(rank).solidShape(Color.parseColor("#FFFF5454"), ViewUtils.dpToPxDefault(7f));
                    } else {
                        rank.setVisibility(View.GONE);
                    }
                    title.setText(item.getTitle());
                    if (item.hasIcon()) {
                        ivTypedIcon.setVisibility(View.VISIBLE);
                    } else {
                        ivTypedIcon.setVisibility(View.GONE);
                    }
                    llAnchorTopItems.addView(itemView);

                    // A resource id of 0 means no icon, so the background is set only for positive
                    // ids.
                    if (item.getIconResId() > 0) {
                        icon.setBackgroundResource(item.getIconResId());
                    }
                    if (item.getTypedIconResId() > 0) {
                        ivTypedIcon.setBackgroundResource(item.getTypedIconResId());
                    }

                    itemView.setTag("" + index);
                    index++;
                    itemView.setOnClickListener(v -> {
                        onTopItemClick(v);
                    });
                }
            }
            // Runs on every anchor-mode call, so the VIP label and coin balance follow the latest
            // AppState values; for example, a balance of 120 makes the coins entry read "120".
            String title = AppState.getInstance().isUserInfoFlagged() ? getLocalizedString(R.string.a1g) : getLocalizedString(R.string.u5);
            firstItem.setTitle(title);
            if (firstItemView != null) {
                firstItemView.setText(title);
            }
            secondItem.setTitle(coinCnt);
            if (secondItemView != null) {
                secondItemView.setText(coinCnt);
            }
        } else {
            llAnchorTopItems.setVisibility(View.GONE);
            layoutMeHeadVip.setVisibility(vip ? View.GONE : View.VISIBLE);
            layoutMeHeadCoins.setVisibility(View.VISIBLE);

            // Non-anchor mode refreshes the coins card text and gives the VIP and coins cards
            // their two-colour left-to-right gradient backgrounds.
            if (coinsText != null) {
                coinsText.setText(String.valueOf(AppState.getInstance().getUserInfo().getWallet().getBalance()));
            }
            BackgroundBuilder.Factory bg = BackgroundBuilder.factory;
            bg.create(layoutMeHeadVip).gradientBackground(new int[]{Color.parseColor("#FFFF671D"), Color.parseColor("#FFFFB048")}, GradientDrawable.Orientation.LEFT_RIGHT, 0, ViewUtils.dpToPxDefault(10), 0, 0);
            bg.create(layoutMeHeadCoins).gradientBackground(new int[]{Color.parseColor("#FFFFB435"), Color.parseColor("#FFFFD535")}, GradientDrawable.Orientation.LEFT_RIGHT, 0, ViewUtils.dpToPxDefault(10), 0, 0);
        }
        // Both sections are detached first, because addView rejects a view that still has a
        // parent. They are then re-added in mode order: stories before photos for anchors, photos
        // before stories otherwise.
        ViewUtils.removeAllFromParent(clStories);
        ViewUtils.removeAllFromParent(clPhotos);
        llPhotoStoriesLayout.removeAllViews();
        if (anchor) {
            llPhotoStoriesLayout.addView(clStories);
            llPhotoStoriesLayout.addView(clPhotos);
        } else {
            llPhotoStoriesLayout.addView(clPhotos);
            llPhotoStoriesLayout.addView(clStories);
        }
    }

    private void resetScrollPosition() {
        // Clears the flag before scrolling, so later resumes leave the user's scroll position
        // alone.
        if (scrollPending) {
            scrollPending = false;
            if (nsContainer != null) {
                // scroll to top.
                nsContainer.smoothScrollTo(0, 0);
                // Sets the background offset to 0 at once instead of waiting for the animated
                // scroll to report its steps.
                flBlurLayout.setScrollY(0);
            }
        }
    }

    private void openRecharge(boolean advance) {
        // Opens the profile editor; advance is passed as extra_show_dialog.
        Intent intent = new Intent(getContext(), ProfileEditActivity.class);
        intent.putExtra("extra_show_dialog", advance);
        startActivity(intent);
    }

    private void openCenter() {
        startActivity(new Intent(getContext(), MyGiftsActivity.class));
    }

    private void openPhotoAlbum(int type) {
        // Opens the current user's card with the given type; the last flag is passed as false.
        JumpRouter.openUserCard(getContext(), AppState.getInstance().getUid(), type, false);
    }

    private void hideAnchorEntry() {
        // Hides the anchor card whenever AppUtils.isAllowed() is true, overriding any earlier
        // decision to show it.
        if (AppUtils.isAllowed() && layoutMeHeadAnchor != null) {
            layoutMeHeadAnchor.setVisibility(View.GONE);
        }
    }

    private void refreshData() {
        // Without a presenter nothing is requested, and a pull-to-refresh spinner keeps turning
        // until showEmptyState or onPause stops it.
        if (getPresenter() == null) {
            return;
        }
        // Every request uses the current AppState UID. Each request has its own render method:
        // showFollowInfo, showPhotos, showTags and showGifts, plus showProfile for the visitors.
        getPresenter().loadUserInfo(AppState.getInstance().getUid());        // load user info
        getPresenter().loadReceivedGifts(AppState.getInstance().getUid());     // load received gifts.
        getPresenter().loadUserPhotos(AppState.getInstance().getUid());        // load the photos.
        getPresenter().loadUserVideos(AppState.getInstance().getUid());        // load user videos.
        getPresenter().loadVisitorList();      // load the visitors
        // Only user type 2 registers the presenter listener; any other user has the anchor card
        // hidden.
        if (AppState.getInstance().getUserInfo().getUserType() == 2) {
            getPresenter().registerListener();
        } else {
            if (layoutMeHeadAnchor != null) {
                layoutMeHeadAnchor.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void reloadPhotos() {
        getPresenter().loadUserPhotos(AppState.getInstance().getUid());        // load the photos.
    }

    @Override
    public void showEmptyState() {
        // The only visible effect is stopping the pull-to-refresh spinner.
        if (refreshLayoutMe.isRefreshing()) {
            // stop refreshing.
            refreshLayoutMe.setRefreshing(false);
        }
    }

    @Override
    public void showGifts(List<UserVideoListResponse.UserVideo> videos) {
        if (videos == null) {
            videos = new ArrayList<>();
        }
        List<UserVideoListResponse.UserVideo> newVideoList = new ArrayList<>();
        // the add item goes last below three videos, first otherwise.
        UserVideoListResponse.UserVideo addIcon = new UserVideoListResponse.UserVideo();
        addIcon.setAddIcon(true);
        if (videos.size() < 3) {
            if (videos.size() > 0) {
                newVideoList.addAll(videos);
            }
            newVideoList.add(addIcon);
        } else {
            newVideoList.add(addIcon);
            newVideoList.addAll(videos);
        }
        if (storyAdapter != null) {
            storyAdapter.setVideos(newVideoList);
        }
        // AppState receives the list without the add tile.
        AppState.getInstance().setVideoList(videos);
    }

    @Override
    public void showPhotos(List<GiftItem> gifts) {
        if (rvGiftReceive == null) {
            return;
        }
        if (giftAdapter == null || gifts == null || gifts.size() <= 0) {
            rvGiftReceive.setVisibility(View.GONE);
            return;
        }
        rvGiftReceive.setVisibility(View.VISIBLE);
        // at most four gifts.
        List<GiftItem> filtered = new ArrayList<>();
        int giftIndex = 0;
        for (GiftItem gift : gifts) {
            // The pre-increment counts the current gift, so the fifth gift ends the loop and at
            // most four are kept.
            if (++giftIndex > 4) {
                break;
            }
            // stop at the first gift with no quantity.
            if (gift.getQty() <= 0) {
                // A gift with zero quantity ends the list; quantities 3, 1, 0, 5 show only the
                // first two gifts.
                break;
            }
            filtered.add(gift);
        }
        giftAdapter.setGifts(filtered);
    }

    @Override
    public void showVipInfo(IxteRenResponse response) {
        // The status is read before the gender check, so the response and its anchor info must be
        // non-null even for users who are not female.
        int type = response.getData().getAnchorInfo().getAnchorStatus();
        if (AppState.getInstance().isFemaleUser()) {
            layoutMeHeadAnchor.setVisibility(View.VISIBLE);
            if (anchorText == null) {
                anchorText = layoutMeHeadAnchor.findViewById(R.id.an3);
                ImageView anchorIcon = layoutMeHeadAnchor.findViewById(R.id.v_);
                GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(getContext()).load(R.drawable.vs)).into(anchorIcon);
            }
            // Status 1 gets one label and any other status gets another; hideAnchorEntry may then
            // hide the card again.
            if (type == 1) {
                anchorText.setText(LanguageManager.getInstance().getString(R.string.a05));
            } else {
                anchorText.setText(LanguageManager.getInstance().getString(R.string.u1));
            }
            hideAnchorEntry();
        }
    }

    @Override
    public void showProfile(VisitorListResponse response) {
        // The unread badge is hidden at 0, and counts above 99 are capped in the text: 150 shows
        // "99+", 42 shows "42".
        if (vVisitorsPointer != null && response != null) {
            int count = response.getData().getTotalUnread();
            vVisitorsPointer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            vVisitorsPointer.setText(count > 99 ? "99+" : String.valueOf(count));       // max to 99+
            // update the visit count.
            tvVisitorsCount.setText(String.valueOf(response.getData().getTotalVisitors()));
        }
        // Event 10618 is posted even when the response is null.
        RxEventManager.getInstance().post(10618, "");
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the spinner so a pending pull-to-refresh does not stay visible after the screen is
        // left.
        if (refreshLayoutMe.isRefreshing()) {
            refreshLayoutMe.setRefreshing(false);
        }
        if (ivVipAnim != null && ivVipAnim.getVisibility() == View.VISIBLE) {
            // stop playing animation
            ivVipAnim.stopAnimation();
            // Clearing the flag lets the next showFollowInfo call start the VIP animation again.
            vipAnimPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.initImmersionBarForFragment(this, false);
        // Reloads all data on every resume, not only on the first one.
        refreshData();
        // The scroll reset waits 100 ms and goes through resetScrollDelayed, which checks that the
        // fragment is still added.
        AppUtils.runOnMainThreadDelayed(this::resetScrollDelayed, 100);

        // Registers for upload progress, keyed by this class's simple name, only while an upload
        // is running; onComplete then reloads the videos.
        if (UploadProgressDialog.getInstance().isUploading()) {
            UploadProgressDialog.getInstance().addProgressListener(getClass().getSimpleName(), this);

        }
    }

    private void resetScrollDelayed() {
        // The delay can outlast the fragment's attachment, so nothing is done once it has been
        // removed.
        if (isAdded()) {
            resetScrollPosition();
        }
    }

    private void refreshCoinsDelayed() {
        if (isAdded()) {
            // Runs one second after showFollowInfo received null and asks the presenter for the
            // user info again.
            getPresenter().loadUserInfo(AppState.getInstance().getUid());
        }
    }

    @Override
    public void showFollowInfo(UserInfoResponse response) {
        // Replies that arrive after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        if (response == null) {
            // retry after 1s
            AppUtils.runOnMainThreadDelayed(this::refreshCoinsDelayed, 1000L);
            return;
        }
        // Stored before anything else, because updateHeaderLayout and the AppState flags read
        // below depend on the new data.
        AppState.getInstance().setUserInfo(response.getResponseData());
        if (null != layoutMeCoupons) {
            // Male users see coupons only when the app config has menu 1001, and they always have
            // the anchor card hidden; other users never see coupons.
            if (AppState.getInstance().isMaleUser()) {
                AppConfig appConfig = AppState.getInstance().getAppCnf();
                if (appConfig != null && appConfig.hasMenu(1001)) {
                    layoutMeCoupons.setVisibility(View.VISIBLE);
                } else {
                    layoutMeCoupons.setVisibility(View.GONE);
                }
                layoutMeHeadAnchor.setVisibility(View.GONE);
            } else {
                layoutMeCoupons.setVisibility(View.GONE);
            }
        }
        int vipLevel = response.getResponseData().getVip();
        // Any non-zero VIP level counts as VIP.
        boolean isVIP = vipLevel != 0;
        if (AppState.getInstance().isMaleUser()) {
            if (isVIP) {
                // vip
                ivVipSilence.setImageResource(R.drawable.a72);
                ivVipSilence.setVisibility(View.GONE);
                ivVipAnim.setVisibility(View.VISIBLE);
                playVipAnimation();
            } else {
                // no vip
                ivVipSilence.setVisibility(View.VISIBLE);
                ivVipSilence.setImageResource(R.drawable.a73);
                ivVipAnim.setVisibility(View.GONE);
            }
            // On devices where isMoto() is true, male users always get the static VIP icon instead
            // of the animation.
            if (DevicePermissionHelper.isMoto()) {
                ivVipSilence.setVisibility(View.VISIBLE);
                ivVipAnim.setVisibility(View.GONE);
            }
        } else {
            ivVipSilence.setVisibility(View.GONE);
            ivVipAnim.setVisibility(View.GONE);
        }
        // The badge is shown only when isSigned is exactly 1.
        boolean isBunny = response.getResponseData().getIsSigned() == 1;
        if (isBunny) {
            ivBunnyMe.setVisibility(View.VISIBLE);
        } else {
            ivBunnyMe.setVisibility(View.GONE);
        }
        // update the uid
        tvUid.setText("UID:" + response.getResponseData().getUid());
        coinsText.setText(String.valueOf(response.getResponseData().getWallet().getBalance()));
        // set the nick, age
        tvNameAge.setText(response.getResponseData().getNickName() + " , " + response.getResponseData().getAge());
        tvCountry.setText(response.getResponseData().getCountry());
        tvFollowerCount.setText(String.valueOf(response.getResponseData().getFansNum()));
        tvFollowingCount.setText(String.valueOf(response.getResponseData().getFocusNum()));
        String signature = response.getResponseData().getSignature();
        // An empty or null signature shows the empty-signature layout and clears the text, but the
        // text view stays visible in both branches.
        if (signature != null && signature.length() > 0) {
            lySignEmpty.setVisibility(View.GONE);
            tvBriefIntroduction.setVisibility(View.VISIBLE);
            tvBriefIntroduction.setText(signature);
        } else {
            lySignEmpty.setVisibility(View.VISIBLE);
            tvBriefIntroduction.setVisibility(View.VISIBLE);
            tvBriefIntroduction.setText(null);
        }
        // load the avatar.
        String icon = response.getResponseData().getAvatar();
        int iconRes = AppState.getInstance().getUserIconRes();
        // Loads the avatar as a circle, with the user's icon resource as the fallback.
        ImageLoader.loadFragmentCircleImage(this, icon, iconRes, ivHeadPortrait);
        // In both branches the level icon ends up GONE; when the user is flagged it still gets its
        // click listener and icon.
        if (AppState.getInstance().isUserInfoFlagged()) {
            layoutMeHeadVip.setVisibility(View.GONE);
            ivVipLevel.setVisibility(View.GONE);
            ivVipLevel.setOnClickListener(MeFragment::onVipClick);
            UserBadgeViews.updateVipIcon(ivVipLevel, false);
        } else {
            ivVipLevel.setVisibility(View.GONE);
        }

        // update the header layout after this.
        updateHeaderLayout();

        // Blurs the avatar for the background only when it is non-empty and differs from the
        // default avatar; otherwise the fixed background vn is used.
        if (!icon.equals(response.getResponseData().getDefaultAvatar()) && icon.length() > 0) {
            // BlurTransformation takes radius 4 and sampling 2, and it runs after a center crop.
            jp.wasabeef.glide.transformations.BlurTransformation blur = new jp.wasabeef.glide.transformations.BlurTransformation(4, 2);
            GlideHelper.applyCacheStrategy(com.bumptech.glide.Glide.with(getContext()).load(icon)
                    .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), blur))
                    .addListener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    // if load image failed.
                    if (isAdded()) {
                        // The listener may run off the main thread, so view work is posted to it;
                        // a failed load falls back to the same background as the no-avatar branch.
                        AppUtils.runOnMainThread(this::hideBlurCover);
                    }
                    return false;
                }

                private void hideBlurCover() {
                    ivBlurCover.setVisibility(View.GONE);
                    ivBlur.setImageResource(R.drawable.vn);
                    ivBlur.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                private void showBlurCover(Drawable resource) {
                    ivBlurCover.setVisibility(View.VISIBLE);
                    ivBlur.setImageDrawable(resource);
                    ivBlur.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                @Override
                public boolean onResourceReady(final Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                    // show the blur cover.
                    if (isAdded()) {
                        AppUtils.runOnMainThread(() -> showBlurCover((Drawable) resource));
                    }
                    // Returning false lets Glide finish its normal handling. submit() loads
                    // without a view target, so the drawable reaches the screen only through this
                    // listener.
                    return false;
                }
            })).submit();
        } else {
            ivBlurCover.setVisibility(View.GONE);
            ivBlur.setImageResource(R.drawable.vn);
            ivBlur.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void showTags(Map<Integer, String> tags) {
        // load the photo list.
        if (photoAdapter != null) {
            if (tags == null) {
                tags = new LinkedHashMap<>();
            }
            Map<Integer, String> newTags = new LinkedHashMap<>();
            if (tags.size() >= 3) {
                newTags.put(-1, "add");
                newTags.putAll(tags);
            } else {
                if (tags.size() > 0) {
                    newTags.putAll(tags);
                }
                newTags.put(-1, "add");
            }
            photoAdapter.setPhotos(newTags);
            // AppState receives the map without the add entry; nothing changes when the adapter is
            // missing.
            AppState.getInstance().setPhotoMap(tags);
        }
    }

    @Override
    public void onAddClick() {
        // Opens the editor with its dialog shown.
        Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
        intent.putExtra("extra_show_dialog", true);
        startActivity(intent);
    }

    @Override
    public void onVideoAddClicked() {
        // Same as onAddClick, but also sets the video flag.
        Intent intent = new Intent(getActivity(), ProfileEditActivity.class);
        intent.putExtra("extra_show_dialog", true);
        intent.putExtra("extra_show_dialog_for_video", true);
        startActivity(intent);
    }

    @Override
    public void onComplete() {
        // Called when an upload finishes; reloads the videos only if the fragment is still added.
        if (isAdded()) {
            getPresenter().loadUserVideos(AppState.getInstance().getUid());
        }
    }

    @Override
    public void reloadUserInfo() {
        // Requests fresh user info for the current UID; the reply is drawn by showFollowInfo.
        getPresenter().loadUserInfo(AppState.getInstance().getUid());
    }

    @Override
    public void onProgress(int progress) {
    }
}
